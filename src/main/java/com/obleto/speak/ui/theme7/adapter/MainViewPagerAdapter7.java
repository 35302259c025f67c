/*
 * Supplies the two pages of a ViewPager2 as fragments. Position 0 gets SpeakMainFragment71 and the
 * other position gets SpeakMainFragment72. A new instance is built on each createFragment call.
 */
package com.obleto.speak.ui.theme7.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.ui.theme7.SpeakMainFragment71;
import com.obleto.speak.ui.theme7.SpeakMainFragment72;

public class MainViewPagerAdapter7 extends FragmentStateAdapter {
    public MainViewPagerAdapter7(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // 根据位置返回不同的 Fragment
        return position==0 ? SpeakMainFragment71.newInstance() : SpeakMainFragment72.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
