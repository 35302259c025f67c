/*
 * Binds a camera screen layout to a YjCameraViewModel. Eight clickable views pass their clicks to
 * the view model's OnYjCameraListener, and one text view shows the string held in the view model's
 * lightValue LiveData. Setting the view model, a LiveData change or invalidateAll each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only what they cover. Click handlers read mVm when the click happens,
 * so a view model set later takes effect without reinstalling any listener.
 */
package com.obleto.speak.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.BR;
import com.obleto.speak.R;
import com.obleto.speak.camera.OnYjCameraListener;
import com.obleto.speak.generated.callback.OnClickListener;

public class FramentYjCameraBindingImpl extends FramentYjCameraBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, and they are mapped to slots 9 to 11 of
        // the bindings array. Slots 0 to 8 are the views marked for binding in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_language_bg, 9);
        sViewsWithIds.put(R.id.focus_view, 10);
        sViewsWithIds.put(R.id.view_camera, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no public field in the base class; its click asks the listener to pick an
     * image from the gallery (source id 6).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Text view that shows vm.lightValue; its click calls onLight (source id 8).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback216;
    /**
     * Each callback wraps this binding with a source id from 1 to 8: 1 back, 2 from-language, 3
     * exchange, 4 to-language, 5 preview, 6 gallery text, 7 capture, 8 light text. The number in a
     * field's name is not its source id, so check the constructor before rewiring a view.
     */
    private final android.view.View.OnClickListener mCallback217;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback211;

    public FramentYjCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: indices 0 to 8 for marked views plus 9 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FramentYjCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 holds vm.lightValue. The index on
        // each cast decides which base-class view field receives it, so a change in the layout's
        // order must be matched here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.obleto.speak.camera.helper.FocusImageView) bindings[10]
            , (com.obleto.base.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (com.obleto.base.widget.MarqueeTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each view found through its binding tag has that tag cleared once it is mapped, so the
        // tag stays free for other use.
        this.captureButton.setTag(null);
        this.formLanguage.setTag(null);
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.previewView.setTag(null);
        this.toLanguage.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback216 = new OnClickListener(this, 7);
        mCallback217 = new OnClickListener(this, 8);
        mCallback214 = new OnClickListener(this, 5);
        mCallback215 = new OnClickListener(this, 6);
        mCallback212 = new OnClickListener(this, 3);
        mCallback213 = new OnClickListener(this, 4);
        mCallback210 = new OnClickListener(this, 1);
        mCallback211 = new OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned, because the first
        // executeBindings installs those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone is enough. Both refresh blocks test
                // masks that include 0x4 (0x7 for the light text, 0x4 for the listeners), so a
                // full refresh redoes everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones start value the field
            // holds before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, which tells the caller that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obleto.speak.camera.YjCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obleto.speak.camera.YjCameraViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model. executeBindings then registers that model's LiveData
            // and rereads the light text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the lightValue LiveData registered in
        // executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLightValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLightValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmLightValue, int fieldId) {
        // Only whole-object change notifications count. Returning true tells the caller a rebind
        // is needed, and bit 0x1 makes executeBindings read the value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLightValueGetValue = null;
        com.obleto.speak.camera.YjCameraViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLightValue = null;

        // Example: after only setVm, dirtyFlags is 0x2 and 0x2 & 0x7 is non-zero, so the LiveData
        // is read again. The listener block is skipped because 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.lightValue
                    vmLightValue = vm.lightValue;
                }
                // When vm is null, registering null removes the observer from the previous
                // LiveData, so an old view model stops triggering rebinds.
                updateLiveDataRegistration(0, vmLightValue);


                if (vmLightValue != null) {
                    // read vm.lightValue.getValue()
                    vmLightValueGetValue = vmLightValue.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.captureButton.setOnClickListener(mCallback216);
            this.formLanguage.setOnClickListener(mCallback211);
            this.ivBack.setOnClickListener(mCallback210);
            this.ivChange.setOnClickListener(mCallback212);
            this.mboundView6.setOnClickListener(mCallback215);
            this.mboundView8.setOnClickListener(mCallback217);
            this.previewView.setOnClickListener(mCallback214);
            this.toLanguage.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the view model, its LiveData or the value is null, vmLightValueGetValue stays
            // null and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLightValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once, so a setVm on another thread cannot swap it
        // between the null check and the call. A null view model or a null listener makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeFromLanguageClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onExchangeClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onChangeToLanguageClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.autoFocus();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.pickImageFromGallery();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.startCamera();
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean vmJavaLangObjectNull = false;
                com.obleto.speak.camera.YjCameraViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    OnYjCameraListener listener = vm.getListener();
                    if (listener != null) {
                        listener.onLight();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
