/*
 * Renders product entries as discover cards with a name, a price prefixed by a yuan sign, and an
 * image fetched from a fixed host. Tapping a card opens its detail page through WebViewActivity,
 * but only when the entry has a detail URL.
 */
package com.brimeno.yx485.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.GoodListBean;
import com.brimeno.yx485.databinding.ViewDiscoverItemBinding;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.List;

public class HotListAdapter extends RecyclerView.Adapter<HotListAdapter.ViewHolder> {
    private final List<GoodListBean.DataBean.GoodBean> mList;
    private final Context mContext;

    public HotListAdapter(Context context, List<GoodListBean.DataBean.GoodBean> typeList) {
        mContext = context;
        mList = typeList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDiscoverItemBinding binding = ViewDiscoverItemBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are not returned to the recycle pool, so each card is bound once; fields skipped
        // for an empty name, image or URL keep the layout defaults rather than another item's
        // values.
        holder.setIsRecyclable(false);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDiscoverItemBinding mBinding;

        ViewHolder(@NonNull ViewDiscoverItemBinding itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
        }

        public void bindData(int position) {
            // Guards against a position beyond the list; getItemCount reports 0 for a null list,
            // so the get below is never reached with a null list.
            if (position >= getItemCount()) return;

            final GoodListBean.DataBean.GoodBean info = mList.get(position);
            if (info == null) return;

            if (!TextUtils.isEmpty(info.name)) {
                mBinding.content.setText(info.name);
            }
            // The price is inserted as-is through %s, so a price of 12.5 shows as ￥12.5.
            mBinding.price.setText(String.format("￥%s", info.price));
            if (!TextUtils.isEmpty(info.image)) {
                Glide.with(mBinding.goodpic.getContext()).load("https://app.vendor.example" + info.image)
                        .error(Glide.with(mBinding.goodpic.getContext()).load(R.drawable.find_d))
                        .into(mBinding.goodpic);
            }

            if (!TextUtils.isEmpty(info.detail_url)) {
                // Uses the Context given to the constructor, not the view's, to open the detail
                // page.
                itemView.setOnClickListener(view -> {
                    WebViewActivity.newIntent(mContext, info.detail_url, null);
                });
            }
        }
    }
}
