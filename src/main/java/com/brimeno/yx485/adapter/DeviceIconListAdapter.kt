/*
 * Shows a row of device icons, loading each image through Glide from a remote path built from the
 * entry's icon field and falling back to a bundled drawable if the load fails. The list given at
 * construction is held by the adapter, onCreateViewHolder inflates the item binding, and the inner
 * holder fills it for each position.
 */
package com.brimeno.yx485.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.ModelRepleBean
import com.brimeno.yx485.databinding.ItemDeviceIconBinding

class DeviceIconListAdapter(val list: List<ModelRepleBean.DataBean.DeviceInfosBean>?,context: Context) : RecyclerView.Adapter<DeviceIconListAdapter.DeviceIconView>() {

    private var mContext: Context
    private var mList:List<ModelRepleBean.DataBean.DeviceInfosBean>? = null

    init {
        mContext = context
        mList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceIconView {
        return DeviceIconView(ItemDeviceIconBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: DeviceIconView, position: Int) {
        // Marking the holder non-recyclable keeps it from being reused for another position, so
        // each holder stays tied to the row it was bound to.
        holder.setIsRecyclable(false);
        holder.bindView(position)
    }

    /**
     * A null list yields zero rows rather than an error.
     */
    override fun getItemCount(): Int = mList?.size ?: 0

    inner class DeviceIconView(val binding: ItemDeviceIconBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            var item = mList?.get(position)
            item?.let {
                // A null or empty icon path skips the load entirely, leaving the image view as
                // inflated.
                if (!TextUtils.isEmpty(item.device_icon)) {
                    Glide.with(mContext)
                        .load("https://app.example" + it.device_icon)
                        .error(Glide.with(mContext).load(R.drawable.find_d))
                        .into(binding.ivDeviceIcon)
                }

            }
        }
    }
}
