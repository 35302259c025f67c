package com.obleto.framework.binding;

import com.obleto.fastbinding.FastBindingViewModel;

/**
 * The screens' view model: holds the listener that the bound layout calls (getListener/setListener).
 */
public class YJViewModel<T extends OnYJListener> extends FastBindingViewModel<T> {
}
