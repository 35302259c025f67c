/*
 * Shows a chat-style list of translation rows in a RecyclerView, one bubble per bean, keyed by its
 * seq string and laid out left or right by isLeft. updateData delays each change per seq,
 * upsertDataImmediately applies one at once, and deleteData and clearTempData post their work to
 * the main thread. Each of these builds a new list and hands it to updateDataWithDiff, which diffs
 * it against the current items, swaps the contents and may scroll to the end. pendingUpdates and
 * pendingLoadingStates share seq keys, so a delayed loading-state update can be cancelled by a
 * delete or a temp clear. release stops posted work and the file-deletion thread.
 */
package com.obleto.speak.ui.theme8.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obleto.speak.ui.theme8.bean.TalkOfflineTransBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OfflineTransAdapter extends BaseMultiItemAdapter<TalkOfflineTransBean> {

    /**
     * Chosen when a bean's isLeft equals 1; any other value gives TYPE_RIGHT.
     */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    /**
     * Only enforced when updateData or upsertDataImmediately appends a new seq: with 50 rows
     * present, index 0 is dropped first, so the count stays at 50 and the new row lands at 49.
     * addData does not apply this cap.
     */
    private static final int MAX_ITEMS = 50; // 保留最近50条记录
    /**
     * Delay before a queued updateData task runs; a newer call for the same seq within this window
     * replaces the older task, so only the last bean is applied.
     */
    private static final long DEBOUNCE_MS = 100; // 防抖/节流时间（毫秒）

    /**
     * Main-looper handler that runs delayed updates, deletions, temp clears and the follow-up
     * notifyItemChanged calls.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps seq to row index; updateDataWithDiff clears and rebuilds it from every new list.
     */
    private final Map<String, Integer> seqToPositionMap = new HashMap<>();
    /**
     * Audio file deletions from deleteData run one at a time, in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Queued updateData task per seq; an entry is removed when the task runs, is replaced or is
     * cancelled.
     */
    private final Map<String, Runnable> pendingUpdates = new HashMap<>();
    /**
     * isLoading value of the bean behind each queued task, so cancellation can spare queued
     * non-loading updates.
     */
    private final Map<String, Boolean> pendingLoadingStates = new HashMap<>();
    /**
     * Needed for auto-scrolling; while null, no scroll is attempted.
     */
    private RecyclerView recyclerView;
    private com.obleto.base.listener.OnItemClickListener<TalkOfflineTransBean> onItemClickListener;
    /**
     * Row index last written by an updateData task; shared by all tasks and copied before use in
     * the posted notify.
     */
    int position = -1;

    public OfflineTransAdapter() {
        super(new ArrayList<>());
        addItemType(TYPE_LEFT, new OnMultiItemAdapterListener<TalkOfflineTransBean, RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                        return getItemTalkTransLeftViewHolder(context, parent);
                    }

                    @Override
                    public void onBind(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable TalkOfflineTransBean talkUiBean) {
                        if (talkUiBean == null) return;
                        if (viewHolder instanceof ItemTalkTransLeftViewHolder) {
                            ((ItemTalkTransLeftViewHolder) viewHolder).bind(talkUiBean, position);
                        }
                    }
                }
        );

        addItemType(TYPE_RIGHT, new OnMultiItemAdapterListener<TalkOfflineTransBean, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return getItemTalkTransRightViewHolder(context, parent);
            }

            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable TalkOfflineTransBean talkUiBean) {
                if (talkUiBean == null) return;
                if (viewHolder instanceof ItemTalkTransRightViewHolder) {
                    ((ItemTalkTransRightViewHolder) viewHolder).bind(talkUiBean, position);
                }
            }
        });
        // Runs per position against the current list to pick the layout registered above.
        onItemViewType((position, list) -> list.get(position).isLeft == 1 ? TYPE_LEFT : TYPE_RIGHT);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * When the region UI value equals Theme_FullScreen2, the left bubble gets the alternate
     * background.
     */
    protected RecyclerView.ViewHolder getItemTalkTransLeftViewHolder(Context context, ViewGroup parent) {
        ItemTalkTransLeftBinding binding = ItemTalkTransLeftBinding.inflate(LayoutInflater.from(context), parent, false);
        if (R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()) {
            binding.viewItem.setBackgroundResource(R.drawable.shape_talk_left_bg2);
        }
        ItemTalkTransLeftViewHolder itemTalkTransLeftViewHolder = new ItemTalkTransLeftViewHolder(binding.getRoot(), this);
        // Must run before any bind, since bind dereferences the view fields this sets.
        itemTalkTransLeftViewHolder.initView(binding);
        return itemTalkTransLeftViewHolder;
    }

    protected RecyclerView.ViewHolder getItemTalkTransRightViewHolder(Context context, ViewGroup parent) {
        ItemTalkTransRightBinding binding = ItemTalkTransRightBinding.inflate(LayoutInflater.from(context), parent, false);
        ItemTalkTransRightViewHolder baseViewHolder = new ItemTalkTransRightViewHolder(binding.getRoot(), this);
        baseViewHolder.initView(binding);
        return baseViewHolder;
    }

    public class ItemTalkTransLeftViewHolder extends BaseTalkTransViewHolder {
        public ItemTalkTransLeftViewHolder(@NonNull View itemView, OfflineTransAdapter adapter) {
            super(itemView, adapter);
        }

        /**
         * Copies the binding's views into the shared base fields used by bind.
         */
        public void initView(ItemTalkTransLeftBinding binding) {
            iconLoading = binding.iconLoading;
            ivPlay = binding.ivPlay;
            tvTextContent = binding.tvTextContent;
            tvTextTitle = binding.tvTextTitle;
        }
    }

    public static class ItemTalkTransRightViewHolder extends BaseTalkTransViewHolder {
        public ItemTalkTransRightViewHolder(@NonNull View itemView, OfflineTransAdapter adapter) {
            super(itemView, adapter);
        }

        public void initView(ItemTalkTransRightBinding binding) {
            iconLoading = binding.iconLoading;
            ivPlay = binding.ivPlay;
            tvTextContent = binding.tvTextContent;
            tvTextTitle = binding.tvTextTitle;
        }
    }

    /**
     * Holds the four views both layouts share and binds a bean to them; subclasses fill the fields
     * through initView.
     */
    public static abstract class BaseTalkTransViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iconLoading;
        protected ImageView ivPlay;
        protected TextView tvTextContent;
        protected TextView tvTextTitle;
        private final OfflineTransAdapter adapter;

        public BaseTalkTransViewHolder(@NonNull View itemView, OfflineTransAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        /**
         * A null or literal "null" text is shown as empty, e.g. fromText "null" displays "". A
         * loading bean hides the play icon and shows the animated loader; otherwise resource 0 is
         * loaded into the hidden loader.
         */
        public void bind(TalkOfflineTransBean data, int position) {
            String fromText = data.fromText != null && !data.fromText.equals("null") ? data.fromText : "";
            String toText = data.toText != null && !data.toText.equals("null") ? data.toText : "";
            tvTextTitle.setText(fromText);
            tvTextContent.setText(toText);

            tvTextTitle.requestLayout();
            tvTextContent.requestLayout();
            tvTextTitle.invalidate();
            tvTextContent.invalidate();
            if(data.isLoading()) {
                ivPlay.setVisibility(View.GONE);
                iconLoading.setVisibility(View.VISIBLE);
                BaseViewBindingAdapter.loadImageByResIdGif(iconLoading, R.drawable.icon_loding_gif);
            } else {
                ivPlay.setVisibility(View.VISIBLE);
                iconLoading.setVisibility(View.GONE);
                BaseViewBindingAdapter.loadImageByResIdGif(iconLoading, 0);
            }
            // The listener is re-set on every bind with this bind's data. The adapter's listener
            // and the row's current position are read at click time.
            itemView.setOnClickListener(v -> {
                // NO_POSITION while the row is being removed, in which case the click is ignored.
                int currentPosition = getAdapterPosition();
                if (adapter.onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    adapter.onItemClickListener.onItemClick(currentPosition, data);
                }
            });
        }
    }

    /**
     * Diffs straight to an empty list on the calling thread; queued updateData tasks are not
     * cancelled and will still add their rows when they run.
     */
    public void clearDataAll() {
        updateDataWithDiff(new ArrayList<>());
    }

    /**
     * With an empty adapter, a null bean or an empty seq, only a queued loading update for that
     * seq is cancelled (none for a null or empty seq). Otherwise the audio file is deleted on the
     * executor whether or not a row matches, and the row itself is removed later on the main
     * thread.
     */
    public void deleteData(TalkOfflineTransBean bean) {
        if (getItemCount() == 0 || bean == null || TextUtils.isEmpty(bean.seq)) {
            cancelPendingLoadingUpdate(bean == null ? null : bean.seq);
            return;
        }
        // The single-thread executor keeps the file deletion off the caller's thread.
        executor.execute(() -> {
            TTsTrackManager.getInstance().deleteAudioFileBySeq(bean.seq);
        });
        handler.post(() -> {
            cancelPendingLoadingUpdate(bean.seq);
            List<TalkOfflineTransBean> updatedList = new ArrayList<>(getItems());
            boolean removed = false;
            // Removes only the first row with a matching seq; rows with empty seq never match.
            for (int pos = 0; pos < updatedList.size(); pos++) {
                TalkOfflineTransBean item = updatedList.get(pos);
                if (!TextUtils.isEmpty(item.seq) && item.seq.equals(bean.seq)) {
                    updatedList.remove(pos);
                    removed = true;
                    break;
                }
            }
            if (removed) {
                // The list is built and applied on the main thread.
                updateDataWithDiff(updatedList);
            }
        });
    }

    /**
     * Posted to the main thread; cancels queued updates that would set a loading state, then keeps
     * only rows whose isLoading is false. Queued non-loading updates still run afterwards.
     */
    public void clearTempData() {
        handler.post(() -> {
            cancelAllPendingLoadingUpdates();
            List<TalkOfflineTransBean> stableList = new ArrayList<>();
            for (TalkOfflineTransBean item : getItems()) {
                if (!item.isLoading()) {
                    stableList.add(item);
                }
            }
            updateDataWithDiff(stableList);
        });
    }

    /**
     * Only the last row is checked; false for an empty list.
     */
    public boolean isLoadingData() {
        if (getItemCount() > 0) {
            TalkOfflineTransBean lastBean = getItems().get(getItemCount() - 1);
            return lastBean.isLoading();
        }
        return false;
    }

    /**
     * Debounced per seq: a call with seq "a" loading at 0 ms and another with "a" finished at 50
     * ms cancels the first task, so the row changes once, at about 150 ms, to the finished bean.
     */
    public void updateData(TalkOfflineTransBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.seq)) {
            LogHelper.writeLog("TransAdapter", "updateData: Invalid bean or seq");
            return;
        }

        final String seq = bean.seq;
        final boolean targetLoading = bean.isLoading();
        if(pendingUpdates.containsKey(seq)) {
            handler.removeCallbacks(pendingUpdates.get(seq));
        }
        // Replaces the row with the same seq in place, or appends it, and records the index in the
        // shared position field.
        Runnable updateTask = () -> {
            List<TalkOfflineTransBean> updatedList = new ArrayList<>(getItems());
            boolean found = false;
            for (int i = 0; i < updatedList.size(); i++) {
                if (!TextUtils.isEmpty(updatedList.get(i).seq) && updatedList.get(i).seq.equals(bean.seq)) {
                    updatedList.set(i, bean);
                    found = true;
                    position = i;
                    break;
                }
            }
            if (!found) {
                if (updatedList.size() >= MAX_ITEMS) {
                    updatedList.remove(0);
                }
                updatedList.add(bean);
                position = updatedList.size() - 1;
            }
            updateDataWithDiff(updatedList);
            // Follows the diff with an explicit rebind, since the diff skips rows whose compared
            // fields are equal.
            if (position != -1) {
                // Posted so it runs after this diff dispatch; it uses the position captured by
                // this task.
                final int changedPosition = position;
                handler.post(() -> {
                    notifyItemChanged(changedPosition);
                });
            }

            // Cleared once run, so a later cancel does not target a task that has already run.
            pendingUpdates.remove(seq);
            pendingLoadingStates.remove(seq);
        };
        pendingUpdates.put(seq, updateTask);
        pendingLoadingStates.put(seq, targetLoading);
        handler.postDelayed(updateTask, DEBOUNCE_MS);
    }

    /**
     * Cancels any queued update for this seq whatever its loading state, so a stale delayed bean
     * cannot overwrite this one.
     */
    public void upsertDataImmediately(TalkOfflineTransBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.seq)) {
            LogHelper.writeLog("TransAdapter", "upsertDataImmediately: Invalid bean or seq");
            return;
        }
        Runnable pendingTask = pendingUpdates.remove(bean.seq);
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        pendingLoadingStates.remove(bean.seq);

        Runnable updateRunnable = () -> {
            List<TalkOfflineTransBean> updatedList = new ArrayList<>(getItems());
            int targetPosition = -1;
            for (int i = 0; i < updatedList.size(); i++) {
                TalkOfflineTransBean currentBean = updatedList.get(i);
                if (currentBean != null && TextUtils.equals(currentBean.seq, bean.seq)) {
                    updatedList.set(i, bean);
                    targetPosition = i;
                    seqToPositionMap.put(bean.seq, i);
                    break;
                }
            }
            if (targetPosition < 0) {
                if (updatedList.size() >= MAX_ITEMS) {
                    TalkOfflineTransBean removedBean = updatedList.remove(0);
                    if (removedBean != null && !TextUtils.isEmpty(removedBean.seq)) {
                        seqToPositionMap.remove(removedBean.seq);
                    }
                }
                updatedList.add(bean);
                targetPosition = updatedList.size() - 1;
                seqToPositionMap.put(bean.seq, targetPosition);
            }

            // oldCount is read before the diff is applied, so it is the count before this change.
            LogHelper.writeLog("TransAdapter", "upsertDataImmediately seq=" + bean.seq
                    + ", position=" + targetPosition
                    + ", fromText=" + bean.fromText
                    + ", toText=" + bean.toText
                    + ", oldCount=" + getItemCount()
                    + ", newCount=" + updatedList.size());
            updateDataWithDiff(updatedList);
            // Forces a rebind even when the diff found the compared fields unchanged.
            notifyItemChanged(targetPosition);
            scrollToBottomIfNeeded();
        };
        // Runs inline on the main thread so the list changes before this method returns; from
        // other threads it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateRunnable.run();
        } else {
            handler.post(updateRunnable);
        }
    }

    /**
     * Cancels only when the queued bean is in a loading state; a queued non-loading update is left
     * to run.
     */
    private void cancelPendingLoadingUpdate(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        Runnable task = pendingUpdates.get(seq);
        Boolean targetLoading = pendingLoadingStates.get(seq);
        if (task != null && Boolean.TRUE.equals(targetLoading)) {
            handler.removeCallbacks(task);
            pendingUpdates.remove(seq);
            pendingLoadingStates.remove(seq);
        }
    }

    private void cancelAllPendingLoadingUpdates() {
        // Iterates over a copy because cancelPendingLoadingUpdate removes keys from the map.
        for (String seq : new ArrayList<>(pendingLoadingStates.keySet())) {
            cancelPendingLoadingUpdate(seq);
        }
    }

    /**
     * Appends through the base adapter with no diff, no cap and no seq-index rebuild; null beans
     * or an empty seq are ignored.
     */
    public void addData(TalkOfflineTransBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.seq)) {
            add(bean);
        }
    }

    /**
     * Must run on the main thread. The diff is computed while getItems() still holds the old list,
     * because the callback reads it as the old side; replacing the items first would compare the
     * new list with itself.
     */
    private void updateDataWithDiff(List<TalkOfflineTransBean> newData) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return getItems().size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                TalkOfflineTransBean oldItem = getItems().get(oldPos);
                TalkOfflineTransBean newItem = newData.get(newPos);
                // A row with an empty seq never matches, so it is treated as removed and
                // reinserted.
                return !TextUtils.isEmpty(oldItem.seq) && oldItem.seq.equals(newItem.seq);
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                TalkOfflineTransBean oldItem = getItems().get(oldPos);
                TalkOfflineTransBean newItem = newData.get(newPos);
                return TextUtils.equals(oldItem.fromText, newItem.fromText) &&
                        TextUtils.equals(oldItem.toText, newItem.toText) &&
                        oldItem.fromCode == newItem.fromCode &&
                        oldItem.toCode == newItem.toCode &&
                        oldItem.isLoading() == newItem.isLoading();
            }
        });

        // 更新序列号索引
        seqToPositionMap.clear();
        for (int i = 0; i < newData.size(); i++) {
            if (!TextUtils.isEmpty(newData.get(i).seq)) {
                seqToPositionMap.put(newData.get(i).seq, i);
            }
        }

        // The backing list is replaced in place before dispatching, so the adapter reports the new
        // data when the RecyclerView reacts to the change events.
        getItems().clear();
        getItems().addAll(newData);
        diffResult.dispatchUpdatesTo(this);
        // isScrolledToBottom now compares against the new item count.
        if (recyclerView != null && isScrolledToBottom() && !newData.isEmpty()) {
            scrollToBottomIfNeeded();
        }
    }

    /**
     * Posted to the RecyclerView so the scroll happens after the pending layout.
     */
    private void scrollToBottomIfNeeded() {
        if (recyclerView != null && getItemCount() > 0 && isScrolledToBottom()) {
            recyclerView.post(() ->
                    BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, getItemCount() - 1)
            );
        }
    }

    public void setOnItemClickListener(com.obleto.base.listener.OnItemClickListener<TalkOfflineTransBean> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * -1 for an empty list.
     */
    public int getLastPosition() {
        return getItemCount() - 1;
    }

    /**
     * Requires a LinearLayoutManager; another manager type makes the cast throw. With 10 rows, a
     * last fully visible position of 8 gives true (8 >= 8) and 7 gives false.
     */
    private boolean isScrolledToBottom() {
        if (recyclerView == null) return false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return false;

        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        return lastVisibleItemPosition >= getItemCount() - 2;
    }

    /**
     * Drops every callback posted to the handler, including queued updates and pending deletions.
     * After shutdown, already-submitted file deletions still run, but a later deleteData with a
     * valid bean fails when it submits to the executor.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        executor.shutdown();
        seqToPositionMap.clear();
        pendingUpdates.clear();
        pendingLoadingStates.clear();
    }
}
