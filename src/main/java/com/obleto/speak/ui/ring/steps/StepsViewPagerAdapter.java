/*
 * Supplies the three step pages to the ViewPager2 and keeps a lookup of the latest fragment for
 * each position. getItemCount reports the size of that lookup, so the page count comes from the
 * three entries put in the constructor, and it drops to 0 after clear().
 */
package com.obleto.speak.ui.ring.steps;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;

/**
 * Three fixed pages: 0 day, 1 week, 2 month. They are created in the constructor and created anew
 * by createFragment, which records the latest instance for each position.
 */
public class StepsViewPagerAdapter extends FragmentStateAdapter {
    String TAG = "HomeViewPagerAdapter";

    private SparseArray<Fragment> registeredFragments;

    public StepsViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >"+this);
        registeredFragments = new SparseArray<>();
        registeredFragments.put(0, DayStepsFragment.newInstance());
        registeredFragments.put(1, WeekStepsFragment.newInstance());
        registeredFragments.put(2, MonthStepsFragment.newInstance());
    }

    public Fragment getRegisteredFragment(int position) {
        if (registeredFragments == null) return null;
        return registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0: fragment = DayStepsFragment.newInstance(); break;
            case 1: fragment = WeekStepsFragment.newInstance(); break;
            case 2: fragment = MonthStepsFragment.newInstance(); break;
            // Positions other than 0 to 2 return null without touching the lookup.
            default: return null;
        }
        // This replaces the constructor's instance, so getRegisteredFragment returns the fragment
        // the pager actually displays at that position.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        if (registeredFragments == null) return 0;
        return registeredFragments.size();
    }

    public void clear() {
        if (registeredFragments != null) {
            registeredFragments.clear();
        }
    }
}
