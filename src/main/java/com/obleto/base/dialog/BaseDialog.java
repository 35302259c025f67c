/*
 * Gives dialog fragments a shared base over YJDialogFragment, typed by the FastBinding that builds
 * their views; its view-created hook only defers to the parent.
 */
package com.obleto.base.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.binding.YJDialogFragment;

public abstract class BaseDialog<T extends FastBinding> extends YJDialogFragment<T> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
