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
 * Pages are created up front, and the page count is the number registered. Each position holds
 * the fragment that the pager shows: one that the manager restored after the host was recreated,
 * or the one that createFragment built last.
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
        // The pager adds its pages under the tag "f" + position; after the host is recreated it
        // shows those restored pages and asks createFragment for none of them.
        for (int i = 0; i < registeredFragments.size(); i++) {
            Fragment restored = manager.findFragmentByTag("f" + registeredFragments.keyAt(i));
            if (restored != null) registeredFragments.setValueAt(i, restored);
        }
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
        // Each call builds a new instance and registers it in place of the old one.
        Fragment fragment;
        switch (position) {
            case 0: fragment = SpeakMainFragment7.newInstance(); break;
            case 1: fragment = TranslationFragment.newInstance(); break;
            case 2: fragment = EnterRoomFrament.newInstance(); break;
            case 3: fragment = MyFragment.newInstance(); break;
            default: return null;
        }
        registeredFragments.put(position, fragment);
        return fragment;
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
