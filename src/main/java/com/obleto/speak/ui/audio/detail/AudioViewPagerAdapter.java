/*
 * Supplies the three pages of the ViewPager2 detail pager for one record id: result, summary and
 * mind map. The constructor creates all three fragments and keeps them in a SparseArray keyed by
 * position. createFragment returns those same instances, and the item count is the number of
 * stored entries, three until clear empties the array.
 */
package com.obleto.speak.ui.audio.detail;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;

/**
 * ViewPage2 适配器
 */
public class AudioViewPagerAdapter extends FragmentStateAdapter {
    String TAG = "AudioViewPagerAdapter";
    private SparseArray<Fragment> registeredFragments = new SparseArray();

    public AudioViewPagerAdapter(FragmentManager fm, Lifecycle lifecycle, long recordId) {
        super(fm, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);
        registeredFragments.put(0, AudioResultFragment.newInstance(recordId));
        registeredFragments.put(1, AISummaryFragment.newInstance(recordId));
        registeredFragments.put(2, MindFragment.newInstance(recordId));
    }

    public Fragment getRegisteredFragment(int position) {
        if (registeredFragments == null) return null;
        return registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, so each position always maps to the
        // fragment made in the constructor.
        return getRegisteredFragment(position);
    }

    @Override
    public int getItemCount() {
        if (registeredFragments == null) return 0;
        return registeredFragments.size();
    }

    public void clear() {
        if (registeredFragments != null) {
            // After clear, getItemCount returns 0 and createFragment returns null for any
            // position.
            registeredFragments.clear();
        }
    }
}
