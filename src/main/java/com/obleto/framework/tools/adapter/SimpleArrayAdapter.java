/*
 * Base RecyclerView adapter that keeps its items in one list and inflates every row from the
 * single layout a subclass names, wrapping that row's binding in a holder. Subclasses still supply
 * layoutId and onBindViewHolder, which RecyclerView.Adapter leaves abstract.
 */
package com.obleto.framework.tools.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通RecycleView适配器
 */
public abstract class SimpleArrayAdapter<A, V extends ViewDataBinding> extends RecyclerView.Adapter<SimpleArrayAdapter.ViewDataBindingViewHolder<V>> {
    public static class ViewDataBindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public V binding;

        public ViewDataBindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public V getBinding() {
            return binding;
        }
    }

    private final ArrayList<A> values = new ArrayList<>();

    @Override
    public int getItemCount() {
        return values.size();
    }
    /**
     * Returns the live backing list, not a copy; after changing it the caller must notify the
     * adapter, since nothing here does.
     */
    public List<A> getValues() {
        return values;
    }

    @Override
    public ViewDataBindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        return new ViewDataBindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId(), parent, false));
    }

    public abstract int layoutId();
}
