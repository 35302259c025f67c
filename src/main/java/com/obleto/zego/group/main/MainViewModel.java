/*
 * Holds the LiveData state bound by the entry screen and can derive a six-digit room number from a
 * SHA-1 digest of the device id and current time.
 */
package com.obleto.zego.group.main;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class MainViewModel extends YJViewModel<OnMainListener> {
    public MutableLiveData<String> qrValueLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showAdd = new MutableLiveData<>(false);
    /**
     * 是否创建
     */
    public MutableLiveData<Boolean> isCreate = new MutableLiveData<>(false);
    /**
     * 房间号
     */
    public MutableLiveData<String> groupId = new MutableLiveData<>("");
    /**
     * 我的语言
     */
    public MutableLiveData<String> myLanguage = new MutableLiveData<>("");
    /**
     * 房间号清空
     */
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    /**
     * 昵称清空
     */
    public MutableLiveData<Boolean> showClearNickname = new MutableLiveData<>(false);
    /**
     * 添加按钮
     */
    public MutableLiveData<Boolean> showAddButton = new MutableLiveData<>(true);
    /**
     * 加入及创建
     */
    public MutableLiveData<Boolean> showButton = new MutableLiveData<>(false);

    /**
     * 是否显示返回
     */
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);

    /**
     * 生成六位房间号
     */
    public String getRoomNumber() {
        //产生几位数的随机数
        int number = 6;
        StringBuilder str = new StringBuilder(number);
        Random random = new Random();
        //产生0-9的随机数
        String deviceId = AppStore.getInstance().getDeviceId();
        // The device id plus the current milliseconds gives a 20-byte digest. Six random indexes
        // then pick bytes from it, and an index may repeat.
        byte[] bt = sha1(deviceId + System.currentTimeMillis());
        for (int i = 0; i < number; i++) {
            int index = random.nextInt(bt.length);
            // Each picked byte becomes one digit from 0 to 9. For example, a byte of -37 gives -37
            // % 10 = -7, and abs turns it into 7. Leading zeros are kept.
            str.append(Math.abs(bt[index] % 10));
        }
        return str.toString();
    }

    private byte[] sha1(String msg) {
        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset.
            mDigest.update(msg.getBytes());
            return mDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when SHA-1 is unavailable.
        return null;
    }



}
