/*
 * Backs a document selection list built from data-bound rows. setData replaces the adapter's own
 * copy of the items. A row tap only forwards the item and its bind-time position to the listener.
 * Selection changes only when the caller invokes updateSelection, which keeps at most one item
 * flagged and refreshes just the rows whose flag changed.
 */
package com.obleto.speak.ui.base.documentTranslation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.databinding.ItemDocSelectorBinding;
import com.obleto.speak.ui.base.documentTranslation.bean.DocSelectorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 文档选择 适配器
 */
public class DocSelectorAdapter extends RecyclerView.Adapter<DocSelectorAdapter.ViewHolder> {

    /**
     * Holds the adapter's own list, filled by setData through clear and addAll.
     */
    private List<DocSelectorBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * 适配器Item 点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(DocSelectorBean item, int position);
    }

    /**
     * 设置点击回调
     *
     * @param listener 点击回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDocSelectorBinding binding;

        public ViewHolder(ItemDocSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<DocSelectorBean> data) {
        // Null input is ignored. An empty list empties the adapter.
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 单选
     *
     * @param selectedPosition 选中的位置
     */
    public void updateSelection(int selectedPosition) {
        // Positions below zero or at least the list size leave every flag untouched.
        if (selectedPosition < 0 || selectedPosition >= dataList.size()) {
            return;
        }

        // 清除其他item的选中状态
        for (int i = 0; i < dataList.size(); i++) {
            DocSelectorBean item = dataList.get(i);
            // Clears the flag on every other selected item. Example: rows 0 and 2 are flagged and
            // position 2 is chosen, so only row 0 is cleared and refreshed.
            if (item.isSelected() && i != selectedPosition) {
                item.setSelected(false);
                notifyItemChanged(i);
            }
        }

        // 设置当前item为选中状态
        DocSelectorBean selectedItem = dataList.get(selectedPosition);
        // Refreshes the chosen row only when its flag actually flips.
        if (!selectedItem.isSelected()) {
            selectedItem.setSelected(true);
            notifyItemChanged(selectedPosition);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDocSelectorBinding binding = ItemDocSelectorBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocSelectorBean item = dataList.get(position);
        holder.binding.setItem(item);

        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            // Unlike the export adapter, a tap here does not change selection. The listener must
            // call updateSelection itself if the row should appear selected.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }

        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
