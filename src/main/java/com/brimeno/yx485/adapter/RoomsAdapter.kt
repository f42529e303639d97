/*
 * Shows a family's rooms in a RecyclerView with one edit-mode flag shared by every row. Each row
 * binds its RoomData plus that flag, and its body, switch and delete views report clicks to
 * separate callbacks. update() merges a new list into the adapter's copy, while removeRoom() drops
 * one room, writes the list back into LocalData.familyData and redraws.
 */
package com.brimeno.yx485.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brimeno.yx485.R
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.databinding.ItemRoomBinding
import com.brimeno.yx485.util.setClickLimitListener

/**
 * 房间列表
 */
class RoomsAdapter(private val mListener: OnItemClickListener? = null) :
    RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    interface OnItemClickListener {
        /**
         * 项点击事件
         * @param position 所点项索引
         * @param roomInfo 房间数据
         */
        fun onItemClicked(position: Int, roomInfo: RoomData)

        /**
         * 开关点击事件
         * @param position 所点项索引
         * @param roomInfo 房间数据
         */
        fun onSwitchClicked(position: Int, roomInfo: RoomData)

        /**
         * 删除房间点击事件
         * @param position 所点项索引
         * @param roomInfo 房间数据
         */
        fun onDelClicked(position: Int, roomInfo: RoomData)
    }

    // 设置编辑模式
    fun setEditMode(on: Boolean) {
        if (isEditMode != on) {
            isEditMode = on
        }
        // The whole list refreshes even when the flag is unchanged, so every visible row rebinds
        // and reads the current flag.
        notifyDataSetChanged()
    }

    // 获取当前的模式
    fun isEditMode(): Boolean {
        return isEditMode
    }

    /**
     * 编辑模式
     */
    private var isEditMode: Boolean = false

    /**
     * 列表数据
     */
    private var mList: MutableList<RoomData> = mutableListOf()

    inner class RoomViewHolder(val binding: ItemRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 房间列表项填充数据方法
         */
        fun bind(info: RoomData) {
            binding.vm = info
            // The flag is read at bind time, which is why setEditMode must refresh rows for a
            // change to show.
            binding.editMode = isEditMode
            // Applies bound values immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous room or mode.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val dataBinding: ItemRoomBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_room,
            parent,
            false
        )
        return RoomViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val info = mList[position]
        holder.bind(info)
        holder.binding.clItem.setClickLimitListener {
            mListener?.onItemClicked(position, info)
        }
        holder.binding.ivSwitch.setClickLimitListener {
            mListener?.onSwitchClicked(position, info)
        }
        holder.binding.ivDel.setClickLimitListener {
            mListener?.onDelClicked(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @Synchronized
    fun update(list: List<RoomData>) {
        // Same merge as the family list: a shorter list triggers a full refresh; otherwise changed
        // indexes are replaced and extra ones appended, and two equal lists of size 2 send
        // nothing.
        if (list.size < mList.size) {
            mList.clear()
            mList.addAll(list)
            notifyDataSetChanged()
        } else {
            for (i in list.indices) {
                if (i < mList.size) {
                    if (mList[i] != list[i]) {
                        mList[i] = list[i]
                        notifyItemChanged(i)
                    }
                } else {
                    mList.add(list[i])
                    notifyItemInserted(i)
                }
            }
        }
    }

    fun removeRoom(roomData: RoomData) {
        // remove() deletes the first entry equal to roomData and does nothing if none matches.
        mList.remove(roomData)
        val newList = mutableListOf<RoomData>()
        mList.forEach {
            newList.add(it)
        }
        LocalData.familyData.run {
            val familyValue = value
            // The room field is set to this adapter's own mutable list, so later update() or
            // removeRoom() calls also change it; if familyData holds null, nothing is assigned and
            // null is posted.
            familyValue?.room = mList
            postValue(familyValue)
        }
        notifyDataSetChanged()
    }
}
