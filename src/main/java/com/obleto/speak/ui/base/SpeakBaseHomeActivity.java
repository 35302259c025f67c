/*
 * Base home screen that keeps a ViewPager2 and a bottom navigation bar in step through the shared
 * SpeakViewModel, whose position value receives the page index picked from the bar.
 * onCreateViewAfter runs setup in a fixed order: the subclass's initView, which must assign
 * vpContainer, bottomNavigation and model, then listener registration, the connection state, the
 * pager and the navigation listener. Across the lifecycle it keeps the DeviceStore UI-visible flag
 * current and checks the record-audio permission on every resume. On destroy it stops the media
 * button service for two earbud device types and removes the DeviceHelper connect listener keyed
 * by TAG.
 */
package com.obleto.speak.ui.base;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.TouchTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.binding.OnYJListener;
import com.obleto.speak.R;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.service.MediaButtonBrowserService;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiActivity;
import com.obleto.speak.ui.theme1.simultaneous.SimultaneousActivity;
import com.obleto.volcengine.YjZeGoConfig;

import java.util.List;

public abstract class SpeakBaseHomeActivity<T extends FastBinding> extends BaseHomeActivity<T> implements OnYJListener {

    /**
     * Used as the log tag and as the key given to removeOnConnectListener in onDestroy; the field
     * is not final, so a subclass that changes it changes that key too.
     */
    protected String TAG = "SpeakHomeActivity";
    protected ConstraintLayout mainLayout;
    protected ViewPager2 vpContainer;
    protected BottomNavigationView bottomNavigation;
    /**
     * Created only when still null; a subclass that sets it beforehand must attach it to
     * vpContainer itself, because setAdapter runs only in the create branch.
     */
    protected FragmentStateAdapter adapter;
    /**
     * Read through getSpeakViewMode; it has to be assigned before onCreateViewAfter calls
     * setListener, for example in initView.
     */
    protected SpeakViewModel model;

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        initView();
        LogHelper.writeLog(TAG, "onCreateViewAfter >>" + this);
        getSpeakViewMode().setListener(this);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        initDeviceStatus();

        initViewPage2();
        initBottomView();

        // A pending room id selects the room tab 200 ms later, once the pager and the item
        // listener exist; setSelectedItemId goes through that listener, so position becomes 2.
        if (!TextUtils.isEmpty(YjZeGoConfig.jumpRoomId)) {
            getUi().getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bottomNavigation != null) {
                        bottomNavigation.setSelectedItemId(R.id.enterRoomFrament);
                    }
                }
            }, 200);
        }
        DeviceStore.getInstance().setIsUiShow(true);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            DeviceStore.getInstance().setIsUiShow(true);
            initPermission();
            LogHelper.writeLog(TAG, "onResume " + this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();


    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    //申请权限
    void initPermission() {
        if (permissions == null) {
            return;
        }
        // Uses request code 1006; only the confirm callback starts the real request, and cancel
        // does nothing, so the check runs again on the next onResume.
        PermissionUtils.isPermission(this, permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                requestPermission();
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
    }

    //申请权限
    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        // Runs on every onGranted call, including a partial grant where all is
                        // false.
                        changeMyTab();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                        // When the user blocked further prompts, XXPermissions opens the
                        // permission settings screen so the permission can be granted there.
                        if (never) {
                            XXPermissions.startPermissionActivity(SpeakBaseHomeActivity.this, permissions);
                        }
                    }
                });
    }

    protected void changeMyTab() {

    }

    protected SpeakViewModel getSpeakViewMode() {
        return model;
    }

    protected void initViewPage2() {
        LogHelper.writeLog(TAG, "initViewPage2 >> " + this);
        if (adapter == null) {
            adapter = new HomeViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
            vpContainer.setAdapter(adapter);
        } else {
            LogHelper.writeLog(TAG, "initViewPage2 adapter getItemCount>> " + adapter.getItemCount());
        }
        try {
            // Keeps four pages alive on each side and turns off swiping, so pages change only
            // through position; errors from these setters are ignored.
            vpContainer.setOffscreenPageLimit(4);
            vpContainer.setUserInputEnabled(false);
            vpContainer.setSaveEnabled(true);
        } catch (Exception e) {
        }

    }


    protected void initBottomView() {
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The center item is an action, not a page: it opens the simultaneous screen only
                // when isConnectedShow is true, and returning false leaves the current item
                // selected.
                if (item.getItemId() == R.id.navigation_center) {
                    if (isConnectedShow()) {
                        jumpSimultaneous();
                    }
                    return false;
                } else {
                    // Only writes the mapped index into position; the pager is not moved here.
                    getSpeakViewMode().position.setValue(getPosition(item.getItemId()));
                }

                return true;
            }
        });
    }

    protected void jumpSimultaneous() {
        try {
            Intent intent = null;
            // A pubValue of exactly 1 picks SimultaneousAiActivity, any other value picks
            // SimultaneousActivity; errors while starting are swallowed.
            if (AppStore.getInstance().getPubValue("aiSimultaneous") != 1) {
                intent = new Intent(this, SimultaneousActivity.class);
            } else {
                intent = new Intent(this, SimultaneousAiActivity.class);
            }
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    protected int getPosition(int id) {
        if (id == R.id.speakMainFragment) {
            return 0;
        } else if (id == R.id.translationFragment) {
            return 1;
        } else if (id == R.id.enterRoomFrament) {
            return 2;
        } else if (id == R.id.myFragment) {
            return 3;
        }
        return 0;
    }

    @Override
    protected void onStop() {
        // The visible flag is cleared before super.onStop; it is set at the end of
        // onCreateViewAfter and again in onResume.
        DeviceStore.getInstance().setIsUiShow(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMediaService();
        DeviceHelper.getInstance().removeOnConnectListener(TAG);
    }

    /**
     * Looks up the device type for the stored app MAC and stops MediaButtonBrowserService only for
     * TWS_PLUMCAT or TWS_ORDINARY.
     */
    private void stopMediaService() {
        try {
            int type = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            if (DeviceType.TWS_PLUMCAT == type
                    || DeviceType.TWS_ORDINARY == type) {
                stopService(new Intent(this, MediaButtonBrowserService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDeviceStatus() {
        // postValue delivers the state on the main thread later, not during this call.
        getSpeakViewMode().isConnected.postValue(DeviceHelper.getInstance().isConnected());
    }
}
