/*
 * Composite view that inflates a fixed layout into itself and keeps references to its container
 * and its new-message text view. Every constructor runs the same init, so the view is built the
 * same way from code or from XML.
 */
package com.obleto.zego.libimchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.zego.R;

public class ChatHideMessageView extends ConstraintLayout {

    private ConstraintLayout mClHideMessage;
    private TextView mTvHasNewMessage;

    public ChatHideMessageView(Context context) {
        super(context);
        init(context);
    }

    public ChatHideMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatHideMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ChatHideMessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Passing this with attachToRoot true makes the layout's root a child of this view, so the
     * lookups below search that inflated hierarchy.
     */
    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.go_im_chat_view_hide, this, true);
        mClHideMessage = inflate.findViewById(R.id.cl_hide_message);
        mTvHasNewMessage = inflate.findViewById(R.id.tv_has_new_message);
    }
}
