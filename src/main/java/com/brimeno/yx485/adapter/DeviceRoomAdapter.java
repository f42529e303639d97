/*
 * Offers rooms as a single-choice checkbox list. mSelectedPosition holds the one checked row, or
 * -1 when none is checked. Each checkbox change rewrites it and redraws all rows, and
 * getSelectedRoom turns it back into a RoomBean for the caller.
 */
package com.brimeno.yx485.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DeviceRoomListBean;

import java.util.List;

public class DeviceRoomAdapter extends RecyclerView.Adapter<DeviceRoomAdapter.ViewHolder> {
    public List<DeviceRoomListBean.RoomBean> mList;
    /**
     * -1 means no room is chosen; any other value is a row index into mList.
     */
    public int mSelectedPosition = -1;

    public DeviceRoomAdapter(List<DeviceRoomListBean.RoomBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.device_room_content, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final CheckBox checkBox;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        public void bindData(int position) {
            DeviceRoomListBean.RoomBean data = mList.get(position);
            if (data == null) {
                return;
            }

            if (!TextUtils.isEmpty(data.name)) {
                name.setText(data.name);
            }

            // The box state is derived only from mSelectedPosition, so a redraw makes every row
            // agree with the stored choice.
            checkBox.setChecked(position == mSelectedPosition);
            // Checking a box makes its row the selection, and unchecking it clears the selection
            // to -1. notifyDataSetChanged then rebinds every row from the new value.
            checkBox.setOnCheckedChangeListener((button, checked) -> {

                if (checked) {
                    mSelectedPosition = position;
                } else {
                    mSelectedPosition = -1;
                }

                notifyDataSetChanged();
            });
        }
    }


    public DeviceRoomListBean.RoomBean getSelectedRoom() {
        // Returns null when nothing is chosen, the list is empty, or the saved index no longer
        // fits the list. For example, index 4 returns null after the list has shrunk to three
        // rooms.
        if (mList.isEmpty() || mSelectedPosition == -1 || mList.size() <= mSelectedPosition) {
            return null;
        }

        return mList.get(mSelectedPosition);
    }
}
