/*
 * Shows a full-screen, dimmed recording prompt with a looping frame animation, a title and an
 * optional hint. It closes itself on a tap of the centre view, after a delay the caller sets, or
 * when a countdown of 30 ticks runs out. getInstance hands out one shared instance that onDestroy
 * clears, so the next call builds a fresh dialog. show starts the countdown, and maxTime
 * reschedules itself on each tick and writes the remaining count into the hint for the last 10.
 * dismiss cancels both the countdown and the delayed close before it notifies the listener.
 */
package com.obleto.speak.common.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.binding.YJDialogFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.log.LogHelper;

public class RecordingDialog extends YJDialogFragment<FastBindingRecordingDialog> {
    /**
     * Shared instance returned by getInstance; it is reset to null in onDestroy only when it still
     * points at the dialog being destroyed.
     */
    private static RecordingDialog recordingDialog;
    protected String TAG = getClass().getSimpleName();
    String title;
    String content;
    AnimationDrawable frameAnimation;
    /**
     * Delayed-close task posted by startDeyDismiss; it is kept as one field so it can be removed
     * before a repost and on dismiss.
     */
    private final Runnable runnable = this::dismiss;
    OnDismissListener onDismissListener;

    private final int maxTime = 30;
    /**
     * Remaining countdown ticks; every show resets it to maxTime.
     */
    private int timing = 30;
    /**
     * Set while show runs, so a nested call made during it returns at once.
     */
    private volatile boolean flag = false;

    /**
     * Countdown tick; every post of it is preceded by a remove of the same instance, so at most
     * one tick is queued.
     */
    private Runnable maxTimeRunnable = this::maxTime;

    public RecordingDialog() {
    }

    /**
     * Creates the shared instance lazily on first use and returns the same one until onDestroy
     * clears it.
     */
    public static RecordingDialog getInstance() {
        if (recordingDialog == null) {
            recordingDialog = new RecordingDialog();
        }
        return recordingDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system after its owner's recording has gone: it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 确保恢复透明效果
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
        } else {
            Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // 状态栏字体和图标颜色为黑色
            BarUtils.setStatusBarLightMode(window, true);
            // 透明状态栏
            BarUtils.setStatusBarColor(window, 0x00000000);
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
        if (getDialog() == null)
            return;
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams dialogParams = window.getAttributes();
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.dimAmount = 0.4f;
        window.setAttributes(dialogParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start is posted to ivLoading so it runs later from the view's queue, not inline in
        // onResume; frameAnimation stays null until onHits has read the drawable.
        getUi().getBinding().ivLoading.post(new Runnable() {
            @Override
            public void run() {
                if (frameAnimation != null) {
                    frameAnimation.start();
                }

            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        if (frameAnimation != null) {

            frameAnimation.stop();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Comparing with this stops an older dialog's destroy from clearing a newer instance that
        // getInstance has since created.
        if (recordingDialog == this) {
            recordingDialog = null;
        }
    }

    /**
     * 设置提示语
     *
     * @param title
     */
    public void setTitleHits(String title) {
        // Only stores the title; it appears the next time onHits runs.
        this.title = title;
    }

    /**
     * Only stores both texts; onCreateViewAfter applies them when the view is built.
     */
    public void setHits(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Stores the hint and applies it right away, together with the stored title.
     */
    public void setHits(String content) {
        this.content = content;
        onHits();
    }

    private void onHits() {
        try {
            getUi().getBinding().hintTitle.setText(title);

            // A null or empty hint hides the hint line entirely.
            if (TextUtils.isEmpty(content)) {
                getUi().getBinding().hintText.setVisibility(View.GONE);
            } else {
                getUi().getBinding().hintText.setVisibility(View.VISIBLE);
                getUi().getBinding().hintText.setText(content);
            }
            getUi().getBinding().viewCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that TouchTools.isValid rejects are ignored.
                    if (!TouchTools.isValid()) {
                        return;
                    }
                    dismiss();
                }
            });
            // The cast requires ivLoading's drawable to be an AnimationDrawable; if it is not, the
            // exception is caught and frameAnimation keeps its old value.
            frameAnimation = (AnimationDrawable) getUi().getBinding().ivLoading.getDrawable();


        } catch (Exception e) {
        }
    }

    public void startDeyDismiss(long dey) {
        LogHelper.writeLog(TAG, "dey: " + dey);
        // Removing before posting makes a second call replace the pending close rather than add
        // one: calls with 3000 and then 1000 leave only the 1000 close queued.
        HandlerUtils.getInstance().remove(runnable);
        HandlerUtils.getInstance().postDelayed(runnable, dey);
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag, long dey) {
        show(manager, tag);
        startDeyDismiss(dey);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        LogHelper.writeLog(TAG, "flag: " + flag);
        if (flag)
            return;
        flag = true;
        // If a fragment with this tag is already added, it is not added again, but the countdown
        // below still restarts from 30.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null || !fragment.isAdded())
            super.show(manager, tag);
        timing = maxTime;
        HandlerUtils.getInstance().remove(maxTimeRunnable);
        HandlerUtils.getInstance().postDelayed(maxTimeRunnable, 1000);
        flag = false;

    }

    private void onTimeHits() {
        try {
            // Fills the string resource with the current count; any failure, such as a null
            // context, is swallowed.
            getUi().getBinding().hintText.setText(getContext().getString(R.string.app_max_time_hine, timing));
        } catch (Exception e) {
        }
    }

    public void maxTime() {
        // Trace: show sets timing to 30; tick 20 leaves 10 and starts the hint updates; tick 30
        // reaches 0 and dismisses without rescheduling.
        timing--;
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
            // 检查上下文和挂载状态，避免在Fragment未附加到Activity时调用
            if (getContext() == null || !isAdded()) {
                return; // 避免在错误状态下尝试关闭dialog
            }

            LogHelper.writeLog(TAG, "dismiss ");
            // Stops the countdown and any delayed dismiss so a queued one cannot call dismiss again.
            HandlerUtils.getInstance().remove(maxTimeRunnable);
            HandlerUtils.getInstance().remove(runnable);
            // The listener runs before super.dismiss, while the dialog is still attached.
            if (onDismissListener != null)
                onDismissListener.onDismiss();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
         }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onCreateViewAfter() {
        // First application of the texts stored through setHits or setTitleHits before the view
        // existed.
        onHits();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
