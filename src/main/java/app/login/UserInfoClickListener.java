/*
 * Click listener built from a UserInfoActivity; onClick leaves the view and all state unchanged.
 */
package app.login;

import android.view.View;

import com.dorromex.baselib.uc.UserInfoActivity;

public class UserInfoClickListener implements View.OnClickListener {

    public UserInfoClickListener(UserInfoActivity userInfoActivity) {
    }

    @Override
    public void onClick(View v) {
    }
}
