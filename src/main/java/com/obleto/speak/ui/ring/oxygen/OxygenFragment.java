/*
 * Hosts the oxygen pages in a ViewPager2 under a TabLayout and keeps tab, pager position and
 * OxygenViewModel.timeTitle in step. Tapping a tab moves the pager and rewrites the title; swiping
 * selects the matching tab through the page callback. Positions 1 and 2 get a start date joined to
 * today's string with "~", any other position just today's string.
 */
package com.obleto.speak.ui.ring.oxygen;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.BaseSpeakFragment;

/**
 * Desc: Oxygen Page
 */
public class OxygenFragment extends BaseSpeakFragment<FastBindingOxygenFragment> implements OnOxygenListener {
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    private OxygenViewPagerAdapter oxygenViewPagerAdapter;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initStepsViewPagerAdapter();
    }

    private void initStepsViewPagerAdapter() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than the activity.
        oxygenViewPagerAdapter = new OxygenViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager2.setAdapter(oxygenViewPagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager2.setCurrentItem(tab.getPosition());
                changeTitle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keep the selected tab in sync when the pager is swiped
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // After a tap the tab already matches, so nothing repeats; after a swipe selectTab
                // fires onTabSelected, which sets the same item and title again.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                    changeTitle(position);
                }
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The pager starts on item 0, so today's date string is shown before any tab or page event
        // arrives.
        changeTitle(0);

    }


    private void changeTitle(int position) {
        if (position == 1) {
            getUi().getVm().timeTitle.setValue(YJDateUtils.getNowWeek() + "~" + YJDateUtils.getNowDayString());
        } else if (position == 2) {
            getUi().getVm().timeTitle.setValue(YJDateUtils.getFirstDayOfMonth() + "~" + YJDateUtils.getNowDayString());
        } else {
            getUi().getVm().timeTitle.setValue(YJDateUtils.getNowDayString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackClick() {
        back();
    }
}
