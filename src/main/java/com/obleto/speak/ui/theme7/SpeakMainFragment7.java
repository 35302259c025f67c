/*
 * Theme-7 main fragment with two tabs that switch a ViewPager2 the user cannot swipe, an about
 * button that opens a web page, and a network-quality value pushed into the view model. Setup runs
 * from onCreateViewAfter: the pager and tab listeners are set up first, then the quality value.
 * The quality value starts from a one-off connectivity check and is then updated by a connectivity
 * observer and by NetworkStateManager. Both are registered under NET_OBSERVER_KEY and removed in
 * onDestroyView.
 */
package com.obleto.speak.ui.theme7;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.ui.theme7.adapter.MainViewPagerAdapter7;

public class SpeakMainFragment7 extends BaseSpeakFragment<FastBindingSpeakMainFragment7> {

    /**
     * One key serves both the ReceiversObserver and the NetworkStateManager registrations, and
     * removal uses it too, so it must stay the same in all four calls.
     */
    private static final String NET_OBSERVER_KEY = "SpeakMainFragment7";
    private ViewPager2 vpMain;
    private TextView tabDaily;
    private TextView tabMore;
    private ImageView tabDailyIndicator;
    private ImageView tabMoreIndicator;
    private MainViewPagerAdapter7 adapter;

    public static SpeakMainFragment7 newInstance(
    ) {
        Bundle args = new Bundle();
        SpeakMainFragment7 fragment = new SpeakMainFragment7();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        initViewPager();
        initNetQuality();
    }

    private void initViewPager() {
        vpMain = getUi().getBinding().vpMain;
        // The tab views are looked up in the inflated root, not read from binding fields.
        tabDaily = getUi().getView().findViewById(R.id.tab_daily);
        tabMore = getUi().getView().findViewById(R.id.tab_more);
        tabDailyIndicator = getUi().getView().findViewById(R.id.tab_daily_indicator);
        tabMoreIndicator = getUi().getView().findViewById(R.id.tab_more_indicator);

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // instead of the host activity.
        adapter = new MainViewPagerAdapter7(getChildFragmentManager(), getLifecycle());
        vpMain.setAdapter(adapter);
        vpMain.setUserInputEnabled(false); // 禁止左右滑动

        // 设置tab点击事件
        tabDaily.setOnClickListener(v -> vpMain.setCurrentItem(0, true));
        tabMore.setOnClickListener(v -> vpMain.setCurrentItem(1, true));

        // 监听页面变化
        vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The tab styles are updated when a page is selected, so both tab clicks and any page
            // change made in code keep the tabs in step.
            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }
        });

        // 设置关于按钮点击事件
        getUi().getBinding().ivImgAbout.setOnClickListener(v -> onAboutClick());

        // 初始状态
        updateTabStyle(0);
    }

    private void initNetQuality() {
        // "1" is set only when both the network and the translation connection are up; otherwise
        // the value starts as "timeout".
        if (NetTools.isAvailable(getContext()) && TransMessageManager.getInstance().isConnect()) {
            setQuality("1");
        } else {
            setQuality("timeout");
        }
        ReceiversObserver.getInstance().addNetObserver(NET_OBSERVER_KEY, new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean connected) {
                // A null or false event sets "timeout"; when the network comes back,
                // openNetworkState is called again so the quality comes from NetworkStateManager.
                if (connected != null && connected) {
                    openNetworkState();
                } else {
                    setQuality("timeout");
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });

        // 开启监听
        openNetworkState();
    }

    @Override
    public void setQuality(String quality) {
        // Skips the update when the UI holder or its model is absent.
        if (getUi() != null && getUi().getVm() != null) {
            getUi().getVm().setQuality(quality);
        }
    }

    @Override
    public void openNetworkState() {
        // Registers setQuality as the callback under the shared key, and closeNetworkState deletes
        // it by that same key.
        NetworkStateManager.getInstance().get(NET_OBSERVER_KEY, this::setQuality);
    }

    @Override
    public void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(NET_OBSERVER_KEY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both registrations are dropped by key once the view is destroyed.
        ReceiversObserver.getInstance().removeNetObserver(NET_OBSERVER_KEY);
        // 移除监听
        closeNetworkState();
    }

    public void onAboutClick() {
        // Returns without opening anything when the fragment is not valid or has no context.
        if (!isValid()) return;
        if (getContext() == null) return;
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        // The title string is resolved through the context that I18nManager returns for this
        // fragment's context.
        String title = I18nManager.getInstance().getContext(getContext()).getResources()
                .getString(R.string.tv_user_video_title);
        intent.putExtra("title", title);
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    /**
     * Position 0 highlights the daily tab; any other position, which in practice is 1 from the
     * more tab, highlights the more tab. The highlighted tab gets size 20, bold and the accent
     * color, and its indicator is shown. The other tab gets size 16, normal weight, and its
     * indicator is hidden.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            // 第一个tab选中: 大字体粗体，第二个tab: 小字体常规
            TextSizeUtils.setTextSize(tabDaily, 20f);
            tabDaily.setTypeface(null, Typeface.BOLD);
            tabDaily.setTextColor(getResources().getColor(R.color.app_color_4B51F4));

            TextSizeUtils.setTextSize(tabMore, 16f);
            tabMore.setTypeface(null, Typeface.NORMAL);
            tabMore.setTextColor(getResources().getColor(R.color.app_home_tab_item));

            tabDailyIndicator.setVisibility(View.VISIBLE);
            tabMoreIndicator.setVisibility(View.GONE);
        } else {
            // 第二个tab选中: 大字体粗体，第一个tab: 小字体常规
            TextSizeUtils.setTextSize(tabDaily, 16f);
            tabDaily.setTypeface(null, Typeface.NORMAL);
            tabDaily.setTextColor(getResources().getColor(R.color.app_home_tab_item));

            TextSizeUtils.setTextSize(tabMore, 20f);
            tabMore.setTypeface(null, Typeface.BOLD);
            tabMore.setTextColor(getResources().getColor(R.color.app_color_4B51F4));

            tabDailyIndicator.setVisibility(View.GONE);
            tabMoreIndicator.setVisibility(View.VISIBLE);
        }
    }

}
