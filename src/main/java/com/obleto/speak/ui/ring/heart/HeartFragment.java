/*
 * Hosts a tab strip and a ViewPager2 of heart-data pages and keeps the two in step in both
 * directions. Each tab or page change rewrites the view model's timeTitle with a date text for
 * that position: today, the current week up to today, or the current month up to today. The
 * fragment registers itself as the view model's OnRingStepsListener and answers the back click by
 * going back.
 */
package com.obleto.speak.ui.ring.heart;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.ui.ring.steps.OnRingStepsListener;

public class HeartFragment extends BaseSpeakFragment<FastBindingHeartFragment> implements OnRingStepsListener {
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private HeartViewPagerAdapter heartViewPagerAdapter;


    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initStepsViewPagerAdapter();
    }

    /**
     * Must run after the binding exists, because it reads the tabs and pager views from it.
     */
    private void initStepsViewPagerAdapter() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;
        // Pages are managed by this fragment's child fragment manager and tied to its lifecycle.
        heartViewPagerAdapter = new HeartViewPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager2.setAdapter(heartViewPagerAdapter);
        // A tab click moves the pager to the same position and updates the title.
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
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            //fragment轮播页面改变后的监听方法
            @Override
            public void onPageSelected(int position) {
                // After a tab click the tab already matches, so nothing is repeated. After a swipe
                // the tab is selected here, which also fires onTabSelected, so that listener sets
                // the page that is already current and updates the title a second time.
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


        // Sets the title for the first page, since no selection callback has fired yet.
        changeTitle(0);
    }

    /**
     * Position 1 gives the week start to today, position 2 gives the first day of the month to
     * today, and every other position, including 0, gives today's date alone.
     */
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

    /**
     * A back click from the view model's listener leaves this screen.
     */
    @Override
    public void onBackClick() {
        back();
    }

}
