/*
 * Shows export format choices in a list where only one can be selected. setData replaces the
 * adapter's own list. A row tap first runs updateSelection, which clears any other selected flag
 * and sets the tapped one, refreshing only rows that changed. It then tells the listener. Each
 * bind picks the row background from the item's selected flag. getSelectedItem scans for the first
 * selected item.
 */
package com.obleto.speak.ui.base.documentTranslation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.databinding.ItemDocExportBinding;
import com.obleto.speak.ui.base.documentTranslation.bean.DocExportBean;
import com.obleto.volcengine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 文档导出 适配器
 */
public class DocExportAdapter extends RecyclerView.Adapter<DocExportAdapter.ViewHolder> {

    /**
     * The adapter keeps its own list. setData copies the elements in, so later additions or
     * removals in the caller's list are not seen here.
     */
    private List<DocExportBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * 适配器Item 点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(DocExportBean item, int position);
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
        ItemDocExportBinding binding;
        public ViewHolder(ItemDocExportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<DocExportBean> data) {
        // A null argument is ignored and the current rows stay. An empty list clears every row.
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
        // Positions outside the list are ignored. An empty list ignores every position.
        if (selectedPosition < 0 || selectedPosition >= dataList.size()) {
            return;
        }

        // 清除其他item的选中状态
        for (int i = 0; i < dataList.size(); i++) {
            DocExportBean item = dataList.get(i);
            // Example: row 1 is selected and row 3 is tapped. Row 1 is cleared and refreshed, then
            // row 3 is set and refreshed. Tapping row 3 again changes nothing and triggers no
            // refresh.
            if (item.isSelected() && i != selectedPosition) {
                item.setSelected(false);
                notifyItemChanged(i);
            }
        }

        // 设置当前item为选中状态
        DocExportBean selectedItem = dataList.get(selectedPosition);
        if (!selectedItem.isSelected()) {
            selectedItem.setSelected(true);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 获取选中的item
     *
     * @return DocExportBean 选中的item
     */
    public DocExportBean getSelectedItem() {
        // Returns the first item whose flag is set, or null when nothing is selected, for example
        // before any tap.
        for (DocExportBean item : dataList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDocExportBinding binding = ItemDocExportBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocExportBean item = dataList.get(position);
        holder.binding.setItem(item);

        // 设置背景
        holder.binding.backgroundView.setBackgroundResource(
                item.isSelected() ? R.drawable.bg_export_format_selected : R.drawable.bg_export_format_normal);

        // 设置图标
        if (item.getFileIcon() != null) {
            // The icon is replaced only when the item has one.
            holder.binding.ivFileIcon.setImageDrawable(item.getFileIcon());
        }

        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(v -> {
            // Uses the position captured at bind time. The selection changes before the listener
            // runs, so getSelectedItem inside the callback already returns the tapped item.
            updateSelection(position);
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
