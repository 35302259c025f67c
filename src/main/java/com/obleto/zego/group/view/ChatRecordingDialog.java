/*
 * A full-screen recording dialog with a title, a hint and a frame animation, plus a 30-second
 * limit. Each show() resets the countdown and starts a one-second tick on HandlerUtils. The tick,
 * maxTime, counts down, shows the seconds left once ten or fewer remain, and closes the dialog at
 * zero. A separate timed close can be set with startDeyDismiss. dismiss() stops the tick and
 * notifies the OnDismissListener before removing the fragment, and getInstance hands out one
 * lazily created instance.
 */
package com.obleto.zego.group.view;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.FastBindingRecordingDialog;
import com.obleto.speak.common.log.LogHelper;

public class ChatRecordingDialog extends YJDialogFragment<FastBindingRecordingDialog> {
    /**
     * Created once and never cleared, so every getInstance caller shares this fragment and
     * whatever title, content and listener it last received.
     */
    private static ChatRecordingDialog recordingDialog;
    AnimationDrawable mAnimationDrawable;
    String content, title;
    OnDismissListener onDismissListener;
    protected String TAG = getClass().getSimpleName();
    /**
     * Kept in a field so the same reference can be removed before being posted again.
     */
    private final Runnable runnable = this::dismiss;
    private final int maxTime = 30;
    /**
     * Seconds left before the dialog closes itself; show() resets it to 30.
     */
    private int timing = 30;
    private Runnable maxTimeRunnable = this::maxTime;
    /**
     * Set while show() runs and cleared on the handler's next turn, so repeated show() calls in
     * the same turn are ignored.
     */
    private volatile boolean flag = false;

    public static ChatRecordingDialog getInstance() {
        if (null == recordingDialog) {
            recordingDialog = new ChatRecordingDialog();
        }
        return recordingDialog;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ChatRecordingDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system after its owner's recording has gone: it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // The no-title feature is requested here, before super builds the content, because a
            // window feature cannot be requested once content is set.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            BarUtils.setStatusBarLightMode(window, true);
            BarUtils.setStatusBarColor(window, Color.TRANSPARENT);

        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        // A transparent background and a 0.4 dim let the full-screen layout float over a darkened
        // screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.4f;

        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The animation is started through the view's queue, after the current pass, so it starts
        // once the view is ready.
        getUi().getBinding().ivLoading.post(new Runnable() {
            @Override
            public void run() {
                if (mAnimationDrawable != null) {
                    mAnimationDrawable.start();
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause pairs with the restart in onResume.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * 设置标题和内容
     */
    public void setHits(String title, String content) {
        // Stores both values without drawing them; they are applied when onCreateViewAfter calls
        // onHits.
        this.title = title;
        this.content = content;
    }

    /**
     * 设置内容
     */
    public void setHits(String content) {
        // The one-argument form applies the change at once.
        this.content = content;
        onHits();
    }

    @Override
    public void onCreateViewAfter() {
        onHits();
    }

    /**
     * Writes the stored texts and captures the image's frame animation; any failure is ignored,
     * and onCreateViewAfter applies the values again.
     */
    private void onHits() {
        try {
            getUi().getBinding().hintTitle.setText(title);
            getUi().getBinding().hintText.setText(content);
            // The cast needs the image's drawable to be an AnimationDrawable; if it fails,
            // mAnimationDrawable keeps its previous value.
            mAnimationDrawable = (AnimationDrawable) getUi().getBinding().ivLoading.getDrawable();
        } catch (Exception e) {
        }
    }

    /**
     * 开始延迟取消定时器
     */
    public void startDeyDismiss(long dey) {
        //启动取消定时器
        HandlerUtils.getInstance().remove(runnable);
        // Removing the pending close first keeps only the latest one, so calls with 500 and then
        // 2000 close the dialog after 2000 ms.
        HandlerUtils.getInstance().postDelayed(runnable, dey);
    }

    /**
     * Shows the dialog and schedules a close after delay milliseconds, alongside the 30-second
     * limit.
     */
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag, long delay) {
        super.show(fragmentManager, tag);
        startDeyDismiss(delay);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (flag) return;

        flag = true;
        Fragment fragment = manager.findFragmentByTag(tag);
        // The fragment is added only when no added fragment has this tag, but the countdown
        // restarts either way.
        if (fragment == null || !fragment.isAdded()) {
            super.show(manager, tag);
        }

        // The first tick comes one second later and sets timing to 29.
        timing = 30;
        HandlerUtils.getInstance().remove(maxTimeRunnable);
        HandlerUtils.getInstance().postDelayed(maxTimeRunnable, 1000);
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                flag = false;
            }
        });
    }

    private void onTimeHits() {
        try {
            // Fills the hint with the seconds left, replacing the content text.
            getUi().getBinding().hintText.setText(getContext().getString(R.string.app_max_time_hine, timing));
        } catch (Exception e) {
        }
    }

    /**
     * From 30, the twentieth tick reaches 10 and starts the countdown hint, and the thirtieth
     * reaches 0 and closes the dialog, 30 seconds after show().
     */
    public void maxTime() {
        timing = timing - 1;
        LogHelper.writeLog(TAG, "timing: " + timing);
        if (timing <= 0) {
            dismiss();
            return;
        }
        if (timing <= 10) {
            onTimeHits();
        }

        HandlerUtils.getInstance().remove(maxTimeRunnable);
        HandlerUtils.getInstance().postDelayed(maxTimeRunnable, 1000);
    }

    @Override
    public void dismiss() {
        try {
            // Does nothing unless the fragment is attached.
            if (getContext() != null && isAdded()) {
                LogHelper.writeLog(TAG, "dismiss ");
                HandlerUtils.getInstance().remove(maxTimeRunnable);
                // The listener runs before the fragment is removed, so setOnDismissListener has to
                // be called before the dialog can close.
                onDismissListener.onDismiss();
                super.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the callback that dismiss() makes just before the dialog closes.
     */
    public void setOnDismissListener(ChatRecordingDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();

    }


}
