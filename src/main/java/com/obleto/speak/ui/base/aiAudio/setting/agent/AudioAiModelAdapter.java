/*
 * Shows AI models as a list of radio rows and tracks which one is selected by its model key.
 * submitList replaces the whole list. setSelectedModelKey redraws every row. A tapped row becomes
 * selected at once, and then the click listener receives that model. The static key and name
 * helpers are shared with the ViewModel and activity so that all of them compare models the same
 * way.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.api.respone.AiModelBean;
import com.obleto.speak.databinding.ItemAudioAiModelBinding;

import java.util.ArrayList;
import java.util.List;

class AudioAiModelAdapter extends RecyclerView.Adapter<AudioAiModelAdapter.Holder> {
    private final List<AiModelBean> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * May be null or empty, and then no row is shown as selected.
     */
    private String selectedModelKey;

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void setSelectedModelKey(String selectedModelKey) {
        this.selectedModelKey = selectedModelKey;
        notifyDataSetChanged();
    }

    void submitList(List<AiModelBean> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Never returns null: a null model or an empty code both give "", so callers can call equals
     * on the result.
     */
    static String getModelKey(AiModelBean model) {
        if (model == null) {
            return "";
        }
        return !TextUtils.isEmpty(model.modelCode) ? model.modelCode : "";
    }

    /**
     * Falls back to modelCode when the name is empty; that code may itself be null or empty.
     */
    static String getDisplayName(AiModelBean model) {
        if (model == null) {
            return "";
        }
        return !TextUtils.isEmpty(model.modelName) ? model.modelName : model.modelCode;
    }

    private static boolean isSelected(AiModelBean model, String selectedKey) {
        // An empty key matches nothing, so a row with an empty code is never highlighted because
        // both keys are "".
        if (TextUtils.isEmpty(selectedKey)) {
            return false;
        }
        return getModelKey(model).equals(selectedKey);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAudioAiModelBinding binding = ItemAudioAiModelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AiModelBean model = items.get(position);
        holder.binding.tvName.setText(getDisplayName(model));
        holder.binding.ivRadio.setSelected(isSelected(model, selectedModelKey));
        holder.itemView.setOnClickListener(v -> {
            // Reads the position when the click happens, because the position passed to the bind
            // can be stale after the list changes; NO_POSITION means the row is being removed.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            AiModelBean selectedModel = items.get(adapterPosition);
            // The row is marked selected before the listener runs, so the highlight is shown even
            // if the listener finishes the screen.
            setSelectedModelKey(getModelKey(selectedModel));
            if (listener != null) {
                listener.onItemClick(selectedModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    interface OnItemClickListener {
        void onItemClick(AiModelBean model);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemAudioAiModelBinding binding;

        Holder(ItemAudioAiModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
