/*
 * Sets or changes the account password after SMS verification. onCreate reads the isFirst extra,
 * gets the LoginViewModel, wires the views and subscribes to its LiveData. The countdown starts
 * only from the send-state observer. In first-login mode the phone field and the layout block are
 * hidden, and the title reads set instead of change. Confirm validates the password fields locally
 * and then hands phone, code, password and mode to the view model; a true set state closes the
 * screen.
 */
package com.brimeno.yx485.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.databinding.ActSetPwdBinding;
import com.brimeno.yx485.login.viewModel.LoginViewModel;
import com.brimeno.yx485.util.LocalCache;

public class SetPwdActivity extends BaseActivity {
    private ActSetPwdBinding binding;
    private LoginViewModel viewModel;
    private CountDownTimer countDownTimer;
    /**
     * Comes from the isFirst extra and defaults to false, which is change-password mode.
     */
    private boolean isFirstLogin;
    /**
     * Allows 8 to 20 characters from letters, digits, underscore and !@#$%^&*()-+=. The lookaheads
     * reject strings made only of letters, only of digits, or only of other characters. For
     * example, abcdefgh and 12345678 fail, abcd1234 passes, and abc12 fails on length.
     */
    private static final String regex = "^(?![a-zA-Z]+$)(?![0-9]+$)(?![^a-zA-Z0-9]+$)[\\w!@#$%^&*()\\-+=]{8,20}$";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isFirstLogin = getIntent().getBooleanExtra("isFirst", false);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        initView();
        observeViewModel();
        // Creating the timer after the observers is fine, because LiveData delivers values only
        // once the activity starts, which is after onCreate returns.
        initCountDownTimer();
    }

    private void initCountDownTimer() {
        // Runs a 60-second window that ticks each second. onTick shows whole seconds left by
        // integer division (45300 ms shows 45) and keeps the button disabled until onFinish
        // re-enables it and restores the label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetSmsCode.setEnabled(false);
                binding.tvGetSmsCode.setText(String.format("%ss后重新获取", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvGetSmsCode.setEnabled(true);
                binding.tvGetSmsCode.setText("获取验证码");
            }
        };
    }

    private void initView() {
        binding.layoutTitle.btnTitleLeft.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            setpwd();
        });
        binding.tvGetSmsCode.setOnClickListener(v -> {
            getSmsCode();
        });
        // Pre-fills the phone from the cached login account when that account has a non-empty
        // number.
        LoginAccountBean account = LocalCache.getLoginAccount();
        if (!TextUtils.isEmpty(account.phone)) {
            binding.etPhone.setText(account.phone);
        }
        if (isFirstLogin) {
            binding.etPhone.setVisibility(android.view.View.GONE);
            binding.layout.setVisibility(android.view.View.GONE);
            binding.tvSubtitle.setText("设置密码");
        } else {
            binding.tvSubtitle.setText("修改密码");
        }
        // Each password field has two eye icons, and only one shows at a time. Tapping either icon
        // swaps them and toggles the field between masked (PasswordTransformationMethod) and plain
        // (HideReturnsTransformationMethod) text.
        binding.imageNewpwd.setOnClickListener(v -> {
            binding.imageNewpwd.setVisibility(android.view.View.GONE);
            binding.imageNewpwdopen.setVisibility(android.view.View.VISIBLE);
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        });
        binding.imageNewpwdopen.setOnClickListener(v -> {
            binding.imageNewpwd.setVisibility(android.view.View.VISIBLE);
            binding.imageNewpwdopen.setVisibility(android.view.View.GONE);
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        });
        binding.imagePwd.setOnClickListener(v -> {
            binding.imagePwd.setVisibility(android.view.View.GONE);
            binding.imagePwdopen.setVisibility(android.view.View.VISIBLE);
            binding.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        });
        binding.imagePwdopen.setOnClickListener(v -> {
            binding.imagePwd.setVisibility(android.view.View.VISIBLE);
            binding.imagePwdopen.setVisibility(android.view.View.GONE);
            binding.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        });
    }

    private void observeViewModel() {
        viewModel.getSetPwdState().observe(this, isSet -> {
            // Only true closes the screen; failures reach the user through the getErrorMessage
            // observer instead.
            if (isSet) {
                showMessage("设置成功");
                Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        viewModel.getErrorMessage().observe(this, this::showMessage);
        viewModel.getSendState().observe(this, isSend -> {
            // The countdown starts only when the view model reports the code as sent, so a request
            // that is not confirmed leaves the button enabled.
            if (isSend) {
                countDownTimer.start();
            }
        });
    }

    private void setpwd() {
        // These fields are read without trimming, unlike in getSmsCode, so spaces count toward the
        // password's length and are matched against the regex.
        String phone = binding.etPhone.getText().toString();
        String otpcode = binding.etCode.getText().toString();
        String password = binding.etPwd.getText().toString();
        String confirmPassword = binding.etConfirmPwd.getText().toString();
        // Checks run in order: empty, then mismatch, then strength. So abcd1234 against abcd1235
        // reports the mismatch, not the strength rule.
        if (password.isEmpty() || confirmPassword.isEmpty()) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(confirmPassword)) {
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.matches(regex)) {
            showMessage("密码不符合要求，密码为8-20位，字母、数字、符号至少包含2种");
            return;
        }
        viewModel.setPassword(phone, otpcode, password, isFirstLogin);
    }

    private void getSmsCode() {
        // The outcome reaches this screen only through getSendState and getErrorMessage.
        String phone = binding.etPhone.getText().toString().trim();
        viewModel.sendSmsCodeForPwd(phone);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before binding is nulled, so a pending onTick or onFinish never
        // touches a null binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding = null;
    }
}
