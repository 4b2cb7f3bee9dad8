/*
 * One activity with two modes, chosen by the EXTRA_UNLOCK intent flag. In settings mode, save
 * validates through checkNumberPassword, stores the password, clears both fields and refreshes the
 * state text. The clear button empties the store. In unlock mode, askIfLocked opens this page over
 * the returning activity. unlock compares the typed text with the stored password and finishes on
 * a match. Back closes the whole app.
 */
package app.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.xsbrowser.R;

import app.toast.ToastUtils2;

/**
 * App lock settings, opened from the download tab: sets or clears the number password that
 * AppLockStore keeps. With {@link #EXTRA_UNLOCK} the same page asks for that password instead.
 */
@Route(path = "/browser/lockSetting")
public class LockSettingActivity extends BaseActivity {

    public static final String EXTRA_UNLOCK = "unlock";

    public EditText passwordEdit;
    public EditText confirmEdit;
    public TextView stateView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        TitleBar titleBar = findViewById(R.id.title_bar_lock);
        passwordEdit = findViewById(R.id.et_lock_password);
        confirmEdit = findViewById(R.id.et_lock_password_confirm);
        stateView = findViewById(R.id.tv_lock_state);

        // Unlock mode reuses the settings layout: it hides the confirm field and the clear button
        // and relabels save. Returning early means the settings listeners are never attached.
        if (getIntent().getBooleanExtra(EXTRA_UNLOCK, false)) {
            // In unlock mode the back arrow goes through onBackPressed, so it leaves the app
            // rather than only closing this page.
            titleBar.setLeftButtonClickListener(this::onBackPressed);
            stateView.setText("请输入数字密码");
            confirmEdit.setVisibility(View.GONE);
            findViewById(R.id.bt_lock_clear).setVisibility(View.GONE);
            Button unlock = findViewById(R.id.bt_lock_save);
            unlock.setText("解锁");
            unlock.setOnClickListener(v -> unlock());
            return;
        }
        titleBar.setLeftButtonClickListener(this::finish);
        findViewById(R.id.bt_lock_save).setOnClickListener(v -> save());
        findViewById(R.id.bt_lock_clear).setOnClickListener(v -> {
            AppLockStore.getInstance().clear();
            showState();
        });
        showState();
    }

    /** A number password is four digits, typed the same twice. */
    public static String checkNumberPassword(String password, String confirm) {
        // Java's \d matches only ASCII digits and matches needs the whole string, so "1234" passes
        // while "123" or "12a4" fail. A null password is rejected before the match.
        if (password == null || !password.matches("\\d{4}")) {
            return "请输入4位数字密码";
        }
        if (!TextUtils.equals(password, confirm)) {
            return "两次输入的密码不一致";
        }
        // Null means both inputs are valid; any other value is the message to show.
        return null;
    }

    public void save() {
        String password = passwordEdit.getText().toString();
        String error = checkNumberPassword(password, confirmEdit.getText().toString());
        if (error != null) {
            ToastUtils2.showMessage(error);
            return;
        }
        // Only a password that passed checkNumberPassword reaches the store.
        AppLockStore.getInstance().setNumberPassword(password);
        passwordEdit.setText("");
        confirmEdit.setText("");
        ToastUtils2.showMessage("密码已设置");
        showState();
    }

    /**
     * Asks for the number password over the activity that brought the app back, when one is set
     * and the app was left more than 30 minutes ago.
     */
    public static void askIfLocked(Activity activity) {
        AppLockStore store = AppLockStore.getInstance();
        // The extra check stops an unlock page from opening another unlock page over itself.
        if (store.hasNumberPassword() && store.isLeaveAppTimeout()
                && !activity.getIntent().getBooleanExtra(EXTRA_UNLOCK, false)) {
            activity.startActivity(new Intent(activity, LockSettingActivity.class).putExtra(EXTRA_UNLOCK, true));
        }
    }

    public void unlock() {
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastUtils2.showMessage("请输入数字密码");
        } else if (!password.equals(AppLockStore.getInstance().getNumberPassword())) {
            // A wrong password clears the field and keeps the page open for another try.
            passwordEdit.setText("");
            ToastUtils2.showMessage("密码错误");
        } else {
            // Finishing on a match reveals the activity this page was started over.
            finish();
        }
    }

    /** The unlock page leaves the app on back: the browser stays locked. */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(EXTRA_UNLOCK, false)) {
            // finishAffinity also closes the activities below this one in the task, so the locked
            // app stays out of reach.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    public void showState() {
        stateView.setText(AppLockStore.getInstance().hasNumberPassword() ? "已设置数字密码" : "未设置密码");
    }
}
