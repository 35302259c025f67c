package com.obleto.speak.ui.ring.heart;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;

/**
 * Pager for three fixed pages: 0 day, 1 week, 2 month. A fresh fragment is built whenever the
 * pager asks for a position, and the latest one for each position is held.
 */
public class HeartViewPagerAdapter extends FragmentStateAdapter {

    String TAG = "HomeViewPagerAdapter";
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public HeartViewPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);
        registeredFragments.put(0,DayHeartFragment.newInstance());
        registeredFragments.put(1,WeekHeartFragment.newInstance());
        registeredFragments.put(2,MonthHeartFragment.newInstance());
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments == null ? null : registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0: fragment = DayHeartFragment.newInstance(); break;
            case 1: fragment = WeekHeartFragment.newInstance(); break;
            default: fragment = MonthHeartFragment.newInstance(); break;
        }
        if (registeredFragments != null) registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return registeredFragments == null ? 0 : registeredFragments.size();
    }

    /**
     * After clear, getItemCount is 0, so the pager asks for no page.
     */
    public void clear() {
        if (registeredFragments != null)
            registeredFragments.clear();
    }
}
