/*
 * Feeds a ViewPager2 with fragments taken from a map supplied by the caller and keyed by page
 * position, so the keys are expected to run from 0 to size-1.
 */
package com.obleto.zego.ui.fragment.ui.base.record.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;

public class RoomAiRecordDetailPagerAdapter extends FragmentStateAdapter {

    // 保存Fragment实例，按位置取出
    private HashMap<Integer, Fragment> mFragmentMap = new HashMap<>();

    public RoomAiRecordDetailPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, HashMap<Integer, Fragment> fragmentHashMap) {
        super(fragmentManager, lifecycle);
        mFragmentMap = fragmentHashMap;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentMap.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentMap.size();
    }
    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter uses this check to decide which fragments it holds are still valid.
        // Because ids equal positions, any id from 0 to size-1 counts as present.
        return itemId >= 0 && itemId < mFragmentMap.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
