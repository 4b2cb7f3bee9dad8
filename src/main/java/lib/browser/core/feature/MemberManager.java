/*
 * Reports whether the current user is a member by reading UserManager's VIP flag, and turns
 * UserManager's login and user-info callbacks into MemberListener calls. Each added listener is
 * wrapped in one login listener and one user-info listener. The wrappers are kept in two maps
 * keyed by that listener, so removeMemberListener can unregister the same wrappers later.
 */
package lib.browser.core.feature;

import com.dorromex.baselib.uc.bean.UserBean;

import app.login.UserManager;
import app.login.listener.LoginListener;
import app.login.listener.UserInfoListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Membership as the browser sees it: a member is a VIP user of UserManager. Listeners hear of
 * logins, logouts and refreshed user info until they are removed.
 */
public class MemberManager {
    private static final MemberManager INSTANCE = new MemberManager();
    /** The login and user-info listeners that carry each member listener. */
    private final Map<MemberListener, LoginListener> loginListeners = new HashMap<>();
    private final Map<MemberListener, UserInfoListener> userInfoListeners = new HashMap<>();

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public boolean isMember() {
        return UserManager.getInstance().isVip();
    }

    public void addMemberListener(final MemberListener listener) {
        if (listener == null) {
            return;
        }
        LoginListener loginListener = new LoginListener() {
            @Override
            public void onUserChanged(UserBean user) {
                // A changed user counts as logged in, and membership is read afresh from the VIP
                // flag rather than from the user passed in.
                listener.onLoginStateChanged(true);
                listener.onMemberStateChanged(isMember());
            }

            @Override
            public void onLogoutSuccess() {
                // On logout, membership is reported as false without asking UserManager.
                listener.onLoginStateChanged(false);
                listener.onMemberStateChanged(false);
            }

            @Override
            public void onMessage(String message) {
            }
        };
        // Refreshed user info only re-reports membership and leaves the login state alone.
        UserInfoListener userInfoListener = user -> listener.onMemberStateChanged(isMember());
        loginListeners.put(listener, loginListener);
        userInfoListeners.put(listener, userInfoListener);
        UserManager.getInstance().addLoginListener(loginListener);
        UserManager.getInstance().addUserInfoListener(userInfoListener);
    }

    public void removeMemberListener(MemberListener listener) {
        UserManager.getInstance().removeLoginListener(loginListeners.remove(listener));
        UserManager.getInstance().removeUserInfoListener(userInfoListeners.remove(listener));
    }
}
