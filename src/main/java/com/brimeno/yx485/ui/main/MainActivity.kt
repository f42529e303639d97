package com.brimeno.yx485.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.BaseMainPagerAdapter
import com.brimeno.yx485.databinding.ActMainBinding
import com.brimeno.yx485.databinding.ItemBottomTabBinding
import com.brimeno.yx485.ui.find.FindFragment
import com.brimeno.yx485.ui.home.HomeFragment
import com.brimeno.yx485.ui.mine.MineFragment
import com.brimeno.yx485.ui.room.RoomFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页：首页、房间、发现、我的 四个标签
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<ActMainBinding>() {

    override fun getLayoutId() = R.layout.act_main

    override fun initView(savedInstanceState: Bundle?) {
        val fragments = mutableListOf<Fragment>(HomeFragment(), RoomFragment(), FindFragment(), MineFragment())
        val adapter = BaseMainPagerAdapter(supportFragmentManager)
        adapter.setFragments(binding.viewPager, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val titles = arrayOf("首页", "房间", "发现", "我的")
        val icons = intArrayOf(R.drawable.ic_nav_home, R.drawable.ic_room_manage, R.drawable.ic_nav_discover, R.drawable.ic_nav_mine)
        for (i in titles.indices) {
            val tab = ItemBottomTabBinding.inflate(layoutInflater)
            tab.tvTitle.text = titles[i]
            tab.tabImage.setImageResource(icons[i])
            binding.tabLayout.getTabAt(i)?.customView = tab.root
        }
    }

    /** 房间编辑时隐藏底部标签栏 */
    fun hideBottomTabBar(hide: Boolean) {
        binding.tabLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }
}
