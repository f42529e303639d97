/*
 * Shows a splash screen for three seconds, then routes by login state. The view model is asked for
 * a splash picture, and a non-empty relative url is loaded with Glide against the app host. After
 * the delay, a valid cached login opens the main tabs and finishes this screen; otherwise the
 * login flow starts.
 */
package com.brimeno.yx485.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.databinding.ActivitySplashBinding;
import com.brimeno.yx485.login.viewModel.LoginViewModel;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.util.LocalCache;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding mBinding;
    /**
     * Bound to the main thread's looper, it holds the delayed navigation so that onDestroy can
     * drop it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.getErrorMessage().observe(this, this::showMessage);
        viewModel.getSplashPicture().observe(this, picture -> {
            // A picture with an empty url is skipped, leaving ivPicture untouched.
            if (TextUtils.isEmpty(picture.url)) {
                return;
            }
            showPicture(picture.url);
        });
        viewModel.loadSplashPicture();
        mHandler.postDelayed(() -> {
            if (LocalCache.verifyLoginState()) {
                MainActivityTab.newIntent(this, false);
                finish();
                return;
            }
            IntentUtils.intentToLogin(SplashActivity.this);
        },3000);
    }

    @Override
    protected void onDestroy() {
        // Clearing all pending callbacks stops the three-second navigation from firing after the
        // screen is gone, for example when the user leaves early.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showPicture(String url) {
        LogUtils.d(url);
        // The url is appended to the host unchanged, so it must begin with a slash to form a valid
        // address.
        Glide.with(this).load("https://app.vendor.example" + url).into(mBinding.ivPicture);
    }
}
