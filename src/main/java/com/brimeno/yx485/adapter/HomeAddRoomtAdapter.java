/*
 * Lists CityInfo entries from DefHomeRoomBean as room rows with a name. Only the room icon is
 * clickable, and a tap reports the row position to OnItemClickListener. The backing list can be
 * swapped through setdate and read back through getdate.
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

import com.brimeno.yx485.R;
import com.brimeno.yx485.bean.DefHomeRoomBean;

import java.util.List;

public class HomeAddRoomtAdapter extends RecyclerView.Adapter<HomeAddRoomtAdapter.RoomViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<DefHomeRoomBean.DataBean.CityInfo> roomList;//setdate/getdate
    private OnItemClickListener listener;
    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 构造方法，接收数据集合和点击监听器
    public HomeAddRoomtAdapter(List<DefHomeRoomBean.DataBean.CityInfo> roomList, OnItemClickListener listener) {
        this.roomList = roomList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件（itemView）
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_room_add, parent, false);
        return new RoomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        // Reads the room at this position. A blank name leaves the name view's existing text,
        // which on a reused holder may belong to an earlier room.
        DefHomeRoomBean.DataBean.CityInfo room = roomList.get(position);

        // 设置房间名称
        if (!TextUtils.isEmpty(room.name)) {
            holder.roomName.setText(room.name);
        }

        // 为图标设置点击监听（关键：让图标可点击）
        holder.room_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 触发外部传入的点击回调，传递当前位置
                if (listener != null) {
                    // The position passed on is the one captured at bind time.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }


    public List<DefHomeRoomBean.DataBean.CityInfo> getdate() {
        return roomList;
    }
    /**
     * Replaces the list reference without refreshing, so the caller must notify the adapter
     * afterwards for the rows to change.
     */
    public void setdate(List<DefHomeRoomBean.DataBean.CityInfo> date) {
        this.roomList = date;
    }

    // 自定义ViewHolder：缓存itemView中的子View，避免重复查找
    static class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView roomName;
        TextView deviceCount;
        ImageView room_icon;

        RoomViewHolder(@NonNull View itemView) {
            super(itemView);
            // 用itemView调用findViewById，绑定home_room_add.xml中的控件
            roomName = itemView.findViewById(R.id.room_name);
            room_icon = itemView.findViewById(R.id.room_icon);
            deviceCount = itemView.findViewById(R.id.device_count);
        }
    }
}
