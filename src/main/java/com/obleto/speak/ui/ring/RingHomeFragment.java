/*
 * Home screen for a connected ring. Its view model relays user actions back through
 * OnRingHomeListener, and the fragment registers itself for this in onCreateViewAfter. Most
 * actions become an integer broadcast under the action "device_action_command" for a receiver
 * elsewhere in the app. Heart rate and oxygen actions also show a dialog and install a
 * DeviceHelper callback that feeds readings into the view model. Feature screens open only after
 * connection and balance checks pass. Alongside this, the phone's step counter sensor is
 * registered while step control is enabled. It is registered on start, unregistered on stop, and
 * its count goes to addStep.
 */
package com.obleto.speak.ui.ring;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.R;
import com.obleto.speak.camera.YjCameraActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.ui.ring.dialog.HeartDialog;
import com.obleto.speak.ui.ring.dialog.OxygenDialog;
import com.obleto.speak.ui.ring.settings.RingSettingsDialog;
import com.obleto.speak.ui.theme1.simultaneous.SimultaneousActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RingHomeFragment extends BaseSpeakFragment<FastBindingRingHomeFragment> implements OnRingHomeListener, SensorEventListener {
    /**
     * Latest raw sensor value. For TYPE_STEP_COUNTER this counts steps since the phone last
     * booted, not steps today.
     */
    int stepCount = 0;
    /**
     * These dialogs are created on first use and reused on later opens, along with the listeners
     * attached at creation.
     */
    RingSettingsDialog ringSettingsDialog;
    HeartDialog mHeartDialog;
    OxygenDialog mOxygenDialog;
    @Override
    public void onCreateViewAfter() {
        // Registers this fragment as the view model's listener, which is how layout clicks reach
        // the OnRingHomeListener methods below.
        getUi().getVm().setListener(this);
        getUi().getVm().setContext(getContext());
        //设备名称
        getUi().getVm().deviceName.setValue(AppStore.getInstance().getBlueName());
        getUi().getVm().deviceSn.setValue(AppStore.getInstance().getAppMac());
        getUi().getBinding().sbOxygenValue.setEnabled(false);
        // Requests the permission and registers the sensor only if step control is enabled in
        // DeviceStore.
        startStep();
        // Posts onLoadData with a 5 ms delay, so the day queries run after the current view setup
        // has finished.
        getUi().getView().postDelayed(()->{
            onLoadData();
        },5);
    }

    public void onLoadData(){
        //获取步数
        getUi().getVm().queryDayStep();
        //获取心率
        getUi().getVm().queryDayHeart(true);
        //获取血氧
        getUi().getVm().queryDayOxygen(true);
        //是否开启视频控制
        if(DeviceStore.getInstance().isVideoControlEnable()){
            openVideoControl();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, because the connection may have changed while another screen
        // was in front.
        getUi().getVm().isConnected.setValue(DeviceStore.getInstance().getDeviceState());
    }
    /**
     * 设置设备时间
     */
    @Override
    public void setDeviceTime() {
        sendCommand(1);
    }

    /**
     * 开启心率检测
     */
    @Override
    public void openHeartRate() {
        // Sends the start command before showing the dialog. The dialog's stop button sends the
        // same command as closeHeartRate.
        sendCommand(20);
        if(mHeartDialog==null){
            mHeartDialog = new HeartDialog();
            mHeartDialog.setOnStopListener(new HeartDialog.OnStopListener() {
                @Override
                public void onStop() {
                    //关闭心率检测
                    sendCommand(21);
                }
            });
        }
        // showNow commits the dialog at once rather than queuing the transaction.
        mHeartDialog.showNow(getParentFragmentManager(),"heart_ing");
        // openOxygen uses this same setter with a handler that reads oxygenValue instead. The
        // handler set by the later call is the one installed.
        DeviceHelper.getInstance().setOnHeartListener(new DeviceHelper.OnHeartListener() {
            @Override
            public void heartBack(boolean finish, String heartStr, int heartValue, int oxygenValue) {
                if(mHeartDialog!=null) {
                    mHeartDialog.setHeartValue(heartValue);
                }
                // When finish is true, the dialog switches to its running state and the view model
                // starts timing with this value. When it is false, the stop path goes through
                // HandlerUtils.
                if(finish){
                    if(mHeartDialog!=null){
                        mHeartDialog.setHeartStart();
                    }
                    //开始计时
                    getUi().getVm().startHeart(heartValue);
                }else{
                    // The stop branch is posted through HandlerUtils, while the finish branch
                    // updates the dialog and view model directly on the callback's thread.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if(mHeartDialog!=null){
                                mHeartDialog.setHeartStop();
                            }
                            getUi().getVm().stopHeart();
                        }
                    });

                }
            }
        });
    }
    /**
     * 关闭心率检测
     */
    @Override
    public void closeHeartRate() {
        sendCommand(21);
    }

    /**
     * 开启血氧检测
     */
    @Override
    public void openOxygen() {
        // Mirrors openHeartRate. Both the dialog's stop listener and closeOxygen send the same
        // stop command.
        sendCommand(35);
        if(mOxygenDialog==null){
            mOxygenDialog = new OxygenDialog();
            mOxygenDialog.setOnStopListener(new OxygenDialog.OnStopListener() {
                @Override
                public void onStop() {
                    //关闭血氧检测
                    sendCommand(8960);
                }
            });
        }
        mOxygenDialog.showNow(getParentFragmentManager(), "oxygen_ing");

        DeviceHelper.getInstance().setOnHeartListener(new DeviceHelper.OnHeartListener() {
            @Override
            public void heartBack(boolean finish, String heartStr, int heartValue, int oxygenValue) {
                if(mOxygenDialog!=null){
                    // The oxygen dialog reuses setHeartValue but receives oxygenValue, not
                    // heartValue.
                    mOxygenDialog.setHeartValue(oxygenValue);
                }
                if(finish){
                    if(mOxygenDialog!=null){
                        mOxygenDialog.setHeartStart();
                    }
                    //开启血氧检测计时
                    getUi().getVm().startOxygen(oxygenValue);
                }else{
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            getUi().getVm().stopOxygen();
                            if(mOxygenDialog!=null){
                                mOxygenDialog.setHeartStop();
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * 关闭血氧检测
     */
    @Override
    public void closeOxygen() {
        sendCommand(8960);
    }
    /**
     * 开启自动控制视频录制
     */
    @Override
    public void openVideoControl() {
        sendCommand(27);
    }
    /**
     * 关闭自动控制视频录制
     */
    @Override
    public void closeVideoControl() {
        sendCommand(6912);
    }
    /**
     * 同步健康数据
     */
    @Override
    public void onSyncData() {
        sendCommand(16);
    }
    /**
     * 设备设置系统语言
     */
    @Override
    public void setDeviceLanguage() {
        sendCommand(33);
    }
    /**
     * 设备配置AppId
     */
    @Override
    public void setAppId(){
        sendCommand(72);
    }

    /**
     * 打开拍照模式
     */
    @Override
    public void openCamera(){
        sendCommand(7);
    }
    /**
     * 关闭拍照模式
     */
    @Override
    public void closeCamera(){
        sendCommand(1792);
    }
    /**
     * 打开实时翻译
     */
    @Override
    public void openTalkTrans() {
        //是否连接
        if (!isConnectedShow()) {
            // The checks run in order: connection first, then balance for this feature's module.
            // Either one failing returns without navigating.
            return;
        }
        //余额数据
        if (!BalanceManager.getInstance().queryBalance(this, true,Fmodule.TALK_TRANS.getModeName())) {
            return;
        }
        Bundle bundle = new Bundle();
        // The "from" extra set to "ring" tells the destination screen that it was opened from this
        // home screen.
        bundle.putString("from","ring");
        navigate(R.id.action_ringHomeFragment_to_talkTransFragment,bundle);
    }

    /**
     * 拍照
     */
    @Override
    public void onCameraClick(){
        // isValid is checked first, so a tap on a fragment that fails it does nothing.
        if(!isValid()){
            return;
        }
        //是否连接
        if (!isConnectedShow()) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(this, true,Fmodule.PHOTO_BATCH.getModeName())) {
            return;
        }
        try {
            // Any exception from startActivity is caught and ignored, so a failed launch leaves
            // the user on this screen.
            startActivity(new Intent(getActivity(), YjCameraActivity.class));
        } catch (Exception e) {
        }
    }
    /**
     * 我的
     */
    @Override
    public void onMyClick(){
        //是否连接
        if (!isConnectedShow()) {
            // Only the connection is checked here; opening this screen needs no balance query.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from","ring");
        navigate(R.id.action_ringHomeFragment_to_myFragment2,bundle);
    }
    /**
     * 打开同传翻译
     */
    @Override
    public void openSimultaneousTrans() {
        if(!isValid()){
            return;
        }
        //是否连接
        if (!isConnectedShow()) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(this, true,Fmodule.SIMULTANEOUS.getModeName())) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), SimultaneousActivity.class));
        } catch (Exception e) {
        }
    }
    /**
     * 打开呼叫视频连线
     */
    @Override
    public void onCallVideo() {
        //是否连接
        if (!isConnectedShow()) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(this, true,Fmodule.ZEGOIM.getModeName())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from","ring");
        navigate(R.id.action_ringHomeFragment_to_enterRoomFrament2,bundle);
    }

    @Override
    public void onSettingsClick(){
        if(!isValid()){
            return;
        }
        // The listener attached here starts or stops the sensor and sends the video command
        // directly.
        if(ringSettingsDialog==null){
            ringSettingsDialog = new RingSettingsDialog();
            ringSettingsDialog.setOnRingSettingListener(new RingSettingsDialog.OnRingSettingListener() {
                @Override
                public void onStepControl(boolean checked) {
                    //计步控制
                    if(checked){
                        // startStep returns early unless DeviceStore already reports step control
                        // as enabled. A checked event only registers the sensor if the dialog has
                        // saved that setting before calling back.
                        startStep();
                    }else{
                        stopStep();
                    }
                }

                @Override
                public void onVideoControl(boolean checked) {
                    if(checked){
                        openVideoControl();
                    }else{
                        closeVideoControl();
                    }
                }
            });
        }
        ringSettingsDialog.show(getParentFragmentManager(),"ringSettingsDialog");
    }
    /**
     * 打开计步界面
     */
    @Override
    public void onSteps() {
        // Unlike the feature actions above, these three navigations skip the validity, connection
        // and balance checks.
        navigate(R.id.action_ringHomeFragment_to_ringStepsFragment);
    }
    /**
     * 打开心率界面
     */
    @Override
    public void onToHeartRate() {
        navigate(R.id.action_ringHomeFragment_to_heartFragment);
    }
    /**
     * 打开血氧界面
     */
    @Override
    public void onToOxygen() {
        navigate(R.id.action_ringHomeFragment_to_oxygenFragment);
    }
    /**
     * 发送广播
     * @param command
     */
    private void sendCommand(int command){
        // Nothing is logged or sent when isValid fails.
        if(!isValid()){
            return;
        }
        LogHelper.writeLog(TAG,"command="+command);
        // The action and the extra key are both "device_action_command", and the extra carries the
        // integer. For example, setDeviceTime sends an extra of 1.
        Intent gosendIntent = new Intent("device_action_command");
        gosendIntent.putExtra("device_action_command", command);
        // Sent through the application context, so the broadcast does not depend on this
        // fragment's activity.
        Utils.getApp().sendBroadcast(gosendIntent);
    }

    /**
     * Stays null until the permission is granted and initSensor runs. onStart and stopStep both
     * test for null for this reason.
     */
    Sensor stepSensor;
    private void initSensor(){
        SensorManager mgr = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        this.stepSensor =
                mgr.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);    //获得计步传感器
        mgr.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);    //注册传感器，第一个参数为传感器监听器，第二个参数是传感器，第三个参数是延迟类型
    }

    private void startStep(){
        // With step control disabled, neither the permission nor the sensor is requested.
        if(!DeviceStore.getInstance().isStepControlEnable()){
            return;
        }
        XXPermissions.with(this)
                .permission(Manifest.permission.ACTIVITY_RECOGNITION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG,"[onGranted]="+permissions+" >"+all);
                        if(permissions.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {
                            // Registers the sensor only when the granted list includes
                            // ACTIVITY_RECOGNITION. A denial is only logged.
                            initSensor();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG,"[onDenied]="+permissions+" >"+never);
                        if(permissions.contains(Manifest.permission.ACTIVITY_RECOGNITION)) {

                        }
                    }
                });

    }
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // values[0] is a float total since boot, so a reading of 5230.0 becomes 5230.
            stepCount = (int) sensorEvent.values[0];
            LogUtils.d(TAG,"sensor onSensorChanged 累计步数:" + stepCount + " time:"+sensorEvent.timestamp);
            // The time values computed below feed only the debug log. addStep is the only place
            // the reading goes on.
            long time = sensorEvent.timestamp;
            long currentTime = System.currentTimeMillis();
            long uptime = SystemClock.elapsedRealtime();
            time = currentTime-TimeUnit.NANOSECONDS.toMillis(time);
            LogUtils.d(TAG,"sensor onSensorChanged 步行时间:"+ YJDateUtils.getToDateString(time));

            uptime = SystemClock.elapsedRealtime();
            time = System.currentTimeMillis()-uptime;
            LogUtils.d(TAG,"sensor onSensorChanged 开机时间:"+ YJDateUtils.getToDateString(time));
            LogUtils.d(TAG,"sensor onSensorChanged 开机时间:"+ TimeUnit.MILLISECONDS.toDays(uptime)+"天");
            // Passes the cumulative count since boot; the view model decides how it becomes a
            // daily figure.
            getUi().getVm().addStep(stepCount);
        } else if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            stepCount = (int) sensorEvent.values[0];
            LogUtils.d(TAG,"sensor onSensorChanged 当前步数:" + stepCount + " time:"+sensorEvent.timestamp);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        LogUtils.d(TAG,"sensor onAccuracyChanged sensor:" + sensor);
        LogUtils.d(TAG,"sensor onAccuracyChanged i:" + i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the sensor again when the fragment returns to the screen.
        if(stepSensor!=null && DeviceStore.getInstance().isStepControlEnable()){
            initSensor();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop stops step events while the fragment is not visible. onStart
        // registers the sensor again.
        stopStep();
    }

    @Override
    public void onDestroyView() {
        // Clears the DeviceHelper callback before the view is torn down, because the callbacks
        // call getUi() and touch this view's dialogs.
        DeviceHelper.getInstance().setOnHeartListener(null);
        super.onDestroyView();
    }

    private void stopStep() {
        //注销传感器监听
        if(stepSensor!=null){
            SensorManager mgr = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            // Removes this listener only for stepSensor, matching the single registration made in
            // initSensor.
            mgr.unregisterListener(this,stepSensor);
        }

    }
}
