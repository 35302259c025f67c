/*
 * View-model state for the enter-room screen: four LiveData flags that the fragment reads and
 * writes to choose create or join mode, toggle the clear and join controls, and show back. It also
 * generates random room numbers for create mode.
 */
package com.obleto.zego.ui.fragment.ui.base.mian;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class EnterRoomViewModel extends YJViewModel<OnEnterRoomListener> {
    //是否显示删除
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    //是否显示加入房间还是创建、加入房间
    public MutableLiveData<Boolean> showAddButton = new MutableLiveData<>(true);
    //房间号是否已输入完整
    public MutableLiveData<Boolean> showButton = new MutableLiveData<>(false);
    //是否显示返回
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);


    /**
     * 生成房间号
     */
    public String getRoomNumber() {
        // Builds six independent digits from 0 to 9 using SecureRandom, so leading zeros are kept,
        // as in "043917". Each call returns a fresh number with no uniqueness check.
        StringBuilder buffer = new StringBuilder(6);
        SecureRandom r = new SecureRandom();
        final int maxNumber = 10;
        for (int i = 0; i < 6; i++) {
            //随机取一位数字
            int digit = r.nextInt(maxNumber);
            buffer.append(digit);
        }
        return buffer.toString();
    }


    /**
     * Returns the SHA-1 digest of the string's default-charset bytes, or null when the algorithm
     * is unavailable.
     */
    private byte[] sha1(String data) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(data.getBytes());
            return instance.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
