/*
 * Shows messages in a toast built from the view_toast layout, centered and shifted 100dp down,
 * with the text placed in tv_toast. Each showMsg overload resolves the text and hands it to show.
 * show runs the toast code directly on the main thread and otherwise posts it through
 * HandlerUtils. showMsgs instead always posts a plain system toast.
 */
package com.obleto.base.utils;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obleto.base.R;

@Deprecated
public  class ToastUtils {



    private static Toast mCenterToast;

    private  static Toast getToast(Context context) {
        Toast toast;
        // From API 25 on, a new Toast is created for each call. Below that, one static Toast is
        // reused, so each message resets the view of that same instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            toast = new Toast(context.getApplicationContext());
        } else {
            if (mCenterToast == null) {
                mCenterToast = new Toast(context.getApplicationContext());
            }
            toast = mCenterToast;
        }
        // The layout is inflated with the application context on every call, and the view is reset
        // even on the cached Toast.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast, null, false);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        return toast;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 100dp at
        // density 2.625 is 262.5, which gives 263.
        return (int) (dpValue * scale + 0.5f);
    }

    private static void show(final Context context, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable runnable = () -> {
            Toast toast = getToast(context);
            View toastView = toast.getView();
            if (toastView == null) {
                return;
            }
            toastView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            toast.setGravity(Gravity.CENTER, 0, dip2px(context, 100));
            // The inflated layout must contain tv_toast, or setText is called on a null view.
            TextView tv = toastView.findViewById(R.id.tv_toast);
            tv.setText(msg);
            Log.e("Toast", "显示toast");
            toast.show();
        };

        if(Looper.myLooper()== Looper.getMainLooper()){
            runnable.run();
        }else{
            HandlerUtils.getInstance().post(runnable);
        }
    }

    /**
     * 展示吐司消息
     *
     * @param context
     * @param str
     */
    public static void showMsg(Context context, String str) {
        if (context == null) {
            return;
        }
        ToastUtils.show(context, str);
    }

    /**
     * 展示吐司消息
     *
     * @param context
     * @param str_id
     */
    public static void showMsg(Context context, int str_id) {
        if (context == null) {
            return;
        }
        try {
            // getString throws for an unknown resource id; that exception is printed here instead
            // of propagating.
            ToastUtils.show(context, context.getString(str_id));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 展示带格式化参数的吐司消息
     *
     * @param context
     * @param str_id
     * @param agrs
     */
    public static void showMsg(Context context, int str_id, Object... agrs) {
        // context must be non-null here. The format arguments fill the resource's placeholders
        // before show applies its empty-text check.
        ToastUtils.show(context, context.getString(str_id, agrs));
    }
    public static void showMsgs(Context context, String str) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is posted even when called from the main thread, and any failure is
                    // dropped silently. An empty message is not filtered out here.
                    Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                }catch (Exception e){

                }
            }
        });
    }
}
