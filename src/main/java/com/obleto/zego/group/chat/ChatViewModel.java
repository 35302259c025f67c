/*
 * Holds the LiveData state that the group chat layout binds to, and keeps the bottom-bar icon
 * matched to the voice or keyboard input mode whenever that mode is flipped.
 */
package com.obleto.zego.group.chat;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.zego.R;

public class ChatViewModel extends YJViewModel<OnChatListener> {

    /**
     * 网络质量
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);
    /**
     * 切换底部视图
     */
    public MutableLiveData<Boolean> showInput = new MutableLiveData<>(true);
    /**
     * 显示键盘
     */
    public MutableLiveData<Boolean> showKeyboard = new MutableLiveData<>(false);
    /**
     * 底部视图切换图标
     */
    public MutableLiveData<Integer> inputImg = new MutableLiveData<>(R.mipmap.icon_chat_video);
    /**
     * 语言
     */
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    /**
     * 录音时长
     */
    public MutableLiveData<String> recordTime = new MutableLiveData<>("");
    /**
     * 群ID
     */
    public MutableLiveData<String> groupId = new MutableLiveData<>("");
    public MutableLiveData<String> roomCount = new MutableLiveData<>("");
    /**
     * 开始录制
     */
    public MutableLiveData<Boolean> isStartAudio = new MutableLiveData<>(false);

    /**
     * Uses postValue, so this may be called from a background thread. Observers get the mapped
     * value later on the main thread, and several posts made before then collapse into the last
     * one.
     */
    public void setQuality(String quality) {
        this.quality.postValue(NetworkStateManager.getInstance().quality(quality));
    }


    /**
     * 切换 语音、键盘
     */
    public void changeShowInput() {
        // Relies on showInput never being null; it starts as true. After the flip, true picks
        // icon_chat_video and false picks icon_chat_input.
        showInput.setValue(!showInput.getValue());
        if (showInput.getValue()) {
            inputImg.setValue(R.mipmap.icon_chat_video);
        } else {
            inputImg.setValue(R.mipmap.icon_chat_input);
        }
    }

}
