/*
 * Supplies a ViewPager2 with pages from a position-keyed sparse array that the constructor fills
 * once, so the page order is fixed there: position 0 SpeakMainFragment8, 1 MoreFragment8, 2
 * MyFragment8. createFragment returns the stored instance, and getRegisteredFragment returns the
 * same object for that position. getItemCount follows the array's size, so clear() makes the count
 * zero.
 */
package com.obleto.speak.ui.theme8.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.theme8.SpeakMainFragment8;
import com.obleto.speak.ui.theme8.more.MoreFragment8;
import com.obleto.speak.ui.theme8.my.MyFragment8;

public class HomeViewPagerAdapter8 extends FragmentStateAdapter {
    String TAG = "HomeViewPagerAdapter";
    /**
     * Keys are page positions, and SparseArray keeps them sorted, so putting them in reverse order
     * in the constructor still gives positions 0, 1 and 2.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public HomeViewPagerAdapter8(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);
        registeredFragments.put(2, MyFragment8.newInstance());
        registeredFragments.put(1, MoreFragment8.newInstance());
        registeredFragments.put(0,  SpeakMainFragment8.newInstance());
    }

    public Fragment getRegisteredFragment(int position) {
        if (registeredFragments == null) {
            return null;
        }

        return registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        // A position with no entry, such as 3, gives null from SparseArray.get.
        return getRegisteredFragment(position);
    }

    @Override
    public int getItemCount() {
        return registeredFragments == null ? 0 : registeredFragments.size();
    }

    public void clear() {
        if (registeredFragments != null) {
            registeredFragments.clear();
        }
    }
}
