/*
 * Starts the speech and translation services from app-wide settings: the online socket connection,
 * the offline kit, and the on-device voice-activity and language-identification models.
 * initOnnxFile copies model files from assets into ConnxConfig.connSiddir, and initOnnx loads them
 * from that directory. Both run on RxJava's io scheduler without ordering between them, so
 * initOnnx only loads files that already pass its size checks. Callers get no completion signal,
 * and failures only print a stack trace. initWss and initAikit each push the current DeviceStore
 * sound speed to the players.
 */
package com.obleto.speak.common;

import com.blankj.utilcode.util.Utils;
import com.telnevan.sherpa_onnx.slid.SlidUtils;
import com.telnevan.sherpa_onnx.vad.VadUtils;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.onnx.ConnxConfig;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.YJFileUtils;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.net.AiSpeakNetManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TransSdkHelper {
    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a partly constructed instance.
     */
    private volatile static TransSdkHelper instance;

    public static TransSdkHelper getInstance(){
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from creating two instances.
        if(instance == null){
            synchronized (TransSdkHelper.class){
                if(instance == null){
                    instance = new TransSdkHelper();
                }
            }
        }
        return instance;
    }

    public void initWss(boolean clearToken){
        // The current device connection state is read at call time and passed in with the device
        // id and host settings. The clearToken flag is forwarded unchanged.
        TransHelperV3.getInstance().initWss(clearToken,AppStore.getInstance().getDeviceId(), AppConfig.WS_HOST, AppConfig.WSS, "YOUR_APP_KEY", 10007, AppConfig.isNotDevice, AppConfig.deviceId,DeviceHelper.getInstance().isConnected());
        // The same DeviceStore speed goes to the online player and to AIKitManager, so online and
        // offline speech play at one rate.
        OnlineExoPlayerManager.getInstance().setSpeedStile(DeviceStore.getInstance().getSoundSpeed());
        AIKitManager.getInstance().setSoundSpeed(DeviceStore.getInstance().getSoundSpeed());
    }

    public void initAikit(){
        // When offline translation is off, the method returns before any listener is registered
        // and before AiKitHelper is initialized.
        if(!AppStore.getInstance().getOfflineTrans()){
            return;
        }
        // Registering the listener before init means a callback fired during init still reaches
        // it.
        AIKitManager.getInstance().addOnInitListener(new AIKitManager.OnInitListener() {
            @Override
            public void callback(boolean isInit) {
                AiSpeakNetManager.getInstance().offlineInit();
            }
        });
        AiKitHelper.getInstance().init(AppStore.getInstance().getDeviceId(),AppConfig.isNotDevice, AppConfig.deviceId);
        AIKitManager.getInstance().setSoundSpeed(DeviceStore.getInstance().getSoundSpeed());
    }

    /**
     * 初始化
     */
    public void initOnnx(boolean isReInit){
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                // The voice-activity model is loaded only when isValidUser is false and the model
                // file passes isFileAndSize with 1024L.
                if(!VadUtils.getInstance().isValidUser()){
                    if(YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.connFileName,1024L)) {
                        initVad(ConnxConfig.connSiddir+ ConnxConfig.connFileName);
                    }
                }
                // The slid folder is checked against 1024 * 10 = 10240 through getFolderSize.
                // isReInit is passed through to SlidUtils unchanged.
                if(YJFileUtils.getFolderSize(ConnxConfig.connSiddir+ "slid/",1024L*10)){
                    initSlid(ConnxConfig.connSiddir+"slid/",isReInit);
                }
                emitter.onNext(true);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 初始化
     */
    private void initVad(String vadPath){
        VadUtils.getInstance().initVad(vadPath);
    }

    private void initSlid(String slidPath,boolean isReInit){
        SlidUtils.getInstance().init(slidPath,isReInit);
    }

    /**
     * 将assets中的模型文件拷贝到SD卡
     */
    public void initOnnxFile(){
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                // The main model is copied only when its size check fails. The directory is
                // created first so the copy has a target.
                if(!YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.connFileName,1024L)) {
                    YJFileUtils.createFileDirectorys(ConnxConfig.connSiddir);
                    //拷贝到新目录
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.connFileName, ConnxConfig.connSiddir + ConnxConfig.connFileName);
                }
                // Decoder, encoder, oiner and tokens are checked and copied together. If any of
                // them is missing, all of them are recopied.
                if(!YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.conn_decoder_epoch,1024L)
                        || !YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.conn_encoder_epoch,1024L)
                        || !YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.conn_joiner_epoch,1024L)
                        || !YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.connTokens,1024L)) {
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.conn_decoder_epoch, ConnxConfig.connSiddir + ConnxConfig.conn_decoder_epoch);
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.conn_encoder_epoch, ConnxConfig.connSiddir + ConnxConfig.conn_encoder_epoch);
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.conn_joiner_epoch, ConnxConfig.connSiddir + ConnxConfig.conn_joiner_epoch);
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.connTokens, ConnxConfig.connSiddir + ConnxConfig.connTokens);
                }
                //判断唤醒词文件是否存在且与assets中一致
                if(!YJFileUtils.isFileAndSize(ConnxConfig.connSiddir+ ConnxConfig.connKeywords,1024L) || !YJFileUtils.compareFileMD5(Utils.getApp(), ConnxConfig.connKeywords, ConnxConfig.connSiddir + ConnxConfig.connKeywords)){
                    // Besides a failed size check, the keywords file is also rewritten when its
                    // MD5 differs from the asset. Updated keywords therefore replace an older
                    // copy, while the other model files are recopied only when their size check
                    // fails.
                    YJFileUtils.copyAssetFileToSDCard(Utils.getApp(), ConnxConfig.connKeywords, ConnxConfig.connSiddir + ConnxConfig.connKeywords);
                }
                // true is emitted only after every check and copy above has run without throwing.
                emitter.onNext(true);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
