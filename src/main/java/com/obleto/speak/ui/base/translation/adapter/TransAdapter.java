/*
 * Shows a two-sided conversation of translations in a RecyclerView, with each item drawn as a left
 * or right bubble depending on its isLeft flag. Most list changes go through updateDataWithDiff,
 * which diffs by seq, rebuilds the seq-to-position cache, swaps the contents and scrolls to the
 * end when the user was already near the bottom. updateData debounces per seq on a main-thread
 * handler, then replaces the matching item or appends a new one. Two maps of queued work let
 * deleteData and clearTempData cancel queued loading updates. release clears queued handler work
 * and shuts down the executor.
 */
package com.obleto.speak.ui.base.translation.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.telnevan.trans.offine.TTsTrackManager;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.store.AppStore;
import com.obleto.speak.R;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.databinding.ItemTalkTransLeftBinding;
import com.obleto.speak.databinding.ItemTalkTransRightBinding;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransAdapter extends BaseMultiItemAdapter<TalkTransBean> {
    /**
     * Posted runnables run on the UI thread, where RecyclerView notifications and the list swap
     * take place.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rebuilt from scratch after every diff and maps each seq to its index in the new list; items
     * with an empty seq are left out.
     */
    private final Map<String, Integer> seqToPositionMap = new HashMap<>();
    /**
     * Runs audio-file deletions one at a time off the UI thread; after release has shut it down,
     * execute throws RejectedExecutionException, so deleteData must not be called after release.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private com.obleto.base.listener.OnItemClickListener<TalkTransBean> onItemClickListener;
    /**
     * The cap is applied only when updateData appends a new seq; addData does not apply it.
     */
    private static final int MAX_ITEMS = 50;
    private static final long DEBOUNCE_MS = 100;  // 防抖时间：100ms
    private RecyclerView recyclerView;  // RecyclerView引用
    /**
     * Holds one queued debounced runnable per seq, so a later call for the same seq can remove the
     * earlier one.
     */
    private final Map<String, Runnable> pendingUpdates = new HashMap<>();
    /**
     * Records whether the queued bean was loading, so cancellation drops only loading placeholders
     * and keeps queued final results.
     */
    private final Map<String, Boolean> pendingLoadingStates = new HashMap<>();

    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;

    /**
     * Without this reference updateDataWithDiff never scrolls, and isScrolledToBottom returns
     * false.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public TransAdapter() {
        super(new ArrayList<>());

        addItemType(TYPE_LEFT, new OnMultiItemAdapterListener<TalkTransBean, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return getItemTalkTransLeftViewHolder(context, parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, TalkTransBean item) {
                if (item== null) return;
                if (holder instanceof ItemTalkTransLeftViewHolder) {
                    ((ItemTalkTransLeftViewHolder) holder).bind(item, position);
                }
            }
        });

        addItemType(TYPE_RIGHT, new OnMultiItemAdapterListener<TalkTransBean, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                return getItemTalkTransRightViewHolder(context, parent);
            }

            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, TalkTransBean item) {
                if (item== null) return;
                if (holder instanceof ItemTalkTransRightViewHolder) {
                    ((ItemTalkTransRightViewHolder) holder).bind(item, position);
                }
            }
        });

        // 设置多类型解析
        onItemViewType((position, list) -> list.get(position).isLeft == 1 ? TYPE_LEFT :TYPE_RIGHT);
    }

    /**
     * When the region UI setting equals Theme_FullScreen2, the left bubble gets its alternate
     * background; the holder keeps the adapter so clicks reach onItemClickListener.
     */
    protected RecyclerView.ViewHolder getItemTalkTransLeftViewHolder(Context context, ViewGroup parent){
        ItemTalkTransLeftBinding binding = ItemTalkTransLeftBinding.inflate(LayoutInflater.from(context), parent, false);
        if (R.style.Theme_FullScreen2==AppStore.getInstance().getAppRegionUi()) {
            binding.viewItem.setBackgroundResource(R.drawable.shape_talk_left_bg2);
        }
        ItemTalkTransLeftViewHolder holder =  new ItemTalkTransLeftViewHolder(binding.getRoot(), TransAdapter.this);
        holder.initView(binding);
        return holder;
    }

    protected RecyclerView.ViewHolder getItemTalkTransRightViewHolder(Context context, ViewGroup parent){
        ItemTalkTransRightBinding binding = ItemTalkTransRightBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemTalkTransRightViewHolder holder =  new ItemTalkTransRightViewHolder(binding.getRoot(), TransAdapter.this);
        holder.initView(binding);
        return holder;
    }

    /**
     * Runs the diff on the calling thread at once and leaves queued updates in place, so a queued
     * updateData can add an item back up to 100 ms later.
     */
    public void clearDataAll() {
        List<TalkTransBean> newData = new ArrayList<>();
        updateDataWithDiff(newData);
    }

    public void deleteData(TalkTransBean item) {
        // Even on early return, a queued loading update for the seq is cancelled, for example when
        // the list is still empty but a placeholder is queued.
        if (getItemCount()==0 || item==null || TextUtils.isEmpty(item.seq)) {
            cancelPendingLoadingUpdate(item == null ? null : item.seq);
            return;
        }

        // The copy, removal and list swap run on the main thread; the audio file is deleted on the
        // single-thread executor. The audio file is deleted even if no matching item was found. Only
        // the first match is removed.
        handler.post(() -> {
            // Cancelling first keeps a queued loading update for this seq from appending it again
            // after removal; a queued non-loading update is kept and, when it runs, appends the
            // item again because it is no longer found.
            cancelPendingLoadingUpdate(item.seq);
            List<TalkTransBean> newData = new ArrayList<>(getItems());
            boolean removed = false;

            // 从新列表中移除数据
            for (int i = 0; i < newData.size(); i++) {
                TalkTransBean oldItem = newData.get(i);
                if (!TextUtils.isEmpty(oldItem.seq) && oldItem.seq.equals(item.seq)) {
                    newData.remove(i);
                    removed = true;
                    break;
                }
            }

            executor.execute(() -> TTsTrackManager.getInstance().deleteAudioFileBySeq(item.seq));
            if (removed) {
                updateDataWithDiff(newData);
            }
        });
    }

    /**
     * Drops every item whose isLoading is true, after cancelling queued loading updates so they
     * cannot bring placeholders back.
     */
    public void clearTempData() {
        handler.post(() -> {
            cancelAllPendingLoadingUpdates();
            List<TalkTransBean> newData = new ArrayList<>();
            List<TalkTransBean> currentData = getItems();

            // 只保留非临时数据
            for (TalkTransBean item : currentData) {
                if (!item.isLoading()) {
                    newData.add(item);
                }
            }

            updateDataWithDiff(newData);
        });
    }

    /**
     * Looks only at the last item; an empty list gives false.
     */
    public boolean isLoadingData() {
        if (getItemCount() > 0) {
            final TalkTransBean lastItem = getItems().get(getItemCount() - 1);
            return lastItem.isLoading();
        }
        return false;
    }

    /**
     * Starts at -1 and is set by each run of the debounced runnable to the index it replaced or
     * appended; nothing resets it.
     */
    int position = -1;
    /**
     * Debounced upsert keyed by seq: three calls with the same seq within 100 ms apply only the
     * last bean, because each call removes the previously queued runnable.
     */
    public void updateData(TalkTransBean item) {
        if (item == null || TextUtils.isEmpty(item.seq)) {
            LogHelper.writeLog("TransAdapter", "updateData: Invalid bean or seq");
            return;
        }

        final String seq = item.seq;
        final boolean isLoading = item.isLoading();

        // 取消待执行的更新
        if (pendingUpdates.containsKey(seq)) {
            handler.removeCallbacks(pendingUpdates.get(seq));
        }

        // Copies the items when it runs, not when updateData is called, so it sees changes made in
        // between by other runnables.
        Runnable updateRunnable = () -> {
            List<TalkTransBean> newData = new ArrayList<>(getItems());
            boolean found = false;

            // 查找并更新数据
            for (int i = 0; i < newData.size(); i++) {
                if (!TextUtils.isEmpty(newData.get(i).seq) && newData.get(i).seq.equals(item.seq)) {
                    // Replacing at the same index keeps its position; the diff then sees the same
                    // seq, and areContentsTheSame decides whether a change is dispatched.
                    newData.set(i, item);
                    position = i;
                    found = true;
                    break;
                }
            }

            // 如果没找到，添加新数据
            if (!found) {
                // 限制列表大小
                if (newData.size() >= MAX_ITEMS) {
                    // Drops the oldest item: with 50 items and a new seq, index 0 is removed and
                    // the new bean lands at index 49, so the size stays at 50.
                    newData.remove(0);
                }
                newData.add(item);
                position = newData.size() - 1;
            }

            updateDataWithDiff(newData);

            // 通知特定item改变
            if (position != -1) {
                // Looks up the index when the post runs and forces a rebind even when the diff saw
                // equal contents, for example when the same bean object was changed in place; a
                // seq removed in the meantime gives null and is skipped.
                handler.post(() -> {
                    Integer currentPosition = seqToPositionMap.get(seq);
                    if (currentPosition != null) {
                        notifyItemChanged(currentPosition);
                    }
                });
            }

            //去除标记
            pendingUpdates.remove(seq);
            pendingLoadingStates.remove(seq);
        };

        // Both markers are stored before posting so cancelPendingLoadingUpdate can find the
        // runnable while it waits.
        pendingUpdates.put(seq, updateRunnable);
        pendingLoadingStates.put(seq, isLoading);
        handler.postDelayed(updateRunnable, DEBOUNCE_MS);
    }

    /**
     * A null or empty seq does nothing, and a queued non-loading update is left to run.
     */
    private void cancelPendingLoadingUpdate(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        Runnable runnable = pendingUpdates.get(seq);
        Boolean pendingLoading = pendingLoadingStates.get(seq);
        if (runnable != null && Boolean.TRUE.equals(pendingLoading)) {
            handler.removeCallbacks(runnable);
            pendingUpdates.remove(seq);
            pendingLoadingStates.remove(seq);
        }
    }

    private void cancelAllPendingLoadingUpdates() {
        // Keys are copied first because cancelPendingLoadingUpdate removes entries, and removing
        // while iterating the live keySet would throw ConcurrentModificationException.
        List<String> loadingSeqList = new ArrayList<>(pendingLoadingStates.keySet());
        for (String seq : loadingSeqList) {
            cancelPendingLoadingUpdate(seq);
        }
    }

    /**
     * Goes straight to the base adapter's add, so it skips updateDataWithDiff: the position cache,
     * the MAX_ITEMS cap and auto-scroll are not applied.
     */
    public void addData(TalkTransBean data) {
        if (data != null && !TextUtils.isEmpty(data.seq)) {
            add(data);
        }
    }

    private void updateDataWithDiff(List<TalkTransBean> newData) {
        // The diff must be calculated before getItems is cleared, because the callback reads the
        // old list through getItems().
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return TransAdapter.this.getItems().size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                TalkTransBean oldBean = TransAdapter.this.getItems().get(oldItemPosition);
                TalkTransBean newBean = newData.get(newItemPosition);
                // An item with an empty seq never matches, so the diff treats it as a removal plus
                // an insertion.
                return !TextUtils.isEmpty(oldBean.seq) && oldBean.seq.equals(newBean.seq);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                TalkTransBean oldBean = TransAdapter.this.getItems().get(oldItemPosition);
                TalkTransBean newBean = newData.get(newItemPosition);
                // Only these five fields decide whether a bubble is redrawn; changes to other
                // fields are not dispatched by the diff.
                return TextUtils.equals(oldBean.fromText, newBean.fromText) &&
                        TextUtils.equals(oldBean.toText, newBean.toText) &&
                        oldBean.fromId == newBean.fromId &&
                        oldBean.toId == newBean.toId &&
                        oldBean.isLoading() == newBean.isLoading();
            }
        });

        // 更新位置缓存
        seqToPositionMap.clear();
        for (int i = 0; i < newData.size(); i++) {
            if (!TextUtils.isEmpty(newData.get(i).seq)) {
                seqToPositionMap.put(newData.get(i).seq, i);
            }
        }

        // 更新数据
        getItems().clear();
        // The list is swapped before dispatch, so the notifications match the data the adapter now
        // reports.
        getItems().addAll(newData);
        diffResult.dispatchUpdatesTo(this);

        // 只有在滚动到底部时才自动滚动
        if (recyclerView != null && isScrolledToBottom()&& !newData.isEmpty()) {
            // Posted to the view so the scroll runs after the pending layout and targets the new
            // last index.
            recyclerView.post(() -> BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, getItemCount() - 1));
        }
    }

    public void setOnItemClickListener(com.obleto.base.listener.OnItemClickListener<TalkTransBean> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Gives -1 for an empty list.
     */
    public int getLastPosition() {
        return getItemCount() - 1;
    }

    /**
     * 检查是否滚动到底部
     */
    private boolean isScrolledToBottom() {
        if (recyclerView == null) return false;
        // Assumes a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return false;
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // This is called after the list swap but before relayout, so it compares the old visible
        // position with the new count: with 10 items visible through index 9 and 11 items now, 9
        // >= 11 - 2 holds and the list scrolls.
        boolean result = lastVisiblePosition >= getItemCount() - 2;
        return result;
    }

    public void release() {
        // Removes every queued debounced update and scroll-free callback on this handler;
        // runnables posted to the RecyclerView itself are not touched.
        handler.removeCallbacksAndMessages(null);
        // Deletions already queued still run, but no new ones are accepted.
        executor.shutdown();
        seqToPositionMap.clear();
        pendingUpdates.clear();
        pendingLoadingStates.clear();
    }

    public class ItemTalkTransLeftViewHolder extends BaseTalkTransViewHolder {

        public ItemTalkTransLeftViewHolder(View itemView, TransAdapter adapter) {
            super(itemView,adapter);
        }

        /**
         * Must run before bind, because bind uses these four views.
         */
        public void initView(ItemTalkTransLeftBinding binding) {
            this.iconLoading = binding.iconLoading;
            this.ivPlay = binding.ivPlay;
            this.tvTextContent = binding.tvTextContent;
            this.tvTextTitle = binding.tvTextTitle;
        }
    }

    public static class ItemTalkTransRightViewHolder extends BaseTalkTransViewHolder {

        public ItemTalkTransRightViewHolder(View itemView, TransAdapter adapter) {
            super(itemView,adapter);
        }

        public void initView(ItemTalkTransRightBinding binding) {
            this.iconLoading = binding.iconLoading;
            this.ivPlay = binding.ivPlay;
            this.tvTextContent = binding.tvTextContent;
            this.tvTextTitle = binding.tvTextTitle;
        }
    }

    /**
     * Subclasses fill the four view fields in initView; bind depends on them being non-null.
     */
    public static abstract class BaseTalkTransViewHolder extends RecyclerView.ViewHolder {
        private final TransAdapter adapter;
        //loading图
        protected ImageView iconLoading;
        //播放图标
        protected ImageView ivPlay;
        //内容文本
        protected TextView tvTextContent;
        //标题文本
        protected TextView tvTextTitle;

        public BaseTalkTransViewHolder(View itemView, TransAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public void bind(TalkTransBean item, int position) {
            //标题
            String title = (item.fromText != null && !item.fromText.equals("null")) ? item.fromText : "";
            //内容
            String content = (item.toText != null && !item.toText.equals("null")) ? item.toText : "";

            tvTextTitle.setText(title);
            tvTextContent.setText(content);

            tvTextTitle.requestLayout();
            tvTextContent.requestLayout();
            tvTextTitle.invalidate();
            tvTextContent.invalidate();

            // While loading, the play icon is hidden and the animated GIF is shown; otherwise the
            // icon is shown and 0 is passed in place of the GIF resource.
            if (item.isLoading()) {
                ivPlay.setVisibility(View.GONE);
                iconLoading.setVisibility(View.VISIBLE);
                BaseViewBindingAdapter.loadImageByResIdGif(iconLoading, R.drawable.icon_loding_gif);
            } else {
                ivPlay.setVisibility(View.VISIBLE);
                iconLoading.setVisibility(View.GONE);
                BaseViewBindingAdapter.loadImageByResIdGif(iconLoading, 0);
            }

            itemView.setOnClickListener(v -> {
                // The position is read at click time, so it stays correct after diff moves;
                // NO_POSITION, as during a removal animation, is ignored.
                int currentPosition = getBindingAdapterPosition();
                if (adapter.onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemClickListener.onItemClick(currentPosition, item);
                }
            });
        }
    }
}
