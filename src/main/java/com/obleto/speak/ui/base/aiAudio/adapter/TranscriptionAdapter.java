/*
 * Displays a live transcription feed whose items are keyed by their seq string. updateData
 * debounces each seq separately on a main-looper Handler for 100 ms, then either replaces the item
 * with the same seq or appends it. updateDataWithDiff computes a DiffUtil result against the
 * current list, rebuilds the seq-to-position index, swaps the list contents in place and
 * auto-scrolls to the end when the scroll guard is attached or the view is already near the
 * bottom. setData, clear, clearTempData and deleteData all go through it as well. The last row
 * uses a content font 4 larger than fontSize, so changes that move the end of the list also rebind
 * the neighbouring row. release removes every queued handler callback.
 */
package com.obleto.speak.ui.base.aiAudio.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemTranscriptionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscriptionAdapter extends RecyclerView.Adapter<TranscriptionAdapter.ViewHolder> {

    private Context mContext;
    private List<TranscriptionItem> mList;
    private RecyclerView recyclerView;

    // 防抖机制
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each call to updateData for a seq cancels that seq's earlier queued task, so an item updated
     * every few milliseconds is applied once, 100 ms after its last call.
     */
    private static final long DEBOUNCE_MS = 100L; // 100ms防抖延迟
    /**
     * Applies only to appends in updateData. At 10000 items, a new seq first drops index 0 and
     * then lands at index 9999. setData is not capped.
     */
    private static final int MAX_ITEMS = 10000; // 最大条目数限制
    
    // seq 到位置的索引映射，以及按 seq 待执行的更新任务
    private final Map<String, Integer> seqToPositionMap = new HashMap<>();
    /**
     * Holds at most one queued task per seq. The entry is removed when the task runs, or when
     * clearTempData or release runs. seqToPositionMap is rebuilt on every diff pass, and with
     * duplicate seqs the later index wins.
     */
    private final Map<String, Runnable> pendingUpdates = new HashMap<>();
    
    // 字体大小控制
    private int fontSize = 14;

    public TranscriptionAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    /**
     * Every row's text sizes depend on this value, hence the full refresh.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }
    
    public int getFontSize() {
        return fontSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTranscriptionBinding binding = ItemTranscriptionBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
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

        // 设置字体大小
        TextSizeUtils.setTextSize(holder.binding.tvSpeakerLabel, fontSize);
        TextSizeUtils.setTextSize(holder.binding.tvTimestamp, fontSize);
        
        // The large-font rule is decided at bind time from the current item count, so a row that
        // stops being last keeps the larger font until it is rebound.
        if((getItemCount() - 1) == position){
            // 最后一条使用更大的字号
            TextSizeUtils.setTextSize(holder.binding.tvContent, fontSize+4);
        } else {
            TextSizeUtils.setTextSize(holder.binding.tvContent, fontSize);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    // 更新数据，当数据到来时，不一定都是最后一条数据，各条数据的生命周期等进行刷新
    public void updateData(TranscriptionItem item) {
        // Items without a seq are ignored, because seq is the key for both the debounce map and
        // the matching.
        if(item == null || TextUtils.isEmpty(item.seq)) {
            return;
        }
        
        // 使用防抖机制，避免频繁更新
        String seq = item.seq;
        
        // 取消之前的更新任务
        if (pendingUpdates.containsKey(seq)) {
            // Cancels the older version of the same seq so that only the newest item is applied.
            handler.removeCallbacks(pendingUpdates.get(seq));
        }
        
        // 创建新的更新任务
        Runnable updateTask = () -> {
            // 创建新列表副本
            List<TranscriptionItem> newData = new ArrayList<>(mList);
            
            boolean foundExisting = false;
            int updatePosition = -1;
            
            // Only the first item with a matching seq is replaced.
            for(int i=0; i<newData.size(); i++) {
                TranscriptionItem current = newData.get(i);
                if(!TextUtils.isEmpty(current.seq) && current.seq.equals(item.seq)) {
                    newData.set(i, item);
                    updatePosition = i;
                    foundExisting = true;
                    break;
                }
            }
            
            if(!foundExisting) {
                // 内存保护：限制最大条目数
                if (newData.size() >= MAX_ITEMS) {
                    // Keeps the list at or under MAX_ITEMS when appending, by discarding the
                    // oldest item first.
                    newData.remove(0);
                }
                newData.add(item);
                updatePosition = newData.size() - 1;
            }
            
            // The task runs on the main looper, so the diff is computed and dispatched on the UI
            // thread.
            updateDataWithDiff(newData);
            
            // 在UI线程中执行通知操作
            if (updatePosition != -1) {
                final int finalUpdatePosition = updatePosition;
                // The notifications are posted as a later message, so they run after the diff
                // dispatch. The previous row is rebound so it drops the larger last-row font.
                // Example: an append at position 5 rebinds rows 4 and 5, and position 0 rebinds
                // only itself.
                handler.post(() -> {
                    if (finalUpdatePosition > 0) {
                        notifyItemChanged(finalUpdatePosition - 1);
                    }
                    notifyItemChanged(finalUpdatePosition);
                });
            }
            
            // 清理pending任务
            pendingUpdates.remove(seq);
        };
        
        pendingUpdates.put(seq, updateTask);
        handler.postDelayed(updateTask, DEBOUNCE_MS);
    }

    // 使用DiffUtil优化更新
    private void updateDataWithDiff(List<TranscriptionItem> newData) {
        // calculateDiff runs synchronously. Identity requires a non-empty seq, so items without a
        // seq never match and show up as a removal plus an insertion. Only the five listed fields
        // count as content, so a change elsewhere in an item does not trigger a rebind.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mList.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                TranscriptionItem oldItem = mList.get(oldItemPosition);
                TranscriptionItem newItem = newData.get(newItemPosition);
                return !TextUtils.isEmpty(oldItem.seq) && oldItem.seq.equals(newItem.seq);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                TranscriptionItem oldItem = mList.get(oldItemPosition);
                TranscriptionItem newItem = newData.get(newItemPosition);
                return TextUtils.equals(oldItem.speakerLabel, newItem.speakerLabel) &&
                       TextUtils.equals(oldItem.timestamp, newItem.timestamp) &&
                       TextUtils.equals(oldItem.content, newItem.content) &&
                       oldItem.fromId == newItem.fromId &&
                       oldItem.isLast == newItem.isLast;
            }
        });

        // 重建索引映射
        seqToPositionMap.clear();
        for(int i=0; i<newData.size(); i++) {
            String seq = newData.get(i).seq;
            if(!TextUtils.isEmpty(seq)) {
                seqToPositionMap.put(seq, i);
            }
        }

        // 复用现有列表，避免重新分配
        mList.clear();
        mList.addAll(newData);
        
        diffResult.dispatchUpdatesTo(this);
        
        // 自动滚动到最新位置
        if(recyclerView != null && !newData.isEmpty()) {
            // Checked against the new item count, since mList has already been replaced. This lets
            // the feed follow new items only while the user is at the bottom or the guard is
            // attached.
            if(RecyclerViewAutoScrollGuard.isAttachedTo(recyclerView) || isScrolledToBottom()){
                recyclerView.post(() -> {
                    BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, getItemCount() - 1);
                });
            }
        }
    }

    /**
     * Appends directly, without the diff, the seq index or the MAX_ITEMS cap. It scrolls to the
     * end whenever a RecyclerView is set, and it does not rebind the previous last row.
     */
    public void addItem(TranscriptionItem item) {
        if(mList == null) {
            mList = new ArrayList<>();
        }

        mList.add(item);
        notifyItemInserted(mList.size() - 1);

        // 滚动到最新位置
        if(recyclerView != null) {
            recyclerView.post(() -> {
                BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, getItemCount() - 1);
            });
        }
    }

    /**
     * Replaces the last item in place without a diff and leaves seqToPositionMap as it was.
     */
    public void updateLastItem(TranscriptionItem newItem) {
        if(mList == null || mList.isEmpty()) {
            return;
        }

        int lastIndex = mList.size() - 1;
        mList.set(lastIndex, newItem);
        notifyItemChanged(lastIndex);
    }

    public void updateItem(int position, TranscriptionItem newItem) {
        if(mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        mList.set(position, newItem);
        notifyItemChanged(position);
    }

    /**
     * Removes only the first item with the given seq. Items without a seq, or an empty list, are
     * ignored.
     */
    public void deleteData(TranscriptionItem item){
        if(getItemCount() == 0) {
            return;
        }

        if(item == null || TextUtils.isEmpty(item.seq)) {
            return;
        }

        // 在副本上删除后再做差异更新
        List<TranscriptionItem> newData = new ArrayList<>(mList);
        for(int i=0; i<newData.size(); i++) {
            TranscriptionItem current = newData.get(i);
            if(!TextUtils.isEmpty(current.seq) && current.seq.equals(item.seq)) {
                newData.remove(i);
                updateDataWithDiff(newData);
                // After the removal, i equals the new size only if the removed item was the last
                // one. Example: 5 items, removing index 4 leaves size 4, so row 3 is rebound with
                // the larger font.
                if (i > 0 && i == newData.size()) {
                    // 删除的是最后一条，刷新新的最后一条以使用更大的字号
                    notifyItemChanged(i - 1);
                }
                return;
            }
        }
    }

    /**
     * Pending tasks are cancelled first so that a queued interim update cannot re-add an item
     * after filtering. Afterwards only items flagged isLast remain.
     */
    public void clearTempData() {
        // 清理待处理的更新任务
        for (Runnable task : pendingUpdates.values()) {
            handler.removeCallbacks(task);
        }
        pendingUpdates.clear();
        
        // 只保留最终结果
        List<TranscriptionItem> finalData = new ArrayList<>();
        for(TranscriptionItem item : mList){
            if(item.isLast){
                finalData.add(item);
            }
        }
        updateDataWithDiff(finalData);
    }

    public void clear() {
        if(mList != null) {
            // Clears through the diff, so the rows are removed with change notifications and the
            // seq index is emptied.
            updateDataWithDiff(new ArrayList<>());
        }
    }

    public void setData(List<TranscriptionItem> newData) {
        updateDataWithDiff(newData == null ? new ArrayList<>() : newData);
    }

    public List<TranscriptionItem> getData() {
        return mList;
    }

    public int getLastPosition(){
        return getItemCount() - 1;
    }

    /**
     * Assumes a LinearLayoutManager, because the cast fails for any other layout manager.
     */
    private boolean isScrolledToBottom() {
        if(recyclerView == null) return false;
        
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(layoutManager == null) return false;

        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int totalItemCount = getItemCount();

        // Example: with 20 items, a last fully visible position of 18 returns true, and 17 returns
        // false.
        return lastVisibleItemPosition >= totalItemCount - 2; // 允许1个item的误差
    }

    // 释放资源
    public void release() {
        // Passing null drops every queued runnable and message on this handler, including the
        // debounced tasks and the posted notifications. The item list itself is kept.
        handler.removeCallbacksAndMessages(null);
        seqToPositionMap.clear();
        pendingUpdates.clear();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTranscriptionBinding binding;

        public ViewHolder(@NonNull ItemTranscriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
