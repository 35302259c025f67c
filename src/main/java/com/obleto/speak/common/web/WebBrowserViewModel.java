/*
 * LiveData state shared by a web activity and its layout: title text and visibility, cache
 * clearing, link interception (isLastPage) and load progress from 0 to 100.
 */
package com.obleto.speak.common.web;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class WebBrowserViewModel extends
        YJViewModel<OnWebBrowserListener> {

    public MutableLiveData<Boolean> isShowTitle = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> isClearCache = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> isLastPage = new MutableLiveData<>(false);


    public MutableLiveData<String> webTitle = new MutableLiveData<>("");
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);

}
