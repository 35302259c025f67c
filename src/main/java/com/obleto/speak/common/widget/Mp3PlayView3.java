/*
 * Same player control as Mp3PlayView, but getLayoutId inflates view_cpm_play3 and sets the
 * alternate play and pause icons. Because the superclass constructor calls getLayoutId, these
 * icons are in place before initView binds the button.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.obleto.speak.common.R;

public class Mp3PlayView3 extends Mp3PlayView {
    public Mp3PlayView3(Context context) {
        super(context);
    }

    public Mp3PlayView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mp3PlayView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        imgPlayStatus1 = R.mipmap.icon_pcm_play_suspend3;
        imgPlayStatus2 = R.mipmap.icon_pcm_play3;
        return R.layout.view_cpm_play3;
    }
}
