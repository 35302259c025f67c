/*
 * Shared view model for the confirm layouts; the LiveData starts with a default ConfirmHint, so
 * bindings never read null.
 */
package com.obleto.speak.common.dialog.confirm;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.framework.binding.YJViewModel;

public class ConfirmViewModel extends YJViewModel<OnConfirmListener> {
    public MutableLiveData<ConfirmHint> confirmHintLiveData = new MutableLiveData<>(new ConfirmHint());
}
