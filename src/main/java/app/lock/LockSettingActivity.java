package app.lock;

import android.os.Bundle;
import android.text.TextUtils;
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
 * AppLockStore keeps.
 */
@Route(path = "/browser/lockSetting")
public class LockSettingActivity extends BaseActivity {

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
        if (password == null || !password.matches("\\d{4}")) {
            return "请输入4位数字密码";
        }
        if (!TextUtils.equals(password, confirm)) {
            return "两次输入的密码不一致";
        }
        return null;
    }

    public void save() {
        String password = passwordEdit.getText().toString();
        String error = checkNumberPassword(password, confirmEdit.getText().toString());
        if (error != null) {
            ToastUtils2.showMessage(error);
            return;
        }
        AppLockStore.getInstance().setNumberPassword(password);
        passwordEdit.setText("");
        confirmEdit.setText("");
        ToastUtils2.showMessage("密码已设置");
        showState();
    }

    public void showState() {
        stateView.setText(AppLockStore.getInstance().hasNumberPassword() ? "已设置数字密码" : "未设置密码");
    }
}
