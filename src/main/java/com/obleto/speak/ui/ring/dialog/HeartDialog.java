/*
 * Runs a bottom dialog for a heart-rate measurement, switching its images, title, stored value and
 * error flag between a running state and a finished state as the caller reports progress. The
 * caller drives it through setHeartStart, setHeartValue and setHeartStop, and each of them does
 * nothing unless the dialog is visible. While a run is active, a self-reposting runnable on the
 * HandlerUtils handler animates a row of dots until a stop or view destruction removes it. The
 * close icon either dismisses a finished run at once, or asks for confirmation and on confirm
 * dismisses and calls the OnStopListener.
 */
package com.obleto.speak.ui.ring.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.databinding.DialogHeartBinding;

public class HeartDialog extends BaseBottomDialog {
    /**
     * Created in onCreateView and read by every setter, so those setters are only meaningful after
     * the view exists, which their isVisible checks guard.
     */
    DialogHeartBinding binding;
    /**
     * True once a run has finished. Every write to the binding's isComplete variable passes the
     * negation, so that variable is true while measuring.
     */
    boolean isComplete = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogHeartBinding.inflate(inflater, container, false);

        // A tap outside cancels the dialog directly, without going through onStopClick.
        getDialog().setCanceledOnTouchOutside(true);


        // The view starts in the running state: animated finger and heart images, no error, and
        // the in-progress title.
        binding.setFingerResId(R.mipmap.gif_icon_finger);
        binding.setHeardResId(R.mipmap.gif_icon_heart_ing);
        binding.setResultErr(false);
        binding.heartTitle.setText(R.string.app_ring_heart_ing);
        isComplete = false;
        binding.setIsComplete(!isComplete);
        // The close icon is the only route to onStopClick here.
        binding.ivClose.setOnClickListener(v -> onStopClick());


        return binding.getRoot();
    }

    /**
     * After a finished run, this restores the running images and error flag and empties the value.
     * The dot runnable is removed before it is posted, so repeated starts keep a single copy
     * queued.
     */
    public void setHeartStart() {
        if (!isVisible()) {
            return;
        }
        if (isComplete) {
            isComplete = false;
            binding.setIsComplete(!isComplete);
            binding.setHeardResId(R.mipmap.gif_icon_heart_ing);
            binding.setResultErr(false);
            binding.setHeartValue("");
        }
        HandlerUtils.getInstance().remove(heartQuiet);
        HandlerUtils.getInstance().post(heartQuiet);
    }

    /**
     * Ends a run only once. While already complete it returns early, so the stop icon and error
     * result are set only by the first stop after a start.
     */
    public void setHeartStop() {
        if (!isVisible()) {
            return;
        }

        if (isComplete) {
            return;
        }


        isComplete = true;
        HandlerUtils.getInstance().remove(heartQuiet);
        binding.setIsComplete(!isComplete);
        binding.setHeardResId(R.mipmap.icon_heart_stop);
        // The result is an error when no positive reading was stored. The value is cleared on
        // restart, so only a reading from the current run counts.
        binding.setResultErr(TextUtils.isEmpty(binding.getHeartValue()));


    }

    /**
     * Stores a reading as text, so 72 becomes "72". Zero or negative readings are dropped, which
     * leaves the previous text shown and leaves an empty value empty.
     */
    public void setHeartValue(int heartRate) {
        if (!isVisible()) {
            return;
        }
        if (heartRate > 0) {
            binding.setHeartValue(heartRate + "");
        }
    }


    /**
     * Dot animation state. setHeartStart does not reset it, so a new run continues the current
     * cycle.
     */
    int heartQuietNumber = 0;
    String heartQuietNValue = "";
    /**
     * Every 500 ms it shows the current dot string, then either adds a dot or, once the counter
     * passes 3, empties the string. Starting from zero, the first cycle shows "" up to four dots.
     * The reset sets the counter to 0 and the increment then makes it 1, so later cycles show ""
     * up to three dots.
     */
    Runnable heartQuiet = new Runnable() {
        @Override
        public void run() {
            binding.setQuietIng(heartQuietNValue);

            if (heartQuietNumber > 3) {
                heartQuietNumber = 0;
                heartQuietNValue = "";
            } else {
                heartQuietNValue += ".";
            }
            heartQuietNumber++;
            HandlerUtils.getInstance().remove(this);
            HandlerUtils.getInstance().postDelayed(this, 500);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the dot loop so it no longer writes to a binding whose view is gone.
        HandlerUtils.getInstance().remove(heartQuiet);
    }


    /**
     * Kept across clicks so one confirmation instance is reused.
     */
    ConfirmNewDialog confirmDialog;

    /**
     * 停止检测
     */
    private void onStopClick() {
        // A finished run closes at once, while a running one needs confirmation first.
        if (isComplete) {
            dismissAllowingStateLoss();
            return;
        }
        ConfirmHint dataHint = new ConfirmHint();
        dataHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        dataHint.content = getString(com.obleto.speak.common.R.string.app_ring_heart_test_stop);
        dataHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        dataHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // Any earlier showing is dismissed before the same instance is shown again with fresh text
        // and a fresh listener.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }

        confirmDialog.setData(dataHint);
        // Cancel does nothing here. Confirm dismisses this dialog, allowing state loss, and then
        // calls the OnStopListener if one is set.
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onConfirmClick(View view) {
                dismissAllowingStateLoss();
                if (onStopListener != null)
                    onStopListener.onStop();

            }
        });
        confirmDialog.show(getFragmentManager(), "heartConfirmDialog");

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View parent = ((View) getView().getParent());
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wdlp = window.getAttributes();
        wdlp.gravity = Gravity.BOTTOM;
    }


    /**
     * Optional; when it is null, a confirmed stop only dismisses the dialog.
     */
    OnStopListener onStopListener;

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    public interface OnStopListener {
        void onStop();
    }
}
