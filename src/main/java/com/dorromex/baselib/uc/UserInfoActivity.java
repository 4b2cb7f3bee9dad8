/*
 * Shows the user that UserManager holds and keeps the page current: onCreate renders the stored
 * user once, then onUserChanged renders each update that UserManager reports until onDestroy
 * removes the listener. Renaming opens an EditTextDialog whose confirm and cancel listeners both
 * get this activity. Logging out calls UserManager and closes the page at once, without waiting
 * for any answer.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.uc.bean.UserBean;
import com.dorromex.baselib.widget.TitleBar;
import com.dorromex.baselib.widget.dialog.edit.EditTextDialog;

import app.login.EditNameDialogListener;
import app.login.UserInfoClickListener;
import app.login.UserManager;
import app.login.listener.UserInfoListener;
import app.toast.ImageLoader;

/**
 * The signed-in user's page: avatar, name (renamed through a text dialog), VIP state and logout.
 */
@Route(path = "/base/userInfo")
public class UserInfoActivity extends BaseActivity implements UserInfoListener {

    public ImageView avatarView;
    public TextView nameView;
    public TextView vipView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_user_info);
        TitleBar titleBar = findViewById(R.id.title_bar_user_info);
        avatarView = findViewById(R.id.img_user_avatar);
        nameView = findViewById(R.id.tv_user_name);
        vipView = findViewById(R.id.tv_vip_desc);
        Button logoutButton = findViewById(R.id.bt_logout);

        titleBar.setLeftButtonClickListener(this::finish);
        findViewById(R.id.rel_user_name).setOnClickListener(v -> showEditNameDialog());
        logoutButton.setOnClickListener(v -> {
            UserManager.getInstance().logout();
            finish();
        });
        UserManager.getInstance().addUserInfoListener(this);
        // Renders at once instead of waiting for the first change; with no user signed in the
        // layout keeps its defaults.
        showUser(UserManager.getInstance().getUserBean());
    }

    public void showEditNameDialog() {
        UserBean user = UserManager.getInstance().getUserBean();
        // The dialog starts with the current name, or with no text when no user is signed in.
        new EditTextDialog.Builder()
                .setTitle("修改昵称")
                .setInitialText(user == null ? null : user.getName())
                .setConfirm("确定", new EditNameDialogListener(this))
                .setCancel("取消", new UserInfoClickListener(this))
                .build(this)
                .show();
    }

    public void showUser(UserBean user) {
        if (user == null) {
            return;
        }
        nameView.setText(user.getName());
        ImageLoader.INSTANCE.loadImageUrl(avatarView, user.getAvatar());
        // The VIP label is read from UserManager.isVip rather than from the user passed in.
        vipView.setText(UserManager.getInstance().isVip() ? "VIP会员" : "普通用户");
    }

    @Override
    public void onUserChanged(UserBean user) {
        showUser(user);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener keeps the UserManager singleton from calling into a destroyed
        // activity.
        UserManager.getInstance().removeUserInfoListener(this);
        super.onDestroy();
    }
}
