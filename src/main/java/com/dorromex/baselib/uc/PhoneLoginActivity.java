/*
 * Runs SMS login in two steps. requestCode checks the number, asks UserManager for a texted code
 * and, once it is sent, starts a 60-second countdown on the code label; submit passes the number
 * and code to UserManager. Results come back through the LoginListener methods, which onCreate
 * registers and onDestroy removes: a reported user ends the page, and a message enables again the
 * controls that a request disabled. countDownTimer is the shared state that keeps the code label
 * disabled while it is non-null.
 */
package com.dorromex.baselib.uc;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.R;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.uc.bean.UserBean;

import app.login.UserManager;
import app.login.listener.LoginListener;
import app.toast.ToastUtils2;

/**
 * SMS login, where one-tap login falls back to: the number gets a texted code, the code logs in
 * through UserManager, and the page closes once a user is signed in.
 */
@Route(path = "/base/phoneLogin")
public class PhoneLoginActivity extends BaseActivity implements LoginListener {

    public EditText phoneEdit;
    public EditText smsEdit;
    public TextView codeStatusView;
    public Button submitButton;
    /**
     * Non-null only while a countdown runs; onFinish sets it back to null, and onMessage reads
     * that to decide whether the code label may be enabled again.
     */
    public CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_phone_login);
        ImageView backView = findViewById(R.id.img_phone_login_back);
        phoneEdit = findViewById(R.id.et_phone_num);
        smsEdit = findViewById(R.id.et_sms);
        codeStatusView = findViewById(R.id.tv_code_status);
        submitButton = findViewById(R.id.bt_login_submit);

        backView.setOnClickListener(v -> finish());
        codeStatusView.setOnClickListener(v -> requestCode());
        submitButton.setOnClickListener(v -> submit());
        // UserManager keeps calling this activity until onDestroy removes the listener.
        UserManager.getInstance().addLoginListener(this);
    }

    public void requestCode() {
        String mobile = phoneEdit.getText().toString().trim();
        if (!isMobile(mobile)) {
            ToastUtils2.showMessage("请输入正确的手机号");
            return;
        }
        // Disabled before the request so repeated taps cannot ask for more codes; the countdown's
        // end or onMessage enables it again.
        codeStatusView.setEnabled(false);
        UserManager.getInstance().fetchSmsCode(mobile, () -> {
            ToastUtils2.showMessage("验证码已发送");
            startCountDown();
        });
    }

    public void submit() {
        String mobile = phoneEdit.getText().toString().trim();
        String code = smsEdit.getText().toString().trim();
        if (!isMobile(mobile)) {
            ToastUtils2.showMessage("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showMessage("请输入验证码");
            return;
        }
        // Stays disabled until onMessage; on success onUserChanged closes the page instead.
        submitButton.setEnabled(false);
        UserManager.getInstance().fetchLoginBySms(mobile, code);
    }

    public static boolean isMobile(String mobile) {
        // Exactly eleven digits starting with 1: "12345678901" passes, while "+8612345678901" or a
        // ten-digit number fails, and null fails without reaching the match.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public void startCountDown() {
        // Cancelling an earlier timer keeps two timers from writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 45800 ms left shows 45.
                codeStatusView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeStatusView.setText("获取验证码");
                codeStatusView.setEnabled(true);
                // Clearing the field tells onMessage that no countdown is running any more.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onUserChanged(UserBean user) {
        // Any user change that UserManager reports closes the page.
        finish();
    }

    @Override
    public void onLogoutSuccess() {
    }

    @Override
    public void onMessage(String message) {
        submitButton.setEnabled(true);
        // While a countdown runs the label stays disabled, so a failed login does not allow an
        // early resend.
        if (countDownTimer == null) {
            codeStatusView.setEnabled(true);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showMessage(message);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no later tick writes to the label of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        UserManager.getInstance().removeLoginListener(this);
        super.onDestroy();
    }
}
