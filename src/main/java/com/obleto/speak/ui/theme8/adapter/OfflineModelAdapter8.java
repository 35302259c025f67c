/*
 * Shows offline model groups as RecyclerView rows with a name, a size, a status label, a progress
 * value and a download button. submitList replaces the whole list, while setGroupStatus and
 * setGroupProgress store per-group overrides keyed by groupId, and bind prefers those overrides
 * over the group's own status. submitList and both setGroup methods re-post themselves to the main
 * thread. A list change that arrives during layout is held in pendingItems and applied later. Each
 * list apply drops overrides whose status is no longer queued, downloading or installing, so the
 * new list's status shows for those groups.
 */
package com.obleto.speak.ui.theme8.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteno.offline.sdk.OTModelDownloadManager;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.obleto.base.R;
import com.obleto.speak.databinding.ItemOfflineModel8Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OfflineModelAdapter8 extends RecyclerView.Adapter<OfflineModelAdapter8.ModelHolder> {
    public interface OnModelClickListener {
        void onDownloadClick(OTModelDownloadManager.OTModelGroup group);
    }

    /**
     * Marks a progress value as unknown. It is matched by exact equality, so only -1f means
     * unknown and other negative values do not.
     */
    private static final float PROGRESS_UNKNOWN = -1f;

    private final List<OTModelDownloadManager.OTModelGroup> items = new ArrayList<>();
    /**
     * Status per groupId that takes precedence over the group's own status in bind.
     */
    private final Map<String, OTModelDownloadManager.Status> statusOverrides = new HashMap<>();
    /**
     * Progress percent per groupId, clamped to 0..100. A missing entry reads as unknown, and bind
     * then shows "0.0%".
     */
    private final Map<String, Float> progressOverrides = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    /**
     * Holds the latest list that is waiting for layout to finish; a newer submission replaces it,
     * so only the last one is applied.
     */
    private List<OTModelDownloadManager.OTModelGroup> pendingItems;
    /**
     * Keeps more than one deferred apply runnable from being posted at the same time.
     */
    private boolean applyScheduled;
    private OnModelClickListener onModelClickListener;

    @NonNull
    @Override
    public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfflineModel8Binding binding = ItemOfflineModel8Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ModelHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
        holder.bind(items.get(position), onModelClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void submitList(List<OTModelDownloadManager.OTModelGroup> list) {
        // The copy is taken before any thread hop, so later changes to the caller's list do not
        // reach the rows. A null list becomes empty.
        final List<OTModelDownloadManager.OTModelGroup> nextItems = new ArrayList<>();
        if (list != null) {
            nextItems.addAll(list);
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> submitList(nextItems));
            return;
        }
        // Changing data while the RecyclerView lays out is not allowed, so defer it.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            pendingItems = nextItems;
            schedulePendingApply();
            return;
        }
        // Clearing the pending list makes an already-posted deferred apply find null and return,
        // so it cannot overwrite this newer list.
        pendingItems = null;
        applyList(nextItems);
    }

    public void setGroupProgress(String groupId, float progress) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setGroupProgress(groupId, progress));
            return;
        }
        // Any progress update forces the row into the DOWNLOADING state, whatever status the
        // override held before.
        statusOverrides.put(groupId, OTModelDownloadManager.Status.DOWNLOADING);
        // Negative input is stored as PROGRESS_UNKNOWN rather than removed. Other values are
        // clamped, so 150 becomes 100 and 42.37 is shown as "42.4%".
        progressOverrides.put(groupId, progress < 0f ? PROGRESS_UNKNOWN : Math.max(0f, Math.min(100f, progress)));
        notifyGroupChanged(groupId);
    }

    public void setGroupStatus(String groupId, OTModelDownloadManager.Status status) {
        // INSTALLED defaults to 100. Every other status passes PROGRESS_UNKNOWN, which removes any
        // stored progress for the group.
        setGroupStatus(groupId, status, status == OTModelDownloadManager.Status.INSTALLED ? 100f : PROGRESS_UNKNOWN);
    }

    public void setGroupStatus(String groupId, OTModelDownloadManager.Status status, float progress) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setGroupStatus(groupId, status, progress));
            return;
        }
        // A null status removes the override, so the group's own status shows again.
        if (status == null) {
            statusOverrides.remove(groupId);
        } else {
            statusOverrides.put(groupId, status);
        }
        // Only exactly -1f removes the entry. For example, -2f is clamped and stored as 0.
        if (progress == PROGRESS_UNKNOWN) {
            progressOverrides.remove(groupId);
        } else {
            progressOverrides.put(groupId, Math.max(0f, Math.min(100f, progress)));
        }
        notifyGroupChanged(groupId);
    }

    private void schedulePendingApply() {
        if (applyScheduled) {
            return;
        }
        applyScheduled = true;
        // The flag is reset first, so the re-queue below can post again.
        Runnable apply = () -> {
            applyScheduled = false;
            List<OTModelDownloadManager.OTModelGroup> nextItems = pendingItems;
            pendingItems = null;
            if (nextItems == null) {
                return;
            }
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                pendingItems = nextItems;
                schedulePendingApply();
                return;
            }
            applyList(nextItems);
        };
        // When attached, posting to the RecyclerView runs the apply after the current frame;
        // otherwise the main handler runs it.
        if (recyclerView != null) {
            recyclerView.post(apply);
        } else {
            mainHandler.post(apply);
        }
    }

    private void applyList(List<OTModelDownloadManager.OTModelGroup> list) {
        // This runs before the items change. An INSTALLED override is dropped, so the new list's
        // status shows, while a DOWNLOADING or QUEUED override survives a list refresh.
        clearFinishedOverrides();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full rebind, since the old and new lists are not diffed.
        notifyDataSetChanged();
    }

    private void clearFinishedOverrides() {
        List<String> finishedGroupIds = new ArrayList<>();
        for (Map.Entry<String, OTModelDownloadManager.Status> entry : statusOverrides.entrySet()) {
            if (!isActiveDownload(entry.getValue())) {
                finishedGroupIds.add(entry.getKey());
            }
        }
        for (String groupId : finishedGroupIds) {
            statusOverrides.remove(groupId);
            progressOverrides.remove(groupId);
        }
    }

    /**
     * Only the first row with a matching groupId is refreshed. If no row matches, the override is
     * still stored and applies when such a row is bound later.
     */
    private void notifyGroupChanged(String groupId) {
        for (int i = 0; i < items.size(); i++) {
            OTModelDownloadManager.OTModelGroup item = items.get(i);
            if (item != null && TextUtils.equals(item.groupId, groupId)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * INSTALLING counts as downloading, so it gets the same label and spinner.
     */
    private boolean isDownloading(OTModelDownloadManager.Status status) {
        return status == OTModelDownloadManager.Status.DOWNLOADING ||
                status == OTModelDownloadManager.Status.INSTALLING;
    }

    private boolean isActiveDownload(OTModelDownloadManager.Status status) {
        return status == OTModelDownloadManager.Status.QUEUED || isDownloading(status);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The reference is cleared only when this is the view we hold, so detaching from another
        // RecyclerView keeps the current one.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setOnModelClickListener(OnModelClickListener listener) {
        this.onModelClickListener = listener;
    }

    class ModelHolder extends RecyclerView.ViewHolder {
        private final ItemOfflineModel8Binding binding;

        ModelHolder(ItemOfflineModel8Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(OTModelDownloadManager.OTModelGroup group, OnModelClickListener listener) {
            // The status and progress come from the overrides first, so rows show live download
            // state without a new list.
            OTModelDownloadManager.Status status = adapterStatus(group);
            float progress = adapterProgress(group);
            binding.tvModelName.setText(group.title);
            // Only groups of kind "engine_core" show a version, which comes from the SDK singleton
            // rather than from the group.
            if ("engine_core".equals(group.kind)) {
                binding.tvModelVersion.setText(OfflineSdkManager2.getInstance().getModeVersion());
                binding.tvModelVersion.setVisibility(View.VISIBLE);
            } else {
                binding.tvModelVersion.setVisibility(View.GONE);
            }
            binding.tvModelSize.setText(formatBytesOrPlaceholder(group.totalSizeBytes));
            binding.tvDownloadStatus.setText(statusText(status, itemView.getContext()));
            boolean queued = status == OTModelDownloadManager.Status.QUEUED;
            boolean loading = isDownloading(status);
            // The download icon and the progress view swap visibility, so exactly one of them is
            // visible.
            binding.ivDownloadIcon.setVisibility(loading ? View.GONE : View.VISIBLE);
            binding.progressDownload.setVisibility(loading ? View.VISIBLE : View.GONE);
            if (progress != PROGRESS_UNKNOWN) {
                String progressText = String.format(Locale.US, "%.1f%%", progress);
                binding.progressDownload.setText(progressText);
            }else{
                binding.progressDownload.setText("0.0%");
            }
            // The button is disabled while queued, downloading, installing or installed.
            // NEEDS_UPDATE and any other status leave it enabled.
            binding.viewDownload.setEnabled(!queued && !loading && status != OTModelDownloadManager.Status.INSTALLED);
            binding.viewDownload.setAlpha(binding.viewDownload.isEnabled() ? 1f : 0.55f);
            binding.viewDownload.setOnClickListener(v -> {
                // Enabled state is checked again at click time, because a later bind may have
                // disabled the button.
                if (listener != null && binding.viewDownload.isEnabled()) {
                    listener.onDownloadClick(group);
                }
            });
        }

        private OTModelDownloadManager.Status adapterStatus(OTModelDownloadManager.OTModelGroup group) {
            OTModelDownloadManager.Status override = statusOverrides.get(group.groupId);
            if (override == null) {
                return group.status;
            }
            return override;
        }

        /**
         * The group itself supplies no progress, so without an override the progress is always
         * unknown.
         */
        private float adapterProgress(OTModelDownloadManager.OTModelGroup group) {
            Float override = progressOverrides.get(group.groupId);
            if (override == null) {
                return PROGRESS_UNKNOWN;
            }
            return override;
        }

        private String statusText(OTModelDownloadManager.Status status, Context context) {
            // Downloading is checked before queued and installed, so an INSTALLING override shows
            // the downloading label.
            if (isDownloading(status)) {
                return context.getString(R.string.app_down_ing);
            }
            if (status==OTModelDownloadManager.Status.QUEUED) {
                return context.getString(R.string.app_down_wait);
            }
            if (status==OTModelDownloadManager.Status.INSTALLED || status == OTModelDownloadManager.Status.NEEDS_UPDATE) {
                if (status == OTModelDownloadManager.Status.NEEDS_UPDATE) {
                    return context.getString(R.string.app_offline_mode_down_update);
                }
                return context.getString(R.string.app_down_over);
            }
            return context.getString(R.string.app_down_hint);
        }

        private String formatBytesOrPlaceholder(long bytes) {
            // Zero or negative sizes show "--".
            return bytes > 0L ? formatBytes(bytes) : "--";
        }

        /**
         * Uses float division with base-1024 units. For example, 1536 gives "1.50K", 5242880 gives
         * "5.00M", and 1023 gives "1023B".
         */
        private String formatBytes(long bytes) {
            if (bytes >= 1024L * 1024L * 1024L) {
                return String.format(Locale.US, "%.2fG", bytes / 1024f / 1024f / 1024f);
            }
            if (bytes >= 1024L * 1024L) {
                return String.format(Locale.US, "%.2fM", bytes / 1024f / 1024f);
            }
            if (bytes >= 1024L) {
                return String.format(Locale.US, "%.2fK", bytes / 1024f);
            }
            return bytes + "B";
        }
    }
}
