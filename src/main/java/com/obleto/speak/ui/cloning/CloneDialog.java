/*
 * A waiting dialog for voice cloning that plays a looping frame animation. The view model gets the
 * dialog as its listener, and an optional confirmHint is pushed into its live data. Tapping the
 * background dismisses the dialog. dismiss stops the animation first and dismisses only while the
 * fragment is attached.
 */
package com.obleto.speak.ui.cloning;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;

/**
 * 复刻等待
 */
public class CloneDialog extends BaseConfirmDialog<FastBindingCloneDialog> {


    @Override
    public void onCreateViewAfter() {
        getUi().getViewModel().setListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (confirmHint != null) {
            getUi().getViewModel().confirmHintLiveData.setValue(confirmHint);
        }
        // With no dialog window, the click handler, cancel setting and animation are skipped.
        if (getDialog() == null) {
            return;
        }
        getUi().getBinding().dialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDialog().setCancelable(true);
        startAnimationDrawable();
    }
    private void startAnimationDrawable() {
        try {
            // The cast throws if ivLoading does not hold an AnimationDrawable. The catch then
            // leaves the animation stopped without crashing.
            if (!((AnimationDrawable)getUi().getBinding().ivLoading.getDrawable()).isRunning()) {
                getUi().getBinding().getRoot().setVisibility(View.VISIBLE);
                ((AnimationDrawable)getUi().getBinding().ivLoading.getDrawable()).start();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void stopAnimationDrawable() {
        try {
            if (((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).isRunning()) {
                ((AnimationDrawable) getUi().getBinding().ivLoading.getDrawable()).stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void dismiss(){
        try {
            // The guard makes a dismiss before attach or after detach do nothing.
            if (getContext() != null && isAdded()) {
                if (getUi().getBinding().ivLoading != null ){
                    stopAnimationDrawable();
                }
                // Allowing state loss avoids an IllegalStateException when dismiss runs after the
                // host has saved its state.
                super.dismissAllowingStateLoss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }




}
