/*
 * Hosts a stack of fragments in the container fl_container, under a title bar, and lets subclasses
 * swap them in and out. changeFragment hides the showing fragment, adds the new one and pushes the
 * old one onto mHistoryList. onBackPressed and goBack pop that list, remove the showing fragment
 * and show the popped one, or leave the activity when the list is empty. Each transaction uses
 * commitNow, so mCurrentFragment and the list match the FragmentManager as soon as a call returns.
 */
package com.brimeno.yx485.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.R;
import com.brimeno.yx485.databinding.ActivityBaseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment的适配器，管理移除、添加与显示
 */
public abstract class BaseFragmentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate, before any subclass hook runs.
     */
    protected FragmentManager mFragmentManager;
    protected ActivityBaseBinding mBinding;
    /**
     * Fragments to return to, newest last; each back press pops the last entry.
     */
    private List<Fragment> mHistoryList;
    /**
     * The fragment now shown. It stays null until changeFragment or a back pop sets it, and
     * addFragment leaves it untouched.
     */
    protected Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Both title buttons share onClick, which tells them apart by reference.
        mBinding.llTitleBar.btnTitleLeft.setOnClickListener(this);
        mBinding.llTitleBar.btnTitleRight.setOnClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        mHistoryList = new ArrayList<>();
        // The subclass hooks run only after the manager and history list exist, so initTitleBar,
        // initView and initData may call changeFragment at once; they run in that order.
        initTitleBar();
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // The left button acts like the system back key, so it pops the fragment history before it
        // closes anything.
        if (v == mBinding.llTitleBar.btnTitleLeft) {
            onBackPressed();
        } else if (v == mBinding.llTitleBar.btnTitleRight) {
            onRightTextClick();
        }
    }


    public void addFragment(Fragment fragment) {
        // Attaches the fragment without hiding the current one or changing mCurrentFragment, and
        // records it as the newest history entry. The next back press therefore removes the
        // current fragment and shows this one.
        if (fragment == null || mHistoryList.contains(fragment)) {
            return;
        }

        mHistoryList.add(fragment);
        //由于add()、hide()、show()是异步操作,所以需要加上commitNow()才可以立即执行add()、hide()、show()的动作
        mFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitNow();
    }

    /**
     * Shows the fragment in place of the current one. The current one is hidden and pushed onto
     * the history. Null, the current fragment, or a fragment already in the history, is ignored.
     */
    public void changeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragment == mCurrentFragment || mHistoryList.contains(fragment)) {
            return;
        }

        //如果当前页面没有显示任何Fragment,直接添加传入的Fragment
        //由于add()、hide()、show()是异步操作,所以需要加上commitNow()才可以立即执行add()、hide()、show()的动作
        if (mCurrentFragment == null) {
            // First fragment: there is nothing to hide and nothing is pushed, so a back press from
            // here falls through to the activity.
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commitNow();
            //将传入的Fragment标识为当前Fragment
            mCurrentFragment = fragment;
            return;
        }

        //隐藏当前Fragment并保存到返回栈
        mFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment)
                .hide(mCurrentFragment)
                .commitNow();
        //保存上一步的显示Fragment
        mHistoryList.add(mCurrentFragment);
        //修改当前标识的Fragment
        mCurrentFragment = fragment;
    }

    public abstract void initTitleBar();

    public abstract void initView();

    public void initData() {
    }

    /**
     * Pops like onBackPressed, but first sets the title text when title is non-empty, and it
     * finishes the activity outright when the history is empty. Example: history [A, B] with C
     * shown; C is removed, B is shown and resumed, and the history becomes [A].
     */
    public void goBack(String title) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.llTitleBar.tvTitle.setText(title);
        }
        int size = mHistoryList.size();
        if (size > 0) {
            Fragment fragment = mHistoryList.get(size - 1);
            mHistoryList.remove(fragment);
            // The shown fragment is removed, not hidden, so showing it again needs a new
            // changeFragment call.
            mFragmentManager.beginTransaction().remove(mCurrentFragment).show(fragment).commitNow();
            mCurrentFragment = fragment;
            // hide and show leave a fragment's lifecycle state unchanged, so onResume is called by
            // hand to run the revealed fragment's resume code again.
            fragment.onResume();
        } else {
            finish();
        }
    }

    /**
     * 根据传入的fragment，移除出返回栈
     */
    public void removeFragment(Fragment fragment) {
        // Acts only on history entries; the shown fragment is ignored unless it is also listed.
        if (fragment == null || !mHistoryList.contains(fragment)) {
            return;
        }

        // The AllowingStateLoss variant does not throw when the activity state is already saved;
        // the removal is then not part of that saved state.
        mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        mHistoryList.remove(fragment);
    }

    @Override
    public void onBackPressed() {
        //返回栈不为空时移除当前Fragment并显示上一个,否则交给系统处理
        int size = mHistoryList.size();
        if (size > 0) {
            Fragment fragment = mHistoryList.get(size - 1);
            mHistoryList.remove(fragment);
            mFragmentManager.beginTransaction().remove(mCurrentFragment).show(fragment).commitNow();
            mCurrentFragment = fragment;
            fragment.onResume();
        } else {
            // Empty history: the default activity back handling applies.
            super.onBackPressed();
        }
    }

    /**
     * Empty hook for the right title button; subclasses override it.
     */
    public void onRightTextClick() {

    }

}
