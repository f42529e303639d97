/*
 * Shows the signed-in user's profile and a summary of the default home, and routes taps to other
 * screens. The view model is scoped to this fragment and observed once from onCreate, so one
 * observer serves every view the fragment creates. Resuming requests fresh user info, which
 * reaches refreshView through that observer. Inviting needs a cached default home, and logging out
 * goes through a confirmation dialog.
 */
package com.brimeno.yx485.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.CheckUpdateActivity;
import com.brimeno.yx485.InviteActivity;
import com.brimeno.yx485.PerInfoActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.bean.PersonBean;
import com.brimeno.yx485.databinding.FragmentPersonBinding;
import com.brimeno.yx485.device.ConsumableActivity;
import com.brimeno.yx485.home.HomeActivity;
import com.brimeno.yx485.main.MainViewModel;
import com.brimeno.yx485.util.DialogUtils;
import com.brimeno.yx485.util.IntentUtils;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.Objects;

public class PersonFragment extends Fragment {
    private FragmentPersonBinding mBinding;
    private MainViewModel mViewModel;

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The fragment itself is the lifecycle owner, so values are delivered only while it is
        // started, which is after onCreateView has set mBinding.
        mViewModel.getUserInfo().observe(this, userInfo -> refreshView(userInfo));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPersonBinding.inflate(inflater, container, false);
        mBinding.layoutDefaultHomeInfo.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), HomeActivity.class);
            startActivity(intent);
        });
        mBinding.message.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(requireContext(), CheckUpdateActivity.class);
            startActivity(intent);
        });
        mBinding.fankui.setOnClickListener(v -> WebViewActivity.newIntent(requireContext(), "https://web.vendor.example/#/helpList", null));
        mBinding.layoutConsumable.setOnClickListener(v -> startActivity(new Intent(requireContext(), ConsumableActivity.class)));
        mBinding.yaoqing.setOnClickListener(view -> {
            HomeBase defaultHome = LocalCache.getDefaultHome();
            // Without a cached default home the tap does nothing.
            if (defaultHome != null) {
                InviteActivity.newIntent(requireContext(), defaultHome);
            }
        });
        mBinding.loginout.setOnClickListener(v -> showLogoutDialog());
        mBinding.layoutInfo.setOnClickListener(v -> PerInfoActivity.newIntent(requireContext()));
        return mBinding.getRoot();
    }

    private void showLogoutDialog() {
        // Confirming runs logout; the cancel handler is empty, so cancelling changes nothing.
        DialogUtils.showAlertDialog(requireContext(), "退出登录", "您确定要退出当前账号吗？",
                (dialog, which) -> logout(), (dialog, which) -> {});
    }

    private void logout() {
        // Local session data is cleared before the login screen is opened.
        LocalCache.logout();
        IntentUtils.intentToLogin(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResumed()){
            mViewModel.loadUserInfo();
        }
    }

    private void refreshView(PersonBean.UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Name and photo are replaced only when present, so an empty value keeps whatever was
        // shown before.
        if (!TextUtils.isEmpty(userInfo.user_name)) {
            mBinding.name.setText(userInfo.user_name);
        }
        if (!TextUtils.isEmpty(userInfo.photo)) {
            // The photo field is a path appended to the file host; the tx drawable replaces it if
            // loading fails.
            Glide.with(this)
                    .load("https://files.vendor.example" + userInfo.photo)
                    .error(Glide.with(this)
                            .load(R.drawable.tx))  // 错误时显示的站位图
                    .into(mBinding.personIc);
        }
        // For example home_count 2 and all_devices 5 give the text 家庭  2 | 智能设备 5.
        mBinding.team.setText(String.format("家庭  %s | 智能设备 %s", userInfo.home_count, userInfo.all_devices));
        mBinding.tvHomeName.setText(userInfo.default_home_name);
        // Only a home whose record_id equals default_home_id fills the counts, and Objects.equals
        // also matches two nulls; with no match the counts keep their old text, and with several
        // the last one wins.
        for (PersonBean.UserInfo.HomesBean homesBean : userInfo.homes) {
            if (Objects.equals(homesBean.record_id, userInfo.default_home_id)) {
                // A missing list counts as 0, e.g. three rooms give 房间 3  | .
                mBinding.roomNum.setText(String.format("房间 %s  | ", homesBean.room == null ? 0 : homesBean.room.size()));
                mBinding.deviceNum.setText(String.format("设备 %s  | ", homesBean.devices == null ? 0 : homesBean.devices.size()));
                mBinding.memberNum.setText(String.format("成员 %s ", homesBean.member == null ? 0 : homesBean.member.size()));
            }
        }
    }
}
