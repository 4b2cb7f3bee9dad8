package lib.browser.core.feature;

import com.dorromex.baselib.uc.bean.UserBean;

import app.login.UserManager;
import app.login.listener.LoginListener;

/**
 * Membership as the browser sees it: a member is a VIP user of UserManager. Listeners hear of
 * logins, logouts and refreshed user info.
 */
public class MemberManager {
    private static final MemberManager INSTANCE = new MemberManager();

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    public boolean isMember() {
        return UserManager.getInstance().isVip();
    }

    /**
     * Each call registers two more listeners with UserManager; adding the same listener twice
     * reports every change twice.
     */
    public void addMemberListener(final MemberListener listener) {
        if (listener == null) {
            return;
        }
        UserManager.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onUserChanged(UserBean user) {
                listener.onLoginStateChanged(true);
                // Membership is read again from UserManager after each user change.
                listener.onMemberStateChanged(isMember());
            }

            @Override
            public void onLogoutSuccess() {
                listener.onLoginStateChanged(false);
                // On logout the user is reported as a non-member without asking UserManager.
                listener.onMemberStateChanged(false);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        // Refreshed user info can change VIP status without any login.
        UserManager.getInstance().addUserInfoListener(user -> listener.onMemberStateChanged(isMember()));
    }
}
