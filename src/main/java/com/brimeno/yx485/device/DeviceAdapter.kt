/*
 * Displays a list of devices, each as a header row showing its name and type above a nested list
 * of its consumables. submitList replaces the whole backing list and triggers a full refresh. Each
 * bind then creates a fresh ConsumableAdapter for that device and passes it the same listener, so
 * consumable actions from every row reach one handler.
 */
package com.brimeno.yx485.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimeno.yx485.bean.ConsumableBean
import com.brimeno.yx485.databinding.ItemDeviceHeaderBinding

class DeviceAdapter(private val listener: ConsumableActionListener) :
    RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    private val devices = mutableListOf<ConsumableBean.DeviceInfo>()
    /**
     * Copies the given items into the adapter's own list, so later edits to the caller's list are
     * not seen until the next call.
     */
    fun submitList(newDevices: List<ConsumableBean.DeviceInfo>) {
        devices.clear()
        devices.addAll(newDevices)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ItemDeviceHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.bind(devices[position])
    }

    override fun getItemCount() = devices.size
    inner class DeviceViewHolder(private val binding: ItemDeviceHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(device: ConsumableBean.DeviceInfo) {
            binding.tvDeviceName.text = device.device_name
            binding.tvDeviceType.text = device.device_type_name
            // The divider is shown only when the device has at least one consumable.
            if (device.consumables.isEmpty()) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

            // Setup Consumables RecyclerView
            val consumableAdapter = ConsumableAdapter(listener)
            binding.rvConsumables.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvConsumables.adapter = consumableAdapter
            consumableAdapter.submitList(device.consumables)
        }
    }
}
