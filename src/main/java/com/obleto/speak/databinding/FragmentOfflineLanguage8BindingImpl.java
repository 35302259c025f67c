/*
 * Concrete binding for the offline-language screen, whose only data-bound behaviour is the back
 * arrow's click. Views are mapped once in the constructor, and invalidateAll sets bit 0x2 so that
 * the first executeBindings attaches mCallback374 to ivBack. A click then lands in
 * _internalCallbackOnClick, which reads the view model's listener at that moment. No LiveData is
 * observed, so onFieldChange never asks for a rebind.
 */
package com.obleto.speak.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.generated.callback.OnClickListener;
import com.obleto.speak.ui.theme8.offlineLanguage.OnOfflineLanguageListener8;

public class FragmentOfflineLanguage8BindingImpl extends FragmentOfflineLanguage8Binding implements com.obleto.speak.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title, recycler_view and tv_empty are found by id at slots 2 to 4. The root and
        // ivBack come from binding tags at slots 0 and 1, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback374;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOfflineLanguage8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineLanguage8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing in this layout is observed; each cast picks a
        // view by its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback374 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so it alone decides whether the
                // click listener is attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.ui.theme8.offlineLanguage.OfflineLanguageViewModel8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obleto.speak.ui.theme8.offlineLanguage.OfflineLanguageViewModel8 Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 starts a rebind that changes no view. A new model still takes effect because
            // the click handler reads mVm when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields no callback reaches this method, and returning false never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obleto.speak.ui.theme8.offlineLanguage.OfflineLanguageViewModel8 vm = mVm;
        // The flags start as all ones and invalidateAll resets them to 0x2, so the listener is set
        // on the first pass. Later passes started by setVm carry only 0x1 and skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback374);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.obleto.speak.ui.theme8.offlineLanguage.OfflineLanguageViewModel8 vm = mVm;

        // A click before setVm, or with a null listener, is ignored. sourceId is not checked
        // because ivBack holds the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.getListener()
            OnOfflineLanguageListener8 vmListener = vm.getListener();
            if (vmListener != null) {
                vmListener.onBackClick();
            }
        }
    }
}
