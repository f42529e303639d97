/*
 * Fills a paged scene list built on BasePageAdapter: it supplies the item_scene layout and a
 * holder caching the name text and two containers, and convert() binds each slot. Slots with no
 * scene are hidden and made unclickable, while filled slots show the name and report clicks with
 * the adjusted position. In looping mode the item count is inflated so the pager has enough cells.
 */
package com.brimeno.yx485.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ckr.pageview.adapter.BasePageAdapter
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.SceneBean
import com.brimeno.yx485.util.setClickLimitListener
import kotlin.math.max

/**
 * 场景数据项适配器
 */
class ScenesAdapter(
    context: Context, private val space: Int,
    private var mOnItemClickListener: OnItemClickListener?
) : BasePageAdapter<SceneBean, ScenesAdapter.MainHolder>(context) {

    override fun getViewHolder(itemView: View, viewType: Int): MainHolder {
        return MainHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_scene
    }

    companion object {
        const val MIN_VALUE = 6
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // While looping, a non-empty list reports twice its size but never less than MIN_VALUE: 2
        // scenes give max(4, 6) = 6, 5 scenes give 10, and an empty list stays 0.
        if (mIsLooping) {
            return if (itemCount == 0) 0 else max(itemCount * 2, MIN_VALUE)
        }
        return itemCount
    }

    private var isShowDeleteIcon = false

    class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_name)
        val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.ll_item)


    }

    override fun convert(
        holder: MainHolder?,
        position: Int,
        originItem: SceneBean?,
        adjustedPosition: Int,
        item: SceneBean?
    ) {

        if (holder != null) {
            // A null item is an empty slot: the content is made INVISIBLE, keeping its space, and
            // listeners left on a recycled holder are removed.
            if (item == null) {
                holder.linearLayout.visibility = View.INVISIBLE
                holder.itemView.setOnLongClickListener(null)
                holder.itemView.setOnClickListener(null)
            } else {
                holder.linearLayout.visibility = View.VISIBLE
                // Every value of position % 3 gets half of space on the left and right.
                when (position % 3) {
                    0 -> {
                        holder.linearLayout.setPadding(space / 2, 0, space / 2, 0)
                    }
                    1 -> {
                        holder.linearLayout.setPadding(space / 2, 0, space / 2, 0)
                    }
                    2 -> {
                        holder.linearLayout.setPadding(space / 2, 0, space / 2, 0)
                    }
                }


                holder.textView.text = item.name




                holder.itemView.setClickLimitListener {
                    // The callback receives adjustedPosition, not the raw adapter position.
                    mOnItemClickListener?.onClick(adjustedPosition, item)
                }
            }
        }
    }


    inner class OnItemLongClickListener(position: Int) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            // Toggles the delete-icon flag and redraws all items; returning true consumes the long
            // press.
            isShowDeleteIcon = !isShowDeleteIcon
            notifyDataSetChanged()
            return true
        }

    }


    interface OnItemClickListener {
        fun onClick(position: Int, sceneBean: SceneBean)
    }
}
