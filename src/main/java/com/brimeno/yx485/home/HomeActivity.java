/*
 * Shows the user's homes as tabs over a pager that cannot be swiped, with a title bar that can
 * open home creation. An activity-scoped HomeViewModel drives the screen. Its home list builds the
 * pager and tabs and selects the cached default home. Its error messages go to showMessage, and a
 * successful delete closes the screen. onCreate inflates the binding before initView and initData
 * because both use it.
 */
package com.brimeno.yx485.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.adapter.HomePagerAdapter;
import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.databinding.ActivityHomeBinding;
import com.brimeno.yx485.util.LocalCache;

public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        // ViewModelProvider with this activity as owner means any fragment that asks
        // requireActivity() for HomeViewModel gets this same instance.
        HomeViewModel mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        mViewModel.getErrorMessage().observe(this, this::showMessage);
        mViewModel.getDeleteState().observe(this, aBoolean -> {
            if (aBoolean) {
                showMessage("删除成功");
                onBackPressed();
            }
        });
        // Each emission builds a new adapter and attaches a new mediator, so the tabs and pages
        // follow the latest list.
        mViewModel.getHomeList().observe(this, listBeans -> {
            HomePagerAdapter adapter = new HomePagerAdapter(this, listBeans);
            mBinding.viewPager.setAdapter(adapter);
            mBinding.viewPager.setUserInputEnabled(false);
            new TabLayoutMediator(mBinding.tabLayout,
                    mBinding.viewPager,
                    (tab, position) -> tab.setText(listBeans.get(position).name)
            ).attach();
            // Selects the page whose record_id matches the cached default home id. For example, a
            // match on the third home selects index 2; with no match the pager stays on its first
            // page.
            String homeId = LocalCache.getDefaultHomeId();
            for (HomeResultBean.HomeInfo info : listBeans) {
                if (homeId.equals(info.record_id)) {
                    mBinding.viewPager.setCurrentItem(listBeans.indexOf(info));
                    break;
                }
            }
        });
        // Both loads start after the observers are registered, so their results reach the
        // callbacks above.
        mViewModel.loadAllCities("1");
        mViewModel.loadHomeList(false);
    }


    private void initView() {
        mBinding.layoutTitle.tvTitle.setText("我的家庭");
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(view -> finish());
        mBinding.layoutTitle.btnTitleRight.setText("新建家庭");
        // Finishes after starting creation, so leaving the creation screen does not come back to
        // this list.
        mBinding.layoutTitle.btnTitleRight.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, HomeCreateActivity.class);
            startActivity(intent);
            finish();
        });
    }
}
