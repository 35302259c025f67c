/*
 * Base for splash fragments. After the view is created it calls the initView hook, reads a roomId
 * from the launch URI and the speak_aitype extra, and may swap the app icon for one theme. On
 * every resume it fades splashIV in; when the fade ends it opens the device login page and
 * finishes if the agreement was accepted, and otherwise calls the toAgrenment hook.
 */
package com.obleto.speak.flash;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.utils.SplashStore;
import com.obleto.volcengine.YjZeGoConfig;

public class BaseFlashFragment<T extends FastBinding> extends BaseSpeakFragment<T>{

    protected ConstraintLayout splashIV;
    /**
     * Stays -1 unless the launch intent carries speak_aitype; only values above 0 shorten the
     * fade.
     */
    private int aiType = -1;

    @Override
    protected void queryEquities() {

    }

    @Override
    public void onCreateViewAfter() {
        initView();

        Intent intent=getActivity().getIntent();
        Uri data = intent.getData();
        if (data != null) {
            // Set only when the activity was started with data; the value is null if the URI has
            // no roomId parameter.
            YjZeGoConfig.jumpRoomId =data.getQueryParameter("roomId");
        }

        if (intent != null) {
            aiType = intent.getIntExtra("speak_aitype", -1);
        }
        if(theme==R.style.Theme_FullScreen3 && appIcon!=null){
            appIcon.setImageDrawable(getResources().getDrawable(com.obleto.speak.R.mipmap.icon_home_img_top3));
        }
    }

    /**
     * Subclass hook that must assign splashIV, or startAnimation in continueSplash throws and the
     * catch falls back to toAgrenment.
     */
    protected void initView(){

    }

    protected void toAgrenment(){

    }

    protected SpeakFlashViewModel model;
    protected ImageView appIcon;

    protected SpeakFlashViewModel getViewMode() {
        return model;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to this fragment replays the fade and the agreement
        // check.
        continueSplash();
    }

    private void continueSplash() {
        try {
            AlphaAnimation alphaAnimation1 = new AlphaAnimation(0, 1);
            // 500 ms when aiType is above 0, such as 1; 2000 ms for the default -1 or for 0.
            alphaAnimation1.setDuration(aiType>0? 500:2000); // 持续时间
            //对动画设置监听
            alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //判断是否已同意用户协议
                    if (SplashStore.getInstance().isAgreeGuide()) {
                        ARouter.getInstance().build("/speek/app/device_login_page").withInt("speak_aitype", aiType).navigation();
                        finish();
                    } else {
                        toAgrenment();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            //开始动画
            splashIV.startAnimation(alphaAnimation1);
        } catch (Exception e) {
            toAgrenment();
        }
    }



}
