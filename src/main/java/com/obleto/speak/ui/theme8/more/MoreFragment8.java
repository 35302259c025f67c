/*
 * Fragment for the Theme 8 "more" screen. It lists MoreConfig8's scene-2 groups in a RecyclerView
 * and shows a logo, battery level and network quality through the view model. Item clicks go to
 * the MoreItemClickDispatcher8 singleton. For the subtitle, cross-app and offline cross-app
 * switches, the fragment updates AppStore, posts FloatSwitchChange events and rebuilds the groups.
 * It stays registered on EventBus from onCreateViewAfter until onDestroy. The battery listener is
 * installed on resume and removed on pause.
 */
package com.obleto.speak.ui.theme8.more;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.listener.OnBackListener;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.evenbus.FloatSwitchChange;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.ui.theme8.adapter.MoreItemAdapter8;
import com.obleto.speak.ui.theme8.bean.MoreItem8;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主题8更多页面
 */
public class MoreFragment8 extends BaseSpeakFragment<FastBindingMoreFragment8>
        implements MoreItemAdapter8.OnMoreItemListener, OnBackListener {

    /**
     * Null until onCreateViewAfter, which is why each callback checks it first.
     */
    private MoreItemAdapter8 adapter;
    /**
     * Fetched lazily from the singleton on first use in each callback that needs it.
     */
    private MoreItemClickDispatcher8 mMoreItemClickDispatcher8;

    public static MoreFragment8 newInstance() {
        Bundle args = new Bundle();
        MoreFragment8 fragment = new MoreFragment8();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // The stored region UI value is compared with a style id to choose which logo to show.
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            getUi().getBinding().ivLogo.setImageResource(R.mipmap.icon_home_img_top_10);
        } else {
            getUi().getBinding().ivLogo.setImageResource(R.mipmap.icon_home_img_top);
        }
        adapter = new MoreItemAdapter8(this);
        // Paired with the unregister in onDestroy, not with the view's lifecycle.
        EventBus.getDefault().register(this);
        getUi().getBinding().rvMore.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvMore.setAdapter(adapter);
        // Scene 2 builds only the more-screen groups, with the subtitle switch shown off.
        adapter.setGroups(MoreConfig8.createGroups(2, false));
        getUi().getVm().battery.setValue(AppStore.getInstance().getBattery());
        getUi().getBinding().ivImgAbout.setOnClickListener(v -> onAboutClick());
        // Replaces whatever listener the SubtitleFloatHelper singleton held, and onDestroy clears
        // it. When the float is hidden, the list is rebuilt so the subtitle switch shows off.
        SubtitleFloatHelper.getInstance().setOnBtnListener(new SubtitleFloatHelper.OnBtnListener() {
            @Override
            public void hide() {
                if (adapter != null) {
                    adapter.setGroups(MoreConfig8.createGroups(2, false));
                }
            }

            @Override
            public void isOnlyTranslateEnable(boolean isOnly) {
            }

            @Override
            public boolean onSubtitleSettingClick() {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed again on each resume, since onPause removes it.
        initBatteryListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removed on every pause, so the singleton drops this fragment; onResume installs it again.
        DeviceHelper.getInstance().setOnBatteryListener(null);
    }

    public void onAboutClick() {
        if (!isValid()) {
            return;
        }
        // Both checks must pass before an Intent is built with the context.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", I18nManager.getInstance()
                .getContext(getContext()).getResources()
                .getString(R.string.tv_user_video_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    private void initBatteryListener() {
        DeviceHelper.getInstance().setOnBatteryListener(new DeviceHelper.OnBatteryListener() {
            @Override
            public void battery(int battery) {
                // Clamps the reported level to 0..100: for example, -5 becomes 0, 130 becomes 100
                // and 57 stays 57.
                if (battery <= 0) {
                    battery = 0;
                } else if (battery > 100) {
                    battery = 100;
                }
                getUi().getVm().battery.setValue(battery);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, not onDestroyView, so events still arrive while the view is
        // torn down; handlers guard on adapter.
        EventBus.getDefault().unregister(this);
        SubtitleFloatHelper.getInstance().setOnBtnListener(null);
        super.onDestroy();
    }

    @Override
    public void onMoreItemClick(MoreItem8 item) {
        if (mMoreItemClickDispatcher8 == null) {
            mMoreItemClickDispatcher8 = MoreItemClickDispatcher8.getInstance();
        }
        mMoreItemClickDispatcher8.dispatch(item, this, adapter);
    }

    @Override
    public void onMoreItemSwitchChanged(MoreItem8 item, boolean checked) {
        if (mMoreItemClickDispatcher8 == null) {
            mMoreItemClickDispatcher8 = MoreItemClickDispatcher8.getInstance();
        }
        if (MoreAction8.SUBTITLE_TRANS.equals(item.action)) {
            // Without overlay permission, turning subtitles on posts a FloatSwitchChange and
            // rebuilds the list with subtitles off, so the switch returns to off.
            if (checked && !Settings.canDrawOverlays(getContext())) {
                EventBus.getDefault().post(new FloatSwitchChange(false, true, false));
                if (adapter != null) {
                    adapter.setGroups(MoreConfig8.createGroups(2, false));
                }
                return;
            }
            // With permission, the dispatcher opens the subtitle settings dialog, and the rebuilt
            // list shows the switch as the user set it.
            mMoreItemClickDispatcher8.showSubtitleSettingDialog(this, checked);
            if (adapter != null) {
                adapter.setGroups(MoreConfig8.createGroups(2, checked));
            }
        } else if (MoreAction8.CROSS_APP_TRANS.equals(item.action)) {
            // The two cross-app switches exclude each other in the store. For example, with
            // offline on, turning cross-app on stores cross-app true and offline false, and the
            // rebuild shows offline off.
            AppStore.getInstance().setShowFloatEnable(checked);
            AppStore.getInstance().setShowFloatOfflineEnable(false);
            // The online and offline branches post events that differ in the first argument, false
            // here and true below, each with !checked as the second.
            EventBus.getDefault().post(new FloatSwitchChange(false, !checked));
            if (adapter != null) {
                adapter.setGroups(MoreConfig8.createGroups(2, false));
            }
        } else if (MoreAction8.OFFLINE_CROSS_APP_TRANS.equals(item.action)) {
            AppStore.getInstance().setShowFloatEnable(false);
            AppStore.getInstance().setShowFloatOfflineEnable(checked);
            EventBus.getDefault().post(new FloatSwitchChange(true, !checked));
            if (adapter != null) {
                adapter.setGroups(MoreConfig8.createGroups(2, false));
            }
        }
    }

    @Override
    protected void setQuality(String quality) {
        getUi().getVm().setQuality(quality);
    }

    @Override
    protected void openNetworkState() {
        // The listener is registered under this key, and closeNetworkState deletes the same key,
        // so the two strings must match.
        NetworkStateManager.getInstance().get("MoreFragment8", quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("MoreFragment8");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatSwitchChange(FloatSwitchChange change) {
        if (change == null) {
            return;
        }
        // A subtitle event that opens it shows the settings dialog and rebuilds with subtitles on,
        // while a closing subtitle event does nothing here. An offline event rebuilds with
        // subtitles off, and other events are ignored.
        if (change.isSubtitleTrans) {
            if (adapter != null && change.isOpen) {
                if (mMoreItemClickDispatcher8 == null) {
                    mMoreItemClickDispatcher8 = MoreItemClickDispatcher8.getInstance();
                }
                mMoreItemClickDispatcher8.showSubtitleSettingDialog(this, true);
                adapter.setGroups(MoreConfig8.createGroups(2, true));
            }
        } else if (change.isOffline && adapter != null) {
            adapter.setGroups(MoreConfig8.createGroups(2, false));
        }
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onMoreGroupClick() {

    }
}
