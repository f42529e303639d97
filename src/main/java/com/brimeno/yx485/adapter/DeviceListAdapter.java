/*
 * Lists devices from EditDeviceReplyBean, showing each one's name, online label and icon, and
 * wires two actions per row. The delete button hands the device's record_id to the
 * OnClickDeleteListener given through setDeleteListener, and tapping the row opens the device's
 * detail_url in WebViewActivity. mList is a public field read at bind time, so a caller that
 * replaces or edits it must notify the adapter itself.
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
import com.brimeno.yx485.bean.EditDeviceReplyBean;
import com.brimeno.yx485.databinding.DeviceItemListContentBinding;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
    private final Context mContext;
    public List<EditDeviceReplyBean.DataBean.DeviceBean> mList;

    private OnClickDeleteListener mDeleteListener;

    public void setDeleteListener(OnClickDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    public DeviceListAdapter(Context context, List<EditDeviceReplyBean.DataBean.DeviceBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceItemListContentBinding binding = DeviceItemListContentBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each holder is kept out of the recycle pool, so the listeners and images set in bindData
        // are not handed to another row's holder.
        holder.setIsRecyclable(false);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final DeviceItemListContentBinding mBinding;

        ViewHolder(DeviceItemListContentBinding itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
        }

        void bindData(int position) {
            EditDeviceReplyBean.DataBean.DeviceBean data = mList.get(position);

            // A blank name leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(data.name)) {
                mBinding.name.setText(data.name);
            }

            // The label follows is_online, with one fixed text for online and another for offline.
            mBinding.stae.setText(data.is_online ? "设备在线" : "设备离线");
            // The icon path is appended to a fixed host prefix, and the local find_d drawable is
            // shown if that load fails. With no icon path, nothing is loaded.
            if (!TextUtils.isEmpty(data.icon)) {
                Glide.with(mContext)
                        .load("https://app.vendor.example" + data.icon)
                        .error(
                                Glide.with(itemView.getContext())
                                        .load(R.drawable.find_d)
                        )
                        .into(mBinding.image);
            }


            //删除操作
            mBinding.deleteButton.setOnClickListener(view -> {
                // Delete is only reported here; removing the row from mList and refreshing the
                // list is up to the listener.
                if (mDeleteListener != null) {
                    mDeleteListener.onClickDelete(data.record_id);
                }
            });


            //详情
            mBinding.layoutContainer.setOnClickListener(view -> {
                // Rows without a detail URL ignore taps.
                if (!TextUtils.isEmpty(data.detail_url)) {
                    WebViewActivity.newIntent(mContext, data.detail_url, null);
                }
            });
        }
    }

    public interface OnClickDeleteListener {
        void onClickDelete(String recordId);
    }
}
