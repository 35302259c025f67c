/*
 * A RecyclerView adapter for a popup list of AiSummaryBean entries. setData replaces the list and
 * redraws it, each row is filled through its data binding, and a tap reports the bound item and
 * its position to the listener.
 */
package com.obleto.volcengine.dialog.ai.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.volcengine.databinding.ItemAiSummarySelectorBinding;

import java.util.ArrayList;
import java.util.List;

public class AiSummaryPopupAdapter extends RecyclerView.Adapter<AiSummaryPopupAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setData copies elements into it rather than keeping the caller's list.
     */
    private List<AiSummaryBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AiSummaryBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<AiSummaryBean> data) {
        // A null argument leaves the current list and display unchanged.
        if (data != null) {
            this.dataList.clear();
            this.dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAiSummarySelectorBinding binding = ItemAiSummarySelectorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AiSummaryBean item = dataList.get(position);
        holder.binding.setItem(item);
        // Applies the new item right away instead of on the next frame, so a recycled row doesn't
        // briefly show the old item.
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The reported position is the one from the last bind, not a value looked up at
                // click time.
                onItemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAiSummarySelectorBinding binding;

        public ViewHolder(@NonNull ItemAiSummarySelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
