/*
 * Builds the bottom control bar of a call screen: it inflates one of two layouts according to the
 * app's region theme, binds the icons and labels, and forwards clicks to an IBottomBarCallBack set
 * by the owner. In audio-only mode the camera, font and first sound controls are hidden and a
 * second sound control is shown. A self-reposting Runnable on HandlerUtils ticks once a second to
 * show the elapsed call time, and stopCallDuration halts it. The owner reflects toggle states
 * through the enable and mute methods, which only change selected states.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.volcengine.R;
import com.obleto.volcengine.YjZeGoConfig;

/**
 * 底部控制栏
 */
public class VbottomBarView extends LinearLayout implements View.OnClickListener {

    private ImageView mCamera;
    private ImageView mSound;
    private ImageView mSound2;
    private ImageView mSpeaker;
    private ImageView mChangeFont;
    private LinearLayout mImClose;

    private TextView tv_call_duration;
    private TextView tv_change_font;
    private TextView tv_camera_switch;
    private TextView tv_sound;
    private TextView tv_tv_microphone_switch;
    private LinearLayout view_camera_switch;
    private LinearLayout view_sound;
    private LinearLayout view_sound2;
    private LinearLayout view_change_font;
    /**
     * Elapsed call time in milliseconds. It is set to 0 only when the timer Runnable is first
     * created, so stopping and then restarting continues the count.
     */
    private long durationTime;

    protected int theme;
    Runnable timeCallDuration;
    /**
     * Last formatted duration text; it stays empty until the first tick.
     */
    public String callDuration = "";


    public VbottomBarView(Context context) {
        this(context, null);
    }

    public VbottomBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VbottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindEvent();
    }


    private void initView() {
        // Holds a style resource id, and only Theme_FullScreen3 selects the alternate layout.
        theme = AppStore.getInstance().getAppRegionUi();
        if (theme== R.style.Theme_FullScreen3){
            View.inflate(getContext(), R.layout.view_bottom_bar3_v, this);
        }else {
            View.inflate(getContext(), R.layout.view_bottom_bar_v, this);
        }

        // Both layouts must define every id looked up here, because later code calls methods on
        // the results without null checks.
        mCamera = (ImageView) findViewById(R.id.call_tv_camera_switch);
        mSpeaker = (ImageView) findViewById(R.id.call_tv_microphone_switch);
        mChangeFont = (ImageView) findViewById(R.id.call_tv_change_font);
        mSound = (ImageView) findViewById(R.id.call_tv_sound);
        mSound2 = (ImageView) findViewById(R.id.call_tv_sound2);


        view_camera_switch = (LinearLayout) findViewById(R.id.view_camera_switch);
        view_change_font = (LinearLayout) findViewById(R.id.view_change_font);
        tv_call_duration = (TextView) findViewById(R.id.tv_call_duration);
        view_sound = (LinearLayout) findViewById(R.id.view_sound);
        view_sound2 = (LinearLayout) findViewById(R.id.view_sound2);
        tv_change_font = (TextView) findViewById(R.id.tv_change_font);
        tv_camera_switch = (TextView) findViewById(R.id.tv_camera_switch);
        tv_sound = (TextView) findViewById(R.id.tv_sound);
        tv_tv_microphone_switch = (TextView) findViewById(R.id.tv_tv_microphone_switch);
        mImClose = (LinearLayout) findViewById(R.id.view_close);


        // Audio-only calls swap view_sound for view_sound2. Both icons feed clickSound and
        // enableSound updates both, so the visible one always matches.
        if (!YjZeGoConfig.isVideo) {
            enableCamera(false);
            mCamera.setEnabled(false);
            view_camera_switch.setVisibility(GONE);
            view_sound.setVisibility(GONE);
            view_sound2.setVisibility(VISIBLE);
            view_change_font.setVisibility(GONE);
        }

        // The font control starts out selected.
        tv_change_font.setSelected(true);
        mChangeFont.setSelected(true);

        startCallDuration();

        /*** 是否选择拿起切换视频 */
        if (AppStore.getInstance().getSelectDevicePickupVideoCall()) {
            // Passing true shows the microphone icon and text before the down arrow is attached to
            // the label.
            clickChannels(true);
            Drawable drawable = ContextCompat
                    .getDrawable(getContext(), R.mipmap.iv_down_arrow2);
            drawable.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            tv_tv_microphone_switch.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // The label becomes clickable only in this branch, so clickMicrophone fires only when
            // the pickup-video option is set.
            tv_tv_microphone_switch.setOnClickListener(this);

        }

    }

    /**
     * Posts the first tick one second after the call. Each tick adds 1000 ms, reformats the text,
     * removes and reposts itself one second later, and then updates the label.
     */
    public void startCallDuration() {
        if (timeCallDuration == null) {
            timeCallDuration = new Runnable() {
                @Override
                public void run() {
                    durationTime = durationTime + 1000;
                    // For example, 3,725,000 ms gives "01:02:05", and 65,000 ms gives "01:05".
                    int second = (int) ((durationTime / 1000) % 60);
                    int minute = (int) ((durationTime / (60 * 1000)) % 60);
                    int hour = (int) ((durationTime / (60 * 60 * 1000)) % 60);
                    // The hour field appears only once the call reaches an hour.
                    if (hour > 0) {
                        callDuration = String.format("%02d:%02d:%02d", hour, minute, second);
                    } else {
                        callDuration = String.format("%02d:%02d", minute, second);
                    }
                    HandlerUtils.getInstance().remove(timeCallDuration);
                    HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
                    tv_call_duration.setText(callDuration);
                }
            };
            durationTime = 0;
        }
        HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
    }

    /**
     * Leaves durationTime and the Runnable in place, so a later startCallDuration resumes from the
     * stored time.
     */
    public void stopCallDuration() {
        if (timeCallDuration != null) HandlerUtils.getInstance().remove(timeCallDuration);
    }

    private void bindEvent() {
        mCamera.setOnClickListener(this);
        mSound.setOnClickListener(this);
        mSound2.setOnClickListener(this);
        mChangeFont.setOnClickListener(this);
        mSpeaker.setOnClickListener(this);
        mImClose.setOnClickListener(this);
    }


    /**
     * The selected state marks the camera as on for both the icon and the label; the non-video
     * setup passes false.
     */
    public void enableCamera(boolean enable) {
        mCamera.setSelected(enable);
        tv_camera_switch.setSelected(enable);
    }


    public void enableSound(boolean enable) {
        mSound.setSelected(enable);
        mSound2.setSelected(enable);
        tv_sound.setSelected(enable);
    }

    /**
     * Sets the selected state of the microphone icon and its label together, mirroring the value
     * passed.
     */
    public void setMuteMicrophone(boolean enable){
        mSpeaker.setSelected(enable);
        tv_tv_microphone_switch.setSelected(enable);
    }

    /**
     * False shows the call_open_aer icon with the app_record_cannels_ear text; true shows the
     * microphone icon with the call_microphone text.
     */
    public void clickChannels(boolean channels) {
        if (!channels) {
            mSpeaker.setImageResource(R.drawable.call_open_aer);
            tv_tv_microphone_switch.setText(R.string.app_record_cannels_ear);
        } else {
            mSpeaker.setImageResource(R.drawable.call_open_mic);
            tv_tv_microphone_switch.setText(R.string.call_microphone);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks that arrive before setBottomBarCallBack is called are dropped.
        if (mIBottomBarCallBack == null) {
            return;
        }
        // Views are matched by identity, and mSound and mSound2 map to the same callback.
        if (v == mCamera) {
            mIBottomBarCallBack.clickCamera();
        } else if (v == mSound|| v==mSound2) {
            mIBottomBarCallBack.clickSound();
        } else if (v == mChangeFont) {
            mIBottomBarCallBack.clickFont();
        } else if (v == mSpeaker) {
            mIBottomBarCallBack.clickMuteMicrophone();
        }else if (v == mImClose) {
            mIBottomBarCallBack.clickClose();
        }else if (v == tv_tv_microphone_switch) {
            mIBottomBarCallBack.clickMicrophone();
        }
    }


    /**
     * 按钮回调接口
     */
    public interface IBottomBarCallBack {

        /**
         * 声道选择按钮
         */
        void clickMicrophone();
        /**
         * 静音麦克风
         */
        void clickMuteMicrophone();

        /**
         * 挂断通话
         */
        void clickClose();

        /**
         * 称呼说明按钮
         */
        void clickFont();

        /**
         * 摄像头切换
         */
        void clickCamera();

        /**
         * 扬声器按钮，选择听筒和免提
         */
        void clickSound();
    }

    /**
     * Null until setBottomBarCallBack is called, and replaced on each later call.
     */
    private IBottomBarCallBack mIBottomBarCallBack;

    public void setBottomBarCallBack(IBottomBarCallBack back) {
        mIBottomBarCallBack = back;
    }

}
