/*
 * Supplies ViewPager2 with a fixed set of fragments copied from the constructor list, so later
 * changes to that list do not change the pages.
 */
package com.brimeno.yx485.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainHomePagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();

    public MainHomePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments.clear();
        mFragments.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions past the copied list get a blank Fragment rather than an exception.
        if(position >= mFragments.size()) {
            return new Fragment();
        }
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
