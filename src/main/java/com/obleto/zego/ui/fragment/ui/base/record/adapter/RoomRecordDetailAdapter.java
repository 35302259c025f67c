/*
 * Displays transcript records as chat rows, each with an original line and a translated line, and
 * lets callers edit the list in place with matching RecyclerView notifications. getItemViewType
 * chooses between two row layouts based on record fields and returns the layout id itself, which
 * onCreateViewHolder inflates directly. onBindViewHolder splits each record's describe text on a
 * newline, orders the two parts by speaker, and wires three click areas to listeners that callers
 * set separately. The list is created lazily on the first add, so most accessors guard against
 * null.
 */
package com.obleto.zego.ui.fragment.ui.base.record.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.zego.R;

import java.util.ArrayList;
import java.util.List;

public class RoomRecordDetailAdapter extends RecyclerView.Adapter<RoomRecordDetailAdapter.ViewHolder> {

    private List<RecordTable> chatMessageList;
    /**
     * Starts at 0, so an updateData call that matches no record before any match refreshes row 0.
     */
    private int curPosition = 0;//当前操作消息的position
    /**
     * Marked volatile, so a write from any thread is visible to the click lambdas that read these
     * fields.
     */
    private volatile OnItemClickListener<RecordTable> onSpeakerClickListener;
    private volatile OnItemClickListener<RecordTable> onSourceClickListener;
    private volatile OnItemClickListener<RecordTable> onTargetClickListener;

    @SuppressLint("NotifyDataSetChanged")
    public void addData(RecordTable recordTable) {
        if (chatMessageList == null) {
            chatMessageList = new ArrayList<>();
        }
        chatMessageList.add(recordTable);
        notifyItemInserted(chatMessageList.size() - 1);
    }

    /**
     * 覆盖
     *
     * @param chatList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addDataAll(List<RecordTable> chatList) {
        if (chatMessageList == null) {
            chatMessageList = new ArrayList<>();
        }
        // The list keeps its identity and only its contents are replaced, so later changes to
        // chatList do not show here.
        chatMessageList.clear();
        chatMessageList.addAll(chatList);
        notifyDataSetChanged();
    }

    public void updateData(RecordTable update) {
        // The row holding the passed record becomes curPosition; if it is not found, curPosition is kept.
        int position = chatMessageList == null ? -1 : chatMessageList.indexOf(update);
        if (position >= 0) {
            curPosition = position;
        }
        // This runs even when the record was not found, and then it refreshes the row touched most
        // recently.
        notifyItemChanged(curPosition);
    }

    public void removeItem(int position) {
        if (chatMessageList != null && position >= 0 && position < chatMessageList.size()) {
            chatMessageList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one rebind so that their click lambdas, which capture the
            // position at bind time, get their new index. For example, removing index 1 from 5
            // rows leaves 4 rows and refreshes rows 1 to 3.
            if (position < chatMessageList.size()) {
                notifyItemRangeChanged(position, chatMessageList.size() - position);
            }
        }
    }

    public void removeItem(RecordTable item) {
        if (chatMessageList != null && item != null) {
            int position = chatMessageList.indexOf(item);
            if (position >= 0) {
                removeItem(position);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeItems(List<RecordTable> items) {
        if (chatMessageList != null && items != null && !items.isEmpty()) {
            // removeAll drops every element equal to any element in items, duplicates included,
            // and then the whole list redraws.
            chatMessageList.removeAll(items);
            notifyDataSetChanged();
        }
    }

    public void updateItem(int position, RecordTable item) {
        if (chatMessageList != null && position >= 0 && position < chatMessageList.size() && item != null) {
            chatMessageList.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void clearData() {
        if (chatMessageList == null) {
            return;
        }

        // The count is read before clearing because the removal notice needs the number of rows
        // that left.
        int size = chatMessageList.size();
        chatMessageList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public List<RecordTable> getDataList() {
        if (chatMessageList == null) {
            return new ArrayList<>();
        }
        // Returns a copy, so adding to or removing from the result does not change the adapter's
        // rows.
        return new ArrayList<>(chatMessageList);
    }

    public RecordTable getItem(int position) {
        if (chatMessageList != null && position >= 0 && position < chatMessageList.size()) {
            return chatMessageList.get(position);
        }
        // An index out of range, or a list that does not exist yet, gives null instead of an
        // exception.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // xmlSize为1或languageFromId为-3时，为对方的消息
        RecordTable recordTask = chatMessageList.get(position);
        if (recordTask.xmlSize == 1 || recordTask.languageFromId == -3) {
            return R.layout.v_go_im_chat_message_to_item;
        }
        // 否则为自己发的
        return R.layout.v_go_im_chat_message_my_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id returned by getItemViewType, so it is inflated directly with no
        // mapping.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            RecordTable task = chatMessageList.get(position);
            String describe = task.describe;

            // 拆分 describe 字段
            String[] parts = null;
            // Text without a newline stays whole. With more than one newline, only the first two
            // parts are shown. For "a\nb" the parts are ["a","b"]. Because split drops trailing
            // empty strings, "a\n" yields only ["a"] and the row falls through to showing the raw
            // text.
            if (!TextUtils.isEmpty(describe) && describe.contains("\n")) {
                parts = describe.split("\n");
            }

            // 设置消息内容和译文
            if (parts != null && parts.length > 1) {
                // Rows whose nikeName is "to" or whose languageFromId is -3 show the second part
                // as the message and the first part as its translation. All other rows keep the
                // original order.
                if ("to".equals(task.nikeName) || task.languageFromId == -3) {
                    holder.tvMessage.setText(parts[1]);
                    holder.tvTranslation.setText(parts[0]);
                } else {
                    holder.tvMessage.setText(parts[0]);
                    holder.tvTranslation.setText(parts[1]);
                }
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.tvTranslation.setVisibility(View.VISIBLE);
            } else {
                // 如果不符合格式，直接显示原始内容
                holder.tvMessage.setText(describe);
                // The divider and the translation are hidden explicitly because a recycled holder
                // may still show them from an earlier row.
                holder.viewLine.setVisibility(View.GONE);
                holder.tvTranslation.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(task.nikeName)) {
                holder.tvUserName.setText(task.nikeName);
                holder.tvUserName.setVisibility(View.VISIBLE);
            } else {
                holder.tvUserName.setVisibility(View.GONE);
            }

            // These lambdas capture this bind's position and record. The range refresh in
            // removeItem keeps that position current after a single removal.
            holder.tvUserName.setOnClickListener(v -> {
                if (onSpeakerClickListener != null && !TextUtils.isEmpty(task.nikeName)) {
                    onSpeakerClickListener.onItemClick(position, task);
                }
            });
            holder.tvMessage.setOnClickListener(v -> {
                if (onSourceClickListener != null) {
                    onSourceClickListener.onItemClick(position, task);
                }
            });
            holder.tvTranslation.setOnClickListener(v -> {
                if (onTargetClickListener != null) {
                    onTargetClickListener.onItemClick(position, task);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return chatMessageList == null ? 0 : chatMessageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUserName;
        private TextView tvMessage;
        private View viewLine;
        private TextView tvTranslation;

        public ViewHolder(View view) {
            super(view);
            tvMessage = view.findViewById(R.id.tv_message);
            tvTranslation = view.findViewById(R.id.tv_translation);
            viewLine = view.findViewById(R.id.view_line);
            tvUserName = view.findViewById(R.id.tv_user_name);
        }
    }

    public void setOnSpeakerClickListener(OnItemClickListener<RecordTable> onSpeakerClickListener) {
        this.onSpeakerClickListener = onSpeakerClickListener;
    }

    public void setOnSourceClickListener(OnItemClickListener<RecordTable> onSourceClickListener) {
        this.onSourceClickListener = onSourceClickListener;
    }

    public void setOnTargetClickListener(OnItemClickListener<RecordTable> onTargetClickListener) {
        this.onTargetClickListener = onTargetClickListener;
    }
}
