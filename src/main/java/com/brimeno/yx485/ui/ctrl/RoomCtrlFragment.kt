/*
 * Drives a room climate control screen: it shows the room data held by the shared
 * RoomCtrlViewModel and turns user input into gateway commands. Each control changes the current
 * RoomData object in place, starts the matching network call in a lifecycle-bound scope, and
 * reposts the same object so the observer rebinds the view. Local changes stamp
 * LocalData.lastRefreshTime. A poll loop runs once per second and fetches fresh room info only
 * when about three seconds have passed since that stamp, so a server refresh does not overwrite a
 * change just made. The observer also auto-scrolls the mode strip unless the user has recently
 * touched it.
 */
package com.brimeno.yx485.ui.ctrl

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.king.view.arcseekbar.ArcSeekBar
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.base.RoomCtrlViewModelFactory
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.databinding.FraRoomCtrlBinding
import com.brimeno.yx485.net.getRoomInfo
import com.brimeno.yx485.net.setFreshAir
import com.brimeno.yx485.net.setMode
import com.brimeno.yx485.net.setPower
import com.brimeno.yx485.net.setSleep
import com.brimeno.yx485.net.setTemp
import com.brimeno.yx485.net.setTimer
import com.brimeno.yx485.net.setWindSpeed
import com.brimeno.yx485.net.ModeType
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.ClickAlphaListener
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.RoomUtils
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.setClickAlpha
import com.brimeno.yx485.util.setClickLimitListener
import com.brimeno.yx485.view.CustomPopupWindow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoomCtrlFragment : BaseFragmentV1<FraRoomCtrlBinding>(), ClickLimitListener, ClickAlphaListener {
    companion object {
        /**
         * Number of data updates after a touch before the mode strip scrolls automatically again.
         */
        private const val OBSERVE_COUNT = 2
        /**
         * Arc progress 0 maps to setTemp 16, and progress 8 gives setTemp 24.
         */
        private const val TEMP_OFFSET = 16
        /**
         * Bounds applied only by the plus and minus buttons.
         */
        private const val MAX_TEMP = 30
        private const val MIN_TEMP = 16
        /**
         * Compared against the whole-second count derived in startPoll.
         */
        private const val POLL_REFRESH_TIME = 3 // 距上次刷新 3 秒后重新拉取
    }

    /**
     * Scoped to the activity, so other fragments in it share the same room data.
     */
    private val viewModel: RoomCtrlViewModel by activityViewModels { RoomCtrlViewModelFactory() }
    /**
     * Pending debounced temperature request from the plus and minus buttons; each tap replaces it.
     */
    private var tempScope: AndroidScope? = null
    /**
     * Set once by startPoll, so a second call does not start another loop.
     */
    private var pollJob: Job? = null
    /**
     * Latest arc progress (setpoint minus TEMP_OFFSET), recorded while dragging and sent when the
     * drag ends or on a tap.
     */
    private var level: Int = 0
    private var resumeScrollingCount = -1 // -1 为初始状态,触摸滚动后置 0,数据更新 OBSERVE_COUNT 次后恢复自动滚动
    /**
     * Popup menu for the right nav button, created on first use and then reused.
     */
    private var mRightTopPlusPop: CustomPopupWindow? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Any touch resets the counter so data updates stop moving the strip while the user
        // scrolls it; returning false leaves the gesture to the scroll view.
        binding.hsv.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                    resumeScrollingCount = 0
                }
                else -> {}
            }
            false
        }

        binding.nb.setLeftClickListener { act.finish() }
        binding.nb.setRightClickListener { showDialog() }

        initCtrlViews()

        // Runs on every post, including the reposts this fragment makes after changing the same
        // object.
        viewModel.roomData.observe(viewLifecycleOwner) {
            binding.apply {
                roomData = it
                nb.title = it.name
                // Example: setTemp 24 gives arc progress 8, and fanSpeed 3 gives range progress 2.
                arcSeekBar.progress = (it.setTemp - TEMP_OFFSET).toFloat()
                rangeSeekBar.progress = it.fanSpeed - 1f

                // Trace: the first update at -1 scrolls and leaves the counter at 0, the next two
                // updates skip, and the third onward scrolls again; a touch resets the counter to
                // 0, giving the same two-update pause.
                if (resumeScrollingCount >= OBSERVE_COUNT || resumeScrollingCount == -1) {
                    // Posted so fullScroll runs after the newly bound views are laid out; modes
                    // with a typeCode at or above SONG_FENG's scroll right, the rest left.
                    hsv.post {
                        hsv.fullScroll(
                            if (it.mode >= ModeType.SONG_FENG.typeCode) View.FOCUS_RIGHT else View.FOCUS_LEFT
                        )
                    }
                }
                resumeScrollingCount++
            }
        }

        startPoll()
    }

    /**
     * Routes every button to viewClicked through either the click-limit or the click-alpha
     * listener, and wires the two sliders to their own commands.
     */
    private fun initCtrlViews() {
        binding.llSwitch.setClickLimitListener(this)
        // Rapid taps on these two are handled by the 300 ms debounce in viewClicked rather than by
        // a click limiter.
        binding.ivAdd.setClickAlpha(this)
        binding.ivLess.setClickAlpha(this)
        binding.tvCo2.setClickLimitListener(this)
        binding.tvPm25.setClickLimitListener(this)
        binding.tvHomeHumidity2.setClickLimitListener(this)
        binding.tvHomeTemp2.setClickLimitListener(this)
        binding.llZhiRe.setClickLimitListener(this)
        binding.llZhiLeng.setClickLimitListener(this)
        binding.llChuShi.setClickLimitListener(this)
        binding.llSongFeng.setClickLimitListener(this)
        binding.llXinFeng.setClickLimitListener(this)
        binding.llShuiMian.setClickLimitListener(this)
        binding.llJiaShi.setClickLimitListener(this)
        binding.llTimer.setClickLimitListener(this)
        binding.arcSeekBar.setOnChangeListener(object : ArcSeekBar.OnChangeListener {
            override fun onStartTrackingTouch(isCanDrag: Boolean) {}

            override fun onProgressChanged(progress: Float, max: Float, fromUser: Boolean) {
                // Only user drags are handled; each one stamps the refresh time so the poll waits
                // while the user is dragging.
                if (fromUser) {
                    LocalData.lastRefreshTime = curTime
                    level = progress.toInt()
                    viewModel.roomData.value?.let {
                        // Updates the shown setpoint live during the drag; nothing is sent until
                        // the drag stops or the user taps.
                        it.setTemp = level + TEMP_OFFSET
                        viewModel.roomData.postValue(it)
                    }
                }
            }

            override fun onStopTrackingTouch(isCanDrag: Boolean) {
                // Sends only when dragging was allowed; a tap goes through onSingleTapUp instead.
                if (isCanDrag) {
                    sendTemp(level)
                }
            }

            override fun onSingleTapUp() {
                sendTemp(level)
            }
        })

        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) { }
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) { }
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                val roomData = viewModel.roomData.value ?: return
                // Converts back to a 1-based speed, so progress 2 sends speed 3.
                val pro = (view?.leftSeekBar?.progress!! + 1).toInt()
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    // Unlike the other controls, this path does not change roomData, repost it or
                    // stamp lastRefreshTime.
                    setWindSpeed(gateway, roomData, pro, RoomUtils.isMaster(viewModel.roomData.value?.code)).await()
                }
                LogUtils.d("设置风速:$pro")
            }

        })
    }

    /**
     * Writes the setpoint into the shared room data, starts the request and reposts at once,
     * without waiting for the request to finish.
     */
    private fun sendTemp(level: Int) {
        val roomData = viewModel.roomData.value ?: return
        roomData.setTemp = this.level + TEMP_OFFSET
        LogUtils.d("设置温度:${level + TEMP_OFFSET}")
        scopeNetLife {
            val gateway = LocalData.familyData.value?.gateway ?: ""
            setTemp(gateway, roomData, level + TEMP_OFFSET).await()
        }
        viewModel.roomData.postValue(roomData)
    }

    override fun onClickLimit(view: View) {
        viewClicked(view)
    }

    override fun onClickAlpha(view: View) {
        viewClicked(view)
    }

    /**
     * Changes the relevant RoomData field first and then sends the command, so the UI shows the
     * new state before the gateway answers. The post and refresh stamp at the end run for every
     * branch, including the chart links and the timer picker.
     */
    private fun viewClicked(view: View) {
        val roomData = viewModel.roomData.value ?: return
        when (view) {
            binding.llSwitch -> {
                roomData.power = !roomData.power
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setPower(gateway, roomData).await()
                }
            }
            binding.ivAdd, binding.ivLess -> {
                if (view == binding.ivAdd) {
                    // Clamped: at 30 the plus button changes nothing and at 16 the minus button
                    // changes nothing, though the request below is still sent.
                    if (roomData.setTemp < MAX_TEMP) {
                        roomData.setTemp += 1
                    }
                } else if (roomData.setTemp > MIN_TEMP) {
                    roomData.setTemp -= 1
                }
                LogUtils.d("设置温度:${roomData.setTemp}")
                // Cancelling the earlier request and waiting 300 ms means three quick plus taps
                // from 24 send a single request for 27.
                tempScope?.cancel()
                tempScope = scopeNetLife {
                    delay(300) // 加入防抖
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setTemp(gateway, roomData, roomData.setTemp).await()
                }
            }
            binding.tvCo2 -> {
                goDataChart("二氧化碳","co2")
            }
            binding.tvPm25 -> {
                goDataChart("PM2.5","pm25")
            }
            binding.tvHomeHumidity2 -> {
                goDataChart("湿度","humidity")
            }
            binding.tvHomeTemp2 -> {
                goDataChart("温度","temp")
            }
            binding.llTimer -> {
                // Turning an active timer off sends duration 0, and the repost happens only after
                // the request returns.
                if(roomData.timerStatus){
                    roomData.timerStatus = false
                    scopeNetLife {
                        val gateway = LocalData.familyData.value?.gateway ?: ""
                        setTimer(gateway, roomData, roomData.timerStatus, 0f).await()
                        viewModel.roomData.postValue(roomData)
                        LocalData.lastRefreshTime = curTime
                    }
                }else{
                    // Otherwise the picker dialog sets the status and duration when confirmed.
                    showTimerPicker(roomData)
                }
            }

            binding.llXinFeng -> {
                roomData.freshAir = !roomData.freshAir
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setFreshAir(gateway, roomData).await()
                }
            }

            binding.llShuiMian -> {
                roomData.sleepMode = !roomData.sleepMode
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setSleep(gateway, roomData).await()
                }
            }

            else -> {
                // Only the mode views reach this branch; the last case falls back to ZHI_LENG.
                val modeType = when (view) {
                    binding.llZhiLeng -> ModeType.ZHI_LENG
                    binding.llZhiRe -> ModeType.ZHI_RE
                    binding.llChuShi -> ModeType.CHU_SHI
                    binding.llSongFeng -> ModeType.SONG_FENG
                    binding.llJiaShi -> ModeType.JIA_SHI
                    else -> ModeType.ZHI_LENG
                }
                // Picking a mode also switches the unit on locally.
                roomData.power = true
                roomData.mode = modeType.typeCode
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setMode(gateway, roomData, modeType).await()
                }
            }
        }

        viewModel.roomData.postValue(roomData)
        LocalData.lastRefreshTime = curTime
    }

    /**
     * Shows a confirm dialog holding a number wheel. wheelLayout is captured by the view handler
     * and read when the positive button fires, with 0.5 used if it is absent.
     */
    private fun showTimerPicker(roomData: RoomData){
        var wheelLayout: NumberWheelLayout? = null
        IAlertDialog.build(this)
            .setTitle(R.string.timed_off)
            .setContentView(R.layout.dialog_timer)
            .setCancelOutside(false)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color,null))
            .setNegClickListener{
                it.dismiss()
            }
            .setPosClickListener{ dialog ->
                roomData.duration = (wheelLayout?.wheelView?.currentItem as Float?) ?: 0.5f
                roomData.timerStatus = true
                scopeNetLife {
                    val gateway = LocalData.familyData.value?.gateway ?: ""
                    setTimer(gateway, roomData, roomData.timerStatus, roomData.duration).await()
                }
                viewModel.roomData.postValue(roomData)
                LocalData.lastRefreshTime = curTime
                dialog.dismiss()
                LogUtils.d("设置定时:${roomData.duration}")
            }
            .setDismissible(false)
            .setAlpha(1f)
            .setPosButtonTextColor(resources.getColor(R.color.btn_blue,null))
            .setOnViewHandler { holder, _ ->
                wheelLayout = holder.getView(R.id.wheel_option)
                wheelLayout?.labelView?.textSize = 16f
                wheelLayout?.labelView?.setTextColor(act.getColor(R.color.login_btn_color))
            }
            .show()
    }

    private fun startPoll() {
        if (pollJob == null) {
            var scope: AndroidScope? = null
            // launchWhenResumed pauses the loop while the fragment is not resumed, and the loop
            // ends once the activity is finishing.
            pollJob = lifecycleScope.launchWhenResumed {
                while (!act.isFinishing) {
                    val lastTime = LocalData.lastRefreshTime
                    val sub = (curTime - lastTime)
                    // Trace: sub 2500 gives 3 - 2 = 1, so no fetch; sub 3200 gives 0 and fetches;
                    // larger gaps are clamped to 0. Any user action restamps the time and
                    // postpones the next fetch.
                    val result = (POLL_REFRESH_TIME - sub / 1000).coerceAtLeast(0L)
                    if (result == 0L) {
                        // Cancels any earlier fetch still in flight, so at most one poll result is
                        // pending.
                        scope?.cancel()
                        scope = scopeNetLife {
                            // The fetch runs in a child coroutine, so the stamp below is set
                            // without waiting for it, which spaces the fetches by the poll
                            // interval.
                            launch {
                                // Skipped when there is no room data or record id yet.
                                viewModel.roomData.value?.recordId?.let {
                                    viewModel.roomData.postValue(getRoomInfo(it).await())
                                }
                            }
                            LocalData.lastRefreshTime = curTime
                        }
                    }
                    delay(1000)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fra_room_ctrl

    private fun showDialog() {
        // Created once; the click listeners below are set again on every show.
        if (mRightTopPlusPop == null) {
            mRightTopPlusPop = CustomPopupWindow(act, R.layout.room_ctrl_popup, CustomPopupWindow.TYPE_FULL_SCREEN)
        }
        mRightTopPlusPop?.showAtLocation(
            view, Gravity.TOP or Gravity.END, 0,0
        )
        mRightTopPlusPop?.contentView?.findViewById<View>(R.id.tv_device_info)?.let {
            it.setClickLimitListener {
                closeRightTopPop()
                // Device info page for this room's record id, or with nothing appended if there is
                // none.
                val url = "https://app.vendor.example/#/DeviceInfo/" + (viewModel.roomData.value?.recordId ?: "")
                act.clearGoTo(WebActivity.getNewWebIntent(act, url, "设备信息"))
            }
        }
        mRightTopPlusPop?.contentView?.findViewById<View>(R.id.tv_edit_name)?.let {
            it.setClickLimitListener {
                closeRightTopPop()
                // Navigates to the settings fragment, which shares the activity-scoped view model.
                findNavController().navigate(R.id.action_roomCtrlFragment_to_roomSettingFragment)
            }
        }
    }

    private fun closeRightTopPop(){
       // Dismisses only when showing, so calls made after the popup has closed do nothing.
       if(mRightTopPlusPop?.isShowing == true){
           mRightTopPlusPop?.dismiss()
       }
    }

    /**
     * Opens the chart page for this room, with type as the metric key in the path and typeName as
     * the page title.
     */
    private fun goDataChart(typeName:String,type:String){
        val roomData = viewModel.roomData.value
        act.clearGoTo(
            WebActivity.getNewWebIntent(
                act,
                "https://app.vendor.example/#/DataChart/" + roomData?.recordId + "/$type",
                typeName
            )
        )
    }
}
