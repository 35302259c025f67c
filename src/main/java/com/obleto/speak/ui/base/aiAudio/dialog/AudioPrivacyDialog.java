/*
 * Non-cancelable bottom sheet that asks the user to accept the audio feature's terms before
 * continuing. Cancel closes it and finishes the activity given to newInstance. Confirm records the
 * agreement only when the checkbox is ticked and closes the sheet either way. Its text comes from
 * a formatted string with two highlighted names, and the second name opens the privacy page in the
 * in-app browser.
 */
package com.obleto.speak.ui.base.aiAudio.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.obleto.speak.R;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.databinding.DialogPrivacyAudioBinding;
import com.obleto.speak.utils.SplashStore;

public class AudioPrivacyDialog extends BaseBottomDialog {
    private DialogPrivacyAudioBinding binding;
    /**
     * Static, so it holds the activity from the most recent newInstance call and is shared by
     * every instance.
     */
    private static FragmentActivity mBaseActivity;

    public static AudioPrivacyDialog newInstance(FragmentActivity activity) {
        AudioPrivacyDialog.mBaseActivity = activity;
        return new AudioPrivacyDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the sheet, so one of the two buttons must be
        // used.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPrivacyAudioBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            mBaseActivity.finish();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // Without the tick nothing is stored, so the sheet closes but the agreement is not
            // recorded.
            if (binding.cbAgreement.isChecked()) {
                SplashStore.getInstance().setAgreeAudioGuide();
            }
            dismiss();
        });
        binding.etName.setText(getClickableSpan());
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the privacy
        // name would not respond to taps.
        binding.etName.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        String serverProtocol = getString(R.string.app_home_audio_privacy_online);
        String privacy = getString(R.string.app_guide_privacy_agreement);
        // Both names are inserted into the hint template, and each is then located in the
        // formatted result to place its span.
        String hint = getString(R.string.app_home_audio_privacy_hint, serverProtocol, privacy);
        SpannableString TermsServiceAgreement = new SpannableString(hint);
        // Only the first occurrence is styled, and if the name is absent no span is added.
        int highIndex1 = hint.indexOf(serverProtocol);
        if (highIndex1 >= 0) {
            int end1 = highIndex1 + serverProtocol.length();
            TermsServiceAgreement.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {

                }
            }, highIndex1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The search starts one past where the first name begins, or at 0 when that name was not
        // found, so a privacy name placed before that start is not matched.
        int highIndex = hint.indexOf(privacy, highIndex1 >= 0 ? highIndex1 + 1 : 0);
        if (highIndex >= 0) {
            int end = highIndex + privacy.length();
            TermsServiceAgreement.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onClickPrivacyAgreement();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The color is resolved from the static activity, not from this fragment's
                    // context.
                    ds.setColor(ContextCompat.getColor(mBaseActivity, R.color.app_color_6319DF));
                    ds.setUnderlineText(true);
                }
            }, highIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return TermsServiceAgreement;
    }

    /**
     * 处理隐私协议
     */
    public void onClickPrivacyAgreement() {
        // Returns quietly when the fragment is no longer attached, because building the intent
        // needs a context.
        if (getContext() == null) return;

        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", getString(R.string.my_about_privacy_agreement));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getPrivacyAgreementUrl());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the detached view hierarchy is not kept; the binding must not be
        // used after this.
        binding = null;
    }
}
