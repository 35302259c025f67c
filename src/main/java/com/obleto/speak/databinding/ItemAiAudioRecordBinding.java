/*
 * Declares the views and bindable variables of one audio record list item, for a subclass to fill
 * in and refresh. The constructor receives views that have already been located and keeps them in
 * public final fields. The seven variables live in protected fields, which the abstract setters
 * write and the getters read back. The static inflate and bind methods load
 * R.layout.item_ai_audio_record or attach to a view already inflated from it, and they return the
 * binding object created for that layout.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener;

public abstract class ItemAiAudioRecordBinding extends ViewDataBinding {
    /**
     * The variables are stored here but written only through the abstract setters, which also mark
     * the value dirty and schedule a view refresh.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected Integer mStatusColor;

    @Bindable
    protected String mStatusVallue;

    /**
     * The record whose callDuration and createTime fill the duration and time texts; it is also
     * passed to every click callback.
     */
    @Bindable
    protected AiAudioNewTable mData;

    /**
     * Can be null, and clicks are then ignored.
     */
    @Bindable
    protected OnAiAudioClickListener mListener;

    @Bindable
    protected String mDisplaySummary;

    @Bindable
    protected String mDisplayTitle;

    /**
     * View references arrive in constructor order. The subclass decides which layout slot fills
     * each one, so the parameter order must match its super call.
     */
    public final android.widget.TextView autioStatus;
    public final android.widget.TextView delete;
    public final android.widget.ImageView iconLoading;
    public final android.widget.LinearLayout importContent;
    public final android.widget.ImageView ivLanguageIcon;
    public final android.widget.TextView more;
    public final android.widget.LinearLayout normalContent;
    public final android.widget.ProgressBar progressImport;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvImportFileName;
    public final android.widget.TextView tvImportPercent;
    public final android.widget.TextView tvImportTitle;
    public final android.widget.TextView tvLanguage;
    public final android.widget.TextView tvStatusTag;
    public final android.widget.TextView tvSummary;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout widgetView;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; for this item it
     * passes zero.
     */
    protected ItemAiAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView autioStatus
        , android.widget.TextView delete
        , android.widget.ImageView iconLoading
        , android.widget.LinearLayout importContent
        , android.widget.ImageView ivLanguageIcon
        , android.widget.TextView more
        , android.widget.LinearLayout normalContent
        , android.widget.ProgressBar progressImport
        , android.widget.TextView tvDuration
        , android.widget.TextView tvImportFileName
        , android.widget.TextView tvImportPercent
        , android.widget.TextView tvImportTitle
        , android.widget.TextView tvLanguage
        , android.widget.TextView tvStatusTag
        , android.widget.TextView tvSummary
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout widgetView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autioStatus = autioStatus;
        this.delete = delete;
        this.iconLoading = iconLoading;
        this.importContent = importContent;
        this.ivLanguageIcon = ivLanguageIcon;
        this.more = more;
        this.normalContent = normalContent;
        this.progressImport = progressImport;
        this.tvDuration = tvDuration;
        this.tvImportFileName = tvImportFileName;
        this.tvImportPercent = tvImportPercent;
        this.tvImportTitle = tvImportTitle;
        this.tvLanguage = tvLanguage;
        this.tvStatusTag = tvStatusTag;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.widgetView = widgetView;
    }
    /**
     * These setters are abstract because writing the field alone would not update any view. The
     * implementation also sets its dirty bit and requests a rebind.
     */
    public abstract void setPosition(@Nullable Integer position);
    /**
     * Returns the last value set, or null before any set.
     */
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setStatusColor(@Nullable Integer statusColor);
    @Nullable
    public Integer getStatusColor() {
        return mStatusColor;
    }

    public abstract void setStatusVallue(@Nullable String statusVallue);
    @Nullable
    public String getStatusVallue() {
        return mStatusVallue;
    }

    public abstract void setDisplayTitle(@Nullable String displayTitle);
    @Nullable
    public String getDisplayTitle() {
        return mDisplayTitle;
    }

    public abstract void setDisplaySummary(@Nullable String displaySummary);
    @Nullable
    public String getDisplaySummary() {
        return mDisplaySummary;
    }

    public abstract void setData(@Nullable AiAudioNewTable data);
    @Nullable
    public AiAudioNewTable getData() {
        return mData;
    }

    public abstract void setListener(@Nullable OnAiAudioClickListener listener);
    @Nullable
    public OnAiAudioClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemAiAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the item layout with the given component and returns the binding
     * attached to it.
     */
    @NonNull
    @Deprecated
    public static ItemAiAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAiAudioRecordBinding>inflateInternal(inflater, R.layout.item_ai_audio_record, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container's layout params are applied.
     */
    @NonNull
    public static ItemAiAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAiAudioRecordBinding>inflateInternal(inflater, R.layout.item_ai_audio_record, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ItemAiAudioRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAiAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_ai_audio_record.
        return (ItemAiAudioRecordBinding)bind(component, view, R.layout.item_ai_audio_record);
    }
}
