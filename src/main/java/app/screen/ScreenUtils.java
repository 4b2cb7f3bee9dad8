package app.screen;

import com.dorromex.baselib.uc.bean.UserBean;

import app.login.UserManager;

public class ScreenUtils {

    /**
     * The signed-in user's id; null when nobody is signed in.
     */
    public static String getUid() {
        UserBean userBean = UserManager.getInstance().getUserBean();
        // UserManager is read on every call, so a logout shows at once.
        return userBean == null ? null : userBean.getUid();
    }
}
