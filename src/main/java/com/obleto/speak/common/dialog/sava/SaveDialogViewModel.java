/*
 * Holds the LiveData the save layouts bind to: the hint text, the input visibility and the file
 * name. Its listener is typed as OnSaveListener.
 */
package com.obleto.speak.common.dialog.sava;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class SaveDialogViewModel extends YJViewModel<OnSaveListener> {

    public MutableLiveData<String> contentHint = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showInput = new MutableLiveData<>(false);
    public MutableLiveData<String> inputName = new MutableLiveData<>("");

    public SaveDialogViewModel() {
    }
}
