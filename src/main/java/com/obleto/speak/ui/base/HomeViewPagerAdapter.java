/*
 * Backs a ViewPager2 with four fragments created eagerly in the constructor and kept in a
 * SparseArray keyed by page position: 0 SpeakMainFragment, 1 TranslationFragment, 2
 * EnterRoomFrament, 3 MyFragment. createFragment hands back the stored instance instead of
 * building one, and getItemCount is the array size. After clear() the count is zero and any lookup
 * returns null.
 */
package com.obleto.speak.ui.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.theme1.main.SpeakMainFragment;
import com.obleto.speak.ui.theme1.my.MyFragment;
import com.obleto.speak.ui.theme1.translation.TranslationFragment;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

public class HomeViewPagerAdapter extends FragmentStateAdapter{
    String TAG = "HomeViewPagerAdapter";

    protected SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();


    public HomeViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        LogHelper.writeLog(TAG,"HomeViewPagerAdapter >"+this);
        initRegisteredFragments();
    }

    public void initRegisteredFragments(){
        // Insertion order does not matter because SparseArray orders by key, so size() is 4 with
        // keys 0–3 matching each page position.
        this.registeredFragments.put(3, MyFragment.newInstance());
        this.registeredFragments.put(2, EnterRoomFrament.newInstance());
        this.registeredFragments.put(1, TranslationFragment.newInstance());
        this.registeredFragments.put(0, SpeakMainFragment.newInstance());
    }

    public Fragment getRegisteredFragment(int position) {
        if(registeredFragments==null)return null;
        return registeredFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getRegisteredFragment(position);

    }

    @Override
    public int getItemCount() {
        return registeredFragments==null?0:registeredFragments.size();
    }

    public void clear(){
        if(registeredFragments!=null)
            registeredFragments.clear();
    }
}
