/*
 * Drives a room climate-control screen: it binds shared room state to a temperature arc and a
 * fan-speed slider, sends power and fan-speed changes over the network, and polls the room's
 * latest state. All reads and writes go through viewModel.roomData, whose observer redraws the
 * controls, so user actions and poll results reach the UI the same way. Both stamp
 * LocalData.lastRefreshTime, which the poll loop reads to decide when the next fetch is due.
 */
package com.brimeno.yx485.ui.ctrl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.base.RoomCtrlViewModelFactory
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.databinding.FraSubRoomCtrlBinding
import com.brimeno.yx485.net.getRoomInfo
import com.brimeno.yx485.net.setPower
import com.brimeno.yx485.net.setWindSpeed
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.ClickAlphaListener
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.RoomUtils
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubRoomCtrlFragment : BaseFragmentV1<FraSubRoomCtrlBinding>(), ClickLimitListener, ClickAlphaListener {

    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * any other fragment that requests it from the same activity.
     */
    private val viewModel by activityViewModels<RoomCtrlViewModel> {
        RoomCtrlViewModelFactory()
    }

    companion object {
        /**
         * 预设温度最小值
         */
        private const val MIN_TEMP = 16

        /**
         * 预设温度偏移量
         */
        private const val TEMP_OFFSET = 16

        /**
         * 预设温度最大值
         */
        private const val MAX_TEMP = 30

        /**
         * 监控观察次数
         */
        private const val OBSERVE_COUNT = 2

        /**
         * 定时任务刷新时间,单位秒
         */
        private const val POLL_REFRESH_TIME = 3
    }

    override fun getLayoutId() = R.layout.fra_sub_room_ctrl

    private var level = 0

    private var tempScope: AndroidScope? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

        binding.nb.setLeftClickListener {
            act.finish()
        }

        binding.nb.setRightClickListener {
            findNavController().navigate(R.id.action_subRoomCtrlFragment_to_roomSettingFragment)
        }

        initCtrlViews()

        viewModel.roomData.observe(viewLifecycleOwner) {
            binding.roomData = it
            binding.nb.title = it.name

            // The arc's progress is the set temperature minus TEMP_OFFSET, so a set temperature of
            // 26 shows as progress 10.
            binding.arcSeekBar.setProgress(-TEMP_OFFSET + it.setTemp)
            // The slider is zero-based while fan values start at 1, so fanValue 3 becomes progress
            // 2; onStopTrackingTouch adds the 1 back.
            binding.rangeSeekBar.setProgress(it.fanValue.toFloat() - 1)
        }

        startPoll()

    }

    private fun initCtrlViews() {
        binding.llSwitch.setClickLimitListener(this)
        binding.tvHomeHumidity2.setClickLimitListener(this)
        binding.tvHomeTemp2.setClickLimitListener(this)

        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            // The fan speed is sent only when the drag ends, not on every change, and roomData is
            // not updated locally; the new value appears once a poll returns it.
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                val roomData = viewModel.roomData.value ?: return
                // Progress 0 maps to wind speed 1, reversing the offset applied in the observer.
                val wind = (view!!.leftSeekBar.progress + 1).toInt()
                LogUtils.e("设置风速:${wind}")
                scopeNetLife {
                    setWindSpeed(
                        LocalData.familyData.value?.gateway ?: "",
                        roomData,
                        wind,
                        RoomUtils.isMaster(viewModel.roomData.value?.code)
                    ).await()
                }
            }
        })
    }

    override fun onClickLimit(view: View) {
        viewClicked(view)
    }

    override fun onClickAlpha(view: View) {
        viewClicked(view)
    }

    /**
     * View点击
     *
     * @param view View
     */
    private fun viewClicked(view: View) {
        // Nothing happens until room state has been loaded.
        val roomData = viewModel.roomData.value ?: return

        if (view == binding.llSwitch) {
            // The flag is flipped on the shared object before the request, so the switch redraws
            // as soon as the value is posted below, without waiting for the server.
            roomData.power = !roomData.power

            /**
             * 设置状态
             */
            scopeNetLife {
                setPower(LocalData.familyData.value?.gateway ?: "", roomData).await()
            }
        } else if (view == binding.tvHomeHumidity2) {
            goDataChart("湿度", "humidity")
        } else if (view == binding.tvHomeTemp2) {
            goDataChart("温度", "temp")
        }

        // Re-posting makes the observer rebind, and stamping the refresh time makes the poll loop
        // wait a full POLL_REFRESH_TIME before fetching again.
        viewModel.roomData.postValue(roomData)
        LocalData.lastRefreshTime = curTime
    }


    private var pollJob: Job? = null

    /**
     * 启动轮询任务
     */
    private fun startPoll() {
        // initView runs for every new view, but lifecycleScope belongs to the fragment, so this
        // guard keeps a single poll loop per fragment instance.
        if (pollJob == null) {
            // The loop pauses while the fragment is not resumed, ends once the activity is
            // finishing, and checks once a second.
            pollJob = lifecycleScope.launchWhenResumed {
                var autoJob: AndroidScope? = null

                while (!act.isFinishing) {
                    val lastRefreshTime = LocalData.lastRefreshTime
                    // Whole elapsed seconds are subtracted from the period: 1500 ms since the last
                    // refresh gives 3 - 1 = 2, so no fetch; 3200 ms gives 3 - 3 = 0 and a fetch
                    // starts.
                    val secondsToNextRefresh = (POLL_REFRESH_TIME - (curTime - lastRefreshTime) / 1000).coerceAtLeast(0L)

                    //刷新
                    if (secondsToNextRefresh == 0L) {

                        // Any fetch still pending is cancelled, so at most one request from this
                        // loop runs at a time.
                        autoJob?.cancel()

                        autoJob = scopeNetLife {
                            launch {
                                val roomData = viewModel.roomData.value ?: return@launch
                                // Rooms without a recordId are never fetched, and the result
                                // replaces the whole RoomData object.
                                roomData.recordId?.let {
                                    val roomDataNow = getRoomInfo(it).await()
                                    viewModel.roomData.postValue(roomDataNow)
                                }
                            }

                            // This is set as soon as the fetch is launched, not when it completes,
                            // so the next fetch is due three seconds after this one began.
                            LocalData.lastRefreshTime = curTime
                        }
                    }

                    delay(1000)
                }
            }
        }
    }

    /**
     * DataChart用于显示折现
     *
     * @param typeName String 折线图名字
     * @param type String 折线图类型
     */
    private fun goDataChart(typeName: String, type: String) {
        // The chart page is addressed by the room's recordId and the type key, and typeName is
        // passed along with it.
        act.clearGoTo(
            WebActivity.getNewWebIntent(
                act, "https://app.vendor.example/#/DataChart/" + viewModel.roomData.value?.recordId + "/" + type, typeName
            )
        )
    }

}
