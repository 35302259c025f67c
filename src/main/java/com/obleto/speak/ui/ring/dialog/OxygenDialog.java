/*
 * Runs a bottom dialog for a measurement shown with oxygen images, using the same start, value,
 * stop and confirm-to-close flow as HeartDialog. The caller calls setHeartStart, setHeartValue and
 * setHeartStop, and each is ignored while the dialog is not visible. A self-reposting runnable
 * animates dots during a run. On stop, the error flag and the final image both depend on whether
 * any positive reading was stored.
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
import com.obleto.speak.databinding.DialogOxygenBinding;

public class OxygenDialog extends BaseBottomDialog {
    /**
     * Created in onCreateView and read by every public setter, each of which is guarded by
     * isVisible.
     */
    DialogOxygenBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOxygenBinding.inflate(inflater, container, false);

        // A tap outside cancels the dialog without passing through onStopClick or the stop
        // listener.
        getDialog().setCanceledOnTouchOutside(true);
        binding.setFingerResId(R.mipmap.gif_icon_finger);
        binding.setHeardResId(R.mipmap.gif_icon_oxygen_ing);
        binding.setResultErr(false);
        isComplete = false;
        // The binding's isComplete always receives the negation of the field, so it is true while
        // measuring.
        binding.setIsComplete(!isComplete);
        binding.ivClose.setOnClickListener(v -> onStopClick());


        return binding.getRoot();
    }

    /**
     * True after setHeartStop. It is declared after onCreateView but is still a plain field, which
     * onCreateView resets.
     */
    boolean isComplete = false;

    /**
     * A restart after a finished run empties the stored value, so the next stop judges only
     * readings from the new run. Removing the runnable before posting keeps a single copy queued.
     */
    public void setHeartStart() {
        if (!isVisible()) {
            return;
        }
        if (isComplete) {
            isComplete = false;
            binding.setHeartValue("");
            binding.setIsComplete(!isComplete);
            binding.setHeardResId(R.mipmap.gif_icon_oxygen_ing);
            binding.setResultErr(false);
        }
        HandlerUtils.getInstance().remove(heartQuiet);
        HandlerUtils.getInstance().post(heartQuiet);
    }

    /**
     * Unlike the start method, this has no completion guard, so each visible call marks the run
     * complete again and recomputes the result.
     */
    public void setHeartStop() {
        if (!isVisible()) {
            return;
        }
        isComplete = true;
        HandlerUtils.getInstance().remove(heartQuiet);
        binding.setIsComplete(!isComplete);
        // An empty stored value means no positive reading arrived during this run.
        binding.setResultErr(TextUtils.isEmpty(binding.getHeartValue()));

        // The stop image follows the error flag. With no value it shows icon_oxygen_stop, and with
        // a value such as "97" it shows icon_oxygen_stop2.
        binding.setHeardResId(binding.getResultErr() ? R.mipmap.icon_oxygen_stop : R.mipmap.icon_oxygen_stop2);

    }

    /**
     * Only positive readings are stored as text, so 97 becomes "97", while zero or below leaves
     * the current value in place.
     */
    public void setHeartValue(int heartRate) {
        if (!isVisible()) {
            return;
        }
        if (heartRate > 0) {
            binding.setHeartValue(heartRate + "");
        }
    }


    int heartQuietNumber = 0;
    String heartQuietNValue = "";
    /**
     * Reposts itself every 500 ms and shows the dot string before updating it. The first cycle
     * goes from "" to four dots. After the counter passes 3 it is reset and then incremented to 1,
     * so later cycles reach only three dots.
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
        // Removes the pending dot runnable so it cannot touch the binding after the view is
        // destroyed.
        HandlerUtils.getInstance().remove(heartQuiet);
    }

    /**
     * Reused across clicks; an earlier showing is dismissed before the instance is shown again.
     */
    ConfirmNewDialog confirmDialog;

    /**
     * 停止检测
     */
    private void onStopClick() {

        // A finished run closes immediately, while a running one goes through the confirmation
        // dialog.
        if (isComplete) {
            dismissAllowingStateLoss();
            return;
        }

        ConfirmHint dataHint = new ConfirmHint();
        dataHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        dataHint.content = getString(com.obleto.speak.common.R.string.app_ring_heart_test_stop);
        dataHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        dataHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }

        confirmDialog.setData(dataHint);
        // Cancel is a no-op. Confirm dismisses this dialog and then notifies the OnStopListener
        // when one is set.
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


    /**
     * Clears the container background and asks for bottom gravity on the dialog window.
     */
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
     * May be null, in which case a confirmed stop only dismisses.
     */
    OnStopListener onStopListener;

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    public interface OnStopListener {
        void onStop();
    }
}
