/*
 * Runs the home screen: a three-page ViewPager2 kept in step with a bottom navigation bar, a
 * center button that opens the AI chat web page, the record-audio permission flow and device state
 * flags. onCreateViewAfter sets store flags, builds the pager and bottom bar, and starts the
 * Bluetooth ping manager, which onDestroy stops. Page selection flows both ways: the navigation
 * listener writes the view model's position, and the pager callback maps a page back to a menu
 * item and view model value, writing only on change. Leaving page 1 hides the subtitle float. When
 * the user leaves the app with the offline float enabled, a dialogue translation warm-up starts,
 * tagged with a generation number and an order-independent language-pair key.
 */
package com.obleto.speak.ui.theme8;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.online.TransConfig;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.binding.OnYJListener;
import com.obleto.speak.R;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.service.MediaButtonBrowserService;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.common.web.WebAiChatActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.ui.base.BaseHomeActivity;
import com.obleto.speak.ui.theme8.adapter.HomeViewPagerAdapter8;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SpeakHomeActivity8 extends BaseHomeActivity<FastBindingSpeakHomeActivity8> implements OnYJListener {

    protected String TAG = "SpeakHomeActivity";
    private final CompositeDisposable offlineSdkDisposables = new CompositeDisposable();

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        initView();
        AppStore.getInstance().setOfflineTrans(false);
        LogHelper.writeLog(TAG, "onCreateViewAfter >>"+this);
        getUi().getVm().setListener(this);

        getUi().getVm().isShowAi.setValue( AppStore.getInstance().getAiChatEnable());

        DeviceStore.getInstance().setDeviceBtnEnable(true);
        initDeviceStatus();
        initViewPage2();
        initBottomView();
        DeviceStore.getInstance().setIsUiShow( true );
        initOfflineNativeSdk();
        // TransConfig.termEnabled is only touched when the public value "isShowLexicon" is 1; it
        // then becomes 1 or 0 from the lexicon setting, and otherwise keeps whatever value it
        // already had.
        if(AppStore.getInstance().getPubValue("isShowLexicon") ==1) {
            TransConfig.termEnabled = AppStore.getInstance().getLexiconEnabled() ?1:0;
        }
        AppStore.getInstance().setOffTranslateEnable(2);
        AppStore.getInstance().setOffTranslateVtEnable(2);
        AppStore.getInstance().setOffFloatEnable(2);

        // Paired with the stop call in onDestroy, so the ping manager runs for the lifetime of
        // this activity.
        BluetoothPingManager.getInstance().start();
    }

    String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
    protected void initView() {
    }

    /**
     * Guards against prompting again while a system request is pending. It is set only when the
     * user confirms the prompt and cleared in both result callbacks, so a cancelled prompt leaves
     * it false and the next onResume prompts again.
     */
    private boolean requestingRecordPermission;

    /**
     * Called from every onResume, so the prompt reappears on each return to the screen until
     * record-audio is granted.
     */
    void initPermission() {
        if (permissions == null) return;
        if (!requestingRecordPermission && !PermissionUtils.isPermission(this, permissions)) {
            PermissionUtils.isPermission(this, permissions, 1006, new OnConfirmListener() {
                @Override
                public void onConfirmClick(View view) {
                    requestingRecordPermission = true;
                    requestPermission();
                }
                @Override
                public void onCancelClick(View view) {
                }
            });
        }
    }

    void requestPermission(){
        TouchTools.isValid2();

        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        requestingRecordPermission = false;
                        LogHelper.writeLog(TAG,"[onGranted]="+permissions + " >"+all);
                        changeMyTab();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        requestingRecordPermission = false;
                        LogHelper.writeLog(TAG,"[onDenied]="+permissions + " >"+never);
                        // When the denial is permanent, the system dialog can no longer be shown,
                        // so XXPermissions opens the app's permission settings page instead.
                        if (never) {
                            XXPermissions.startPermissionActivity(SpeakHomeActivity8.this, permissions);
                        }
                    }
                });

    }

    /**
     * Empty hook that runs after the permission is granted; subclasses can override it.
     */
    protected void changeMyTab(){

    }

    /**
     * The adapter is created only on the first call; later calls keep the existing pages and just
     * log their count. An offscreen limit of 3 keeps all three pages alive, and swiping is turned
     * off, so pages change only through the bottom bar. Any exception during this setup is
     * swallowed.
     */
    protected void initViewPage2(){
        LogHelper.writeLog(TAG,"initViewPage2 >> "+ this);
        if( adapter == null ){
            adapter = new HomeViewPagerAdapter8(getSupportFragmentManager(),getLifecycle() );
            getUi().getBinding().vpContainer.setAdapter(adapter);
        }else{
            LogHelper.writeLog(TAG,"initViewPage2 adapter getItemCount>> "+adapter.getItemCount() );
        }
        try {
            getUi().getBinding().vpContainer.setOffscreenPageLimit(3);
            getUi().getBinding().vpContainer.setUserInputEnabled(false);
            getUi().getBinding().vpContainer.setSaveEnabled(true);
            registerPageChangeCallback();
        }catch (Exception e){}
    }
    protected FragmentStateAdapter adapter;
    /**
     * Index of the page that getPosition maps to translationFragment, which is also the tab
     * selectMoreTab selects.
     */
    private static final int PAGE_MORE = 1;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Last page the pager reported as selected; forceHideSubtitleFloat reads it to decide whether
     * the float belongs to the current page.
     */
    private int currentPagePosition;

    private void registerPageChangeCallback() {
        // Registers only once, because onDestroy clears the field after unregistering.
        if (pageChangeCallback != null) {
            return;
        }
        currentPagePosition = getUi().getBinding().vpContainer.getCurrentItem();
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs before currentPagePosition is updated, so the check sees the page being
                // left; moving from page 1 to page 0 hides the float.
                if (currentPagePosition == PAGE_MORE && position != PAGE_MORE) {
                    forceHideSubtitleFloat();
                }
                currentPagePosition = position;
                syncSelectedTab(position);
            }
        };
        getUi().getBinding().vpContainer.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void syncCurrentPageSelectedTab() {
        currentPagePosition = getUi().getBinding().vpContainer.getCurrentItem();
        syncSelectedTab(currentPagePosition);
    }

    /**
     * Both writes happen only on a change, so a selection that came from the navigation listener
     * does not set the same item or position again. For example, page 2 selects myFragment and
     * sets position 2.
     */
    private void syncSelectedTab(int position) {
        int menuItemId = getMenuItemId(position);
        if (getUi().getBinding().bottomNavigation.getSelectedItemId() != menuItemId) {
            getUi().getBinding().bottomNavigation.setSelectedItemId(menuItemId);
        }

        Integer navigationPosition = getUi().getVm().position.getValue();
        // The null check comes first because comparing a null Integer with an int would unbox it
        // and throw.
        if (navigationPosition == null || navigationPosition != position) {
            getUi().getVm().position.setValue(position);
        }
    }

    private void forceHideSubtitleFloat() {
        if (currentPagePosition == PAGE_MORE) {
            SubtitleFloatHelper.getInstance().hide();
        }
    }

    protected void initBottomView(){
        // The icon and the view behind it share one action: open AI chat, but only when
        // isConnectedShow returns true.
        getUi().getBinding().ivCenter.setOnClickListener(view -> {
            if(!isConnectedShow())return;
            jumpAiChat();
        });

        getUi().getBinding().viewCenter.setOnClickListener(view -> {
            if(!isConnectedShow())return;
            jumpAiChat();
        });

        getUi().getBinding().bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if(item.getItemId() == R.id.navigation_center){
                    // Returning false keeps the center item from showing as selected, so the
                    // previous tab stays highlighted while the chat opens.
                    if(!isConnectedShow())return false;
                    jumpAiChat();
                    return false;
                }
                int position = getPosition(item.getItemId());
                getUi().getVm().position.setValue( position );
                return true;
            }
        });

        // Sets the starting tab, which runs the listener above and sets the view model position to
        // 0.
        getUi().getBinding().bottomNavigation.setSelectedItemId(R.id.speakMainFragment);
    }

    protected void jumpAiChat(){
        // Stops unless both TouchTools.isValid and isConnectedNetShow return true, and hides the
        // subtitle float only when page 1 is the current page.
        if(!TouchTools.isValid())return;
        if(!isConnectedNetShow())return;
        forceHideSubtitleFloat();

        Intent intent = new Intent(this, WebAiChatActivity.class);
        intent.putExtra("title",I18nManager.getInstance().getContext(this).getResources().getString(R.string.app_aichat_title));
        intent.putExtra("isClearCache",true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getAIChartUrl());//获取网址
        startActivity(intent);
    }

    /**
     * Inverse of getMenuItemId, so the two must change together. Unknown ids fall back to page 0.
     */
    protected int getPosition(int id) {
        if (id == R.id.speakMainFragment) {
            return 0;
        } else if (id == R.id.translationFragment) {
            return 1;
        } else if (id == R.id.myFragment) {
            return 2;
        }
        return 0;
    }

    public void selectMoreTab() {
        getUi().getBinding().bottomNavigation.setSelectedItemId(R.id.translationFragment);
    }

    private int getMenuItemId(int position) {
        if (position == 1) {
            return R.id.translationFragment;
        } else if (position == 2) {
            return R.id.myFragment;
        } else {
            return R.id.speakMainFragment;
        }
    }

    @Override
    protected void onStop() {
        // Marks the UI as hidden; onResume and onCreateViewAfter set the flag back to true.
        DeviceStore.getInstance().setIsUiShow( false );
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BluetoothPingManager.getInstance().stop();
        // Hides the float only when the activity is really finishing, so a recreation such as a
        // configuration change leaves it shown.
        forceHideSubtitleFloatOnFinish();
        if (pageChangeCallback != null) {
            getUi().getBinding().vpContainer.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        super.onDestroy();
        offlineSdkDisposables.clear();
        stopMediaService();
        DeviceHelper.getInstance().removeOnConnectListener(TAG);
    }

    private void forceHideSubtitleFloatOnFinish() {
        if (!isFinishing()) {
            return;
        }
        SubtitleFloatHelper.getInstance().hide();
    }

    private void stopMediaService() {
        try{
            // Only the two TWS device types stop the media button service; any failure while
            // checking the type is printed and ignored.
            int deviceType = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            if(DeviceType.TWS_PLUMCAT == deviceType || DeviceType.TWS_ORDINARY == deviceType){
                stopService(new Intent(this, MediaButtonBrowserService.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initDeviceStatus() {
        // postValue delivers asynchronously, so observers see the connection state on a later
        // main-thread pass.
        getUi().getVm().isConnected.postValue( DeviceHelper.getInstance().isConnected());
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            DeviceStore.getInstance().setIsUiShow( true );
            initPermission();
            // Brings the bar and the view model back in line with the page actually shown after
            // returning to the screen.
            syncCurrentPageSelectedTab();
            LogHelper.writeLog(TAG, "onResume " + this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        LogHelper.writeLog(TAG, "onUserLeaveHint >> 应用退到桌面");
        // Warm-up runs only when the store's offline float setting is enabled at the moment the
        // user leaves the app.
        if (AppStore.getInstance().isShowFloatOfflineEnable()) {
            prewarmNativeOfflineDialogue();
        }
    }

    String tempLanguageFromCode;
    String tempLanguageToCode;
    /**
     * Incremented by each warm-up, so a result can tell whether a newer warm-up has started since
     * it began.
     */
    private final AtomicInteger nativeDialogueWarmupGeneration = new AtomicInteger();

    private void prewarmNativeOfflineDialogue() {
        // The codes are kept in fields so later checks compare against the pair that was current
        // at the latest warm-up.
        tempLanguageFromCode = AppStore.getInstance().getTransOfflineFromCode();
        tempLanguageToCode = AppStore.getInstance().getTransOfflineToCode();
        OfflineTransHelperV1 offlineHelper = OfflineTransHelperV1.getInstance();
        String dialogueKey = nativeDialogueKey(tempLanguageFromCode, tempLanguageToCode);
        int generation = nativeDialogueWarmupGeneration.incrementAndGet();
        offlineHelper.warmupScenarioTranslation(
                        "dialogueTranslation",
                        tempLanguageFromCode,
                        tempLanguageToCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> isCurrentNativeDialogueWarmup(generation, dialogueKey),
                        throwable -> isCurrentNativeDialogueWarmup(generation, dialogueKey)
                );
    }

    /**
     * Null becomes an empty string; otherwise the code is trimmed, underscores become hyphens and
     * letters are lowercased, so " zh_CN " becomes "zh-cn".
     */
    private String normalizeLanguageCode(String code) {
        if (code == null) {
            return "";
        }
        return code.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * Sorting the two codes makes the key independent of direction: ("zh_CN", "en") gives
     * "zh-cn".compareTo("en") > 0, so they swap and the key is "en|zh-cn", the same as for ("en",
     * "zh_CN").
     */
    private String nativeDialogueKey(String fromCode, String toCode) {
        String from = normalizeLanguageCode(fromCode);
        String to = normalizeLanguageCode(toCode);
        if (from.compareTo(to) > 0) {
            String tmp = from;
            from = to;
            to = tmp;
        }
        return from + "|" + to;
    }

    /**
     * True only if no later warm-up has started and the stored language codes still produce the
     * same key.
     */
    private boolean isCurrentNativeDialogueWarmup(int generation, String dialogueKey) {
        return generation == nativeDialogueWarmupGeneration.get()
                && TextUtils.equals(dialogueKey, nativeDialogueKey(tempLanguageFromCode, tempLanguageToCode));
    }

    private void initOfflineNativeSdk() {
    }
}
