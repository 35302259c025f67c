/*
 * Shows scene rows in a RecyclerView from a private list that submitList replaces wholesale,
 * binding each row's data and selected flag and reporting taps to one optional listener. Rows read
 * the selected field only at bind time, so a change to a bean shows only after the adapter is
 * notified.
 */
package com.obleto.speak.ui.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.databinding.ItemSceneSwitchBinding;

import java.util.ArrayList;
import java.util.List;

public class SceneSwitchAdapter extends RecyclerView.Adapter<SceneSwitchAdapter.MessageHolder> {

    private final List<SceneSwitchBean> items = new ArrayList<>(); // 用于存储所有情景数据
    private OnItemClickListener listener; // 点击事件监听器
    private Context mContext;

    public SceneSwitchAdapter(Context context) {
        this.mContext = context;
    }

    // 定义点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(SceneSwitchBean item);
    }

    // 设置点击事件的监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<SceneSwitchBean> list) {
        // The list is emptied first, so a null argument leaves it empty. Beans are added by
        // reference, so the caller's objects and these rows are the same instances.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSceneSwitchBinding viewBinding = ItemSceneSwitchBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        SceneSwitchBean item = items.get(position);

        holder.viewBinding.setSelected(item.selected);
        holder.viewBinding.setData(item);
        // The lambda captures the bean bound now; taps made before a listener is set do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder 用于存储每个项的视图
    static class MessageHolder extends RecyclerView.ViewHolder {
        ItemSceneSwitchBinding viewBinding;

        MessageHolder(ItemSceneSwitchBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
