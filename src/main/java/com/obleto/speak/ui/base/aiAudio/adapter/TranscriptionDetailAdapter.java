/*
 * Shows transcription items with playback highlighting. updatePlayingPosition maps a playback time
 * to the last item whose getTimestampMs is not later than that time, and refreshes the old and new
 * rows through a "selection" payload. Each row has two tap targets: the speaker label reports to
 * the speaker listener, but only when the label is non-empty, and the content text reports to the
 * source listener. The scroll listener is asked to reveal the highlighted row unless it is the
 * final or isLast item.
 */
package com.obleto.speak.ui.base.aiAudio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.databinding.ItemTranscriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class TranscriptionDetailAdapter extends RecyclerView.Adapter<TranscriptionDetailAdapter.ViewHolder> {

    private Context mContext;
    private List<TranscriptionItem> mList;
    /**
     * The click lambdas read these fields when a click happens instead of capturing them at bind
     * time, so listeners set after binding take effect on rows that are already shown.
     */
    private volatile OnItemClickListener<TranscriptionItem> onSpeakerClickListener;
    private volatile OnItemClickListener<TranscriptionItem> onSourceClickListener;
    /**
     * -1 means no row is highlighted. The value is compared against each position during a full
     * bind and during a selection-only bind.
     */
    private int currentPlayingPosition = -1;


    public TranscriptionDetailAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTranscriptionBinding binding = ItemTranscriptionBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Replaces the contents with a copy of the given elements and redraws every row.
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
        final TranscriptionItem item = mList.get(position);
        if(item == null) {
            return;
        }
        holder.binding.setData(item);
        holder.binding.setSelected(position == currentPlayingPosition);
        holder.binding.executePendingBindings();
        // Position and item are fixed at bind time. A tap on a blank speaker label is ignored.
        holder.binding.tvSpeakerLabel.setOnClickListener(v -> {
            if(onSpeakerClickListener != null && !TextUtils.isEmpty(item.speakerLabel)) {
                onSpeakerClickListener.onItemClick(position, item);
            }
        });

        holder.binding.tvContent.setOnClickListener(v -> {
            if(onSourceClickListener != null) {
                onSourceClickListener.onItemClick(position, item);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // A "selection" payload rebinds only the highlight flag and keeps the existing click
            // listeners. Other payloads do nothing.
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
     * rebound.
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


    public void setOnScrollToPositionListener(OnScrollToPositionListener listener) {
        this.onScrollToPositionListener = listener;
    }

    public void setOnSpeakerClickListener(OnItemClickListener<TranscriptionItem> listener) {
        this.onSpeakerClickListener = listener;
    }

    public void setOnSourceClickListener(OnItemClickListener<TranscriptionItem> listener) {
        this.onSourceClickListener = listener;
    }


    public void updatePlayingPosition(long currentPositionMs) {
        int newPosition = -1;

        // 找到最后一个时间戳不超过当前播放进度的条目
        for (int i = 0; i < mList.size(); i++) {
            TranscriptionItem item = mList.get(i);
            // The loop stops at the first later item, so the list must be in ascending time order.
            // Example: with timestamps 0, 4000 and 9000 ms, a playback time of 5000 highlights
            // index 1.
            if(item.getTimestampMs() <= currentPositionMs) {
                newPosition = i;
            } else {
                break;
            }
        }

        // An unchanged position sends no notifications, so frequent progress updates stay cheap.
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
     * Clears the highlight with a full rebind of the old row instead of the selection payload.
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
     * Null until setOnScrollToPositionListener is called; scroll requests are dropped while it is
     * unset.
     */
    private OnScrollToPositionListener onScrollToPositionListener;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTranscriptionBinding binding;

        public ViewHolder(@NonNull ItemTranscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
