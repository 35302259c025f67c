/*
 * Holds the language label the dialog layout binds to. It starts empty and the dialog sets its
 * text.
 */
package com.obleto.speak.ui.audio.detail.dialog;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class AudioLanguageViewModel extends YJViewModel<OnAudioLanguageListener> {

    public AudioLanguageViewModel(){
    }

    public MutableLiveData<String> languageValue = new MutableLiveData<>("");

}
