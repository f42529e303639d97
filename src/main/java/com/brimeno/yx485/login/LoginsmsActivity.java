/*
 * Signs a user in with a phone number and an SMS code. initView binds the views and wires two
 * buttons: one posts the phone number to request a code, and the other posts phone and code to the
 * SMS login endpoint once the agreement box is ticked. When the reply carries token data, the
 * token fields are saved through SpUtil, and MainActivityTab opens while this screen closes. The
 * nb link opens LoginWithPwdActivity and finishes this screen, so the two login screens replace
 * each other rather than stacking.
 */
package com.brimeno.yx485.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.http.entity.BaseReplyBean;
import com.brimeno.yx485.login.model.LoginSmsBean;
import com.brimeno.yx485.main.MainActivityTab;
import com.zcolin.frame.http.ZHttp;
import com.zcolin.frame.http.response.ZResponse;
import com.zcolin.frame.util.SpUtil;

import okhttp3.Response;

public class LoginsmsActivity extends BaseActivity {

    ImageView back;
    TextView nb,tv_get_sms_code;
    AppCompatButton btn_login;
    ProgressBar loading;
    AppCompatEditText et_phone,et_code;
    /**
     * Agreement checkbox; loginsms sends nothing until it is checked.
     */
    CheckBox isxuanze;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fra_login_sms);
        initView();
    }

    private void initView() {
        back = findViewById(R.id.back);
        nb = findViewById(R.id.nb);
        tv_get_sms_code = findViewById(R.id.tv_get_sms_code);
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        btn_login = findViewById(R.id.btn_login);
        loading = findViewById(R.id.loading);
        isxuanze = findViewById(R.id.isxuanze);

        btn_login.setOnClickListener(v -> loginsms());
        tv_get_sms_code.setOnClickListener(v -> getSmsCode());

        back.setOnClickListener(v -> {finish();});
        nb.setOnClickListener(v -> {startActivity(new Intent(this, LoginWithPwdActivity.class));finish();});
    }

    private void getSmsCode() {
        String phone = et_phone.getText().toString().trim();
        // The empty check runs before the format check, so the user gets the more specific prompt.
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more. For
        // example, 13900000000 passes, 12900000000 fails on its second digit, and 1390000000 fails
        // because it has only ten digits.
        if (!phone.matches("^1[3-9]\\d{9}$")) { // 校验手机号格式
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        CodeRequestBean codeRequestBean = new CodeRequestBean();
        codeRequestBean.tel = phone;
        // bzty is fixed at 1 for requests from this screen.
        codeRequestBean.bzty = 1;
        ZHttp.postJson("https://api.vendor.example/api/v1/login/code", codeRequestBean, new ZResponse<BaseReplyBean>() {
            @Override
            public void onSuccess(Response response, BaseReplyBean data) {
                // Any non-null reply body counts as sent; its fields are not inspected.
                if (data != null) {
                    Toast.makeText(LoginsmsActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loginsms() {
        // The agreement check comes first, so an unticked box blocks login even when the input is
        // valid.
        if(!isxuanze.isChecked()){
            Toast.makeText(this, "请勾选用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Both fields are trimmed, so input made only of spaces counts as empty.
        if (phone.isEmpty() || code.isEmpty()) {
            Toast.makeText(this, "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginSmsBean loginSmsBean = new LoginSmsBean();
        loginSmsBean.code = code;
        loginSmsBean.phone = phone;
        ZHttp.postJson("https://api.vendor.example/api/v1/login/sms", loginSmsBean, new ZResponse<LoginReplyBean>() {
            @Override
            public void onSuccess(Response response, LoginReplyBean data) {
                if (data != null) {
                    // Login succeeds only when the reply has a nested data object; its token,
                    // token type, first-login flag and expiry are each stored under their own key
                    // before the screen is left.
                    if (data != null && data.data != null) {
                        loading.setVisibility(View.GONE);
                        SpUtil.putString("access_token", data.data.access_token);
                        SpUtil.putString("token_type", data.data.token_type);
                        SpUtil.putBoolean("app_first_login", data.data.app_first_login);
                        SpUtil.putInt("expires_at", data.data.expires_at);
                        Intent intent = new Intent(LoginsmsActivity.this, MainActivityTab.class);
                        startActivity(intent);
                        // finish removes this screen, so Back from the main tabs does not return
                        // to login.
                        finish();
                    } else {
                        loading.setVisibility(View.GONE);
                        Toast.makeText(LoginsmsActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
