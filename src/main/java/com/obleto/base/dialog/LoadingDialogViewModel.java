/*
 * Holds the loading hint as a LiveData string that LoadingDialogFragment sets from its hits field.
 */
package com.obleto.base.dialog;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;

public class LoadingDialogViewModel extends YJViewModel<OnYJListener> {
    public MutableLiveData<String> hits=new MutableLiveData<>();
}
