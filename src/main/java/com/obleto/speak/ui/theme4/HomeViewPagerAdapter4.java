/*
 * Supplies the three pages of the theme-4 home pager by registering one fragment per position in
 * the base adapter's registeredFragments.
 */
package com.obleto.speak.ui.theme4;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.obleto.speak.ui.base.HomeViewPagerAdapter;
import com.obleto.speak.ui.theme1.translation.TranslationFragment;
import com.obleto.speak.ui.theme4.main.SpeakMainFragment4;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

public class HomeViewPagerAdapter4 extends HomeViewPagerAdapter {

    String TAG ="HomeViewPagerAdapter";


    public HomeViewPagerAdapter4(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * These keys match SpeakHomeActivity4.getPosition: 0 is the main speaking page, 1 is
     * translation and 2 is room entry. Each call creates fresh fragment instances.
     */
    public void initRegisteredFragments(){
        registeredFragments.put(2, EnterRoomFrament.newInstance());
        registeredFragments.put(1, TranslationFragment.newInstance());
        registeredFragments.put(0, SpeakMainFragment4.newInstance());
    }

}
