/*
 * Lists rooms with their name and device count, and tapping the count opens RoomSetDeviceActivity
 * for that room. Holders are recycled, so every bind sets the name, the count, the click listener
 * and the divider explicitly.
 */
package com.brimeno.yx485.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DeviceRoomListBean;
import com.brimeno.yx485.room.RoomSetDeviceActivity;

import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it without a check.
     */
    private List<DeviceRoomListBean.RoomBean> roomList;

    public RoomAdapter(List<DeviceRoomListBean.RoomBean> roomList) {
        this.roomList = roomList;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        DeviceRoomListBean.RoomBean roomBean = roomList.get(position);
        // 设置房间名称
        if (!TextUtils.isEmpty(roomBean.name)) {
            holder.roomName.setText(roomBean.name);
        } else {
            // Clears the text so a recycled holder does not keep a previous room's name.
            holder.roomName.setText("");
        }
        // 设置设备数量
        int number = roomBean.devices == null ? 0 : roomBean.devices.size();
        holder.deviceCount.setText(number + "个设备");
        // The lambda captures this bind's roomBean and count, and passes the room's record_id, the
        // count and the name as the extras "roomid", "number" and "name".
        holder.deviceCount.setOnClickListener(view -> {
            Intent intent = new Intent(holder.deviceCount.getContext(), RoomSetDeviceActivity.class);
            intent.putExtra("roomid", roomBean.record_id);
            intent.putExtra("number", number);
            intent.putExtra("name", roomBean.name);
            holder.deviceCount.getContext().startActivity(intent);
        });

        // 设置底部横线的可见性
        if (position == roomList.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView roomName;
        TextView deviceCount;
        View bottomLine;

        RoomViewHolder(View view) {
            super(view);
            roomName = view.findViewById(R.id.room_name);
            deviceCount = view.findViewById(R.id.device_count);
            bottomLine = view.findViewById(R.id.bottom_line);
        }
    }

}
