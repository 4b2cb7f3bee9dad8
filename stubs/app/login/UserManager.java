// Temporary stand-in for the project's own app/login/UserManager.java until that file enters the
// build (it needs the one-tap login SDK and the login screens): only the signed-in user and token
// that the request headers and statistics read, from the same KvStore keys. Delete this file when
// app/login/UserManager.java comes off not-yet-built.txt.
package app.login;

import com.dorromex.baselib.uc.bean.UserBean;

import app.storage.KvStore;
import app.util.JsonUtil;

public class UserManager {

    public static UserManager instance;

    public UserBean userBean;
    public String token;

    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public String getToken2() {
        if (null == token) {
            token = KvStore.getString("sp_key_uc_token");
        }
        return token;
    }

    public String getUuid() {
        if (null == userBean) {
            userBean = getUserBean();
        }
        if (null == userBean) {
            return null;
        }
        return userBean.getUuid();
    }

    public UserBean getUserBean() {
        if (null == userBean) {
            String userInfoJson = KvStore.getString("sp_key_uc_user_info");
            if (null != userInfoJson) {
                userBean = JsonUtil.fromJson(userInfoJson, UserBean.class);
            }
        }
        return userBean;
    }
}
