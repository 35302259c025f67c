package com.obleto.speak.common.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.hjq.toast.Toaster;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;

/**
 * Shows a failed reply's message as a toast. A reply without a message (or a local failure, code
 * -100, -1 or 101) shows the network error text, resolved once per code in the app's language;
 * cleanCodeMsg forgets them after a language change.
 */
public class ResponseErrToast {
    private static volatile ResponseErrToast instance;
    private final SparseArray<String> codeMsg = new SparseArray<>();

    public static ResponseErrToast getInstance() {
        if (instance == null) {
            synchronized (ResponseErrToast.class) {
                if (instance == null) {
                    instance = new ResponseErrToast();
                }
            }
        }
        return instance;
    }

    public void showMsgToast(int code, String msg) {
        Toaster.showShort(TextUtils.isEmpty(msg) || code == -100 || code == -1 || code == 101
                ? getCodeMsg(code) : msg);
    }

    private synchronized String getCodeMsg(int code) {
        String msg = codeMsg.get(code);
        if (msg == null) {
            Context context = I18nManager.getInstance().getContext(AppUtils.getContext());
            msg = context.getString(com.obleto.base.R.string.base_net_error);
            codeMsg.put(code, msg);
        }
        return msg;
    }

    public synchronized void cleanCodeMsg() {
        codeMsg.clear();
    }
}
