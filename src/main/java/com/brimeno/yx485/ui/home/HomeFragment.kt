/*
 * Drives the home screen: it binds the current user, weather and welcome data from shared LiveData
 * holders in LocalData, and shows a scene pager and a one-column room grid. Choosing a family in
 * LocalData.selFamilyId triggers a pull-to-refresh that loads family data and posts it to
 * LocalData.familyData. That observer then fills the room grid or shows an empty placeholder. Room
 * clicks reach clickHandler, which reads the same LocalData.familyData value by position, so the
 * grid and the handler must index one list.
 */
package com.brimeno.yx485.ui.home

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.R
import com.brimeno.yx485.adapter.ScenesAdapter
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.bean.SceneBean
import com.brimeno.yx485.databinding.FraHomeBinding
import com.brimeno.yx485.databinding.ItemRoomBinding
import com.brimeno.yx485.net.getFamilyData
import com.brimeno.yx485.net.setPower
import com.brimeno.yx485.ui.bind.BindActivity
import com.brimeno.yx485.ui.ctrl.RoomCtrlMainActivity
import com.brimeno.yx485.ui.mine.UserInfoActivity
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.getClearTopIntent
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.dp
import com.brimeno.yx485.util.circleImg
import com.brimeno.yx485.util.setClickLimitListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : BaseFragmentV1<FraHomeBinding>() {
    override fun getLayoutId() = R.layout.fra_home

    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        LocalData.userData.observe(viewLifecycleOwner) {
            binding.userData = it
            binding.ivAvatar.circleImg("${LocalData.apiHost.avatarHost}${it?.photo}")
        }
        // When weather is null, the temperature text is left unchanged, but binding.weatherData is
        // still set to null.
        LocalData.weatherData.observe(viewLifecycleOwner) {
            it?.now?.let {
                // For a temp of 26 this gives "26℃", and both spans below cover only index 2 to 3,
                // the degree sign. AbsoluteSizeSpan's true flag makes 23 a dip size.
                val tempStr = "${it.temp}℃"
                val spanStr = SpannableString(tempStr)
                // Shrink and raise the degree sign
                spanStr.setSpan(
                    AbsoluteSizeSpan(23, true), spanStr.length - 1, spanStr.length, SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanStr.setSpan(
                    SuperscriptSpan(), spanStr.length - 1, spanStr.length, SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvTemp.text = spanStr
            }
            binding.weatherData = it
        }
        LocalData.welcomeData.observe(viewLifecycleOwner) {
            binding.welcomeData = it
        }
        // These run after the observers above are registered, so each init adds its own observers
        // and listeners to the same view lifecycle.
        initScenes()
        initRooms()
        initUserInfo()

        binding.ivAvatar.setClickLimitListener {
            act.clearGoTo(UserInfoActivity::class.java)
        }
        binding.llAdd.setClickLimitListener {
            act.clearGoTo(BindActivity::class.java)
        }
        binding.tvDay.text = getDay()
        binding.tvWeek.text = getDayOfTheWeek()
    }

    private fun initUserInfo() {
        LocalData.userData.observe(viewLifecycleOwner) {
            binding.userData = it
        }
    }

    private lateinit var scenesAdapter: ScenesAdapter
    /**
     * Scene clicks only log the position and bean, and trigger no action.
     */
    object OnSceneItemClickListener : ScenesAdapter.OnItemClickListener {
        override fun onClick(position: Int, sceneBean: SceneBean) {
            LogUtils.i("onClick: $position,$sceneBean")
        }
    }

    private fun initScenes() {
        val list = mutableListOf(
            SceneBean("回家模式"), SceneBean("一键全关"), SceneBean("离家模式"), SceneBean("睡眠模式"), SceneBean("电影")
        )
        // The 20.dp argument is converted to pixels through the project's dp extension.
        scenesAdapter = ScenesAdapter(act, 20.dp, OnSceneItemClickListener)
        binding.pageView.setAdapter(scenesAdapter)
        scenesAdapter.updateAll(list.toList())
    }

    private fun initRooms() {
        // grid(1) gives a single column. The GRID divider with includeVisible also draws dividers
        // along the outer edges.
        binding.rv.grid(1).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<RoomData> { R.layout.item_room }
            // Row clicks pass modelPosition, the index into the model list, which clickHandler
            // uses against familyData.value.room.
            onBind {
                var binding = getBinding<ItemRoomBinding>()
                binding.clItem.setOnClickListener {
                    clickHandler(R.id.cl_item, modelPosition)
                }
                binding.ivSwitch.setClickLimitListener {
                    clickHandler(R.id.iv_switch, modelPosition)
                }
            }
        }

        // A null or blank family id starts no refresh. Otherwise the refresh block is installed
        // and started at once, and the loaded data reaches the UI only through the familyData
        // observer.
        LocalData.selFamilyId.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                binding.page.onRefresh {
                    scope {
                        val familyData = getFamilyData().await()

                        LocalData.familyData.postValue(familyData)
                    }
                }.autoRefresh()
            }
        }
        // One list is shared across observer calls and is cleared before each refill, so the grid
        // holds only the latest rooms.
        val tempList = mutableListOf<RoomData>()
        LocalData.familyData.observe(viewLifecycleOwner) { data ->
            binding.tvLocation.text =
                if (data?.city.isNullOrBlank()) getString(R.string.no_location) else data?.city
            // A null room list leaves the grid and placeholder as they were. An empty list hides
            // the grid and shows the placeholder.
            data?.room?.let { room ->
                if (room.isEmpty()) {
                    binding.ivNoRoom.visibility = View.VISIBLE
                    binding.rv.visibility = View.GONE
                } else {
                    tempList.clear()
                    tempList.addAll(room)
                    binding.rv.setModels(tempList)
                    binding.ivNoRoom.visibility = View.GONE
                    binding.rv.visibility = View.VISIBLE
                }
            }
        }
    }

    fun clickHandler(
        viewId: Int, position: Int
    ) {
        // Every click, of either kind, stamps LocalData.lastRefreshTime with curTime.
        LocalData.lastRefreshTime = curTime
        when (viewId) {
            R.id.cl_item -> {
                // This opens the room screen with the clicked room in the ROOM_DATA extra, using
                // the clear-top intent helper.
                LocalData.familyData.value?.room?.get(position)?.let {
                    val intent = act.getClearTopIntent(RoomCtrlMainActivity::class.java)
                    intent.putExtra(RoomCtrlMainActivity.ROOM_DATA, it)
                    act.clearGoTo(intent)
                    LogUtils.i("onItemClicked:  $it")
                }
            }

            R.id.iv_switch -> {
                LocalData.familyData.value?.room?.get(position)?.let {
                    // The power flag is flipped on the shared room object itself. setPower is then
                    // sent with the family's gateway, or an empty string when it is null.
                    it.power = !it.power
                    scopeNetLife {
                        val gateway = LocalData.familyData.value?.gateway.orEmpty()
                        setPower(gateway, it).await()
                    }
                    // Reposting the same familyData value makes its observers run again, so the
                    // grid rebinds with the new power state.
                    LocalData.familyData.postValue(LocalData.familyData.value)
                }
            }
        }
    }

    private fun getDayOfTheWeek(): String {
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example, Wednesday
        // gives 4 - 1 = 3, which selects the fourth entry of the array.
        var w = calendar[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return week[w]
    }

    /**
     * The "M.dd" pattern has no leading zero for the month but pads the day, so March 5 gives
     * "3.05".
     */
    private fun getDay(): String {
        return SimpleDateFormat("M.dd", Locale.getDefault()).format(Date())
    }
}
