/*
 * Bottom-anchored text-input dialog. The Builder creates the dialog, sets its style and send click
 * listener, then shows it synchronously. When the view is created, a layout is inflated (oval or
 * plain), the send button's icon and clickability follow the trimmed input, and input is capped at
 * 30 characters. A global-layout listener on the activity's decor view watches the keyboard insets
 * and dismisses the dialog once the keyboard closes after having been open. That listener is added
 * in initBottomWindow and removed in onDestroyView.
 */
package com.obleto.zego.libimchat.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obleto.zego.R;

public class ChatInputTextDialogFragment extends DialogFragment {
    private EditText mEtInput;
    private ImageButton mTvConfirm;
    InputMethodManager inputMethodManager;
    View.OnClickListener onClickListener;
    /**
     * Only OVAL (1) selects the oval layout and icons; any other value, including the default 0,
     * uses the plain ones.
     */
    private int style;

    public static final int OVAL = 1;

    /**
     * Set once the keyboard has been seen open, so layout passes that run before the keyboard
     * first appears do not dismiss the dialog.
     */
    boolean isOpened = false;
    // Dismisses the dialog once the soft keyboard is hidden
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs on every layout pass of the activity's decor view, so the input takes focus
            // back after each pass.
            mEtInput.requestFocus();
            WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(getActivity().getWindow().getDecorView());
            Insets imeInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
            // When the keyboard is hidden both IME insets are 0, so the difference is 0 and the
            // dialog closes, but only after the keyboard has been shown once.
            if (imeInsets.top - imeInsets.bottom == 0) {
                if (isOpened) {
                    isOpened = false;
                    dismiss();
                }
            } else {
                isOpened = true;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (style == OVAL) {
            view = inflater.inflate(R.layout.go_im_chat_layout_dialog_input_text_oval, null);
        } else {
            view = inflater.inflate(R.layout.go_im_chat_layout_dialog_input_text, null);
        }
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mEtInput = view.findViewById(R.id.et_input);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onClickListener is read only here, so setSendClickListener must come before showNow; a
        // later change is not applied to the button.
        mTvConfirm.setOnClickListener(onClickListener);
        mEtInput.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            //定义光标位置
            private int selectionStart;
            private int selectionEnd;

            private boolean isEdit = true;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If the text before the edit is empty, the button starts disabled; onTextChanged
                // then enables it, and afterTextChanged makes the final decision.
                temp = charSequence;
                if(TextUtils.isEmpty(temp)){
                    if(style == OVAL){
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_not_send_oval));
                    }else{
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_not_send));
                    }
                    mTvConfirm.setClickable(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(style == OVAL){
                    mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_send_oval));
                }else{
                    mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_send));
                }
                mTvConfirm.setClickable(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart=mEtInput.getSelectionStart();
                selectionEnd=mEtInput.getSelectionEnd();
                //设置可输入的文字数量
                if ( temp.length() > 30) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    mEtInput.setText(editable);
                    mEtInput.setSelection(selectionStart - 1);
                }
                // Uses the trimmed text, so whitespace-only input leaves send disabled; this check
                // overrides the enable done in onTextChanged.
                if(TextUtils.isEmpty(editable.toString().trim())){
                    if (style == OVAL) {
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_not_send_oval));
                    } else {
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_not_send));
                    }
                    mTvConfirm.setClickable(false);
                }else{
                    if (style == OVAL) {
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_send_oval));
                    } else {
                        mTvConfirm.setBackground(getResources().getDrawable(R.mipmap.im_ic_send));
                    }
                    mTvConfirm.setClickable(true);
                }
            }
        });
        initBottomWindow();
    }

    /**
     * Pins the dialog window to the bottom at full width with no background. It also ties keyboard
     * display to the input's focus and starts the keyboard watcher.
     */
    private void initBottomWindow() {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A dim amount of 0 keeps the activity behind the dialog undimmed.
        window.setDimAmount(0);
        mEtInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, and requests the keyboard each time.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                inputMethodManager = (InputMethodManager) mEtInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mEtInput, 0);
            }
        });
        // The listener is registered on the activity's window, not the dialog's, so it outlives
        // the dialog unless onDestroyView removes it.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void setInputText(String text) {
        mEtInput.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in initBottomWindow; otherwise it would keep firing and
        // touching a dismissed dialog.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        mEtInput.setOnFocusChangeListener(null);
    }

    /**
     * Wraps one fragment instance. getInputText and emptyEnterMessage read the fragment's views
     * directly, so they work only after showNow has created them.
     */
    public static class Builder {
        private ChatInputTextDialogFragment dialog = new ChatInputTextDialogFragment();

        public void showNow(FragmentManager manager) {
            // showNow commits synchronously, so onCreateView has already set mEtInput when the
            // next line requests focus.
            dialog.showNow(manager, "input");
            dialog.mEtInput.requestFocus();
        }

        public Builder setStyle(int style) {
            dialog.style = style;
            return this;
        }

        public Builder setSendClickListener(View.OnClickListener onClickListener) {
            dialog.onClickListener = onClickListener;
            return this;
        }

        public void emptyEnterMessage(){
            dialog.mEtInput.setText("");
        }

        public String getInputText() {
            return dialog.mEtInput.getText().toString();
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
