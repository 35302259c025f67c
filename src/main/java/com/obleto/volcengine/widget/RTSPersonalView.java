/*
 * A participant tile that can show a video TextureView, a name label, a microphone wave and a
 * placeholder image. enableCamera decides which of these are visible. enableMic only updates the
 * wave while the mic area is visible, so enableCamera with hasHead false must come first for mic
 * updates to show. The texture view is handed out for video rendering through getTextureView.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.volcengine.R;
import com.obleto.volcengine.message.RTSRoomMg;

public class RTSPersonalView extends FrameLayout {

    private TextureView mTextureView;
    private TextView mTvUserName;
    private RTSWaveImageView mIvMicState;
    private ImageView imgUserUn;
    private ConstraintLayout viewCamera;
    private ConstraintLayout viewMicState;

    public RTSPersonalView(Context context) {
        this(context, null);
    }

    public RTSPersonalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTSPersonalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_personal_v, this);
        initView();
    }

    /**
     * Lets the caller supply another layout, which must contain the same ids that initView looks
     * up.
     */
    public RTSPersonalView(Context context, AttributeSet attrs, int defStyleAttr, int view_personal_v) {
        super(context, attrs, defStyleAttr);
        inflate(context, view_personal_v, this);
        initView();
    }

    private void initView() {
        mTextureView = findViewById(R.id.texture_view);
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvMicState = findViewById(R.id.iv_mic_state);
        imgUserUn = findViewById(R.id.img_user_un);
        viewCamera = findViewById(R.id.view_camera);
        viewMicState = findViewById(R.id.view_mic_state);
    }

    private void isShowImgUserUn(boolean flag) {
        imgUserUn.setVisibility(flag ? VISIBLE : GONE);
    }
    /**
     * 设置用户名
     */
    public void setUserName(String myUserId,String userId) {
        // The label background depends on whether RTSRoomMg's current user id equals myUserId. The
        // text shown is the userId argument.
        if (RTSRoomMg.getInstance().userId.equals(myUserId)){
            mTvUserName.setBackgroundResource(R.drawable.call_view_personal_call_my_bg);
        }else{
            mTvUserName.setBackgroundResource(R.drawable.call_view_personal_call_to_bg);
        }
        mTvUserName.setText(userId);
    }

    /**
     * 获取渲染组件
     */
    public TextureView getTextureView() {
        return mTextureView;
    }

    public void updateSoundLevel(float volume) {
        mIvMicState.updateSoundLevel(volume);
    }

    /**
     * 更新音频状态
     */
    public void enableMic(boolean enable) {
        // While the mic area is gone the call is ignored, so the wave keeps its old state.
        if (viewMicState.getVisibility() == GONE) return;
        mIvMicState.setWaveEnable(enable);
    }

    public void enableCamera(boolean enableCamera, boolean hasHead) {
        // With hasHead true, the placeholder image shows and the video, camera view and mic area
        // are all hidden. Otherwise the camera flag picks either the video or the camera view, and
        // the mic area is made visible again.
        isShowImgUserUn(hasHead);
        if (hasHead) {
            mTextureView.setVisibility(GONE);
            viewCamera.setVisibility(GONE);
            viewMicState.setVisibility(GONE);
        } else {
            if (enableCamera) {
                mTextureView.setVisibility(VISIBLE);
                viewCamera.setVisibility(GONE);
            } else {
                mTextureView.setVisibility(GONE);
                viewCamera.setVisibility(VISIBLE);
            }
            if (viewMicState.getVisibility() == GONE) {
                viewMicState.setVisibility(VISIBLE);
            }
        }
    }

    public void setType(int type) {

    }

    /**
     * The argument is applied as a width in pixels.
     */
    public void setUserNameMaxWidth(int dp2px) {
        mTvUserName.setMaxWidth(dp2px);
    }

    public void setCardBackgroundColor(int color) {
    }
}
