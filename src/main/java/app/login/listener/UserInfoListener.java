package app.login.listener;

import com.dorromex.baselib.uc.bean.UserBean;

/**
 * Told when UserManager stores fresh user info for the signed-in user.
 */
public interface UserInfoListener {
    void onUserChanged(UserBean user);
}
