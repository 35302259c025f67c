/*
 * Recycler adapter for a recorded simultaneous-interpretation transcript that keeps one row
 * highlighted in step with audio playback. Each TalkTransBean row shows an optional speaker, a
 * formatted time, and source and target text, with separate click callbacks for the speaker,
 * source, target and the whole row. A player calls updatePlayingPosition with the playback offset.
 * That method turns each row's timestamp into an offset via getRelativePositionMs and picks the
 * last row already reached. It then repaints only the old and new rows through a selection payload
 * and asks the scroll listener to bring the row into view.
 */
package com.obleto.speak.ui.base.simultaneousAi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.util.List;

public class SimultaneousRecordDetailAdapter extends BaseQuickAdapter<TalkTransBean, QuickViewHolder> {

    /**
     * Payload marker that lets a highlight change rebind only the background instead of the whole
     * row.
     */
    private static final String PAYLOAD_SELECTION = "selection";

    // 各区域的点击监听器
    private volatile com.obleto.base.listener.OnItemClickListener<TalkTransBean> onSpeakerClickListener;
    /**
     * Volatile, so a listener set on another thread is seen by the click lambdas; each listener
     * may stay null, in which case that click does nothing.
     */
    private volatile com.obleto.base.listener.OnItemClickListener<TalkTransBean> onSourceClickListener;
    private volatile com.obleto.base.listener.OnItemClickListener<TalkTransBean> onTargetClickListener;
    private volatile com.obleto.base.listener.OnItemClickListener<TalkTransBean> onRecordClickListener;
    
    // 滚动到指定位置的接口
    private OnScrollToPositionListener onScrollToPositionListener;

    // 当前播放到的位置索引
    private int currentPlayingPosition = -1;
    
    // 录音开始时间（毫秒时间戳），用于计算相对播放位置
    private long recordingStartTimeMs = 0;

    // 设置OnItemClickListener的方法
    public void setOnSpeakerClickListener(com.obleto.base.listener.OnItemClickListener<TalkTransBean> listener) {
        this.onSpeakerClickListener = listener;
    }
    public void setOnSourceClickListener(com.obleto.base.listener.OnItemClickListener<TalkTransBean> listener) {
        this.onSourceClickListener = listener;
    }
    public void setOnTargetClickListener(com.obleto.base.listener.OnItemClickListener<TalkTransBean> listener) {
        this.onTargetClickListener = listener;
    }
    public void setOnRecordClickListener(com.obleto.base.listener.OnItemClickListener<TalkTransBean> listener) {
        this.onRecordClickListener = listener;
    }
    
    // 设置滚动到指定位置的监听器
    public void setOnScrollToPositionListener(OnScrollToPositionListener listener) {
        this.onScrollToPositionListener = listener;
    }

    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, since every row uses the same line layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simultaneous_record_line, parent, false);
        return new QuickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TalkTransBean item) {
        TextView tvSpeaker = holder.getView(R.id.tv_speaker);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvSource = holder.getView(R.id.tv_source);
        TextView tvTarget = holder.getView(R.id.tv_target);
        
        // 设置选中状态，显示选中框
        updateSelection(holder, position);
        
        // Text is filled only when an item exists, so with a null item the views keep whatever a
        // recycled holder last showed.
        if (item != null) {
            // 设置说话人ID
            if (TextUtils.isEmpty(item.speakerId)) {
                // An empty or null speaker id hides the label with GONE so it takes no space.
                tvSpeaker.setVisibility(View.GONE);
            } else {
                tvSpeaker.setVisibility(View.VISIBLE);
                tvSpeaker.setText(item.speakerId);
            }
            
            // 设置时间
            tvTime.setText(YJDateUtils.longToDateTimeString2(item.time));
            // 设置原文和目标文本
            tvSource.setText(item.fromText);
            tvTarget.setText(item.toText);
        }
        
        // ✅ 设置点击事件
        tvSpeaker.setOnClickListener(v -> {
            // Clicks on an empty speaker are ignored. Position and item are captured at full bind
            // time, and payload rebinds do not replace these listeners.
            if (onSpeakerClickListener != null && !TextUtils.isEmpty(item.speakerId)) {
                onSpeakerClickListener.onItemClick(position, item);
            }
        });
        
        tvSource.setOnClickListener(v -> {
            if (onSourceClickListener != null) {
                onSourceClickListener.onItemClick(position, item);
            }
        });
        
        tvTarget.setOnClickListener(v -> {
            if (onTargetClickListener != null) {
                onTargetClickListener.onItemClick(position, item);
            }
        });
        
        // The row-level click fires for taps outside the three text views, which consume their own
        // clicks once they have listeners.
        holder.itemView.setOnClickListener(v -> {
            if (onRecordClickListener != null) {
                onRecordClickListener.onItemClick(position, item);
            }
        });
    }
    
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TalkTransBean item, @NonNull List<?> payloads) {
        // 处理payload更新（仅更新选中状态）
        if (payloads.contains(PAYLOAD_SELECTION)) {
            // A selection payload repaints only the background and skips text and listener
            // rebinding.
            updateSelection(holder, position);
            return;
        }
        // Any other payload list, including an empty one, is handed to the base class.
        super.onBindViewHolder(holder, position, item, payloads);
    }
    
    /**
     * 更新选中状态
     */
    private void updateSelection(@NonNull QuickViewHolder holder, int position) {
        // Only the row at currentPlayingPosition gets the selected card background; -1 means no
        // row does.
        if (position == currentPlayingPosition) {
            // 选中状态
            holder.itemView.setBackgroundResource(
                com.obleto.base.R.drawable.bg_card_r12_sel);
        } else {
            // 未选中状态
            holder.itemView.setBackground(null);
        }
    }

    /**
     * 滚动到指定位置的接口
     */
    public interface OnScrollToPositionListener {
        void onScrollToPosition(int position);
    }
    
    /**
     * 设置录音开始时间（毫秒时间戳）
     * @param startTimeMs 录音文件的开始时间（毫秒时间戳）
     */
    public void setRecordingStartTimeMs(long startTimeMs) {
        this.recordingStartTimeMs = startTimeMs;
    }
    
    /**
     * 获取录音列表的相对位置时间（毫秒）
     * @param position 列表位置
     * @return 相对于录音开始时间的毫秒数
     */
    public long getRelativePositionMs(int position) {
        // Positions outside the list give 0. The start time is recordingStartTimeMs only if it is
        // positive, not after the first row's time and at most 86,400,000 ms before it; otherwise
        // the first row's time is used. Example: start 1000, first row 5000 and row time 8000 give
        // 7000, while with start 0 the same row gives 3000. A row at or before the start gives 0.
        if (position < 0 || position >= getItems().size() || getItems().isEmpty()) {
            return 0;
        }
        
        // 计算第一条记录的时间戳（录音开始时间）
        long firstTimestamp = getItems().get(0).time;
        
        // 如果recordingStartTimeMs已设置且合理，使用它；否则使用第一条记录的时间戳
        long startTime = (recordingStartTimeMs > 0 && recordingStartTimeMs <= firstTimestamp && 
                         (firstTimestamp - recordingStartTimeMs) <= 24 * 60 * 60 * 1000) 
            ? recordingStartTimeMs 
            : firstTimestamp;
        
        // 计算当前记录的时间戳
        long currentTimestamp = getItems().get(position).time;
        
        // 返回相对时间（毫秒）
        return (startTime > 0 && currentTimestamp > startTime) ? (currentTimestamp - startTime) : 0;
    }
    
    /**
     * 根据录音播放位置，自动滚动到对应的列表位置
     * 
     * @param playbackPositionMs 录音播放位置（毫秒）
     */
    public void updatePlayingPosition(long playbackPositionMs) {
        // Stays -1 when the first row's offset already exceeds the playback position, which clears
        // the highlight.
        int newPosition = -1;
        
        // 遍历列表，找到包含当前播放位置的记录
        for (int i = 0; i < getItems().size(); i++) {
            // Scans from the top and stops at the first row past the playback position, so rows
            // are taken to be in time order. For example, offsets 0, 2000 and 5000 with playback
            // 3000 select row 1.
            long positionMs = getRelativePositionMs(i);
            if (positionMs <= playbackPositionMs) {
                newPosition = i;
            } else {
                break;
            }
        }
        
        // An unchanged position does nothing, so frequent progress ticks cause no redraws.
        if (newPosition != currentPlayingPosition) {
            // 保存旧的位置
            int oldPosition = currentPlayingPosition;
            currentPlayingPosition = newPosition;
            
            // 只刷新旧选中项和新选中项
            if (oldPosition >= 0 && oldPosition < getItems().size()) {
                // The bounds check covers a list that has shrunk since the old row was selected.
                notifyItemChanged(oldPosition, PAYLOAD_SELECTION);
            }
            if (currentPlayingPosition >= 0 && currentPlayingPosition < getItems().size()) {
                notifyItemChanged(currentPlayingPosition, PAYLOAD_SELECTION);
                
                // 如果新选中项不是最后一项，通知滚动到该位置
                if (!getItems().get(currentPlayingPosition).isLast && currentPlayingPosition < getItems().size() - 1) {
                    // No scroll request is made for the final row or a row flagged isLast, and
                    // only a registered listener is told.
                    if (onScrollToPositionListener != null) {
                        onScrollToPositionListener.onScrollToPosition(currentPlayingPosition);
                    }
                }
            }
        }
    }
}
