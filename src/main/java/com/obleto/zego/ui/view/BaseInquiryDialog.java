/*
 * The constructor loads the layout, looks up four views by fixed ids and calls show before
 * returning, so text and listeners set afterwards change a dialog already on screen. Each setter
 * touches its view only when the lookup found it; the right button takes the confirm listener and
 * the left the cancel listener, and neither dismisses the dialog by itself.
 */
package com.obleto.zego.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obleto.zego.R;

/**
 * A question dialog that shows as soon as it is made: a title, a message and up to two buttons.
 * The layout may leave out any of them.
 */
public class BaseInquiryDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView btnLeft;
    private final TextView btnRight;

    public BaseInquiryDialog(@NonNull Context context) {
        // A custom layout given to the other constructor must reuse these ids for any part it
        // wants filled.
        this(context, R.layout.dialog_base_inquiry);
    }

    public BaseInquiryDialog(@NonNull Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
        // Back presses and outside taps leave it open, so a button listener must dismiss it.
        setCancelable(false);
        // findViewById returns null for an id the layout lacks; the setters' null checks depend on
        // that.
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        show();
    }

    public void setMsgTitle(String title) {
        if (tvTitle != null) tvTitle.setText(title);
    }

    public void setMsgContent(String content) {
        if (tvContent != null) tvContent.setText(content);
    }

    public void setLeftButtonContent(String text) {
        if (btnLeft != null) btnLeft.setText(text);
    }

    public void setRightButtonContent(String text) {
        if (btnRight != null) btnRight.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        if (btnRight != null) btnRight.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        if (btnLeft != null) btnLeft.setOnClickListener(listener);
    }
}
