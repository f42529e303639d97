/*
 * Builds a discovery screen: four entry views open fixed web pages, a banner shows remote images
 * that open detail pages, and a two-column grid lists recommended goods. Each time the view is
 * created, the click listeners are wired first. Then three observers are registered on the view
 * lifecycle, and banner and goods loads are requested; their results come back through those
 * observers. GridSpacingItemDecoration spaces the grid cells, and BannerViewHolder inflates and
 * binds each banner page.
 */
package com.brimeno.yx485.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.adapter.HotListAdapter;
import com.brimeno.yx485.base.BaseFragment;
import com.brimeno.yx485.bean.BannerListBean;
import com.brimeno.yx485.bean.GoodListBean;
import com.brimeno.yx485.databinding.FragmentDiscoverBinding;
import com.brimeno.yx485.main.MainViewModel;
import com.brimeno.yx485.webview.WebViewActivity;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener {
    private FragmentDiscoverBinding mBinding;
    /**
     * Constructed directly rather than fetched from a ViewModelProvider, so it belongs to this
     * fragment object alone.
     */
    private final MainViewModel mViewModel = new MainViewModel();

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDiscoverBinding.inflate(inflater, container, false);
        initView();
        initData();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.fuwu.setOnClickListener(this);
        mBinding.shangcheng.setOnClickListener(this);
        mBinding.huodong.setOnClickListener(this);
        mBinding.gengduo.setOnClickListener(this);
    }

    private void initData() {
        // Observers use the view as lifecycle owner, so they are removed when the view is
        // destroyed, and each onCreateView call registers a set for the new view.
        mViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);
        mViewModel.getGoodList().observe(getViewLifecycleOwner(), goodBeans -> refreshGoodListView(goodBeans));
        // The constructor reference is the factory the banner uses to make a holder per page; as
        // an inner-class constructor it captures this fragment, which gives each holder access to
        // mActivity.
        mViewModel.getBannerList().observe(getViewLifecycleOwner(), bannerBeans -> mBinding.imageViewBanner.setPages(bannerBeans, BannerViewHolder::new));
        mViewModel.loadBannerList();
        mViewModel.loadRecommendGoodList();
    }

    private void refreshGoodListView(List<GoodListBean.DataBean.GoodBean> goodList) {
        mBinding.recyclerExample.setLayoutManager(new GridLayoutManager(getContext(), 2));
        float density = getResources().getDisplayMetrics().density;
        // Converts 8 dp to pixels and truncates, e.g. density 2.75 gives 22 px.
        int spacingInPixels = (int)(8 * density);
        // A new layout manager is set on every goods update, but the decoration is added only
        // once, since each extra decoration would stack its offsets and widen the gaps on every
        // refresh.
        if (mBinding.recyclerExample.getItemDecorationCount() == 0) {
            mBinding.recyclerExample.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        }
        HotListAdapter hotListAdapter = new HotListAdapter(mActivity, goodList);
        mBinding.recyclerExample.setAdapter(hotListAdapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each entry view appends its page name to this route, and an id not matched below leaves
        // the bare route; e.g. the fuwu view yields a route ending in findMore/serviceHome, which
        // then gets the web host prefixed.
        String url = "/#/findMore/";
        switch (v.getId()) {
            case R.id.fuwu:
                url += "serviceHome";
                break;
            case R.id.gengduo:
                url += "moreHome";
                break;
            case R.id.huodong:
                url += "activityHome";
                break;
            case R.id.shangcheng:
                url += "mallHome";
                break;
        }
        WebViewActivity.newIntent(mActivity, "https://web.vendor.example" + url, null);
    }

    /**
     * Splits a fixed spacing among the cells of a grid with spanCount columns, so the gap between
     * any two neighbouring columns totals exactly spacing even under integer division. With
     * includeEdge the outer sides and first-row top also get spacing; without it they get none,
     * and only rows after the first get a top offset.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with spanCount 2 and spacing 22: column 0 gets left 22 and right 11,
                // column 1 gets left 11 and right 22, so the edges and the middle gap all measure
                // 22.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Example with spanCount 2 and spacing 22: column 0 gets left 0 and right 22 - 11
                // = 11, column 1 gets left 11 and right 0, so the middle gap is 22 and the outer
                // edges are flush.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Non-static so it can reach mActivity; onBind writes into the image view stored by createView
     * on the same holder, so createView has to run first.
     */
    public class BannerViewHolder implements MZViewHolder<BannerListBean.DataBean.BannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerListBean.DataBean.BannerBean data) {
            // 数据绑定
            if (data == null){
                return;
            }
            // The image path is relative and gets the web host prefixed; the find_d drawable is
            // shown if loading fails, and an empty path leaves the view untouched.
            if (!TextUtils.isEmpty(data.url)) {
                Glide.with(mActivity)
                        .load("https://web.vendor.example" + data.url)
                        .error(Glide.with(mActivity)
                                .load(R.drawable.find_d))
                        .into(mImageView);
            }
            // Unlike the image path, detail_url is passed on as is, and no click listener is
            // attached when it is empty.
            if (!TextUtils.isEmpty(data.detail_url)) {
                mImageView.setOnClickListener(v -> WebViewActivity.newIntent(mActivity, data.detail_url, null));
            }
        }
    }
}
