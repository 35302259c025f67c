/*
 * A process-wide singleton that shows and hides one floating AI help view through EasyFloat. TAG
 * names that float, so show and hide act on the same view.
 */
package com.obleto.speak.common.vfloat;

import android.view.Gravity;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.R;

public class AiFloatHelper {

    private String TAG = "AiFloatHelper";

    private static volatile AiFloatHelper helper;

    public static AiFloatHelper getInstance() {
        if (helper == null) {
            synchronized (AiFloatHelper.class) {
                if (helper == null) {
                    helper = new AiFloatHelper();
                }
            }
        }
        return helper;
    }

    private AiFloatHelper() {

    }

    public void show() {
        EasyFloat.with(AppUtils.getContext());
        // Returns early if a float with this tag is already showing, so repeated calls never stack
        // duplicates.
        if (EasyFloat.isShow(TAG)) return;

        // The float stays up in the foreground and background. It starts at the right edge,
        // centred vertically, wraps its content, and snaps to the nearer side after it is dragged.
        EasyFloat.with(AppUtils.getContext())
                .setLayout(R.layout.layout_float_ai_help, view -> {
                })
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0)
                .setMatchParent(false, false)
                .setTag(TAG)
                .show();
    }

    public void hide(){
        if (EasyFloat.isShow(TAG)){

            EasyFloat.dismiss(TAG);
        }
    }
}
