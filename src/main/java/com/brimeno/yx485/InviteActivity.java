/*
 * A screen for inviting a family member to a home by phone number. Both newIntent overloads put
 * the same homeid and home_name extras; initView reads them back, shows the home name and wires
 * the invite button. The button checks that a phone number was entered, then calls
 * HomeViewModel.inviteMember with that number and the home id. On a true invite result, the screen
 * returns RESULT_OK with a changed flag and closes. View-model errors are shown as messages.
 */
package com.brimeno.yx485;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.databinding.ActivityInviteBinding;
import com.brimeno.yx485.home.HomeViewModel;

public class InviteActivity extends BaseActivity {

    private HomeViewModel mViewModel;
    private ActivityInviteBinding mBinding;

    /**
     * Returns the intent without starting it, so the caller chooses how to launch it, for example
     * to receive the changed result.
     */
    public static Intent newIntent(Context context, HomeResultBean.HomeInfo inviterHome) {
        Intent intent = new Intent();
        intent.setClass(context, InviteActivity.class);
        intent.putExtra("homeid", inviterHome.record_id);
        intent.putExtra("home_name", inviterHome.name);
        return intent;
    }

    /**
     * Unlike the other overload, this one starts the activity itself, so no result reaches the
     * caller.
     */
    public static void newIntent(Context context, HomeBase mHome) {
        Intent intent = new Intent();
        intent.setClass(context, InviteActivity.class);
        intent.putExtra("homeid", mHome.getId());
        intent.putExtra("home_name", mHome.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        initView();
        observeViewModel();
    }

    private void initView() {
        Intent intent = getIntent();
        String homeid = intent.getStringExtra("homeid");
        String home_name = intent.getStringExtra("home_name");

        // An empty or missing name leaves the layout's own text in place.
        if (!TextUtils.isEmpty(home_name)) {
            mBinding.homename.setText("邀请家人加入" + home_name);
        }

        mBinding.layoutTitle.tvTitle.setText("邀请家人");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(v -> onBackPressed());

        mBinding.btnInvite.setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString();
            // Only emptiness is checked; the number is passed on without any format check.
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号");
                return;
            }
            mViewModel.inviteMember(phone, homeid);
        });
    }

    private void observeViewModel() {
        mViewModel.getInviteResult().observe(this, success -> {
            // A false result does nothing here.
            if (success) {
                showMessage("邀请成功");
                Intent intent = new Intent();
                intent.putExtra("changed", true);
                // The result is set before onBackPressed so the caller receives changed=true along
                // with RESULT_OK.
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        mViewModel.getErrorMessage().observe(this, this::showMessage);
    }

}
