/*
 * Supplies the day, week and month oxygen fragments to a ViewPager2 at positions 0, 1 and 2. The
 * page count is the number of registered fragments: three after construction and zero after clear.
 * createFragment builds a new fragment only for a position that is already registered, and returns
 * null otherwise.
 */
package com.obleto.speak.ui.ring.oxygen;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;

/**
 * FragmentStateAdapter content
 **/
public class OxygenViewPagerAdapter extends FragmentStateAdapter {
    String TAG = "HomeViewPagerAdapter";
    /**
     * All three pages are built up front in the constructor at positions 0 (day), 1 (week) and 2
     * (month). createFragment builds a fresh instance each time and stores it here in place of the old one.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public OxygenViewPagerAdapter(FragmentManager fragmentManager,
                                  Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);
        registeredFragments.put(0, DayOxygenFragment.newInstance());
        registeredFragments.put(1, WeekOxygenFragment.newInstance());
        registeredFragments.put(2, MonthOxygenFragment.newInstance());
    }


    /**
     * Returns the fragment last stored for the position, or null for positions outside 0 to 2 or
     * after clear.
     */
    public Fragment getRegisteredFragment(int position) {
        if (registeredFragments == null) {
            return null;
        }
        return registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        if (getRegisteredFragment(position) == null) {
            return null;
        }
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = DayOxygenFragment.newInstance();
                break;
            case 1:
                fragment = WeekOxygenFragment.newInstance();
                break;
            // Any registered position other than 0 and 1 gets the month page.
            default:
                fragment = MonthOxygenFragment.newInstance();
                break;
        }
        registeredFragments.put(position, fragment);
        return fragment;
    }


    @Override
    public int getItemCount() {
        if (registeredFragments == null) {
            return 0;
        }
        return registeredFragments.size();
    }

    /**
     * Empties the registry, which drops the page count to zero and makes createFragment return
     * null for every position.
     */
    public void clear() {
        if (registeredFragments != null) {
            registeredFragments.clear();
        }
    }
}
