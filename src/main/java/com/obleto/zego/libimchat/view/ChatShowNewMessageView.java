/*
 * Composite view that inflates the new-message layout into itself and keeps references to its
 * container and text view. Every constructor uses the same init, so building from code or XML
 * gives the same hierarchy.
 */
package com.obleto.zego.libimchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.zego.R;

public class ChatShowNewMessageView extends ConstraintLayout {
    private ConstraintLayout mClNewMessage;
    private TextView mTvNewMessage;

    public static final int PURPLE_COLOR_STYLE = 1;

    public ChatShowNewMessageView(Context context) {
        super(context);
        init(context);
    }

    public ChatShowNewMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatShowNewMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * With attachToRoot true, the layout's root becomes a child of this view, and the lookups
     * below search that inflated hierarchy.
     */
    private void init(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.go_im_chat_view_news, this, true);
        mClNewMessage = inflate.findViewById(R.id.cl_new_message);
        mTvNewMessage = inflate.findViewById(R.id.tv_new_message_show);
    }
}
