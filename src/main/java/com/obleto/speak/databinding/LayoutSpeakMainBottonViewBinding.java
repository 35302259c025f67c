/*
 * Abstract binding type for layout_speak_main_botton_view. It holds final references to that
 * layout's radio groups, radio buttons, labels, divider lines and a MarqueeTextView, together with
 * a SpeakMainViewModel in mVm. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the binding object for that layout cast to this type. A subclass
 * supplies setVm and fills the view fields through the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class LayoutSpeakMainBottonViewBinding extends ViewDataBinding {

    /**
     * Stores each view argument in the field of the same name. Callers must pass the views in
     * exactly this order, and _localFieldCount tells ViewDataBinding how many observable slots the
     * subclass tracks.
     */
    protected LayoutSpeakMainBottonViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup playChanneView, TextView radioClone, TextView radioFemale, androidx.appcompat.widget.AppCompatRadioButton radioGlasses, TextView radioMale, androidx.appcompat.widget.AppCompatRadioButton radioPhone, RadioGroup radioSpeed, androidx.appcompat.widget.AppCompatRadioButton radioSpeed1, androidx.appcompat.widget.AppCompatRadioButton radioSpeed2, androidx.appcompat.widget.AppCompatRadioButton radioSpeed3, androidx.appcompat.widget.AppCompatRadioButton radioSpeed4, LinearLayout radioView, TextView tvClone, androidx.appcompat.widget.LinearLayoutCompat vActionBotton, View viewLine60, View viewLine61, View viewLine62, TextView vtAction6, TextView vtAction60, com.obleto.base.widget.MarqueeTextView vtAction7, TextView vtAction8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playChanneView = playChanneView;
        this.radioClone = radioClone;
        this.radioFemale = radioFemale;
        this.radioGlasses = radioGlasses;
        this.radioMale = radioMale;
        this.radioPhone = radioPhone;
        this.radioSpeed = radioSpeed;
        this.radioSpeed1 = radioSpeed1;
        this.radioSpeed2 = radioSpeed2;
        this.radioSpeed3 = radioSpeed3;
        this.radioSpeed4 = radioSpeed4;
        this.radioView = radioView;
        this.tvClone = tvClone;
        this.vActionBotton = vActionBotton;
        this.viewLine60 = viewLine60;
        this.viewLine61 = viewLine61;
        this.viewLine62 = viewLine62;
        this.vtAction6 = vtAction6;
        this.vtAction60 = vtAction60;
        this.vtAction7 = vtAction7;
        this.vtAction8 = vtAction8;
    }

    /**
     * Left to the subclass. getVm below returns mVm, so what it reports depends on how that
     * subclass stores the model.
     */
    public abstract void setVm(@Nullable com.obleto.speak.ui.base.main.SpeakMainViewModel vm);

    @Nullable
    public com.obleto.speak.ui.base.main.SpeakMainViewModel getVm() {
        return mVm;
    }

    @Bindable
    @Nullable
    protected com.obleto.speak.ui.base.main.SpeakMainViewModel mVm;

    @NonNull
    public final RadioGroup playChanneView;
    @NonNull
    public final TextView radioClone;
    @NonNull
    public final TextView radioFemale;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioGlasses;
    @NonNull
    public final TextView radioMale;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioPhone;
    @NonNull
    public final RadioGroup radioSpeed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioSpeed4;
    @NonNull
    public final LinearLayout radioView;
    @NonNull
    public final TextView tvClone;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat vActionBotton;
    @NonNull
    public final View viewLine60;
    @NonNull
    public final View viewLine61;
    @NonNull
    public final View viewLine62;
    @NonNull
    public final TextView vtAction6;
    @NonNull
    public final TextView vtAction60;
    @NonNull
    public final com.obleto.base.widget.MarqueeTextView vtAction7;
    @NonNull
    public final TextView vtAction8;
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static LayoutSpeakMainBottonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainBottonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_speak_main_botton_view and returns its binding cast to
        // this type.
        return ViewDataBinding.<LayoutSpeakMainBottonViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_botton_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpeakMainBottonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainBottonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSpeakMainBottonViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_botton_view, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one, using the
     * default component.
     */
    @NonNull
    public static LayoutSpeakMainBottonViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpeakMainBottonViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from layout_speak_main_botton_view, whose
        // binding is a subclass of this type.
        return (LayoutSpeakMainBottonViewBinding)bind(component, view, R.layout.layout_speak_main_botton_view);
    }
}
