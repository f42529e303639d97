/*
 * Shows a pager whose pages are each a one-column grid RecyclerView listing the children of the
 * DeviceTypeData at that page's index. instantiateItem builds and adds the page, and destroyItem
 * removes it. The RecyclerView itself is the page key, so isViewFromObject compares the view with
 * that object. A tap on an item hands the listener the item's row within its page and the matching
 * child.
 */
package com.brimeno.yx485.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.DeviceTypeData
import com.brimeno.yx485.databinding.ItemDeviceTypeBinding
import com.brimeno.yx485.databinding.ItemDeviceTypeVpBinding

class SelectDeviceTypeAdapter(
    private val context: Context?,
    private val list: ArrayList<DeviceTypeData>,
    private val onItemClickListener: OnItemClickListener
) : PagerAdapter() {
    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemDeviceTypeVpBinding>(
            LayoutInflater.from(context),
            R.layout.item_device_type_vp,
            null,
            false
        )

        binding.itemDeviceTypeVpRv.grid(1).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<DeviceTypeData>(R.layout.item_device_type)
            onBind {
                // Bind the item view once via the generated static bind() and cache it on the holder
                val itemBinding: ItemDeviceTypeBinding =
                    if (viewBinding == null) {
                        // The binding is created on the first bind of a holder and reused on later
                        // rebinds of that recycled view.
                        val bound = ItemDeviceTypeBinding.bind(itemView)
                        viewBinding = bound
                        bound
                    } else {
                        viewBinding as ItemDeviceTypeBinding
                    }
                itemBinding.context = context
            }
            onClick(R.id.item_device_type) {
                // position is the page index captured when the page was built, and modelPosition
                // is the tapped row. For example, row 2 on page 1 passes list[1].children?.get(2).
                // If children is null, the listener receives null.
                if (list.size > position) {
                    onItemClickListener.onClick(
                        modelPosition,
                        list[position].children?.get(modelPosition)
                    )
                }
            }
        }
        // If the page index is out of range, no models are set and the grid stays empty.
        if (list.size > position) {
            binding.itemDeviceTypeVpRv.models = list[position].children
        }
        container.addView(binding.itemDeviceTypeVpRv)
        return binding.itemDeviceTypeVpRv
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    interface OnItemClickListener {
        fun onClick(position: Int, deviceTypeData: DeviceTypeData?)
    }
}
