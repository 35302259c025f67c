/*
 * A compound view that inflates the new-message layout into itself and keeps references to that
 * layout's container and text view.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obleto.volcengine.R;

public class ChatShowNewMessageView extends ConstraintLayout {

    public static final int PURPLE_COLOR_STYLE = 1;
    private ConstraintLayout mClNewMessage;
    private TextView mTvNewMessage;

    /**
     * Every constructor inflates the layout once through init.
     */
    public ChatShowNewMessageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChatShowNewMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatShowNewMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout,
        // and the lookups below search that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.v_go_im_chat_view_news, this, true);
        mClNewMessage = view.findViewById(R.id.cl_new_message);
        mTvNewMessage = view.findViewById(R.id.tv_new_message_show);
    }
}
