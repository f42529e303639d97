/*
 * Shows a row of items taken from ModelRepleBean, each with an icon, a name and a state label
 * whose selected state follows the item's status flag. The first item gets a 15dp left margin and
 * every other item gets none, so the row is indented only at its start. mContext is captured when
 * a holder is created and used by bind for dp conversion and Glide. Taps report the item's
 * record_id through OnItemClickListener.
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
import com.brimeno.yx485.bean.ModelRepleBean;
import com.brimeno.yx485.databinding.ItemListModelBinding;
import com.zcolin.frame.util.DisplayUtil;

import java.util.List;

public class TopModelAdapter extends RecyclerView.Adapter<TopModelAdapter.DeviceViewHolder> {

    private OnItemClickListener listener;
    private Context mContext;
    private List<ModelRepleBean.DataBean> devices;

    public TopModelAdapter(List<ModelRepleBean.DataBean> devices, OnItemClickListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext(); // 提前获取 Context
        ItemListModelBinding binding = ItemListModelBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.setIsRecyclable(false); // 禁止复用
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return devices == null ? 0 : devices.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        ItemListModelBinding mBinding;

        public DeviceViewHolder(ItemListModelBinding v) {
            super(v.getRoot());
            this.mBinding = v;
        }

        public void bind(final int position) {

            // Assumes the parent RecyclerView's layout manager supplies MarginLayoutParams; other
            // params types would throw ClassCastException on this cast.
            ViewGroup.MarginLayoutParams mMlp = (ViewGroup.MarginLayoutParams) mBinding.getRoot().getLayoutParams();
            if (position == 0) {
                // dip2px turns 15dp into pixels for this screen; e.g. at density 2.0 it is about
                // 30px.
                mMlp.leftMargin = DisplayUtil.dip2px(mContext, 15f);
            } else {
                // Resetting to 0 keeps a margin from a position-0 bind off any other position.
                mMlp.leftMargin = 0;
            }
            // Margins are applied before the null check below, so even a null entry keeps correct
            // spacing.
            mBinding.getRoot().setLayoutParams(mMlp);

            ModelRepleBean.DataBean device = devices.get(position);
            if (device == null) return;

            // An empty icon path skips loading; a failed load shows find_d.
            if (!TextUtils.isEmpty(device.icon)) {
                Glide.with(mContext)
                        .load("https://app.smarthome.example" + device.icon)
                        .error(Glide.with(mContext).load(R.drawable.find_d))
                        .into(mBinding.image);
            }
            mBinding.name.setText(device.name);
            // The selected flag drives the label's state-based drawables or colors, showing status
            // without changing its text.
            mBinding.tvState.setSelected(device.status);

            mBinding.getRoot().setOnClickListener(v -> {

                if (listener != null) {
                    // Sends record_id rather than the position.
                    listener.onItemClick(device.record_id);
                }

            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(String recordId);
    }
}
