/*
 * Shows AudioAiTranslateBean items in a RecyclerView by setting each item on a data-bound row, and
 * reports row taps to an optional listener. setData copies the given entries into the adapter's
 * own list and redraws every row.
 */
package com.obleto.speak.ui.base.aiAudio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.databinding.ItemAiAudioTransBinding;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;

import java.util.ArrayList;
import java.util.List;

public class AiAudioTransPopupAdapter extends RecyclerView.Adapter<AiAudioTransPopupAdapter.ViewHolder> {

    private List<AudioAiTranslateBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(AudioAiTranslateBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<AudioAiTranslateBean> dataList) {
        // A null list is ignored, so the current rows stay as they were; an empty list clears
        // them.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            // Rebinds every row with no per-item animation, since no diff is computed.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAiAudioTransBinding binding = ItemAiAudioTransBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AudioAiTranslateBean item = dataList.get(position);
        holder.binding.setItem(item);
        // Applies the item right away so a recycled row does not draw its previous bean for a
        // frame.
        holder.binding.executePendingBindings();

        // The listener is read when the tap happens, so one set after binding still receives taps;
        // the position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAiAudioTransBinding binding;

        public ViewHolder(ItemAiAudioTransBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
