/*
 * Lists the scenes of one home, with tab 0 showing automation scenes and tab 1 one-key scenes. The
 * view model comes from the hosting activity, so a home set as selected on that shared model
 * reaches this fragment and triggers a refresh. A refresh resolves the home, resets the page and
 * requests the list for the current tab. The list observer then rebuilds the adapter or shows the
 * empty state. The isFragmentAlive flag and the mBinding null check keep callbacks that arrive
 * late away from the view.
 */
package com.brimeno.yx485.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.brimeno.yx485.adapter.ExampleListAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.HomeBase;
import com.brimeno.yx485.bean.ModelRepleBean;
import com.brimeno.yx485.databinding.FragmentExampleBinding;
import com.brimeno.yx485.main.MainActivityTab;
import com.brimeno.yx485.main.MainViewModel;
import com.brimeno.yx485.util.LocalCache;
import com.brimeno.yx485.webview.WebViewActivity;
import com.zcolin.gui.zrecyclerview.ZRecyclerView;

import java.util.List;

public class SceneFragment extends BaseFragment implements ZRecyclerView.PullLoadMoreListener {
    private FragmentExampleBinding mBinding;
    private int position = 0;
    /**
     * Reset to 1 by onRefresh and raised by onLoadMore; the list observer treats page 1 as a
     * refresh.
     */
    private int mPage = 1;
    private boolean isFragmentAlive = false;
    /**
     * Type most recently requested; notifyData reads it to put the adapter in one-key mode.
     */
    private String mTypeList = "";
    private HomeBase mHomeBase;
    private MainViewModel mViewModel;

    public static SceneFragment newInstance(String param1, String param2) {
        SceneFragment fragment = new SceneFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFragmentAlive = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentExampleBinding.inflate(inflater, container, false);
        View mView = mBinding.getRoot();
        initRecyclerView();
        initViews();
        initData();
        return mView;
    }

    private void initData() {
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        mViewModel.getSelectedHome().observe(getViewLifecycleOwner(), homeBase -> {
            mHomeBase = homeBase;
            onRefresh();
        });
        mViewModel.getSceneList().observe(getViewLifecycleOwner(), list -> {
            if (isFragmentAlive && mBinding != null && list != null){
                notifyData(list,1==mPage);
                mBinding.recyclerExample.setPullLoadMoreCompleted();
                mBinding.recyclerExample.setNoMore(true);
            }
        });
    }

    private void initRecyclerView() {
        mBinding.recyclerExample.setOnPullLoadMoreListener(this);
        mBinding.recyclerExample.setIsShowNoMore(false);
        mBinding.recyclerExample.setIsLoadMoreEnabled(false);
        // Posted so the pull refresh starts once the view is laid out; the guard covers the
        // fragment being destroyed before the runnable runs.
        mBinding.recyclerExample.post(() -> {
            if (isFragmentAlive && mBinding != null) {
                mBinding.recyclerExample.refreshWithPull();
            }
        });
    }

    private void initViews() {
        mBinding.emptyStateLayout.tvTitle.setText("添加场景");
        mBinding.emptyStateLayout.tvSubtitle.setText("还没有场景，快去添加吧");
        // The route takes a colon followed by the id of whatever home is current when the button
        // is tapped.
        mBinding.emptyStateLayout.btnAddDevice.setOnClickListener(v -> WebViewActivity.newIntent(requireContext(), "https://web.vendor.example/#/scene/:" + mHomeBase.getId(), null));
        mBinding.recyclerExample.setOnItemClickListener((v, pos, itemData) -> {
        });
        mBinding.jiating.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivityTab) {
                ((MainActivityTab) getActivity()).showHomeListWindow(mBinding.jiating);
            }
        });
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs stores the index and reloads for the new type without resetting
                // mPage.
                position = tab.getPosition();
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFragmentAlive = false;
    }

    private void getchangjing(String typeList) {
        // The type is stored even when no request is made, so the next list shown uses the mode of
        // the last requested type.
        mTypeList = typeList;
        if (isFragmentAlive && mBinding != null && mHomeBase != null) {
            mViewModel.loadSceneList(mHomeBase.getId(),typeList);
        }
    }

    public void notifyData(List<ModelRepleBean.DataBean> modelList, boolean isRefresh) {
        if (modelList == null || modelList.isEmpty()) {
            mBinding.recyclerExample.setVisibility(View.GONE);
            mBinding.emptyStateLayout.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        mBinding.recyclerExample.setVisibility(View.VISIBLE);
        mBinding.emptyStateLayout.getRoot().setVisibility(View.GONE);
        // A new adapter is built for each result; tapping an item runs that scene by id through
        // the view model, and the last flag is true only for one-key scenes.
        ExampleListAdapter adapter = new ExampleListAdapter(getContext(), cjid -> mViewModel.doScene(cjid), "oneKey".equals(mTypeList) ? true : false);
        adapter.addDatas(modelList);
        mBinding.recyclerExample.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResumed() && isFragmentAlive && mBinding != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        if (isFragmentAlive && mBinding != null) {
            // With no home selected yet the cached default home is used; if there is none, nothing
            // is loaded and the home name is left as it was.
            if (mHomeBase == null) {
                mHomeBase = LocalCache.getDefaultHome();
                if (mHomeBase == null) {
                    return;
                }
            }
            mBinding.jiating.setText(mHomeBase.getName());
            mPage = 1;
            loadData();
            mBinding.recyclerExample.setNoMore(false);
        }
    }

    private void loadData() {
        if (position == 0) {
            getchangjing("automation");
        } else if (position == 1) {
            getchangjing("oneKey");
        }
    }

    @Override
    public void onLoadMore() {
        // The request carries only the home id and type, so mPage matters only for the refresh
        // flag computed in the list observer.
        if (isFragmentAlive && mBinding != null) {
            mPage++;
            loadData();
        }
    }

    /**
     * Dropping mBinding after the view is torn down makes the null checks in onRefresh,
     * onLoadMore, the observers and the posted runnable skip work on the old view.
     */
    @Override
    public void onDestroyView() {
        // 先清理所有监听器
        if (mBinding != null) {
            mBinding.recyclerExample.setOnPullLoadMoreListener(null);
            mBinding.tabLayout.clearOnTabSelectedListeners();
        }

        // 再调用父类方法
        super.onDestroyView();

        // 最后设置 binding 为 null
        mBinding = null;
    }
}
