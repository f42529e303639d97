/*
 * Builds the main screen: a pager of four tab fragments joined to a bottom tab bar with custom tab
 * views, an add panel tied to the first tab, and the loading of shared data into LocalData live
 * values. initView wires the pager and tabs, then calls initAddPanel, loadLocalData and startPoll
 * in turn. The poll writes LocalData.familyData every few seconds, and the observer set up in
 * loadLocalData turns each new family city into a weather request. The poll only starts refreshing
 * once loadLocalData has put a selected family id into LocalData.selFamilyId.
 */
package com.brimeno.yx485.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.drake.net.utils.scopeNetLife
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.BaseMainPagerAdapter
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.ActMainBinding
import com.brimeno.yx485.databinding.ItemBottomTabBinding
import com.brimeno.yx485.net.checkVersion
import com.brimeno.yx485.net.getAllFamilyData
import com.brimeno.yx485.net.getCurrentUserData
import com.brimeno.yx485.net.getDeviceTypes
import com.brimeno.yx485.net.getFamilyData
import com.brimeno.yx485.net.getWeather
import com.brimeno.yx485.net.getWelcome
import com.brimeno.yx485.ui.bind.BindActivity
import com.brimeno.yx485.ui.find.FindFragment
import com.brimeno.yx485.ui.home.HomeFragment
import com.brimeno.yx485.ui.mine.MineFragment
import com.brimeno.yx485.ui.room.RoomFragment
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.setClickLimitListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * 主页：首页、房间、发现、我的 四个标签
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<ActMainBinding>() {

    override fun getLayoutId() = R.layout.act_main

    override fun initView(savedInstanceState: Bundle?) {
        // The list order fixes each tab's position; index 0 is the home page, which the page
        // listener in initAddPanel relies on to show the add button.
        val fragments = mutableListOf<Fragment>(HomeFragment(), RoomFragment(), FindFragment(), MineFragment())
        val adapter = BaseMainPagerAdapter(supportFragmentManager)
        adapter.setFragments(binding.viewPager, fragments)
        // A limit equal to the page count, here 4, keeps every page's fragment alive once created
        // instead of rebuilding it when the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, so it must come after the adapter is
        // set and before getTabAt below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val titles = arrayOf("首页", "房间", "发现", "我的")
        val icons = intArrayOf(R.drawable.ic_nav_home, R.drawable.ic_room_manage, R.drawable.ic_nav_discover, R.drawable.ic_nav_mine)
        // Titles and icons are paired by index with the fragments; a missing tab makes getTabAt
        // return null, and the safe call skips it.
        for (i in titles.indices) {
            val tab = ItemBottomTabBinding.inflate(layoutInflater)
            tab.tvTitle.text = titles[i]
            tab.tabImage.setImageResource(icons[i])
            binding.tabLayout.getTabAt(i)?.customView = tab.root
        }
        // The familyData observer is registered in loadLocalData, and the poll only runs once the
        // activity is resumed, so the observer is already in place for the first refresh.
        initAddPanel()
        loadLocalData()
        startPoll()
    }

    /** 首页右上角的添加面板：添加房间（绑定面板）、添加场景，点遮罩关闭 */
    private fun initAddPanel() {
        // The add button is shown only while page 0 is selected and removed from layout on the
        // other three pages.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.ivAdd.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
        binding.ivAdd.setClickLimitListener { binding.isAddShow = true }
        findViewById<View>(R.id.cl_mask).setOnClickListener { binding.isAddShow = false }
        binding.llAddRoom.setClickLimitListener {
            binding.isAddShow = false
            clearGoTo(BindActivity::class.java)
        }
        binding.llAddScene.setClickLimitListener {
            binding.isAddShow = false
            // The family id is read at tap time, so the scene page opens for whichever family is
            // selected then.
            clearGoTo(WebActivity.getNewWebIntent(this, "https://appv2.example/#/scene/:${LocalData.selFamilyId.value}", "添加场景"))
        }
    }

    /** 读取各标签页使用的数据：用户、家庭列表与默认家庭、欢迎语、设备类型、版本，家庭城市变化时读取天气 */
    private fun loadLocalData() {
        // User, family list and selected id are set in this order in one coroutine, so a non-blank
        // selFamilyId, which the poll waits for, appears only after both requests have succeeded.
        scopeNetLife {
            val user = getCurrentUserData().await()
            LocalData.userData.value = user
            LocalData.allFamily.value = getAllFamilyData(false).await().toMutableList()
            LocalData.selFamilyId.value = user.defaultHomeId
        }
        // Each of these three requests runs in its own scope, independent of the others and of the
        // user chain above.
        scopeNetLife { LocalData.welcomeData.value = getWelcome().await() }
        scopeNetLife { LocalData.deviceTypeData.value = getDeviceTypes().await() }
        scopeNetLife { LocalData.appVersionData.value = checkVersion().await() }
        // Remembers the last city weather was asked for, so the 3-second family refreshes only
        // cause a weather request when the city actually changes: two refreshes both with city A
        // give one request.
        var weatherCity: String? = null
        // Bound to this activity's lifecycle; a null family or a blank city is ignored.
        LocalData.familyData.observe(this) { family ->
            if (family == null || family.city.isBlank() || family.city == weatherCity) return@observe
            weatherCity = family.city
            scopeNetLife { LocalData.weatherData.value = getWeather(family.city, family.recordId).await() }
        }
    }

    /** 房间编辑时隐藏底部标签栏 */
    fun hideBottomTabBar(hide: Boolean) {
        binding.tabLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * 每 3 秒刷新当前家庭（房间及其开关）；操作房间时 LocalData.lastRefreshTime 推迟刷新，编辑房间时暂停，删除后立即刷新
     */
    private fun startPoll() {
        // launchWhenResumed suspends the loop while the activity is not resumed, so it does not
        // poll in the background; the loop ends once the activity is finishing.
        lifecycleScope.launchWhenResumed {
            while (!isFinishing) {
                // Example: with lastRefreshTime at 10000 and checks at 11000, 12000 and 13000,
                // only the check at 13000 reaches the 3000 gap and refreshes; moving
                // lastRefreshTime forward postpones the next refresh.
                if (curTime - LocalData.lastRefreshTime >= 3000 && !LocalData.selFamilyId.value.isNullOrBlank()) {
                    // Stamped before the request starts, so a slow reply does not bring on a
                    // second request within the next 3 seconds.
                    LocalData.lastRefreshTime = curTime
                    scopeNetLife { LocalData.familyData.value = getFamilyData().await() }
                }
                // With a 1-second tick, a refresh lands between 3 and 4 seconds after the last
                // stamp.
                delay(1000)
            }
        }
    }
}
