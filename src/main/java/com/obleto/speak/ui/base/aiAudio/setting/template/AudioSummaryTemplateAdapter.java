/*
 * Shows agents in a RecyclerView, with a radio mark on the entry whose agentId equals
 * selectedAgentId. submitList copies the incoming entries into the adapter's own list. A click
 * marks the tapped entry as selected before notifying the listener, so the mark moves even if the
 * listener does nothing. Both submitList and setSelectedAgentId redraw the whole list.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.bean.AiAgentBean;
import com.obleto.speak.databinding.ItemAudioSummaryTemplateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板选择列表的适配器。
 *
 * <p>维护本地提交的 {@link AiAgentBean} 列表副本和当前选中的 agent ID。
 * 每个列表项显示名称、描述以及指示选中状态的单选指示器。
 * 点击项时通过 {@link OnItemClickListener} 回调通知调用方。</p>
 */
class AudioSummaryTemplateAdapter extends RecyclerView.Adapter<AudioSummaryTemplateAdapter.Holder> {
    /** 当前展示的助手列表 */
    private final List<AiAgentBean> items = new ArrayList<>();
    /** 条目点击回调 */
    private OnItemClickListener listener;
    /** 当前选中的 agentId */
    private String selectedAgentId;

    /**
     * 设置条目点击监听器。
     *
     * @param listener 点击回调
     */
    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置当前选中的 agentId 并刷新列表。
     *
     * @param selectedAgentId 选中项的 agentId
     */
    void setSelectedAgentId(String selectedAgentId) {
        this.selectedAgentId = selectedAgentId;
        // A full refresh is used because both the previously selected row and the newly selected
        // row have to be rebound.
        notifyDataSetChanged();
    }

    /**
     * 提交新的助手列表。
     *
     * @param newItems 助手数据列表，传 {@code null} 清空
     */
    void submitList(List<AiAgentBean> newItems) {
        // The entries are copied rather than the caller's list being kept, so later changes to
        // that list do not reach the adapter until it is submitted again.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAudioSummaryTemplateBinding binding = ItemAudioSummaryTemplateBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AiAgentBean item = items.get(position);
        holder.binding.tvName.setText(item.agentName);
        holder.binding.tvDescription.setText(item.description);
        // A null agentId never counts as selected, even when selectedAgentId is also null.
        holder.binding.ivRadio.setSelected(item.agentId != null && item.agentId.equals(selectedAgentId));
        // The click listener is replaced on every bind and reads the holder's position at click
        // time, because the position captured at bind time may be stale after the list changes.
        holder.itemView.setOnClickListener(v -> {
            int absIndex = holder.getBindingAdapterPosition();
            // NO_POSITION means the item is no longer bound to a valid adapter position, and the
            // click is dropped.
            if (absIndex == RecyclerView.NO_POSITION) return;
            AiAgentBean clicked = items.get(absIndex);
            setSelectedAgentId(clicked.agentId);
            if (listener != null) listener.onItemClick(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 列表项点击回调接口。
     */
    interface OnItemClickListener {
        /**
         * 用户点击了某个助手项。
         *
         * @param item 被点击的助手数据
         */
        void onItemClick(AiAgentBean item);
    }

    /**
     * 列表项视图持有者。
     */
    static class Holder extends RecyclerView.ViewHolder {
        /** 列表项的 DataBinding */
        final ItemAudioSummaryTemplateBinding binding;

        Holder(ItemAudioSummaryTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
