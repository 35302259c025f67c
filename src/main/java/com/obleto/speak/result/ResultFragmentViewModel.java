/*
 * Holds the texts and colors the result layout binds to; the fragment sets the colors, and
 * addDataAll fills both texts from the recognized blocks.
 */
package com.obleto.speak.result;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

import java.util.List;

/**
 * 照片转译结果viewModel
 */
public class ResultFragmentViewModel extends YJViewModel<OnResultFragmentListener> {

    public MutableLiveData<String> fromText = new MutableLiveData<>("");
    public MutableLiveData<String> toText = new MutableLiveData<>("");

    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    public MutableLiveData<Integer> titleColor = new MutableLiveData<>();
    public MutableLiveData<Integer> textToBgColor = new MutableLiveData<>();
    public MutableLiveData<Integer> textFromBgColor = new MutableLiveData<>();

    public void addDataAll(List<PhotoResultBean> list) {
        // A null list leaves the previous texts in place.
        if (list != null) {
            StringBuilder builderFrom = new StringBuilder();
            StringBuilder builderTo = new StringBuilder();

            // Every block, including the last, is followed by a newline, e.g. blocks a and b give
            // a, newline, b, newline.
            for (PhotoResultBean bean : list) {
                builderFrom.append(bean.fromText).append("\n");
                builderTo.append(bean.toText).append("\n");
            }
            fromText.setValue(builderFrom.toString());
            toText.setValue(builderTo.toString());

        }
    }
}
