/*
 * Shows a family list in a RecyclerView: rows are inflated from item_family through data binding,
 * each bound to one FamilyData, and row clicks go to an optional listener. update() keeps the
 * adapter's own copy of the list and sends the narrowest change notifications it can, falling back
 * to a full refresh only when the list shrinks.
 */
package com.brimeno.yx485.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.FamilyData
import com.brimeno.yx485.databinding.ItemFamilyBinding
import com.brimeno.yx485.util.setClickLimitListener

/**
 * 我的家庭列表
 */
class FamilyAdapter(private val mListener: OnItemClickListener? = null) :
    RecyclerView.Adapter<FamilyAdapter.BaseViewHolder>() {

    /**
     * 项点击监听
     */
    interface OnItemClickListener {
        /**
         * 项点击回调
         * @param position 所点项索引
         * @param familyData 家庭数据
         */
        fun onItemClicked(position: Int, familyData: FamilyData)
    }

    /**
     * 列表数据
     */
    private var mList: MutableList<FamilyData> = mutableListOf()

    /**
     * 视图持有者
     */
    inner class BaseViewHolder(val dataBinding: ItemFamilyBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    /**
     * 创建视图持有者
     * @param parent 视图父布局
     * @param viewType 视图类型
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val dataBinding: ItemFamilyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_family,
            parent,
            false
        )
        return BaseViewHolder(dataBinding)
    }

    /**
     * 绑定视图持有者
     * @param holder 视图持有者
     * @param position 当前项索引
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val info = mList[position]
        holder.dataBinding.familyData = info
        // The lambda captures this bind's position and item, so the listener receives the values
        // the row was last bound with.
        holder.dataBinding.clItem.setClickLimitListener {
            mListener?.onItemClicked(position, info)
        }
    }

    /**
     * 获取列表项数量
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 刷新列表项
     * @param list 视图数据列表
     */
    @Synchronized
    fun update(list: List<FamilyData>) {
        // A shorter list replaces everything with a full refresh; otherwise rows are compared with
        // equals, differing ones are replaced and extra entries appended. Example: old size 3, new
        // size 5 differing at index 1 gives notifyItemChanged(1), then notifyItemInserted(3) and
        // (4); an identical list sends no notification.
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
}
