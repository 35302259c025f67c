/*
 * Feeds ViewPager2 from a caller-supplied map of position to Fragment and gives every page a long
 * ID so pages keep their state when an insertion shifts positions. IDs come from a counter that
 * only grows, so pages added here never share one. addFragment rebuilds both maps with keys
 * shifted past the insertion point and then calls notifyDataSetChanged. getItemId and containsItem
 * let ViewPager2 match existing pages to their new positions.
 */
package com.obleto.speak.ui.base.simultaneousAi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;

public class SimultaneousRecordDetailPagerAdapter extends FragmentStateAdapter {

    // 位置到Fragment的映射
    private HashMap<Integer, Fragment> mFragmentMap = new HashMap<>();
    // 用于存储每个位置对应的唯一ID，用于支持动态更新
    private HashMap<Integer, Long> mFragmentIdMap = new HashMap<>();
    // 用于生成唯一ID的计数器
    private long nextFragmentId = 0;

    public SimultaneousRecordDetailPagerAdapter(@NonNull FragmentManager fragmentManager,
                                                @NonNull Lifecycle lifecycle,
                                                @NonNull HashMap<Integer, Fragment> fragmentMap) {
        super(fragmentManager, lifecycle);
        // Keeps a reference to the caller's map, not a copy, until addFragment swaps in a new one.
        // Keys are expected to run from 0 to size-1, because IDs are assigned by index.
        this.mFragmentMap = fragmentMap;
        // 初始化fragment ID映射
        for (int i = 0; i < mFragmentMap.size(); i++) {
            mFragmentIdMap.put(i, nextFragmentId++);
        }
    }

    /**
     * Hands back the stored instance rather than building a new fragment.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 直接返回对应位置的Fragment，不进行缓存检查
        return mFragmentMap.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentMap.size();
    }

    /**
     * 重写getItemId方法，为每个Fragment提供唯一ID
     * 这样ViewPager2才能正确识别和更新动态添加的Fragment
     */
    @Override
    public long getItemId(int position) {
        // 如果映射中存在，返回对应的ID
        Long id = mFragmentIdMap.get(position);
        // Falls back to the position itself when no ID is stored for it.
        return id != null ? id.longValue() : position;
    }

    /**
     * 重写containsItem方法，确保ViewPager2能识别新添加的Fragment
     */
    @Override
    public boolean containsItem(long itemId) {
        // Searches the ID values, so a page whose ID moved to a new index in a shift is still
        // recognised.
        return mFragmentIdMap.containsValue(itemId);
    }

    /**
     * 添加Fragment到指定位置
     * @param position 要插入的位置
     * @param fragment 要添加的Fragment
     */
    public void addFragment(int position, @NonNull Fragment fragment) {
        // 重建Fragment映射，确保索引正确
        HashMap<Integer, Fragment> newMap = new HashMap<>();
        // 重建ID映射
        HashMap<Integer, Long> newIdMap = new HashMap<>();
        
        // 复制原有的Fragment到新映射中，并调整索引
        for (int i = 0; i < mFragmentMap.size(); i++) {
            // Example: pages {0:A, 1:B} with IDs {0, 1} and the counter at 2. addFragment(1, C)
            // yields {0:A, 1:C, 2:B} with IDs {0, 2, 1}, so B keeps ID 1 at its new index.
            if (i < position) {
                // 0~(position-1)位置：保持原位置
                newMap.put(i, mFragmentMap.get(i));
                newIdMap.put(i, mFragmentIdMap.get(i));
            } else {
                // position及之后位置：索引+1
                newMap.put(i + 1, mFragmentMap.get(i));
                newIdMap.put(i + 1, mFragmentIdMap.get(i));
            }
        }
        
        // 添加新Fragment到指定位置
        newMap.put(position, fragment);
        // Keys stay contiguous only when position lies between 0 and the current size.
        newIdMap.put(position, nextFragmentId++);
        
        // 更新映射
        this.mFragmentMap = newMap;
        this.mFragmentIdMap = newIdMap;
        
        // 通知适配器数据已更新
        notifyDataSetChanged();
    }

}
