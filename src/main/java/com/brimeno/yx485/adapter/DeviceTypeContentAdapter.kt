/*
 * Lists device categories, each row showing a subtitle and a nested three-column grid of that
 * category's child device types. Each bind builds a fresh DeviceTypeListAdapter for the row's
 * children. Tapping a child packs its fields into a Bundle and hands that, with the child's steps,
 * to ResetActivity.newIntent. The outer adapter holds the list given at construction and the
 * Context used for inflating, grid layout and navigation.
 */
package com.brimeno.yx485.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimeno.yx485.bean.DeviceTreeBean
import com.brimeno.yx485.databinding.ItemDeviceTypeContentBinding
import com.brimeno.yx485.device.view.ResetActivity

class DeviceTypeContentAdapter(
    val list: List<DeviceTreeBean.DataBean>?,
    context: Context
) :
    RecyclerView.Adapter<DeviceTypeContentAdapter.DeviceTypeListView>() {

    private var mContext: Context
    private var mList: List<DeviceTreeBean.DataBean>? = null

    init {
        mContext = context
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeListView {
        return DeviceTypeListView(
            ItemDeviceTypeContentBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DeviceTypeListView, position: Int) {
        // Because rows are not recycled, each holder keeps the nested grid it built for its own
        // position instead of being rebound elsewhere.
        holder.setIsRecyclable(false);
        holder.bindView(position)
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    inner class DeviceTypeListView(val binding: ItemDeviceTypeContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val item = mList?.get(position)
            item?.let {
                // A null or empty name leaves the subtitle as inflated rather than clearing it.
                if (!TextUtils.isEmpty(item.name)) {
                    binding.tvSubtitle.text = item.name
                }
                // A new nested adapter and click listener are created on every bind; a null
                // clicked child is dropped by the let, so navigation only runs with a real child.
                val adapter = DeviceTypeListAdapter(item.children,object : DeviceTypeListAdapter.OnItemClickListener{
                    override fun onItemClick(item: DeviceTreeBean.DataBean.ChildrenBean?) {
                        item?.let {
                            gotoDeviceBind(item)
                        }
                    }
                })
                // Span count 3 lays the children out three per row, so for example seven children
                // fill three rows of 3, 3 and 1.
                binding.rvDeviceTypeList.layoutManager = GridLayoutManager(mContext, 3)
                binding.rvDeviceTypeList.adapter = adapter
            }
        }
    }

    /**
     * Copies six of the child's fields into the Bundle under fixed keys, three booleans and three
     * strings, while steps travels as a separate argument to newIntent.
     */
    private fun gotoDeviceBind(item: DeviceTreeBean.DataBean.ChildrenBean) {
        var bundle = Bundle()
        bundle.putBoolean("isMaster",item.is_master)
        bundle.putBoolean("bluetooth",item.bluetooth)
        bundle.putBoolean("need_device_code",item.need_device_code)
        bundle.putString("device_type_id",item.record_id)
        bundle.putString("blue_code",item.blue_code)
        bundle.putString("device_name",item.name)
        ResetActivity.newIntent(mContext,bundle,item.steps)
    }
}
