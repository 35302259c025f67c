package com.obleto.speak.common.pay;

import com.obleto.base.listener.OnBackListener;

/**
 * @Description WebPayActivity 接口
 */

public interface OnWebPayListener extends OnBackListener {
}
