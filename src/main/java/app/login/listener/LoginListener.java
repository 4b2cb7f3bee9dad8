package app.login.listener;

import com.dorromex.baselib.uc.bean.UserBean;

/**
 * Login outcomes from UserManager: a new user after login, a logout, or an error message.
 */
public interface LoginListener {
    void onUserChanged(UserBean user);

    void onLogoutSuccess();

    void onMessage(String message);
}
