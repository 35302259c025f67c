/*
 * Abstract base for paged list view models: pageIndex starts at 1, refreshing resets it to 1
 * before calling the subclass's onLoadData, and getPageIndex falls back to 1 when the live value
 * is null.
 */
package com.obleto.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;

public abstract class PageViewModel<T extends OnYJListener> extends YJViewModel<T> {
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> isNoData = new MutableLiveData<>(true);

    public int getPageIndex() {
        return pageIndex.getValue() != null ? pageIndex.getValue() : 1;
    }

    public void onRefreshData() {
        pageIndex.setValue(1);
        onLoadData();
    }

    public abstract void onLoadData();
}
