/*
 * Feeds a ViewPager2 with one HomeFragment per HomeInfo, each built by HomeFragment.newInstance
 * from the entry at that page index.
 */
package com.brimeno.yx485.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brimeno.yx485.bean.HomeResultBean;
import com.brimeno.yx485.home.HomeFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStateAdapter {

    private List<HomeResultBean.HomeInfo> mlist;

    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<HomeResultBean.HomeInfo> list) {
        super(fragmentActivity);
        this.mlist = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HomeFragment.newInstance(mlist.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never called for it.
        return mlist == null ? 0 : mlist.size();
    }

}
