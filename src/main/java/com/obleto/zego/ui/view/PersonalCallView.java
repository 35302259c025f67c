/*
 * A single participant card holding a video surface, a name label and a mic wave indicator.
 * CallMainView renders preview or remote video into the TextureView and pushes name, camera, mic
 * and sound-level state through the setters.
 */
package com.obleto.zego.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.zego.R;

/**
 * 单人通话卡片，显示用户名和麦克风被禁用以及通话时动态显示的声音条
 */
public class PersonalCallView extends FrameLayout {

    private TextView mTvUserName;

    private WaveImageView mIvMicState;

    private TextureView mTextureView;

    public PersonalCallView(@NonNull Context context) {
        this(context, null);
    }

    public PersonalCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.call_view_personal_call, this);

        initView();
    }


    /**
     * Lets a caller inflate a different layout. That layout must still contain texture_view,
     * tv_user_name and iv_mic_state, because initView looks the views up by those IDs and the
     * setters use them without null checks.
     */
    public PersonalCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int resId) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, resId, this);

        initView();
    }

    private void initView() {

        mTextureView = findViewById(R.id.texture_view);
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvMicState = findViewById(R.id.iv_mic_state);

    }

    public void setUserName(String userName) {
        mTvUserName.setText(userName);
    }

    public TextureView getTextureView() {
        return mTextureView;
    }


    public void updateSoundLevel(float soundLevel) {
        mIvMicState.updateSoundLevel(soundLevel);
    }


    /**
     * GONE rather than INVISIBLE takes the video surface out of the layout entirely while the
     * camera is off.
     */
    public void enableCamera(boolean isEnable) {
        if (isEnable) {
            mTextureView.setVisibility(VISIBLE);
        } else {
            mTextureView.setVisibility(GONE);
        }
    }

    /**
     * Passes the flag straight to the wave view. updateSoundLevel still forwards levels whatever
     * this state is.
     */
    public void enableMic(boolean isEnable) {
        if (isEnable) {
            mIvMicState.setWaveEnable(true);
        } else {
            mIvMicState.setWaveEnable(false);
        }
    }

    public void setUserNameMaxWidth(int width) {
        mTvUserName.setMaxWidth(width);
    }


    public void setCardBackgroundColor(int color) {

    }

    public void setType(int index) {

    }

}
