package com.obleto.speak.ui.theme8.offline.quick.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：theme8 会话详情离线快译消息列表适配器。
 * <p>
 * 作用：用轻量 TextView 展示会话详情中的离线消息。
 * <p>
 * 注意事项：
 * 1. 作用域是 theme8 会话详情页面。
 * 2. 这里只展示时间、语言、原文和译文，播放中的消息用选中背景标记。
 */
public class OfflineQuickRecordDetailAdapter extends RecyclerView.Adapter<OfflineQuickRecordDetailAdapter.DetailHolder> {

    /**
     * Owned by the adapter: setData copies into it. getItems returns this live list, so changes
     * made through it need a notify call before they show.
     */
    private final List<OfflineQuickBean> items = new ArrayList<>();

    private OnItemClickListener<OfflineQuickBean> listener;

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_quick_record_detail, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        OfflineQuickBean item = items.get(position);
        holder.time.setText(item.startTimeMsg);
        holder.language.setText(item.showLanguage);
        holder.source.setText(item.text);
        holder.target.setText(item.toText);
        // 播放中的消息使用选中背景
        if (item.playIng) {
            // Rows are reused, so both branches are needed. Without clearing, a recycled row that
            // was playing would keep the selected background.
            holder.itemView.setBackgroundResource(com.obleto.base.R.drawable.bg_card_r12_sel);
        } else {
            holder.itemView.setBackground(null);
        }
        // The position and bean are fixed when the row is bound, so a click reports them as of the
        // last bind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<OfflineQuickBean> getItems() {
        return items;
    }

    /**
     * 判断指定位置的消息当前是否处于列表可见范围内。
     */
    public boolean isVisibleByPosition(int position, RecyclerView rv) {
        boolean result = false;
        // Handles LinearLayoutManager and its subclasses. A null view or any other layout manager
        // gives false.
        if (rv != null && rv.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // Partly visible rows count. For example, first 3 and last 7 make positions 3 through
            // 7 visible, and 8 not.
            result = position >= firstPosition && position <= lastPosition;
        }
        return result;
    }

    public void setData(List<OfflineQuickBean> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Redraws the whole list, because old and new contents are not compared.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener<OfflineQuickBean> listener) {
        this.listener = listener;
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView language;
        final TextView source;
        final TextView target;

        DetailHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            language = itemView.findViewById(R.id.tv_language);
            source = itemView.findViewById(R.id.tv_source);
            target = itemView.findViewById(R.id.tv_target);
        }
    }
}
