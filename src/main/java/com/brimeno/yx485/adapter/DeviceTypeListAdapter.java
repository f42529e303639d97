/*
 * Renders device category nodes, the ChildrenBean entries under a DeviceTreeBean node, as rows
 * with an icon and a name. A tap hands the ChildrenBean itself, not its position, to
 * OnItemClickListener. Both the list and the listener are fixed at construction.
 */
package com.brimeno.yx485.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DeviceTreeBean;

import java.util.List;

/**
 * @description 设备分类节点
 */
public class DeviceTypeListAdapter extends RecyclerView.Adapter<DeviceTypeListAdapter.ViewHolder> {

    private final List<DeviceTreeBean.DataBean.ChildrenBean> mData;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(DeviceTreeBean.DataBean.ChildrenBean bean);
    }

    public DeviceTypeListAdapter(List<DeviceTreeBean.DataBean.ChildrenBean> data, OnItemClickListener listener) {
        this.mData = data;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_item_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are kept out of the recycle pool, so the per-row click listener and icon are not
        // handed to another row's holder.
        holder.setIsRecyclable(false);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView text;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            text = itemView.findViewById(R.id.text);
        }

        public void bindData(int position) {
            DeviceTreeBean.DataBean.ChildrenBean data = mData.get(position);

            // A null entry leaves the row unbound and without a click handler.
            if (data == null) {
                return;
            }

            // The name is only set when present, so a missing name leaves the layout's default
            // text.
            if (!TextUtils.isEmpty(data.name)) {
                text.setText(data.name);
            }

            // Only a null icon skips the load. Otherwise the path is joined to the fixed host
            // prefix, and a failed load shows find_d.
            if (data.icon != null) {
                Glide.with(icon.getContext())
                        .load("https://app.vendor.example" + data.icon)
                        .error(
                                Glide.with(icon.getContext())
                                        .load(R.drawable.find_d)
                        )
                        .into(icon);
            }

            // The listener receives the bean captured at bind time.
            itemView.setOnClickListener(view -> {

                if (mListener != null) {
                    mListener.onItemClick(data);
                }
            });
        }
    }
}
