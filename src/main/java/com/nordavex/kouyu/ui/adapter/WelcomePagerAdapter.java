/*
 * Feeds ViewPager2 the guide pages in list order: each position returns the fragment already at
 * that index of the given list, and the page count is the list's size.
 */
package com.nordavex.kouyu.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The guide's pages, one fragment each.
 */
public class WelcomePagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> list;

    public WelcomePagerAdapter(@NonNull FragmentActivity activity, List<Fragment> list) {
        super(activity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
