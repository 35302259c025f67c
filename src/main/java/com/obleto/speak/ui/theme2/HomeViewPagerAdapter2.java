/*
 * Feeds a ViewPager2 four fragments created up front and keyed 0 to 3 in a SparseArray.
 * createFragment returns the stored instance for a position rather than building a new one.
 * getItemCount is the number of stored entries, so after clear the pager reports zero pages.
 */
package com.obleto.speak.ui.theme2;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.theme2.main.SpeakMainFragment2;
import com.obleto.speak.ui.theme2.my.MyFragment2;
import com.obleto.speak.ui.theme2.translation.TranslationFragment2;
import com.obleto.zego.ui.fragment.ui.theme2.mian.EnterRoomFrament2;

public class HomeViewPagerAdapter2 extends FragmentStateAdapter {
    String TAG = "HomeViewPagerAdapter";
    public HomeViewPagerAdapter2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager,lifecycle);
        LogHelper.writeLog(TAG,"HomeViewPagerAdapter >"+this);
        // The field initializer below runs before this constructor body, so the map exists here;
        // SparseArray keeps keys sorted, so insertion order does not matter.
        registeredFragments.put(3, MyFragment2.newInstance());
        registeredFragments.put(2, EnterRoomFrament2.newInstance());
        registeredFragments.put(1,  TranslationFragment2.newInstance());
        registeredFragments.put(0, SpeakMainFragment2.newInstance());
    }
    //管理着承载每个fragment的ViewPager中的每一项
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    //获取当前指定position的fragment
    public Fragment getRegisteredFragment(int position) {
        if(registeredFragments == null){
            return null;
        }
        // Yields null for a position that has no entry, for example after clear.
        return registeredFragments.get(position);
    }


    @Override
    public Fragment createFragment(int position) {
        return getRegisteredFragment(position);
    }

    @Override
    public int getItemCount() {
        // The count is the number of map entries, not a fixed four, which is why emptying the map
        // removes every page.
        return registeredFragments == null ? 0: registeredFragments.size();
    }
    public void clear(){
        if(registeredFragments != null){
            registeredFragments.clear();
        }
    }
}
