/*
 * A smaller participant tile without video. It shows either a name or a placeholder image, plus a
 * camera-off icon and a microphone wave. enableCamera sets which of these are visible, and
 * enableMic only changes the wave while the mic area is visible.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.volcengine.R;

public class RTSUserView extends FrameLayout {

    private TextView mTvUserName;
    private RTSWaveImageSmallView mIvMicState;
    private ImageView imgUserUn;
    private ImageView viewCamera;
    private ConstraintLayout viewMicState;

    public RTSUserView(Context context) {
        this(context, null);
    }

    public RTSUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTSUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_user_v, this);
        initView();
    }

    /**
     * Inflates a caller-chosen layout, which needs the same ids that initView looks up.
     */
    public RTSUserView(Context context, AttributeSet attrs, int defStyleAttr, int view_personal_v) {
        super(context, attrs, defStyleAttr);
        inflate(context, view_personal_v, this);
        initView();
    }

    private void initView() {
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvMicState = findViewById(R.id.iv_mic_state);
        imgUserUn = findViewById(R.id.img_user_un);
        viewCamera = findViewById(R.id.img_camera);
        viewMicState = findViewById(R.id.view_mic_state);
    }

    private void isShowImgUserUn(boolean flag) {
        imgUserUn.setVisibility(flag ? VISIBLE : GONE);
        // The name and the placeholder image are shown one at a time, never together.
        mTvUserName.setVisibility(!flag ? VISIBLE : GONE);
    }
    /**
     * 设置用户名
     */
    public void setUserName(String name) {
        mTvUserName.setText(name);
    }


    public void updateSoundLevel(float volume) {
        mIvMicState.updateSoundLevel(volume);
    }

    /**
     * 更新音频状态
     */
    public void enableMic(boolean enable) {
        // Ignored while the mic area is gone, so enableCamera with hasHead false must run first.
        if (viewMicState.getVisibility() == GONE) return;
        mIvMicState.setWaveEnable(enable);
    }

    public void enableCamera(boolean enableCamera, boolean hasHead) {
        isShowImgUserUn(hasHead);
        if (hasHead) {
            viewCamera.setVisibility(GONE);
            viewMicState.setVisibility(GONE);
        } else {
            // The camera icon appears only when the camera is off. The mic area is made visible
            // again whenever hasHead is false.
            if (enableCamera) {
                viewCamera.setVisibility(GONE);
            } else {
                viewCamera.setVisibility(VISIBLE);
            }
            if (viewMicState.getVisibility() == GONE) {
                viewMicState.setVisibility(VISIBLE);
            }
        }
    }

}
