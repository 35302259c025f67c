package com.obleto.speak.ui.theme7.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.theme1.my.MyFragment;
import com.obleto.speak.ui.theme1.translation.TranslationFragment;
import com.obleto.speak.ui.theme7.SpeakMainFragment7;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

/**
 * Pages are fixed fragment instances created up front, and the page count is the number
 * registered.
 */
public class HomeViewPagerAdapter7 extends FragmentStateAdapter {
    String TAG = "HomeViewPagerAdapter";
    private SparseArray<Fragment> registeredFragments;

    // 构造函数（和创建 Fragment）
    public HomeViewPagerAdapter7(FragmentManager manager, Lifecycle lifecycle) {
        super(manager, lifecycle);
        registeredFragments = new SparseArray<>();
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);
        // 在这里预先放入各个 Fragment 实例（和创建 Fragment）
        registeredFragments.put(3, MyFragment.newInstance());
        registeredFragments.put(2, EnterRoomFrament.newInstance());
        registeredFragments.put(1, TranslationFragment.newInstance());
        registeredFragments.put(0, SpeakMainFragment7.newInstance());
    }

    // 获取已注册的 Fragment
    public Fragment getRegisteredFragment(int position) {
        // Returns null for an unregistered position or after clear.
        return registeredFragments == null ? null : registeredFragments.get(position);
    }

    // 返回预先创建的 Fragment
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call hands back the same instance registered in the constructor rather than
        // building a new one.
        return getRegisteredFragment(position);
    }

    // 获取已注册的 Fragment 的数量
    @Override
    public int getItemCount() {
        return registeredFragments == null ? 0 : registeredFragments.size();
    }

    /**
     * After this, getItemCount is 0 and every lookup returns null.
     */
    public void clear() {
        if (registeredFragments != null)
            registeredFragments.clear();
    }
}
