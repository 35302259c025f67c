/*
 * Shows a flat list of LanguageBean rows, choosing one of two row layouts from each bean's isTitle
 * flag and passing the bean to the layout's data variable. Rows are only ever appended through
 * addAll, which notifies just the new range.
 */
package com.obleto.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.language.BR;
import com.obleto.language.bean.LanguageBean;
import com.obleto.language.databinding.ItemBaseLngGroupCellBinding;
import com.obleto.language.databinding.ItemBaseLngGroupTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the language popup: group titles and languages. Each row's view is tagged with its
 * LanguageBean, and a click on a row hands that bean to the listener.
 */
public class LngGroupAdapter extends RecyclerView.Adapter<LngGroupAdapter.Holder> {
    /**
     * getItemViewType returns one of these two values and onCreateViewHolder reads it back to pick
     * the layout.
     */
    private static final int TYPE_CELL = 0;
    private static final int TYPE_TITLE = 1;

    private final LayoutInflater inflater;
    private final List<LanguageBean> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(LanguageBean item);
    }

    public LngGroupAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends after the current rows: with 3 rows and a list of 2 it notifies positions 3 and 4.
     * The beans themselves stay shared with the caller.
     */
    public void addAll(List<LanguageBean> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isTitle ? TYPE_TITLE : TYPE_CELL;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder keeps the binding as a plain ViewDataBinding, so both layouts share one
        // holder type.
        return new Holder(viewType == TYPE_TITLE ? ItemBaseLngGroupTitleBinding.inflate(inflater, parent, false)
                : ItemBaseLngGroupCellBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LanguageBean item = items.get(position);
        // setVariable by BR.data works on either binding class; executePendingBindings applies the
        // text now rather than on the next frame, so a recycled row does not show its old bean.
        holder.binding.setVariable(BR.data, item);
        holder.binding.executePendingBindings();
        holder.itemView.setTag(item);
        // A new listener is set on each bind and captures this row's bean; onItemClickListener is
        // read at click time, so one set after binding still applies.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
