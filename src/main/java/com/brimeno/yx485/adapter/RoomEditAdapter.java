/*
 * Lists rooms in an edit mode: each row shows the room name and device count, and tapping the room
 * icon reports that room's record_id to the delete listener.
 */
package com.brimeno.yx485.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.bean.DeviceRoomListBean;
import com.brimeno.yx485.databinding.RoomItemEditBinding;

import java.util.List;

public class RoomEditAdapter extends RecyclerView.Adapter<RoomEditAdapter.ViewHolder> {
    private final OnDeleteClickListener mDeleteClickListener;
    /**
     * getData returns this same list instance, so callers that remove a room from it must notify
     * the adapter themselves; it must be non-null because the count and the bind read it
     * unchecked.
     */
    private final List<DeviceRoomListBean.RoomBean> mData;

    public RoomEditAdapter(List<DeviceRoomListBean.RoomBean> data, OnDeleteClickListener listener) {
        mData = data;
        mDeleteClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoomItemEditBinding binding = RoomItemEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DeviceRoomListBean.RoomBean info = mData.get(position);
        // 设置房间名称
        holder.binding.roomName.setText(info.name);
        // 设置删除房间事件
        holder.binding.roomIcon.setOnClickListener(view -> {
            if (mDeleteClickListener != null) {
                mDeleteClickListener.onDeleteClick(info.record_id);
            }
        });

        // 设置设备数量
        int deviceNum = info.devices==null? 0: info.devices.size();
        String deviceStr = String.format("%s个设备", deviceNum);
        holder.binding.deviceCount.setText(deviceStr);

        // 设置底部横线的可见性
        holder.binding.bottomLine.setVisibility((position == mData.size() - 1) ? View.INVISIBLE: View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<DeviceRoomListBean.RoomBean> getData() {
        return mData;
    }

    /**
     * 删除房间点击监听器
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String roomId);
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches its views without findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoomItemEditBinding binding;

        ViewHolder(RoomItemEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
