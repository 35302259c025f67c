/*
 * Holds the relax translation screen's bindable state as LiveData: running, pause, tips and wave
 * flags, language ids and labels, and one adapter plus a scroll position for each of the source
 * and target lists. Its listener type ties it to the screen's click callbacks. setQuality turns a
 * network description into a quality value through NetworkStateManager.
 */
package com.obleto.speak.ui.base.relax;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.R;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.ui.base.relax.adapter.RelaxTransAdapter;

public class RelaxTransViewModel extends YJViewModel<OnRelaxTransListener> {

    public MutableLiveData<Boolean> isShowBack=new MutableLiveData<>(false);
    /**
     * Starts at -1 and keeps that value until setQuality is first called.
     */
    public MutableLiveData<Integer> quality=new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> isShowTips=new MutableLiveData<>(true);
    public MutableLiveData<String> tips=new MutableLiveData<>();
    public MutableLiveData<Boolean> isRunning=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTtsEnable=new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isPause=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCWave=new MutableLiveData<>(false);

    public MutableLiveData<Integer> languageFromId= new MutableLiveData<>();
    public MutableLiveData<Integer> languageToId= new MutableLiveData<>();
    public MutableLiveData<Integer> rotation= new MutableLiveData<>(0);

    public MutableLiveData<String> toLanguage= new MutableLiveData<>();
    public MutableLiveData<RelaxTransAdapter> toAdapter=new MutableLiveData<>();
    public MutableLiveData<Integer> positionTo=new MutableLiveData<>();
    /**
     * The default loading animation comes from the base module's resources, because R is imported
     * from there.
     */
    public MutableLiveData<Integer> drawableAnim=new MutableLiveData<>(R.drawable.anim_play_loading);

    public MutableLiveData<String> fromLanguage= new MutableLiveData<>();
    public MutableLiveData<RelaxTransAdapter> fromAdapter=new MutableLiveData<>();
    public MutableLiveData<Integer> positionFrom=new MutableLiveData<>();

    /**
     * postValue lets this be called from any thread. The value is applied later on the main
     * thread, and rapid calls may collapse into the last one.
     */
    public void setQuality(String network){
        quality.postValue(NetworkStateManager.getInstance().quality(network));
    }
}
