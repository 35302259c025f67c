/*
 * Base for the "my" settings screen. onCreateViewAfter fills MyViewModel from AppStore, registers
 * a device-connect listener and requests the balance, and the OnMyListener click handlers open
 * screens or web pages. In-app pages are reached through skipFragment, which starts
 * SpeakTransitionActivity with a navigation action id. Subclasses supply initView and must have
 * the model field set by the time it returns. Expiry text is rebuilt by initExpireTime at start
 * and after each successful rights query, and firmware version text is refreshed in onResume.
 */
package com.obleto.speak.ui.base.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bluetrum.BluetoothTrumManager;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.db.DownLoadDictMg;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileSize;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.api.respone.EquitiesRespone;
import com.obleto.speak.common.api.respone.ModelRespone;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.web.WebAiChatActivity;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.downLoad.DownLoadActivity;
import com.obleto.speak.downLoad.R;
import com.obleto.speak.downLoad.down.FileDownManager;

public abstract class BaseMyFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnMyListener {

    /**
     * Shared with subclasses. Nothing in this class assigns it, so it must be set before
     * onCreateViewAfter reaches getViewMode().
     */
    protected MyViewModel model;

    protected MyViewModel getViewMode() {
        return model;
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter");
        // initView runs first because every following line goes through getViewMode().
        initView();
        initBundle();
        getViewMode().setListener(this);
        getViewMode().deviceName.setValue(AppStore.getInstance().getDeviceId());
        getViewMode().macTitle.setValue(AppStore.getInstance().getAppMac());
        // The pay entry shows only for rights type 1.
        getViewMode().isShowPay.setValue(AppStore.getInstance().getRightsType() == 1);
        // The video entry is hidden only when WebStore.productName equals this fixed tag;
        // TextUtils.equals treats a null name as different, so the entry then shows.
        getViewMode().isVideoUser.setValue(!TextUtils.equals("_deetalk", WebStore.productName));
        getViewMode().isOfflineTrans.setValue(AppStore.getInstance().getOfflineTrans());
        DeviceHelper.getInstance().addOnConnectListener(TAG, new DeviceHelper.OnConnectListener() {
            @Override
            public void connectState(int connect) {
                // Only state 2 is acted on; any other state leaves the last device name and MAC on
                // screen.
                if (connect == 2) {
                    // postValue works from whatever thread the listener is called on.
                    getViewMode().deviceName.postValue(AppStore.getInstance().getDeviceId());
                    getViewMode().macTitle.postValue(AppStore.getInstance().getAppMac());
                    LogHelper.writeLog(TAG, "isConnected=" + connect);
                    // Posting defers the rights query to a later handler turn instead of running
                    // it inside the connect callback.
                    HandlerUtils.getInstance().post(new Runnable() {//保证连接后再次订阅后发
                        @Override
                        public void run() {
                            queryEquities();
                        }
                    });
                }
            }
        });
        initExpireTime();
        // The balance is fetched once per view creation and bound to the view lifecycle owner. A
        // null data or balance keeps the previous text, and failures are ignored.
        AiSpeakNetManager.getInstance().getBalance(AppStore.getInstance().getDeviceId(), getViewLifecycleOwner(), new OnNetCallback<Result<BalanceBean>>() {
            @Override
            public void onCallback(Result<BalanceBean> result) {
                if (result.data != null && result.data.balance != null) {
                    getViewMode().balance.setValue(String.valueOf(result.data.balance));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
        // These entries come from public config values, where 1 means shown and any other value
        // hides the entry.
        getViewMode().isShowLexicon.setValue(AppStore.getInstance().getPubValue("isShowLexicon") == 1);
        getViewMode().isGujianShow.setValue(AppStore.getInstance().getPubValue("firmwareUpgrade") == 1);
        getViewMode().isOfflineSwitchShow.setValue(AppStore.getInstance().getOfflineSwitchEnable());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unboxes isGujianShow, which onCreateViewAfter sets from config before the first resume.
        if(getViewMode().isGujianShow.getValue()){

            if (TextUtils.isEmpty(AppStore.getInstance().getBlueVersion())) {
                // Without a stored firmware version, a fixed default version string is shown.
                getViewMode().versionName.setValue("V"+"0.3.8.9");
            } else {
                getViewMode().versionName.setValue("V"+AppStore.getInstance().getBlueVersion());
            }
            int blueVersion = AppStore.getInstance().getBlueVersionCode();
            int blueVersionNew = AppStore.getInstance().getBlueVersionNewCode();
            // A new code above the installed one, such as 12 against 13, shows the new version
            // name with one color resource. An equal or lower code clears the name and uses the
            // other color.
            if(blueVersion < blueVersionNew){
                getViewMode().versionNew.setValue(AppStore.getInstance().getBlueVersionNew());
                getViewMode().versionNewColor.setValue(getResources().getColor(R.color.app_c_f4b172));
                getViewMode().isShowVersionNew.setValue(true);
            }else{
                getViewMode().versionNew.setValue("");
                getViewMode().isShowVersionNew.setValue(false);
                getViewMode().versionNewColor.setValue(getResources().getColor(R.color.color_cdcdcd));
            }
        }
    }

    /**
     * Posts the stored offline flag, then on each change writes it to DeviceStore and
     * reinitialises the translation kit. A value equal to the stored flag returns early, so the
     * redelivery caused by the setValue inside finds the store already updated and stops.
     */
    private void initOfflineEnable() {
        boolean offlineEnable = DeviceStore.getInstance().isOfflineEnable();
        getViewMode().isOfflineOpen.postValue(offlineEnable);
        getViewMode().isOfflineOpen.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (DeviceStore.getInstance().isOfflineEnable() == b) {
                    return;
                }
                getViewMode().isOfflineOpen.setValue(b);
                DeviceStore.getInstance().setOfflineEnable(b);
                TransSdkHelper.getInstance().initAikit();
            }
        });
    }

    /**
     * Returns when the view is gone. When getRightsExpiresIn is true, an empty expire time shows
     * the expired text. Otherwise, rights marked as all used show the exhausted text, and in every
     * remaining case the stored expire time is shown as it is.
     */
    protected void initExpireTime() {
        if (getView() == null) {
            return;
        }
        if (AppStore.getInstance().getRightsExpiresIn()) {
            if (!TextUtils.isEmpty(AppStore.getInstance().getExpireTime())) {
                getViewMode().activityTime.setValue(AppStore.getInstance().getExpireTime());
            } else {
                getViewMode().activityTime.setValue(getString(com.obleto.speak.R.string.app_rights_expired));
            }
        } else {
            if (AppStore.getInstance().getRightsUserAll()) {
                getViewMode().activityTime.setValue(getString(com.obleto.speak.R.string.app_rights_exhausted));
            } else {
                getViewMode().activityTime.setValue(AppStore.getInstance().getExpireTime());
            }
        }
    }

    /**
     * isShowBack changes only when the "from" argument is present and non-empty; "ring" shows the
     * back button and any other value hides it.
     */
    private void initBundle() {
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }

        String fromString = bundle.getString("from");
        if (TextUtils.isEmpty(fromString)) {
            return;
        }
        getViewMode().isShowBack.setValue(fromString.equals("ring"));
    }

    protected abstract void initView();


    /**
     * Skipped when the view is gone or the rights type is 0. On success only the expiry text is
     * recomputed; the response body is not read here.
     */
    @Override
    protected void queryEquities() {
        if (getView() == null) {
            return;
        }
        if (AppStore.getInstance().getRightsType() == 0) {
            return;
        }
        AiSpeakNetManager.getInstance().equities(getViewLifecycleOwner(), new OnNetCallback<Result<EquitiesRespone>>() {
            @Override
            public void onCallback(Result<EquitiesRespone> data) {
                initExpireTime();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Fetches the record for the model archive and merges it into the download entry tagged slid.
     * A changed CRC-64 sets status 10, and a failed folder check then sets status 0, which wins if
     * both apply. A missing entry is created fresh. All fields are then rewritten from the
     * response and saved.
     */
    private void querySlid() {
        AiSpeakNetManager.getInstance().getModels(this, "slid.zip", new OnNetCallback<Result<ModelRespone>>() {
            @Override
            public void onCallback(Result<ModelRespone> respone) {
                if (respone.data == null) {
                    return;
                }
                DownLoadInfo downLoadSqlInfo = null;
                // The null and size guard applies to the loop only; with no list, downLoadSqlInfo
                // stays null.
                if(FileDownManager.getInstance().downSqlList != null && FileDownManager.getInstance().downSqlList.size() > 0 )
                for (DownLoadInfo taskInfo : FileDownManager.getInstance().downSqlList) {
                    if ("slid".equals(taskInfo.getTag())) {
                        downLoadSqlInfo = taskInfo;
                        break;
                    }
                }
                if (downLoadSqlInfo != null) {
                    if (!respone.data.hashCrc64ecma.equals(downLoadSqlInfo.getExpand())) {
                        downLoadSqlInfo.setStatus(10);
                    }
                    // 20 * 1048576 is 20 MiB, passed as the threshold to the folder check.
                    boolean folderSize = YJFileUtils.getFolderSize(AppConfig.connSiddir + "slid", 20 * 1048576L);
                    if (!folderSize) {
                        downLoadSqlInfo.setStatus(0);
                    }

                } else {
                    downLoadSqlInfo = new DownLoadInfo();
                }
                downLoadSqlInfo.setExpand(respone.data.hashCrc64ecma);
                downLoadSqlInfo.setDownType(1);
                downLoadSqlInfo.setTag("slid");
                downLoadSqlInfo.setUrl(respone.data.url);
                downLoadSqlInfo.setTo(getString(R.string.app_down_type_title_name));
                downLoadSqlInfo.setSize(YJFileSize.formatFileSize(respone.data.size));
                DownLoadDictMg.getInstance().addOrUpdateDownLoad(downLoadSqlInfo);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onTlRecordClick() {
        skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_tlRecordFragment, true);
    }

    @Override
    public void onRechargeClick() {
        skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_rechargeFragment, true);
    }

    @Override
    public void onUserHelpClick() {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", getString(com.obleto.speak.R.string.my_user_help));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserHelpUrl());
        startActivity(intent);
    }

    @Override
    public void onShareClick() {
        if (!TouchTools.isValid()) {
            return;
        }
    }

    /**
     * Logs the left, right and case battery levels with their charging flags; nothing on screen
     * changes.
     */
    private void queryBattery() {
        BluetoothTrumManager.getInstance(getContext()).queryBattery(new BluetoothTrumManager.BatteryCallback() {
            @Override
            public void onBatteryReceived(int leftBattery, int rightBattery, int boxBattery,
                                          boolean leftCharging, boolean rightCharging, boolean boxCharging) {
                String info = String.format("电量: 左耳%d%% 状态%b%%, 右耳%d%% 状态%b%%, 充电盒%d%% 状态%b%%",
                        leftBattery, leftCharging, rightBattery, rightCharging, boxBattery, boxCharging);
                LogHelper.writeLog("DeviceInfo",info);
            }

            @Override
            public void onFailed(String errorMessage) {
                LogHelper.writeLog("DeviceInfo","查询电量失败: " + errorMessage);
            }
        });
    }

    @Override
    public void onAboutClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // The connection check is done here because skipFragment is called with false and will not
        // repeat it.
        if (!isConnectedShow()) {
            return;
        }
        skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_aboutFragment, false);
    }

    @Override
    public void onSeeClick() {
        if (!isValid()) {
            return;
        }
        // Unboxes isShowBalance, which starts false, and flips it.
        getViewMode().isShowBalance.setValue(!getViewMode().isShowBalance.getValue());
    }

    @Override
    public void onPayClick() {
        if (!isValid()) {
            return;
        }
        // Payment also needs a network connection, which isConnectedNetShow checks.
        if (!isConnectedNetShow()) {
            return;
        }
        WebStore.getInstance().toWebPay(getContext());
    }

    @Override
    public void onDownLoadClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        startActivity(new Intent(getContext(), DownLoadActivity.class));
    }

    @Override
    public void onGuJianClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // The firmware page opens only when onResume found a newer version code.
        if(getViewMode().isShowVersionNew.getValue()){
            skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_gujianFragment, false);
        }
    }

    @Override
    public void onClickOfflineSwitch() {
        if (!TouchTools.isValid()) {
            return;
        }
        skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_offSwitchFragment, false);
    }

    @Override
    public void onVoiceBroadcastClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        skipFragment(com.obleto.speak.R.id.action_transitionFragment_to_voiceBroadcastFragment8, false);
    }

    @Override
    public void onClickUserVodeo() {
        if (!isValid()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.tv_user_video_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    /**
     * isValid must pass, and isConnectedShow must also pass when isLogin is true. The action id is
     * sent as the resId extra to SpeakTransitionActivity.
     */
    void skipFragment(int resId, boolean isLogin) {
        if (!isValid()) {
            return;
        }
        if (isLogin) {
            if (!isConnectedShow()) {
                return;
            }
        }
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", resId);
        startActivity(intent);
    }

    /**
     * 词库
     */
    @Override
    public void onLexicon() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Unlike the help page, the cache is cleared, and the title is read through I18nManager's
        // context rather than the fragment's own resources.
        Intent intent = new Intent(getContext(), WebAiChatActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.theme8_my_zdyck));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getLexiconUrl());
        startActivity(intent);
    }
}
