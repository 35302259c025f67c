/*
 * Bottom control bar of a call screen: camera, speaker output, font, microphone mute, close, and a
 * running call-duration clock. The constructor inflates one of two layouts by app theme, adjusts
 * which controls appear for audio-only calls and device-pickup calls, starts the clock, then binds
 * clicks. The setters for camera, sound and mute only change selected state and images; the actual
 * action runs in the IBottomBarCallBack passed to setBottomBarCallBack. Clicks arriving before a
 * callback is set are dropped.
 */
package com.obleto.zego.ui.view;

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
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;

public class ZegoBottomBarView extends LinearLayout implements View.OnClickListener {
    private ImageView mCamera, mSpeaker, mChangeFont, mSound;
  private LinearLayout mImClose, view_sound, view_camera_switch, view_change_font,
      view_bottom_left, view_bottom_right;
    /**
     * Last formatted duration, "mm:ss" or "hh:mm:ss"; public so other code can read it.
     */
    public String callDuration = "";
    Runnable timeCallDuration;
    /**
     * Elapsed milliseconds, raised by 1000 on each tick of timeCallDuration.
     */
    private long durationTime;
    private TextView tv_call_duration,tv_change_font,tv_camera_switch,tv_sound,tv_tv_microphone_switch;
    private IBottomBarCallBack mIBottomBarCallBack;

    protected int theme;

    public ZegoBottomBarView(Context context) {
        this(context, null);
    }

    public ZegoBottomBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZegoBottomBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindEvent();
    }

    private void initView() {

        theme = AppStore.getInstance().getAppRegionUi();

        // Theme_FullScreen3 gets its own layout; all IDs looked up below are expected in both
        // layouts.
        if (theme == R.style.Theme_FullScreen3) {
            inflate(getContext(), R.layout.view_bottom_bar3, this);
        } else {
            inflate(getContext(), R.layout.view_bottom_bar, this);
        }


        mCamera = (ImageView) findViewById(R.id.call_tv_camera_switch);
        mSpeaker = (ImageView) findViewById(R.id.call_tv_microphone_switch);
        mChangeFont = (ImageView) findViewById(R.id.call_tv_change_font);
        mSound = (ImageView) findViewById(R.id.call_tv_sound);

        view_camera_switch = (LinearLayout) findViewById(R.id.view_camera_switch);
      view_change_font = (LinearLayout) findViewById(R.id.view_change_font);
      view_bottom_left = (LinearLayout) findViewById(R.id.view_bottom_left);
      view_bottom_right = (LinearLayout) findViewById(R.id.view_bottom_right);
        tv_call_duration = (TextView) findViewById(R.id.tv_call_duration);
        view_sound = (LinearLayout) findViewById(R.id.view_sound);
        tv_change_font = (TextView) findViewById(R.id.tv_change_font);
        tv_camera_switch = (TextView) findViewById(R.id.tv_camera_switch);
        tv_sound = (TextView) findViewById(R.id.tv_sound);
        tv_tv_microphone_switch = (TextView) findViewById(R.id.tv_tv_microphone_switch);

        mImClose = (LinearLayout) findViewById(R.id.view_close);

        // Audio-only calls show no camera or sound controls, and the camera button is unselected
        // and disabled.
        if (!YjZeGoConfig.isVideo) {
            enableCamera(false);
            mCamera.setEnabled(false);
            view_camera_switch.setVisibility(GONE);
            view_sound.setVisibility(GONE);
        }
        tv_change_font.setSelected(true);
        mChangeFont.setSelected(true);

        // The clock starts when the view is built, not when a call connects.
        startCallDuration();

      // For device-pickup calls the microphone label becomes a dropdown: it shows the mic state,
      // gains a down arrow, and its clicks go to clickMicrophone.
      if (AppStore.getInstance().getSelectDevicePickupVideoCall()){
        clickChannels(true);
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.mipmap.iv_down_arrow2);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_tv_microphone_switch.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tv_tv_microphone_switch.setOnClickListener(this);
      }
    }

  /**
   * 显示和隐藏
   * @param isShow 是否显示左右两侧按钮
   */
  public void changeView(boolean isShow) {
        // findViewById returns null when the inflated layout lacks these IDs, so the toggle is
        // skipped then.
        if(view_bottom_left != null && view_bottom_right != null) {
          if(isShow) {
            view_bottom_left.setVisibility(VISIBLE);
            view_bottom_right.setVisibility(VISIBLE);
          } else {
            view_bottom_left.setVisibility(GONE);
            view_bottom_right.setVisibility(GONE);
          }
        }
    }

  /**
   * 开启计时器
   */
  public void startCallDuration() {
        // The runnable is built once, and durationTime is reset only then, so calling again after
        // stopCallDuration resumes counting instead of restarting.
        if (timeCallDuration == null) {
          timeCallDuration = new Runnable() {
            @Override
            public void run() {
              durationTime += 1000;
              // Example: 3,725,000 ms is 3725 s, giving sec 5, minute 2, hour 1, shown as
              // "01:02:05"; under one hour only minutes and seconds are shown.
              int sec = (int) (durationTime / 1000) % 60;
              int minute = (int) ((durationTime / 1000) / 60 % 60);
              int hour = (int) (((durationTime / 1000) / 60) / 60 % 60);
              if (hour > 0) {
                callDuration = String.format("%02d:%02d:%02d", hour, minute, sec);
              } else {
                callDuration = String.format("%02d:%02d", minute, sec);
              }

              // Each tick reposts itself one second later, making the clock self-repeating until
              // stopCallDuration removes it.
              HandlerUtils.getInstance().remove(timeCallDuration);
              HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);
              tv_call_duration.setText(callDuration);
            }
          };
          durationTime = 0;
        }
        // The first tick fires one second after the call, so the label first reads "00:01".
        HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);

    }

  /**
   * 停止计时器
   */
  public void stopCallDuration() {
        // Only stops future ticks; durationTime and the shown text are kept.
        if (timeCallDuration != null) {
            HandlerUtils.getInstance().remove(timeCallDuration);
        }
    }


  /**
   * 事件绑定
   */
  private void bindEvent() {
        mCamera.setOnClickListener(this);
        mSound.setOnClickListener(this);
        mChangeFont.setOnClickListener(this);
        mSpeaker.setOnClickListener(this);
        mImClose.setOnClickListener(this);
    }

    /**
     * 切换摄像头
     */
    public void enableCamera(boolean enablePublish) {
        mCamera.setSelected(enablePublish);
      tv_camera_switch.setSelected(enablePublish);
    }

    /**
     * 切换麦克风，耳机
     */
    public void clickChannels(boolean isMic) {

        // false switches icon and label to the earpiece, true to the microphone.
        if (!isMic) {
            mSpeaker.setImageResource(R.drawable.call_open_aer);
            tv_tv_microphone_switch.setText(R.string.app_record_cannels_ear);
        }else{
            mSpeaker.setImageResource(R.drawable.call_open_mic);
            tv_tv_microphone_switch.setText(R.string.call_microphone);
        }
    }


    /**
     * 声音开关
     */
    public void enableSound(boolean enablePlay) {
        mSound.setSelected(enablePlay);
      tv_sound.setSelected(enablePlay);
    }

  /**
   * 麦克风静音
   */
  public void setMuteMicrophone(boolean enable) {
    // Selected state is how the mute look is shown; the icon image itself is set by clickChannels.
    mSpeaker.setSelected(enable);
    tv_tv_microphone_switch.setSelected(enable);
  }

    @Override
    public void onClick(View view) {
        // Without a callback every click is ignored.
        if (mIBottomBarCallBack == null) return;

        if (view == mCamera) {
            mIBottomBarCallBack.clickCamera();
        } else if (view == mSound) {
            mIBottomBarCallBack.clickSound();
        } else if (view == mChangeFont) {
            mIBottomBarCallBack.clickFont();
        } else if (view == mSpeaker) {
            mIBottomBarCallBack.clickMuteMicrophone();
        } else if (view == mImClose) {
            mIBottomBarCallBack.clickClose();
        } else if (view == tv_tv_microphone_switch) {
          mIBottomBarCallBack.clickMicrophone();
        }
    }

    public void setBottomBarCallBack(IBottomBarCallBack iBottomBarCallBack) {
        mIBottomBarCallBack = iBottomBarCallBack;
    }

    public interface IBottomBarCallBack {
        void clickCamera();
        void clickSound();
        void clickFont();
        void clickMuteMicrophone();

        void clickClose();

      void clickMicrophone();
    }

}
