/*
 * Binds consumable records to rows that show the name, the days used, a percentage bar and an
 * action button. A click on the button reaches the listener as onResetClick with the record id.
 * submitList replaces the whole backing list and redraws every row.
 */
package com.brimeno.yx485.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.ConsumableBean
import com.brimeno.yx485.databinding.ItemConsumableBinding
import kotlin.math.roundToInt

class ConsumableAdapter(
    private val listener: ConsumableActionListener
) : RecyclerView.Adapter<ConsumableAdapter.ConsumableViewHolder>() {

    private val consumables = mutableListOf<ConsumableBean.ConsumableInfo>()

    fun submitList(newConsumables: List<ConsumableBean.ConsumableInfo>) {
        consumables.clear()
        consumables.addAll(newConsumables)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumableViewHolder {
        val binding = ItemConsumableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConsumableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConsumableViewHolder, position: Int) {
        holder.bind(consumables[position])
    }

    override fun getItemCount(): Int = consumables.size

    inner class ConsumableViewHolder(
        private val binding: ItemConsumableBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(consumable: ConsumableBean.ConsumableInfo) {
            binding.tvConsumableName.text = consumable.consumable_name
            binding.tvUsedDays.text = binding.root.context.getString(R.string.used_days_format, consumable.used_time)
            
            // user_rate is a fraction: for example 0.456 becomes 45.6, which rounds to 46 and is
            // shown as "46%".
            val progress = (consumable.user_rate * 100).roundToInt()
            binding.progressIndicator.progress = progress
            binding.tvProgress.text = "%s%%".format(progress)

            // The label changes at a rate of 0.8, but both labels trigger the same reset call.
            binding.btnAction.text = if (consumable.user_rate >= 0.8) "更换" else "重置"
            binding.btnAction.setOnClickListener {
                listener.onResetClick(consumable.record_id)
            }

            // Hide divider for the last item
            binding.divider.visibility = if (layoutPosition == consumables.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
