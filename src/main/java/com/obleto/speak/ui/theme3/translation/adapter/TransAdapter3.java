/*
 * Theme-3 variant of the translation message adapter: it inflates theme-3 left and right row
 * layouts and fills the base view holders' view fields from the generated bindings. Each factory
 * method builds the holder from the binding's root and then calls initView3. That order sets the
 * holder's iconLoading, ivPlay, tvTextContent and tvTextTitle before the holder reaches the base
 * adapter.
 */
package com.obleto.speak.ui.theme3.translation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.databinding.ItemTalkTransLeft3Binding;
import com.obleto.speak.databinding.ItemTalkTransRight3Binding;
import com.obleto.speak.ui.base.translation.adapter.TransAdapter;

/**
 * Title: TransAdapter3
 * Description: Adapter
 */
public class TransAdapter3 extends TransAdapter {

    @Override
    protected RecyclerView.ViewHolder getItemTalkTransLeftViewHolder(Context context, ViewGroup parent) {
        // Inflated with parent for layout params but not attached, as the RecyclerView attaches
        // the row itself.
        ItemTalkTransLeft3Binding binding = ItemTalkTransLeft3Binding.inflate(LayoutInflater.from(context), parent, false);
        ItemTalkTransLeftViewHolder3 leftViewHolder = new ItemTalkTransLeftViewHolder3(binding.getRoot(), this);
        leftViewHolder.initView3(binding);
        return leftViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder getItemTalkTransRightViewHolder(Context context, ViewGroup parent) {
        ItemTalkTransRight3Binding binding = ItemTalkTransRight3Binding.inflate(LayoutInflater.from(context), parent, false);
        ItemTalkTransRightViewHolder3 rightViewHolder = new ItemTalkTransRightViewHolder3(binding.getRoot(), this);
        rightViewHolder.initView3(binding);
        return rightViewHolder;
    }

    /**
     * An inner class, so it can only be created through an instance of this adapter.
     */
    public class ItemTalkTransLeftViewHolder3 extends ItemTalkTransLeftViewHolder {

        public ItemTalkTransLeftViewHolder3(View itemView, TransAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * Only copies view references; nothing is bound to data here.
         */
        public void initView3(ItemTalkTransLeft3Binding binding) {
            super.iconLoading = binding.iconLoading;
            super.ivPlay = binding.ivPlay;
            super.tvTextContent = binding.tvTextContent;
            super.tvTextTitle = binding.tvTextTitle;
        }
    }

    public class ItemTalkTransRightViewHolder3 extends ItemTalkTransRightViewHolder {

        public ItemTalkTransRightViewHolder3(View itemView, TransAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * Same field mapping as the left holder, taken from the right-row layout.
         */
        public void initView3(ItemTalkTransRight3Binding binding) {
            super.iconLoading = binding.iconLoading;
            super.ivPlay = binding.ivPlay;
            super.tvTextContent = binding.tvTextContent;
            super.tvTextTitle = binding.tvTextTitle;
        }
    }
}
