/*
 * Login screen offering password or SMS-code login, switched by tapping the title. A
 * LoginViewModel holds the login type and reports results through LiveData (error messages, SMS
 * send state, login state); the observers here update the loading indicator and the code button,
 * and navigate away. Sending a code disables the button, and a true send state starts a 60-second
 * countdown that enables it again. Login first requires the agreement checkbox and an 11-character
 * phone, then calls password or SMS login by type; success opens the main tab screen and finishes
 * this one.
 */
package com.brimeno.yx485.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.databinding.FraLoginPwdBinding;
import com.brimeno.yx485.login.view.OnDialogClickListener;
import com.brimeno.yx485.login.view.PersonalInfoProtectTips;
import com.brimeno.yx485.login.viewModel.LoginViewModel;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.Objects;

/**
 * 登陆
 */
public class LoginWithPwdActivity extends BaseActivity {
    private FraLoginPwdBinding mBinding;
    /**
     * Created with new rather than through a ViewModelProvider, so every activity instance,
     * including one recreated after a configuration change, starts with a fresh view model.
     */
    private final LoginViewModel mViewModel = new LoginViewModel();
    private static final int COUNTDOWN_TIME = 60 * 1000; // 60秒
    private static final int COUNTDOWN_INTERVAL = 1000; // 每1秒更新一次
    /**
     * At most one timer runs at a time: startCountDown cancels the old one, and onDestroy cancels
     * the last.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FraLoginPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The binding must be inflated and set as content before these calls, since each of them
        // touches mBinding views.
        initView();
        initData();
        setupAgreementText();
    }

    private void setupAgreementText() {
        // Both bracketed titles must appear in this text exactly as searched below, because the
        // span bounds come from indexOf.
        String text = "勾选即代表同意《示例智能用户协议》和《隐私政策》，首次登录我们需要获取您的手机号进行身份验证";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 处理点击用户协议的事件
                WebViewActivity.newIntent(LoginWithPwdActivity.this,"https://appv2.vendor.example/#/ServiceAgreement","示例智能用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the span in the primary color with no underline.
                ds.setColor(getResources().getColor(R.color.colorPrimary)); // 设置颜色
                ds.setUnderlineText(false); // 设置无下划线
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 处理点击隐私政策的事件
                WebViewActivity.newIntent(LoginWithPwdActivity.this,"https://appv2.vendor.example/#/PrivacyPolicy","隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorPrimary)); // 设置颜色
                ds.setUnderlineText(false); // 设置无下划线
            }
        };

        // 找到用户协议的位置，并设置点击事件
        int startIndex = text.indexOf("《示例智能用户协议》");
        // The end is exclusive and includes both brackets, so the whole bracketed title is
        // clickable.
        int endIndex = startIndex + "《示例智能用户协议》".length();
        spannableString.setSpan(userAgreementSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 找到"《隐私政策》"的位置，并设置点击事件
        int privacyStartIndex = text.indexOf("《隐私政策》");
        int privacyEndIndex = privacyStartIndex + "《隐私政策》".length();
        spannableString.setSpan(privacySpan, privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本到TextView
        mBinding.tvAgreement.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {
        /**
         * 切换密码登录/验证码登录
         */
        mBinding.title.setOnClickListener(v -> {
            // Any value other than "验证码登录", including null before the first set, switches to
            // "验证码登录".
            String type = mViewModel.getLoginType().getValue();
            if ("验证码登录".equals(type)) {
                mViewModel.getLoginType().setValue("密码登录");
            } else {
                mViewModel.getLoginType().setValue("验证码登录");
            }
        });

        /**
         * 忘记密码
         */
        mBinding.btnForgetPwd.setOnClickListener(v -> {
            IntentUtils.intentToSetPwd(this, false);
        });

        /**
         * 获取验证码
         */
        mBinding.tvGetSmsCode.setOnClickListener(v -> {
            // Only emptiness and a length of 11 are checked after trimming; the characters
            // themselves are not validated.
            String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号");
            } else if (phone.length() != 11) {
                showMessage("请输入正确的手机号");
            } else {
                // Disabled until the send state, an error or the countdown's end enables it again,
                // which blocks repeated requests.
                mBinding.tvGetSmsCode.setEnabled(false);
                mViewModel.sendSmsCode(phone);
            }
        });

        /**
         * 登陆
         */
        mBinding.btnLogin.setOnClickListener(v -> login());
    }

    private void initData() {
        // Until the user confirms the protection dialog, it is shown on every launch of this
        // screen.
        if (!LocalCache.isAgree()) {
            showAgreeDialog();
        }
        LoginAccountBean account = LocalCache.getLoginAccount();
        // Prefills the saved phone and password into the inputs.
        mBinding.etPhone.setText(account.phone);
        mBinding.etPwd.setText(account.password);
        // toString masks the password, so only the phone reaches the log.
        LogUtils.d(account.toString());

        //登陆方式
        mViewModel.getLoginType().observe(this, this::refreshView);

        //错误信息
        mViewModel.getErrorMessage().observe(this, msg -> {
            // An error may end either a code request or a login, so both the loading indicator and
            // the code button are reset.
            mBinding.loading.setVisibility(View.GONE);
            mBinding.tvGetSmsCode.setEnabled(true);
            showMessage(msg);
        });

        //短信发送状态
        mViewModel.getSendState().observe(this, state -> {
            // On false the button is enabled at once; on true it stays disabled until the
            // countdown finishes.
            if (state) {
                startCountDown();
            } else {
                mBinding.tvGetSmsCode.setEnabled(true);
            }
        });

        //登陆成功会显示主页面
        mViewModel.getLoginState().observe(this, state -> {
            // The indicator is hidden on either result; finishing on success keeps Back from
            // returning to login.
            mBinding.loading.setVisibility(View.GONE);
            if (state) {
                MainActivityTab.newIntent(this, true);
                finish();
            }
        });
    }

    /**
     * 个人信息保护指引
     */
    private void showAgreeDialog() {
        PersonalInfoProtectTips dialog = new PersonalInfoProtectTips(this);
        dialog.setOnClickListener(new OnDialogClickListener() {
            @Override
            public void onCancel() {
               // Declining the dialog leaves the screen through the normal Back handling.
               onBackPressed();
            }

            @Override
            public void onConfirm() {
                // Saving the agreement keeps the dialog from showing on the next launch.
                LocalCache.saveAgree();
            }
        });
        dialog.show();
    }

    /**
     * 60秒倒计时
     */
    private void startCountDown() {
        // Cancelling first keeps two timers from both writing the button label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, COUNTDOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 59,400 ms left shows "59s后重新获取".
                int secondsRemaining = (int) (millisUntilFinished / 1000);
                mBinding.tvGetSmsCode.setText(secondsRemaining + "s后重新获取");
            }

            public void onFinish() {
                // Enables the button again and restores its label once the 60 seconds are up.
                mBinding.tvGetSmsCode.setEnabled(true);
                mBinding.tvGetSmsCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 刷新视图
     */
    private void refreshView(String type) {
        mBinding.title.setText(type);
        // With "验证码登录" the password input is shown and the code input hidden; login() reads the
        // same value, so it always uses the field that is visible.
        if ("验证码登录".equals(type)) {
            mBinding.layoutInputPwd.setVisibility(View.VISIBLE);
            mBinding.layoutInputCode.setVisibility(View.GONE);
        } else {
            mBinding.layoutInputPwd.setVisibility(View.GONE);
            mBinding.layoutInputCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登陆
     */
    private void login() {
        // The agreement check comes before any field check, so with it unticked nothing else is
        // validated.
        if(!mBinding.isxuanze.isChecked()){
            showMessage("请勾选用户协议和隐私政策");
            return;
        }
        String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        } else if (phone.length() != 11) {
            showMessage("请输入正确的手机号");
            return;
        }
        // Shown before the password or code check, so each early return below has to hide it
        // again.
        mBinding.loading.setVisibility(View.VISIBLE);
        String type = mViewModel.getLoginType().getValue();
        if ("验证码登录".equals(type)) {
            String pwd = Objects.requireNonNull(mBinding.etPwd.getText()).toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                showMessage("请输入密码");
                mBinding.loading.setVisibility(View.GONE);
                return;
            }
            mViewModel.loginWithPwd(phone, pwd);
        } else {
            String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                mBinding.loading.setVisibility(View.GONE);
                return;
            }
            mViewModel.loginWithSms(phone, code);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from writing to the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
