/*
 * Lists devices that can be added to a room, showing each device's icon and name with an add
 * button that passes the device to the listener. Because holders are recycled, each bind sets the
 * name, the icon and the listener again. Icons come from a fixed host plus the device's icon path,
 * falling back to find_d on error or when the path is null.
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
import com.brimeno.yx485.bean.RoomDeviceDetailBean;

import java.util.List;

public class RoomDeviceAdapter extends RecyclerView.Adapter<RoomDeviceAdapter.DeviceViewHolder> {

    /**
     * Null is allowed and counts as zero rows; binding reads it without a check and relies on
     * getItemCount keeping positions within it.
     */
    private List<RoomDeviceDetailBean.RoomDeviceList.RoomDevice> devices;
    private OnItemClickListener listener;

    public RoomDeviceAdapter(List<RoomDeviceDetailBean.RoomDeviceList.RoomDevice> devices, OnItemClickListener listener) {
        this.devices = devices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_device_item, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        RoomDeviceDetailBean.RoomDeviceList.RoomDevice device = devices.get(position);
        if (!TextUtils.isEmpty(device.name)) {
            holder.deviceName.setText(device.name);
        } else {
            // An empty or null name clears the text so a reused holder does not show another
            // device's name.
            holder.deviceName.setText("");
        }
        if (device.icon!= null) {
            Glide.with(holder.deviceIcon.getContext()).load("https://app.vendor.example"+device.icon).error(
                    Glide.with(holder.deviceIcon.getContext()).load(R.drawable.find_d)
            ).into(holder.deviceIcon);
        } else {
            // Clearing first cancels a pending request for this view, which could otherwise finish
            // later and replace the find_d image.
            Glide.with(holder.deviceIcon.getContext()).clear(holder.deviceIcon);
            holder.deviceIcon.setImageResource(R.drawable.find_d);
        }
        // Only taps on the deviceadd button are reported, and a null listener leaves the tap
        // unhandled.
        holder.deviceadd.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(device);
            }
        });


    }

    @Override
    public int getItemCount() {
        if(devices == null) {
            return 0;
        }
        return devices.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RoomDeviceDetailBean.RoomDeviceList.RoomDevice device);
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        ImageView deviceIcon;
        TextView deviceName;
        ImageView deviceadd;

        public DeviceViewHolder(@NonNull View view) {
            super(view);
            deviceIcon = view.findViewById(R.id.deviceIcon);
            deviceName = view.findViewById(R.id.deviceName);
            deviceadd = view.findViewById(R.id.deviceadd);
        }
    }
}
