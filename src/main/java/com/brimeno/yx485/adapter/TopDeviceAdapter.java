/*
 * Shows a list of room devices as rows, each with an icon fetched by Glide from a fixed host plus
 * the device's icon path, a name, a status line and an optional power switch. onCreateViewHolder
 * stores the parent's Context in mContext, and bind later uses it for Glide and
 * WebViewActivity.newIntent, so binding relies on a holder having been created first. Switch
 * changes go out through OnItemCheckedListener as the bound position plus the new state. Row taps
 * pass detail_url to WebViewActivity.newIntent when it is non-empty.
 */
package com.brimeno.yx485.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.HomeDefBean;
import com.brimeno.yx485.databinding.ItemListTopBinding;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.List;

public class TopDeviceAdapter extends RecyclerView.Adapter<TopDeviceAdapter.DeviceViewHolder> {

    private List<HomeDefBean.DataBean.RoomBean.DevicesBean> devices;
    private OnItemCheckedListener listener;
    private Context mContext;

    public TopDeviceAdapter(List<HomeDefBean.DataBean.RoomBean.DevicesBean> devices, OnItemCheckedListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemListTopBinding binding = ItemListTopBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool, so the toggle and click listeners set in
        // bind, which capture position and device, stay with the item they were made for.
        holder.setIsRecyclable(false);
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return devices == null ? 0 : devices.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {

        ItemListTopBinding mBinding;

        public DeviceViewHolder(ItemListTopBinding v) {
            super(v.getRoot());
            this.mBinding = v;
        }

        public void bind(int position) {
            HomeDefBean.DataBean.RoomBean.DevicesBean device = devices.get(position);
            // A null entry leaves the row as inflated, with no text, image or listeners set.
            if (device == null) return;

            // With no icon path no request is made and the image keeps its layout default; if a
            // request fails, find_d is shown instead.
            if (!TextUtils.isEmpty(device.icon)) {
                Glide.with(mContext)
                        .load("https://app.smarthome.example" + device.icon)
                        .error(Glide.with(mContext).load(R.drawable.find_d))
                        .into(mBinding.image);
            }
            mBinding.name.setText(device.name);
            // When show_online is false the row shows climate data instead, e.g. temperature 23
            // and humidity 45 give "23℃ ｜45%", since "%%" prints a literal percent sign.
            if (device.show_online) {
                mBinding.stae.setText(device.is_online ? "设备在线" : "设备离线");
            } else {
                mBinding.stae.setText(String.format("%s℃ ｜%s%%", device.temperature, device.humidity));
            }

            if (device.show_power) {
                mBinding.toggle.setVisibility(View.VISIBLE);
                // The checked state is set before this bind attaches its listener, so only a
                // listener left from an earlier bind of this holder can fire here.
                mBinding.toggle.setChecked(device.power == 1);
                mBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (listener != null) {
                        // Reports the position captured at bind time, not the device, so the
                        // receiver must look the device up in its own list.
                        listener.onChecked(position, isChecked);
                    }
                });
            } else {
                mBinding.toggle.setVisibility(View.GONE);
            }

            mBinding.getRoot().setOnClickListener(v -> {
                if (!TextUtils.isEmpty(device.detail_url)) {
                    WebViewActivity.newIntent(mContext, device.detail_url, null);
                }
            });
        }
    }

    public interface OnItemCheckedListener {
        void onChecked(int postion, Boolean isChecked);
    }
}
