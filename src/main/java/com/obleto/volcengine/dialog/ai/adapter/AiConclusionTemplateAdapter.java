/*
 * A RecyclerView adapter for a single-selection list of AiAgentBean templates. It keeps one
 * selectedPosition that every path holds inside the list, binds a selected flag and the item into
 * each row's data binding, and on a tap moves the selection and tells the listener which item was
 * chosen.
 */
package com.obleto.volcengine.dialog.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.bean.AiAgentBean;
import com.obleto.volcengine.databinding.ItemAiConclusionTemplateBinding;

import java.util.ArrayList;
import java.util.List;

public class AiConclusionTemplateAdapter extends RecyclerView.Adapter<AiConclusionTemplateAdapter.MessageHolder> {
	private final List<AiAgentBean> items = new ArrayList<>();
	private OnItemClickListener listener;
	/**
	 * Defaults to 0, so the first item is selected once data arrives.
	 */
	private int selectedPosition = 0;
	private Context mContext;

	public AiConclusionTemplateAdapter(Context context) {
		mContext = context;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void submitList(List<AiAgentBean> newItems) {
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
		// Clamps the selection into the new list: with 4 selected and 3 new items, min(4, 2) gives
		// 2; an empty list gives 0.
		selectedPosition = Math.min(selectedPosition, Math.max(0, items.size() - 1));
		notifyDataSetChanged();
	}

	/**
	 * Out-of-range positions are ignored. Both the old and new rows are refreshed so only one
	 * shows as selected; when they are equal, the same row is notified twice.
	 */
	public void setSelectedPosition(int position) {
		if (position < 0 || position >= items.size()) {
			return;
		}
		int oldPosition = selectedPosition;
		selectedPosition = position;
		notifyItemChanged(oldPosition);
		notifyItemChanged(selectedPosition);
	}

	/**
	 * Returns null for an empty list; otherwise selectedPosition is in range thanks to the checks
	 * in submitList and setSelectedPosition.
	 */
	public AiAgentBean getSelectedItem() {
		if (items.isEmpty()) {
			return null;
		}
		return items.get(selectedPosition);
	}

	@NonNull
	@Override
	public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemAiConclusionTemplateBinding viewBinding = ItemAiConclusionTemplateBinding.inflate(LayoutInflater.from(mContext), parent, false);
		return new MessageHolder(viewBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
		AiAgentBean item = items.get(position);
		holder.viewBinding.setSelected(position == selectedPosition);
		holder.viewBinding.setData(item);
		// The position is read when the click happens, not captured at bind time. A holder no
		// longer bound returns NO_POSITION (-1), which setSelectedPosition ignores, yet the
		// listener still receives the captured item.
		holder.itemView.setOnClickListener(v -> {
			setSelectedPosition(holder.getBindingAdapterPosition());
			if (listener != null) {
				listener.onItemClick(item);
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	static class MessageHolder extends RecyclerView.ViewHolder {
		ItemAiConclusionTemplateBinding viewBinding;
		MessageHolder(@NonNull ItemAiConclusionTemplateBinding viewBinding) {
			super(viewBinding.getRoot());
			this.viewBinding = viewBinding;
		}
	}

	public interface OnItemClickListener {
		void onItemClick(AiAgentBean item);
	}
}
