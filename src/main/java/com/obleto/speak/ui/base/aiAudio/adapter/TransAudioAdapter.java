/*
 * Shows transcription items in a RecyclerView and highlights the row that matches the current
 * audio playback time. addAllData replaces the whole list. updatePlayingPosition takes a playback
 * time in milliseconds, picks the last item whose parsed timestamp is not later than that time,
 * and refreshes only the old and new highlighted rows through a "selection" payload. Taps on a row
 * reach the item click listener only when that item's timestamp parses to a positive value. The
 * scroll listener is asked to bring the newly highlighted row into view.
 */
package com.obleto.speak.ui.base.aiAudio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.databinding.ItemTransAudioBinding;

import java.util.ArrayList;
import java.util.List;

public class TransAudioAdapter extends RecyclerView.Adapter<TransAudioAdapter.ViewHolder> {

    private Context mContext;
    private List<TranscriptionItem> mList;
    private OnItemClickListener<TranscriptionItem> onItemClickListener;
    /**
     * Index of the highlighted row, or -1 when none. Only updatePlayingPosition and
     * resetPlayingPosition change it, and every bind compares the bound position against it.
     */
    private int currentPlayingPosition = -1;


    public TransAudioAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransAudioBinding binding = ItemTransAudioBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Clears the adapter's own list, copies the given elements into it and redraws every row.
     */
    public void addAllData(List<TranscriptionItem> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(mList == null || position >= mList.size()) {
            return;
        }
        TranscriptionItem item = mList.get(position);
        if(item == null) {
            return;
        }
        holder.binding.setData(item);
        holder.binding.setSelected(position == currentPlayingPosition);
        holder.binding.executePendingBindings();
        // The lambda captures the position and item from bind time but reads the listener field at
        // click time, so a listener set later still works on rows already bound. Items whose
        // timestamp parses to zero or below are ignored, so the listener only ever receives items
        // with a positive timestamp.
        holder.binding.getRoot().setOnClickListener(v -> {
            if(onItemClickListener != null) {
                long timestampMs = YJDateUtils.parseTimestampToMs(item.timestamp);
                if(timestampMs <= 0) {
                     return;
                }
                onItemClickListener.onItemClick(position, item);
            }
        });
    }

    /**
     * When the payload list is empty, a full bind runs. When the first payload is "selection",
     * only the highlight flag is rebound, and the data and click listener are left as they were.
     * Any other payload does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if(payloads.get(0).equals("selection")) {
                holder.binding.setSelected(position == currentPlayingPosition);
                holder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Out-of-range positions are ignored. Otherwise the item is replaced and the row is fully
     * rebound, with no payload.
     */
    public void updateItem(int position, TranscriptionItem item) {
        if(mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        mList.set(position, item);
        notifyItemChanged(position);
    }

    public List<TranscriptionItem> getData() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener<TranscriptionItem> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnScrollToPositionListener(OnScrollToPositionListener listener) {
        this.onScrollToPositionListener = listener;
    }

    /**
     * The loop stops at the first item later than the playback time, so it relies on the list
     * being sorted by ascending timestamp. Example: with timestamps 0, 5000 and 12000 ms, 7000
     * gives 1 and 3000 gives 0. If the first timestamp is 2000, then 1000 gives -1 and no row is
     * highlighted.
     */
    public void updatePlayingPosition(long currentPositionMs) {
        int newPosition = -1;

        // 找到最后一个时间戳不超过当前播放进度的条目
        for (int i = 0; i < mList.size(); i++) {
            TranscriptionItem item = mList.get(i);
            if(YJDateUtils.parseTimestampToMs(item.timestamp) <= currentPositionMs) {
                newPosition = i;
            } else {
                break;
            }
        }

        // Progress ticks that stay inside the same row cause no notifications at all.
        if(newPosition != currentPlayingPosition) {
            int oldPosition = currentPlayingPosition;
            currentPlayingPosition = newPosition;

            // 使用 payload 刷新，而不是完整刷新
            if(oldPosition >= 0 && oldPosition < mList.size()) {
                notifyItemChanged(oldPosition, "selection");
            }

            if(currentPlayingPosition >= 0 && currentPlayingPosition < mList.size()) {
                notifyItemChanged(currentPlayingPosition, "selection");
                // 检查是否需要滚动到当前位置
                if (!mList.get(currentPlayingPosition).isLast && currentPlayingPosition < mList.size() - 1) {
                    if (onScrollToPositionListener != null) {
                        onScrollToPositionListener.onScrollToPosition(currentPlayingPosition);
                    }
                }
            }
        }

    }

    /**
     * Notifies without a payload, so the previously highlighted row gets a full rebind instead of
     * the selection-only path.
     */
    public void resetPlayingPosition() {
        int oldPosition = currentPlayingPosition;
        if(currentPlayingPosition >= 0) {
            currentPlayingPosition = -1;
            notifyItemChanged(oldPosition);
        }
    }

    // 滚动监听器接口
    public interface OnScrollToPositionListener {
        void onScrollToPosition(int position);
    }

    /**
     * Stays null until setOnScrollToPositionListener is called; while it is null, scroll requests
     * are simply skipped.
     */
    private OnScrollToPositionListener onScrollToPositionListener;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTransAudioBinding binding;

        public ViewHolder(@NonNull ItemTransAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
