/*
 * Grid version of the room device list: each cell shows name, status text, an icon fetched by
 * Glide from a fixed host plus the icon path, and an optional power switch. mContext is captured
 * in onCreateViewHolder and used later by bindView for Glide and WebViewActivity.newIntent, so a
 * holder must be created before it is bound. Switch changes reach OnItemCheckedListener as
 * position and new state, and cell taps pass a non-empty detail_url to WebViewActivity.newIntent.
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
import com.brimeno.yx485.bean.HomeDefBean;
import com.brimeno.yx485.databinding.ItemGridelistTopBinding;
import com.brimeno.yx485.webview.WebViewActivity;

import java.util.List;

public class TopDevicegridAdapter extends RecyclerView.Adapter<TopDevicegridAdapter.DeviceViewHolder> {

    private final List<HomeDefBean.DataBean.RoomBean.DevicesBean> devices;
    /**
     * Package-private and may be null; the toggle callback checks for null before each call.
     */
    OnItemCheckedListener onItemCheckedListener;
    private Context mContext;

    public TopDevicegridAdapter(List<HomeDefBean.DataBean.RoomBean.DevicesBean> devices, OnItemCheckedListener onItemCheckedListener) {
        this.devices = devices;
        this.onItemCheckedListener = onItemCheckedListener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemGridelistTopBinding mBinding = ItemGridelistTopBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new DeviceViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.setIsRecyclable(false); // 禁止复用
        holder.bindView(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return devices == null ? 0 : devices.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        ItemGridelistTopBinding mBinding;

        public DeviceViewHolder(ItemGridelistTopBinding v) {
            super(v.getRoot());
            this.mBinding = v;
        }

        public void bindView(int position) {
            // Entries are not null-checked here; a null device throws NullPointerException on the
            // next line.
            HomeDefBean.DataBean.RoomBean.DevicesBean device = devices.get(position);

            mBinding.name.setText(device.name);
            // This text is always replaced by one of the two branches below before the cell is
            // drawn.
            mBinding.stae.setText(device.temperature + "℃" + "｜" + device.humidity + "%");

            // Only a null path is skipped; an empty path still sends a request to the bare host,
            // and no fallback image is set on failure.
            if (device.icon != null) {
                Glide.with(mContext)
                        .load("https://app.smarthome.example" + device.icon)
                        .into(mBinding.image);
            }

            if (device.show_online) {
                mBinding.stae.setText(device.is_online ? "设备在线" : "设备离线");
            } else {
                // Example: temperature 21 and humidity 60 give "21℃ ｜60%"; "%%" yields the literal
                // percent sign.
                mBinding.stae.setText(String.format("%s℃ ｜%s%%", device.temperature, device.humidity));
            }

            if (device.show_power) {
                mBinding.toggle.setVisibility(View.VISIBLE);
                // Only power == 1 counts as on; any other value shows the switch off.
                mBinding.toggle.setChecked(device.power == 1);
                // The lambda captures position from this bind, which holds because the holder is
                // never recycled into another position.
                mBinding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onChecked(position, isChecked);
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
