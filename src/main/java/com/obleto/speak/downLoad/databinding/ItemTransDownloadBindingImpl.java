/*
 * Binds one download-list row: it pushes a DownLoadInfo record, a status string and a text colour
 * into ten views, and sends five click targets back to an OnItemDownListener. Each setter stores
 * its value, sets that value's bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under a lock and refreshes only the groups of views whose bits were
 * set. The click listeners are built once in the constructor and attached on a full pass. Each
 * click reads the current info, position and listener at click time, so a change to position or
 * listener needs no view refresh.
 */
package com.obleto.speak.downLoad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.speak.common.bindings.ViewDataBindingAdapters;
import com.obleto.speak.downLoad.BR;
import com.obleto.speak.downLoad.R;

/**
 * All five click targets share one callback, _internalCallbackOnClick, and are told apart by the
 * integer id each listener is built with.
 */
public class ItemTransDownloadBindingImpl extends ItemTransDownloadBinding implements com.obleto.speak.downLoad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings gets no included-layout table and no extra id
        // table and finds the views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackDownDelete;
    /**
     * Each listener is final and created once in the constructor; it is attached to its view only
     * on a full pass, when bit 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallbackDown;
    private final android.view.View.OnClickListener mCallbackTitleHint;
    private final android.view.View.OnClickListener mCallbackDownStatus;
    private final android.view.View.OnClickListener mCallbackDownRe;

    /**
     * The 10 tells mapBindings how many bound views to collect; slot 0 is the root layout and
     * slots 1 to 9 are handed to the typed view fields of the superclass.
     */
    public ItemTransDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that mapBindings used to find each view; setRootTag then links this
        // binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.tvDown.setTag(null);
        this.tvDownDelete.setTag(null);
        this.tvDownProgress.setTag(null);
        this.tvDownRe.setTag(null);
        this.tvDownStatus.setTag(null);
        this.tvFileSize.setTag(null);
        this.tvLanguageTo.setTag(null);
        this.tvLanguageToLng.setTag(null);
        this.tvTitleHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDownRe = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 5);
        // The ids given here must match the cases in _internalCallbackOnClick: 1 title hint, 2
        // status, 3 down, 4 delete and 5 re.
        mCallbackTitleHint = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 1);
        mCallbackDownDelete = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 4);
        mCallbackDown = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 3);
        mCallbackDownStatus = new com.obleto.speak.downLoad.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x80 alone is enough because every mask tested
                // in executeBindings (0x90, 0x80, 0x82, 0x81) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first pass, since the field starts
            // with every bit set and invalidateAll then sets 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.showTitle == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else if (BR.typeTitle == variableId) {
            setTypeTitle((java.lang.String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.telnevan.trans.offine.bean.DownLoadInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.downListtener == variableId) {
            setDownListtener((com.obleto.speak.downLoad.OnItemDownListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        // Bit 0x1 feeds only the status text block, so changing status alone leaves colours and
        // visibilities untouched.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        // Bit 0x2 reruns only the colour and tint block; the Integer is passed to the adapters as
        // is, including null.
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
    }
    @Override
    public void setTypeTitle(@Nullable java.lang.String TypeTitle) {
        this.mTypeTitle = TypeTitle;
    }
    @Override
    public void setInfo(@Nullable com.telnevan.trans.offine.bean.DownLoadInfo Info) {
        // Bit 0x10 reruns the whole info block, because texts, visibilities and the status colour
        // all derive from this one object.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x20 has no block of its own in executeBindings; the position is read only when a
        // click fires.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDownListtener(@Nullable com.obleto.speak.downLoad.OnItemDownListener DownListtener) {
        // Bit 0x40 likewise drives no view update; the listener is looked up afresh inside each
        // click case.
        this.mDownListtener = DownListtener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.downListtener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setter called during binding
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running at the same time cannot
        // change a value halfway through a pass.
        java.lang.String status = mStatus;
        java.lang.Integer textColor = mTextColor;
        com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
        java.lang.Integer position = mPosition;
        com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
        boolean infoDownTypeInt10 = false;
        java.lang.String infoTo_lng = null;
        int infoDownType = 0;
        java.lang.String infoSize = null;
        java.lang.String infoTo = null;
        int progressValue = 0;
        int infoStatus = 0;
        boolean infoDownTypeInt1 = false;
        boolean infoStatusInt2 = false;
        boolean infoStatusInt3 = false;
        boolean infoStatusNotInt0 = false;
        boolean flag = false;
        java.lang.String infoToLng = null;
        java.lang.String fileSizeText = null;
        boolean statusColor = false;
        boolean statusColorRed = false;
        boolean statusFileSize = false;
        boolean infoStatusInt2StatusTrueEnumerator = false;
        java.lang.String progressText = null;
        java.lang.String progressValue0String = null;
        int statusColorRedPix = 0;

        // Runs when info changed (0x10) or on a full pass (0x80). Example, status 3: down is
        // hidden, delete is hidden because 3 is neither 2 nor 10, progress and status are shown,
        // and the status text turns red because 3 or 4 picks the red colour. With status 2, delete
        // shows and progress hides.
        if ((dirtyFlags & 0x90L) != 0) {

                // When info is null every read keeps its default of status 0 and type 0. The row
                // then shows the down view, hides the status, shows the language-code view and
                // hides the title hint. The concatenation below yields the text (null).
                if (info != null) {
                    // read info.to_lng
                    infoTo_lng = info.getTo_lng();
                    // read info.size
                    infoSize = info.getSize();
                    // read info.DownType
                    infoDownType = info.getDownType();
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.progress
                    progressValue = info.getProgress();
                    // read info.to
                    infoTo = info.getTo();
                }

                // read ("(") + (info.to_lng) + (")")
                infoToLng = ("(") + (infoTo_lng) + (")");

                // read tvFileSize.getResources().getString(R.string.app_down_file_size, info.size)
                fileSizeText = tvFileSize.getResources().getString(R.string.app_down_file_size, infoSize);
            // read (info.DownType) != (1)
            infoDownTypeInt1 = (infoDownType) != (1);
            // read (info.DownType) == (1)
            infoDownTypeInt10 = (infoDownType) == (1);
            // read (info.status) == (2)
            infoStatusInt2 = (infoStatus) == (2);
            // read (info.status) != (0)
            infoStatusNotInt0 = (infoStatus) != (0);
            // read (info.status) == (3)
            infoStatusInt3 = (infoStatus) == (3);
            // read (info.status) == (0)
            statusColor = (infoStatus) == (0);
            // read (info.status) == (10)
            statusFileSize = (infoStatus) == (10);
                // read tvDownProgress.getResources().getString(R.string.app_down_progress, info.progress)
                progressText = tvDownProgress.getResources().getString(R.string.app_down_progress, progressValue);

                // read (progressText) + ("%")
                progressValue0String = progressText + ("%");

                // read ((info.status) == (3)) ? (true) : (info.status) == (4)
                statusColorRed = (infoStatusInt3) ? (true) : ((infoStatus) == (4));
                // read ((info.status) == (2)) ? (true) : (info.status) == (10)
                infoStatusInt2StatusTrueEnumerator = (infoStatusInt2) ? (true) : (statusFileSize);
                // progress is hidden while the item is idle (0), failed (2) or finished (10)
                flag = !(statusColor || infoStatusInt2 || statusFileSize);

                // read statusColorRed ? @color/red_e7374a : @color/app_color_8F9AB4
                statusColorRedPix = statusColorRed ? getColorFromResource(tvDownStatus, R.color.red_e7374a) : getColorFromResource(tvDownStatus, R.color.app_color_8F9AB4);
        }
        // Listeners need attaching only on a full pass, since the same instances are kept for the
        // binding's whole life.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvDown.setOnClickListener(mCallbackDown);
            this.tvDownDelete.setOnClickListener(mCallbackDownDelete);
            this.tvDownRe.setOnClickListener(mCallbackDownRe);
            this.tvDownStatus.setOnClickListener(mCallbackDownStatus);
            this.tvTitleHint.setOnClickListener(mCallbackTitleHint);
        }
        // Colour goes through the app's adapters: text colour on the language and re views, text
        // colour plus a drawable tint on tvDown, and a tint on tvDownDelete.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewDataBindingAdapters.setTextColor(this.tvDown, textColor);
            ViewDataBindingAdapters.setDrawableTint(this.tvDown, textColor);
            ViewDataBindingAdapters.setTint(this.tvDownDelete, textColor);
            ViewDataBindingAdapters.setTextColor(this.tvDownRe, textColor);
            ViewDataBindingAdapters.setTextColor(this.tvLanguageTo, textColor);
            ViewDataBindingAdapters.setTextColor(this.tvLanguageToLng, textColor);
        }
        // Visibility is set from booleans through BaseViewBindingAdapter. tvTitleHint and
        // tvLanguageToLng are exclusive: the hint shows for DownType 1 and the language-code view
        // for any other type.
        if ((dirtyFlags & 0x90L) != 0) {
            BaseViewBindingAdapter.setViewVisibility(this.tvDown, statusColor);
            BaseViewBindingAdapter.setViewVisibility(this.tvDownDelete, infoStatusInt2StatusTrueEnumerator);
            BaseViewBindingAdapter.setViewVisibility(this.tvDownProgress, flag);
            // The text is the app_down_progress resource formatted with the progress value,
            // followed by a literal %. For example, progress 45 gives that format applied to 45
            // and then %.
            TextViewBindingAdapter.setText(this.tvDownProgress, progressValue0String);
            BaseViewBindingAdapter.setViewVisibility(this.tvDownStatus, infoStatusNotInt0);
            // Set directly as a resolved colour int: red_e7374a for status 3 or 4,
            // app_color_8F9AB4 for every other status, including 0 when info is null.
            this.tvDownStatus.setTextColor(statusColorRedPix);
            // The file size text is the app_down_file_size resource formatted with info's size
            // string, which is null when info is null.
            TextViewBindingAdapter.setText(this.tvFileSize, fileSizeText);
            TextViewBindingAdapter.setText(this.tvLanguageTo, infoTo);
            BaseViewBindingAdapter.setViewVisibility(this.tvLanguageToLng, infoDownTypeInt1);
            TextViewBindingAdapter.setText(this.tvLanguageToLng, infoToLng);
            BaseViewBindingAdapter.setViewVisibility(this.tvTitleHint, infoDownTypeInt10);
        }
        // The status text comes from the separate status variable, not from info, so the text and
        // the colour or visibility from info update independently of each other.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvDownStatus, status);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so the null check and the call see the
        // same listener even if a setter runs in between; without a listener the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // info
                com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
                // downListtener
                com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
                // downListtener != null
                boolean downListtenerJavaLangObjectNull = false;



                downListtenerJavaLangObjectNull = (downListtener) != (null);
                if (downListtenerJavaLangObjectNull) {


                    // The title hint passes the clicked view itself rather than the position,
                    // unlike every other case.
                    downListtener.onShowTipClick(callbackArg_0, info);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // info
                com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
                // position
                java.lang.Integer position = mPosition;
                // downListtener
                com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
                // downListtener != null
                boolean downListtenerJavaLangObjectNull = false;



                downListtenerJavaLangObjectNull = (downListtener) != (null);
                if (downListtenerJavaLangObjectNull) {




                    // A click on the status view is reported through onFailClick with the current
                    // position and info, which may be null.
                    downListtener.onFailClick(position, info);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // info
                com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
                // position
                java.lang.Integer position = mPosition;
                // downListtener
                com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
                // downListtener != null
                boolean downListtenerJavaLangObjectNull = false;



                downListtenerJavaLangObjectNull = (downListtener) != (null);
                if (downListtenerJavaLangObjectNull) {




                    // A click on the down view goes to onStartClick; position is the boxed Integer
                    // and can be null if it was never set.
                    downListtener.onStartClick(position, info);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // info
                com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
                // position
                java.lang.Integer position = mPosition;
                // downListtener
                com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
                // downListtener != null
                boolean downListtenerJavaLangObjectNull = false;



                downListtenerJavaLangObjectNull = (downListtener) != (null);
                if (downListtenerJavaLangObjectNull) {




                    // A click on the delete view goes to onDeleteClick with the same position and
                    // info read at click time.
                    downListtener.onDeleteClick(position, info);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // info
                com.telnevan.trans.offine.bean.DownLoadInfo info = mInfo;
                // position
                java.lang.Integer position = mPosition;
                // downListtener
                com.obleto.speak.downLoad.OnItemDownListener downListtener = mDownListtener;
                // downListtener != null
                boolean downListtenerJavaLangObjectNull = false;



                downListtenerJavaLangObjectNull = (downListtener) != (null);
                if (downListtenerJavaLangObjectNull) {




                    downListtener.onDeleteClick(position, info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
