/*
 * Pager adapter over a fixed fragment list. Before the list is used, it reuses fragments that
 * FragmentManager already holds, for example after the activity is recreated, so each page keeps
 * its existing fragment instead of a duplicate.
 */
package com.brimeno.yx485.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseMainPagerAdapter(private val fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mFragments: List<Fragment> = mutableListOf()

    override fun getItem(position: Int): Fragment {

        // Only the current page is resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * 设置fragment，优先复用FragmentManager中已有的fragment
     */
    fun setFragments(container: ViewGroup, fragments: MutableList<Fragment>) {
        val length = fragments.size
        for (i in 0..length-1) {
            var fragment = findFragment(container.id, i)
            if(fragment!=null){
                // The caller's list is changed in place.
                fragments[i] = fragment
            }
        }
        mFragments=fragments
    }

    /**
     * 按ViewPager生成的tag从FragmentManager查找已有的fragment
     */
    private fun findFragment(viewId: Int, position: Int): Fragment? {
        // getItemId defaults to the position, so page 2 of a container gives
        // "android:switcher:<container id>:2".
        val tag = makeFragmentName(viewId, getItemId(position))
        return fm.findFragmentByTag(tag)
    }

    /**
     *  生成与FragmentPagerAdapter一致的fragment tag
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

}
