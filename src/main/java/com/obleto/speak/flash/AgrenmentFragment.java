/*
 * Shows the user agreement screen. After the view is created, the fragment registers itself as
 * listener on the bound view model, so onExit and onAgree come back here, and it fills two text
 * views whose agreement names open web pages when tapped. Agreeing requires the checkbox; it then
 * records consent, starts the libraries held back until consent, opens the device login page and
 * finishes the host activity. Exiting only finishes the activity.
 */
package com.obleto.speak.flash;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obleto.base.utils.Clickable;
import com.obleto.speak.R;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.utils.SplashStore;

/***
 * 用户协议弹框
 *
 */
public class AgrenmentFragment extends BaseSpeakFragment<FastBindingAgrenmentFragment> implements OnAgrenmentListener {
    @Override
    protected void queryEquities() {
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initWidget();
    }


    private void initWidget() {
        TextView tvGuideContent = getUi().getBinding().tvGuideContent;
        tvGuideContent.setText(getClickableSpan());
        // LinkMovementMethod routes taps on the text to its spans; without it the links would not
        // react.
        tvGuideContent.setMovementMethod(LinkMovementMethod.getInstance());

        getUi().getBinding().tvAgreement.setText(getClickableSpan2());
        getUi().getBinding().tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        String user= getString(R.string.app_guide_user_agreement);
        String privacy= getString(R.string.app_guide_privacy_agreement);
        String content=getString(R.string.app_guide_content,user,privacy);
        SpannableString spanableInfo = new SpannableString(content);
        // indexOf finds the first occurrence, so each name must appear in the formatted text,
        // because a -1 start makes setSpan throw. With the user name at index 10 and length 6, the
        // span covers 10 to 16.
        int userIndex = content.indexOf(user);
        int length1 = user.length();
        spanableInfo.setSpan(new Clickable(this::onClickUserAgreement), userIndex, userIndex + length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int privacyIndex = content.indexOf(privacy);
        int length2 = privacy.length();
        spanableInfo.setSpan(new Clickable(this::onClickPrivacyAgreement), privacyIndex, privacyIndex + length2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    /**
     * Built the same way as getClickableSpan but from the app_agreement_tips format, which must
     * also contain both names.
     */
    private SpannableString getClickableSpan2() {
        String user= getString(R.string.app_guide_user_agreement);
        String privacy= getString(R.string.app_guide_privacy_agreement);
        String content=getString(R.string.app_agreement_tips,user,privacy);
        SpannableString spanableInfo = new SpannableString(content);
        int userIndex = content.indexOf(user);
        int length1 = user.length();
        spanableInfo.setSpan(new Clickable(this::onClickUserAgreement), userIndex, userIndex + length1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int privacyIndex = content.indexOf(privacy);
        int length2 = privacy.length();
        spanableInfo.setSpan(new Clickable(this::onClickPrivacyAgreement), privacyIndex, privacyIndex + length2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    public void onClickUserAgreement(View view) {
        // Skips the launch when the fragment is detached, since the intent needs a context.
        if (getContext() == null)
            return;
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        // Passes the title and the address from WebStore to WebBrowserActivity as extras.
        intent.putExtra("title", getString(R.string.my_about_user_agreement));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserAgreementUrl());
        startActivity(intent);
    }

    public void onClickPrivacyAgreement(View view) {
        if (getContext() == null)
            return;
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", getString(R.string.my_about_privacy_agreement));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getPrivacyAgreementUrl());
        startActivity(intent);
    }

    @Override
    public void onExit() {
        // Leaving without agreeing only closes the host activity, and no consent is recorded.
        onBackClick();
    }

    @Override
    public void onAgree() {
        //需要先勾选同意用户协议与隐私政策
        if (!getUi().getBinding().cbAgreement.isChecked()) {
            showToast(getString(R.string.app_read_tips));
            return;
        }
        onAgreeGuide();
    }

    public void onAgreeGuide() {
        // Consent is recorded first, before the deferred initialization and the navigation below.
        SplashStore.getInstance().onAgreeGuide();
        // 用户同意隐私后，现在可以初始化被延迟的库
        if (getActivity() != null && getActivity().getApplication() instanceof SpeakApp) {
            ((SpeakApp) getActivity().getApplication()).initializeAfterPrivacyConsent();
        }

        // The login page opens only while an activity exists, but onBackClick still runs
        // afterwards and does its own null check.
        if (getActivity() != null)
            ARouter.getInstance().build("/speek/app/device_login_page").navigation();
        onBackClick();
    }

    @Override
    public void onBackClick() {
        // Finishing the host activity is how both exit and agree leave this screen.
        if (getActivity() != null)
            getActivity().finish();
    }


}
