/*
 * Shows the rooms of the selected family in a one-column list, with an edit mode for deleting
 * rooms. A change of selFamilyId sets up pull-to-refresh and starts it. The refresh fetches family
 * data and posts it into LocalData.familyData. The familyData observer copies the rooms, derives
 * each room's flags from its code and hands the list to the adapter. Item taps go through
 * clickHandler by view id and list position: tapping an item opens room control, the switch
 * toggles power, and delete asks for confirmation before calling deleteRoom.
 */
package com.brimeno.yx485.ui.room

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentWithVM
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.databinding.FraRoomBinding
import com.brimeno.yx485.databinding.ItemRoomBinding
import com.brimeno.yx485.net.delRoom
import com.brimeno.yx485.net.getFamilyData
import com.brimeno.yx485.net.setPower
import com.brimeno.yx485.ui.bind.BindActivity
import com.brimeno.yx485.ui.ctrl.RoomCtrlMainActivity
import com.brimeno.yx485.ui.main.MainActivity
import com.brimeno.yx485.util.RoomUtils
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.getClearTopIntent
import com.brimeno.yx485.util.setClickLimitListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomFragment : BaseFragmentWithVM<FraRoomBinding>() {

    /**
     * Backing list for the adapter; it is cleared and refilled on each non-empty familyData
     * emission.
     */
    private val resourceRoomDataList = mutableListOf<RoomData>()
    /**
     * Keeps the delete dialog that is showing, so opening a new one can dismiss the old one first.
     */
    private var dialog: IAlertDialog? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // 新增房间
        binding.nb.setLeftClickListener {
            act.clearGoTo(BindActivity::class.java)
        }
        binding.nb.setRightClickListener {
            // Flips the adapter's edit mode, which fires the onToggle callback below.
            binding.rv.bindingAdapter.toggle()
        }

        binding.llAdd.setClickLimitListener {
            act.clearGoTo(BindActivity::class.java)
        }
        initRooms()
    }

    private fun initRooms() {
        binding.rv.grid(1)
            .divider {
                setDrawable(R.drawable.divider_horizontal)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<RoomData>(R.layout.item_room)

                // Listeners are reassigned on every bind, so an item only swaps between normal and
                // edit behaviour when it is rebound; that is why onToggle calls notifyItemChanged.
                onBind {
                    val itemRoomBinding = getBinding<ItemRoomBinding>()
                    if (binding.rv.bindingAdapter.toggleMode) {
                        // In edit mode the item and switch listeners are cleared, so only the
                        // delete icon reacts.
                        itemRoomBinding.clItem.setOnClickListener(null)
                        itemRoomBinding.ivSwitch.setOnClickListener(null)
                        itemRoomBinding.ivDel.setClickLimitListener {
                            clickHandler(R.id.iv_del, modelPosition)
                        }
                    } else {
                        // 直接设置点击事件
                        itemRoomBinding.clItem.setClickLimitListener {
                            // clickHandler looks the position up in familyData's room list, which
                            // is the list the adapter models are copied from, in the same order.
                            clickHandler(R.id.cl_item, modelPosition)
                        }
                        itemRoomBinding.ivSwitch.setClickLimitListener {
                            clickHandler(R.id.iv_switch, modelPosition)
                        }
                    }
                }

                onToggle { position, toggleMode, allChecked ->
                    binding.page.isEnabled = !toggleMode
                    // 切换RoomData的编辑状态
                    getModel<RoomData>(position).isEditMode = toggleMode
                    binding.rv.bindingAdapter.notifyItemChanged(position)
                    setToggleModeDisplay(toggleMode)
                    // Set to Long.MAX_VALUE while editing and to 0 when editing ends.
                    LocalData.lastRefreshTime = if (toggleMode) Long.MAX_VALUE else 0L

                }
            }

        // 获取选中家庭的房间
        LocalData.selFamilyId.observe(this) {
            // Null or blank ids are ignored; every other id registers the refresh handler again
            // and triggers it at once.
            if (!it.isNullOrBlank()) {
                binding.page.onRefresh {
                    scope {
                        val familyDataResponse = getFamilyData().await()
                        // Posting the response triggers the familyData observer below, which
                        // rebuilds the list.
                        LocalData.familyData.postValue(familyDataResponse)
                    }
                }.autoRefresh()
            }
        }

        // 接口返回其家庭的房间数据后对列表进行刷新
        LocalData.familyData.observe(this) { familyData ->
            familyData?.room?.let { rooms ->
                if (rooms.isEmpty()) {
                    // An empty room list only swaps in the placeholder and leaves the previous
                    // models untouched; a null room list changes nothing at all.
                    binding.ivNoRoom.visibility = View.VISIBLE
                    binding.rv.visibility = View.GONE
                } else {
                    resourceRoomDataList.clear()
                    resourceRoomDataList.addAll(rooms)
                    for (roomData in resourceRoomDataList) {
                        // Each room's edit flag follows the current toggle mode, so rooms loaded
                        // during editing still show the delete state.
                        roomData.isEditMode = binding.rv.bindingAdapter.toggleMode
                        roomData.isInfrared = RoomUtils.isInfrared(roomData.code)
                        roomData.isWaterPlc = RoomUtils.isWaterSystem(roomData.code)
                        roomData.isTH = RoomUtils.isTH(roomData.code)
                        // onlineStr is only written for online rooms; offline rooms keep whatever
                        // value they already had.
                        if (roomData.isOnline) roomData.onlineStr = "在线"
                    }
                    binding.rv.models = resourceRoomDataList
                    binding.ivNoRoom.visibility = View.GONE
                    binding.rv.visibility = View.VISIBLE
                }
            }
        }

    }

    fun setToggleModeDisplay(toggleMode: Boolean) {
        binding.nb.setRightBtnText(if (toggleMode) R.string.finish else R.string.edit)
        binding.nb.setRightBtnTextColor(if (toggleMode) R.color.login_btn_color else R.color.main_text_color)
        (act as MainActivity).hideBottomTabBar(toggleMode)
    }

    fun clickHandler(viewId: Int, position: Int) {
        LocalData.lastRefreshTime = curTime
        // Returns without acting when there is no family data or no room list.
        val roomData = LocalData.familyData.value?.room?.get(position) ?: return
        when (viewId) {
            R.id.cl_item -> {
                // 进入房间控制详情
                val intent = act.getClearTopIntent(RoomCtrlMainActivity::class.java)
                intent.putExtra(RoomCtrlMainActivity.ROOM_DATA, roomData)
                act.clearGoTo(intent)
                LogUtils.i("onItemClicked:  $roomData")
            }

            R.id.iv_switch -> {
                // 关闭开启房间
                roomData.power = !roomData.power
                scopeNetLife {
                    // Falls back to an empty gateway serial when the family has none.
                    val gatewaySn = LocalData.familyData.value?.gateway ?: ""
                    setPower(gatewaySn, roomData).await()
                }
                // Reposts the same familyData value right away, without waiting for the request,
                // so the observer redraws the list with the flipped power state.
                LocalData.familyData.postValue(LocalData.familyData.value)
            }

            R.id.iv_del -> {
                // 删除房间
                showDelDialog(roomData)
            }
        }
    }

    private fun showDelDialog(roomData: RoomData) {
        // Only one delete dialog is kept open at a time.
        dialog?.dismiss()  // 销毁之前的弹窗
        // The outside-touch and dismiss settings below mean only the two buttons close the dialog.
        dialog = IAlertDialog.build(this).setTitle(R.string.hint)
            .setMessage(R.string.del_msg)
            .setCancelOutside(false)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setNegClickListener { dialog2: DialogInterface ->
                dialog2.dismiss()
            }
            .setDismissible(false).setAlpha(1.0f)
            .setPosButtonText(R.string.del)
            .setPosButtonTextColor(resources.getColor(R.color.warning, null))
            .setPosClickListener { dialog1: DialogInterface ->
                dialog1.dismiss()
                LogUtils.d("删除房间 " + roomData.name + " - " + roomData.homeId)
                deleteRoom(roomData)
            }
        dialog?.show()
    }

    /**
     * 删除房间逻辑
     */
    fun deleteRoom(roomData: RoomData) {
        scopeDialog(cancelable = false) {
            // scopeDialog shows a non-cancelable progress dialog while the request runs; the toast
            // and the time reset only happen after the await returns.
            delRoom(arrayListOf(roomData)).await()
            TipUtils.toast(getString(R.string.delete_success))
            LocalData.lastRefreshTime = 0L
        }
    }

    override fun getLayoutId() = R.layout.fra_room
}
