/*
 * Supplies the three home pages to the shared pager adapter base. The page keys used here are the
 * same indices that SpeakHomeActivity6.getPosition returns for the bottom bar items, so a selected
 * tab lands on the matching fragment.
 */
package com.obleto.speak.ui.theme6;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.obleto.speak.ui.base.HomeViewPagerAdapter;
import com.obleto.speak.ui.theme1.translation.TranslationFragment;
import com.obleto.speak.ui.theme6.main.SpeakMainFragment6;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

public class HomeViewPagerAdapter6 extends HomeViewPagerAdapter {
    String TAG = "HomeViewPagerAdapter";


    public HomeViewPagerAdapter6(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public void initRegisteredFragments() {
        // Keys are page positions, so the order of the put calls does not matter: 0 is the main
        // speak page, 1 is translation and 2 is room entry.
        registeredFragments.put(2, EnterRoomFrament.newInstance());
        registeredFragments.put(1, TranslationFragment.newInstance());
        registeredFragments.put(0, SpeakMainFragment6.newInstance());
    }

}
