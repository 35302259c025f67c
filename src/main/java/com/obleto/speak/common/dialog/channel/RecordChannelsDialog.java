/*
 * Bottom sheet for choosing the recording source, where true is phone and false is earphone.
 * initView wires the views and paints the value given by setSelectPhone. Taps repaint through
 * onPlayChannel, the confirm button closes the sheet and reports the choice through
 * IChannelsCallBack, and isShow blocks a second show until onDismiss.
 */
package com.obleto.speak.common.dialog.channel;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.BaseBottomSheetDialogFragment;

/**
 * 录音渠道 手机 耳机
 */

public class RecordChannelsDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    private View view_right;
    private ImageView imgSure;
    private ImageView img_ear;
    private ImageView img_ear_select;
    private ImageView img_phone;
    private ImageView img_phone_select;
    private ConstraintLayout ear_view;
    private ConstraintLayout view_phone;
    private View view_left;
    private boolean isShow;
    private IChannelsCallBack mIChannelsCallBack;
    /**
     * true means phone, which is the default; it is set before showing to choose the first
     * highlight.
     */
    private boolean selectPhone = true;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_rercord_channels_view;
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        setHeight(180);
        // The views must be found before the listeners and the first paint use them.
        initViews(view);
        initEvent();
        onPlayChannel(selectPhone);

    }

    private void initViews(View view) {
        imgSure = view.findViewById(R.id.img_suer);
        view_phone = view.findViewById(R.id.view_phone);
        view_left = view.findViewById(R.id.view_left);
        img_phone = view.findViewById(R.id.img_phone);
        img_phone_select = view.findViewById(R.id.img_phone_select);
        ear_view = view.findViewById(R.id.ear_view);
        view_right = view.findViewById(R.id.view_right);
        img_ear = view.findViewById(R.id.img_ear);
        img_ear_select = view.findViewById(R.id.img_ear_select);
    }

    private void initEvent() {
        imgSure.setOnClickListener(this);
        view_phone.setOnClickListener(this);
        ear_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by TouchTools.isValid are dropped.
        if (!TouchTools.isValid()) {
            return;
        }
        if (v == imgSure) {
            onClickSure();
        } else if (v == view_phone) {
            onPlayChannel(true);
        } else if (v == ear_view) {
            onPlayChannel(false);
        }

    }

    @Override
    public void show(FragmentManager transaction, String tag) {
        // A second show before onDismiss has run is ignored.
        if (!isShow) {
            isShow = true;
            super.show(transaction, tag);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        isShow = false;
        super.onDismiss(dialog);
    }


    public void setChannelsCallBack(IChannelsCallBack iChannelsCallBack) {
        mIChannelsCallBack = iChannelsCallBack;
    }

    /**
     * Only stores the value; the highlight is not repainted until onPlayChannel runs.
     */
    public void setSelectPhone(boolean selectPhone) {
        this.selectPhone = selectPhone;
    }

    /**
     * Exactly one of the two options is highlighted, with background, selected icon and tick: true
     * marks phone, false marks earphone.
     */
    public void onPlayChannel(boolean type) {
        this.selectPhone = type;
        view_left.setBackground(getContext().getResources().getDrawable(selectPhone ?  R.drawable.selector_device_checked : R.drawable.selector_device_unchecked));
        img_phone.setSelected(selectPhone);
        img_phone_select.setVisibility(selectPhone ? View.VISIBLE : View.GONE);
        view_right.setBackground(getContext().getResources().getDrawable(!selectPhone ?  R.drawable.selector_device_checked : R.drawable.selector_device_unchecked));
        img_ear.setSelected(!selectPhone);
        img_ear_select.setVisibility(selectPhone ?  View.GONE :View.VISIBLE);
    }

    public void onClickSure() {
        // Without a callback, the tap does nothing and the sheet stays open. With one, the sheet
        // closes before the choice is reported.
        if (mIChannelsCallBack != null) {
            dismissAllowingStateLoss();
            mIChannelsCallBack.clickChannels(selectPhone);
        }
    }


    public interface IChannelsCallBack {
       void clickChannels(boolean selectPhone);
    }

}
