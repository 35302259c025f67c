/*
 * Declares typed public view fields and a bindable ChatViewModel for the fragment_group_chat
 * layout, leaving setVm to a subclass. The static inflate and bind methods pass that layout's id
 * to ViewDataBinding.inflateInternal or bind and cast the result to this type, so callers get
 * fields already pointing at the layout's views. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGroupChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat chatInputView;
    @NonNull
    public final View chatLineView;
    @NonNull
    public final NestedScrollView chatScrollView;
    @NonNull
    public final AppCompatEditText edChatInput;
    @NonNull
    public final ImageView exChange;
    @NonNull
    public final com.obleto.base.widget.MarqueeTextView formLanguage;
    @NonNull
    public final ImageView iconChatSend;
    @NonNull
    public final ImageView iconChatVideo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNetState;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView roomCount;
    @NonNull
    public final ImageView roomCountImg;
    @NonNull
    public final com.obleto.zego.libimchat.view.ChatRecyclerView rvMessage;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView videoChatView;
    @NonNull
    public final LinearLayoutCompat viewLanguage;
    @NonNull
    public final ImageView viewMe;
    /**
     * Protected so a subclass's setVm can store it; getVm returns it as it stands, null until one
     * is stored.
     */
    @Bindable
    protected com.obleto.zego.group.chat.ChatViewModel mVm;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; each view argument
     * is stored unchanged in the public field of the same name, so callers must keep the parameter
     * order.
     */
    protected FragmentGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat chatInputView, View chatLineView, NestedScrollView chatScrollView
        , AppCompatEditText edChatInput, ImageView exChange, com.obleto.base.widget.MarqueeTextView formLanguage
        , ImageView iconChatSend, ImageView iconChatVideo, ImageView ivBack, ImageView ivNetState
        , View lineView, TextView roomCount, ImageView roomCountImg
        , com.obleto.zego.libimchat.view.ChatRecyclerView rvMessage, View topView, TextView videoChatView
        , LinearLayoutCompat viewLanguage, ImageView viewMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatInputView = chatInputView;
        this.chatLineView = chatLineView;
        this.chatScrollView = chatScrollView;
        this.edChatInput = edChatInput;
        this.exChange = exChange;
        this.formLanguage = formLanguage;
        this.iconChatSend = iconChatSend;
        this.iconChatVideo = iconChatVideo;
        this.ivBack = ivBack;
        this.ivNetState = ivNetState;
        this.lineView = lineView;
        this.roomCount = roomCount;
        this.roomCountImg = roomCountImg;
        this.rvMessage = rvMessage;
        this.topView = topView;
        this.videoChatView = videoChatView;
        this.viewLanguage = viewLanguage;
        this.viewMe = viewMe;
    }

    /**
     * Abstract: how the view model is stored and which views refresh is left to the subclass.
     */
    public abstract void setVm(@Nullable com.obleto.zego.group.chat.ChatViewModel vm);
    @Nullable
    public com.obleto.zego.group.chat.ChatViewModel getVm() {
        return mVm;
    }

    /**
     * Builds a new view tree from fragment_group_chat; attachToRoot decides whether it is added to
     * root, which may be null.
     */
    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGroupChatBinding)ViewDataBinding.inflateInternal(inflater, com.obleto.zego.R.layout.fragment_group_chat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return (FragmentGroupChatBinding)ViewDataBinding.inflateInternal(inflater, com.obleto.zego.R.layout.fragment_group_chat, null, false, component);
    }
    @NonNull
    public static FragmentGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree of this layout that already exists instead of inflating a new one.
        return (FragmentGroupChatBinding)bind(component, view, com.obleto.zego.R.layout.fragment_group_chat);
    }
}
