/*
 * Supplies the four pages of the theme-3 home ViewPager2. Positions 0 to 3 map to the main speech,
 * translation, enter-room and "my" fragments. Those fragments are created once in the constructor
 * and held in a SparseArray. createFragment hands back those same instances rather than new ones.
 * getItemCount counts the stored entries, so after clear() the adapter reports zero pages.
 */
package com.obleto.speak.ui.theme3;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.theme3.main.SpeakMainFragment3;
import com.obleto.speak.ui.theme3.my.MyFragment3;
import com.obleto.speak.ui.theme3.translation.TranslationFragment3;
import com.obleto.zego.ui.fragment.ui.theme3.mian.EnterRoomFrament3;

public class HomeViewPagerAdapter3 extends FragmentStateAdapter {

    String TAG = "HomeViewPagerAdapter";

    //存放当前显示的所有Fragment
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    //初始化         //将几个Fragment对象放入集合中
    public HomeViewPagerAdapter3(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        LogHelper.writeLog(TAG, "HomeViewPagerAdapter >" + this);


            // Insertion order does not matter because SparseArray keeps keys sorted. The keys must
            // stay 0 to 3 with no gaps: the count comes from the entry total, while lookup is by
            // position. If key 2 were missing, the count would be 3 and position 2 would give
            // null.
            registeredFragments.put(3, MyFragment3.newInstance());
            registeredFragments.put(2, EnterRoomFrament3.newInstance());
            registeredFragments.put(1, TranslationFragment3.newInstance());
            registeredFragments.put(0, SpeakMainFragment3.newInstance());

    }

    public Fragment getRegisteredFragment(int position) {
        if (registeredFragments == null) return null;
        return registeredFragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment for the position. A key not in the array gives null.
        return getRegisteredFragment(position);


    }



    @Override
    public int getItemCount() {
        return registeredFragments == null ? 0 : registeredFragments.size(); }


    public void clear(){
        if (registeredFragments != null)
            registeredFragments.clear();
    }
}
