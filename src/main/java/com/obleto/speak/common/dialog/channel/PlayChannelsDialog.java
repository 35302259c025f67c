/*
 * Bottom sheet for picking a playback channel, where 0 is phone, 1 is earphone and 2 is auto.
 * initView finds the views, wires the clicks, then paints the current choice, so setSelectPhone
 * must run before the view is built for its value to show. Each tap repaints through
 * onPlayChannel, and the confirm button closes the sheet and reports the choice through
 * IChannelsCallBack. An isShow flag, set in show and cleared in onDismiss, keeps the sheet from
 * being added twice.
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
 * 播放渠道 手机 耳机 自动
 */

public class PlayChannelsDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener, OnPlayChannelsListener {
    private View view_center;
    private View view_right;
    private ImageView imgSure;
    private ImageView img_ear;
    private ImageView img_ear_select;
    private ImageView img_phone;
    private ImageView img_phone_select;
    private ConstraintLayout view_auto;
    private ImageView img_auto;
    private ImageView img_auto_select;
    private ConstraintLayout ear_view;
    private ConstraintLayout view_phone;
    private View view_left;
    private boolean isShow;
    private IChannelsCallBack mIChannelsCallBack;
    /**
     * Current choice; if set before showing, it decides the first highlight.
     */
    private int selectPhone = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_play_channels_view;
    }

    @Override
    public void initView(View view) {
        setShowHeight(true);
        setHeight(180);
        // Order matters: the views must be found before the listeners and onPlayChannel use them.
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
        view_center = view.findViewById(R.id.view_center);
        img_ear = view.findViewById(R.id.img_ear);
        img_ear_select = view.findViewById(R.id.img_ear_select);
        view_auto = view.findViewById(R.id.view_auto);
        view_right = view.findViewById(R.id.view_right);
        img_auto = view.findViewById(R.id.img_auto);
        img_auto_select = view.findViewById(R.id.img_auto_select);

    }

    private void initEvent() {
        imgSure.setOnClickListener(this);
        view_phone.setOnClickListener(this);
        ear_view.setOnClickListener(this);
        view_auto.setOnClickListener(this);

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
            onPlayChannel 
                    (0);
        } else if (v == ear_view) {
            onPlayChannel 
                    ( 1);
        } else if (v == view_auto) {
            onPlayChannel 
                    (2);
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
     * Only stores the value; once the view exists, the highlight is not repainted until
     * onPlayChannel runs.
     */
    public void setSelectPhone(int selectPhone) {
        this.selectPhone = selectPhone;
    }

    @Override
    public void onPlayChannel(int type) {
        this.selectPhone = type;
        view_left.setBackground(getContext().getResources().getDrawable(selectPhone == 0 ? R.drawable.selector_device_checked : R.drawable.selector_device_unchecked));
        img_phone.setSelected(selectPhone == 0);
        img_phone_select.setVisibility(selectPhone == 0 ? View.VISIBLE : View.GONE);
        view_center.setBackground(getContext().getResources().getDrawable(selectPhone == 1 ? R.drawable.selector_device_checked : R.drawable.selector_device_unchecked));
        img_ear.setSelected(selectPhone == 1);
        img_ear_select.setVisibility(selectPhone == 1 ? View.VISIBLE : View.GONE);
        view_right.setBackground(getContext().getResources().getDrawable(selectPhone == 2 ? R.drawable.selector_device_checked : R.drawable.selector_device_unchecked));
        img_auto.setSelected(selectPhone == 2);
        img_auto_select.setVisibility(selectPhone == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickSure() {
        // Without a callback, the tap does nothing and the sheet stays open. With one, the sheet
        // is closed first and then the stored choice is reported.
        if (mIChannelsCallBack != null) {
            dismissAllowingStateLoss();
            mIChannelsCallBack.clickChannels(selectPhone);
        }
    }


    public interface IChannelsCallBack {
       void clickChannels(int selectPhone);
    }

}
