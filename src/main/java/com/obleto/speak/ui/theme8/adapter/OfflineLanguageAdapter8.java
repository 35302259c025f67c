/*
 * Lists offline language entries, each showing a download button or, once installed, a selectable
 * row. The status shown is the item's own status unless setGroupStatus or setGroupProgress
 * recorded an override for the item's key or one of its group ids. The public update methods move
 * themselves to the main thread through a main-looper Handler. submitList also waits while the
 * attached RecyclerView is computing a layout: it keeps only the newest list in pendingItems and
 * applies it from a posted runnable. Each applied list first drops overrides that are no longer
 * queued, downloading or installing, so finished states come from the fresh items.
 */
package com.obleto.speak.ui.theme8.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteno.offline.sdk.OTModelDownloadManager;
import com.obleto.speak.R;
import com.obleto.speak.databinding.ItemOfflineLanguage8Binding;
import com.obleto.speak.ui.theme8.bean.OfflineLanguageItem8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OfflineLanguageAdapter8 extends RecyclerView.Adapter<OfflineLanguageAdapter8.LanguageHolder> {
    /**
     * setGroupProgress stores any negative progress as this value, and passing it to
     * setGroupStatus removes the stored progress.
     */
    private static final int PROGRESS_UNKNOWN = -1;

    public interface OnLanguageClickListener {
        void onDownloadClick(OfflineLanguageItem8 item);

        void onSelectClick(OfflineLanguageItem8 item);
    }

    private final List<OfflineLanguageItem8> items = new ArrayList<>();
    /**
     * Keyed by item key or group id, and consulted before item.status by adapterStatus.
     */
    private final Map<String, OTModelDownloadManager.Status> statusOverrides = new HashMap<>();
    /**
     * Values are clamped to 0..100, or hold PROGRESS_UNKNOWN, under the same ids as
     * statusOverrides.
     */
    private final Map<String, Integer> progressOverrides = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnLanguageClickListener onLanguageClickListener;
    private String selectedLanguageId;
    /**
     * Set only while attached, and used to test isComputingLayout and to post the deferred apply.
     */
    private RecyclerView recyclerView;
    /**
     * Holds only the latest waiting list, so a newer submit replaces an older one that was never
     * applied.
     */
    private List<OfflineLanguageItem8> pendingItems;
    /**
     * Keeps at most one deferred apply runnable outstanding.
     */
    private boolean applyScheduled;

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfflineLanguage8Binding binding = ItemOfflineLanguage8Binding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        holder.bind(items.get(position), onLanguageClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void submitList(List<OfflineLanguageItem8> newItems) {
        // The copy is made before any thread hop, so later changes to the caller's list do not
        // reach what gets applied; a null list becomes empty.
        List<OfflineLanguageItem8> copy = new ArrayList<>();
        if (newItems != null) {
            copy.addAll(newItems);
        }
        // Off the main thread, the call re-enters on the main thread with the copy.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> submitList(copy));
            return;
        }
        // RecyclerView throws if the adapter notifies changes during a layout pass, so the list is
        // queued instead.
        if (recyclerView != null && recyclerView.isComputingLayout()) {
            pendingItems = copy;
            schedulePendingApply();
            return;
        }
        // Applying now supersedes any queued list, so an already posted runnable finds null and
        // returns.
        pendingItems = null;
        applyList(copy);
    }

    public void setSelectedLanguageId(String languageId) {
        // An unchanged id, including null to null, does nothing; otherwise every row is refreshed,
        // because any row's selected state may change.
        if (TextUtils.equals(selectedLanguageId, languageId)) {
            return;
        }
        selectedLanguageId = languageId;
        notifyDataSetChanged();
    }

    /**
     * A progress report implies DOWNLOADING. Example: 150 is stored as 100, -5 as -1, and 42 as
     * 42.
     */
    public void setGroupProgress(String groupId, int progress) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setGroupProgress(groupId, progress));
            return;
        }
        statusOverrides.put(groupId, OTModelDownloadManager.Status.DOWNLOADING);
        progressOverrides.put(groupId, progress < 0 ? PROGRESS_UNKNOWN : Math.max(0, Math.min(100, progress)));
        notifyGroupChanged(groupId);
    }

    /**
     * A null status removes the override so item.status shows again. Progress equal to -1 removes
     * the stored value, while other values are clamped: -3 becomes 0 and 120 becomes 100.
     */
    public void setGroupStatus(String groupId, OTModelDownloadManager.Status status, int progress) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> setGroupStatus(groupId, status, progress));
            return;
        }
        if (status == null) {
            statusOverrides.remove(groupId);
        } else {
            statusOverrides.put(groupId, status);
        }
        if (progress == PROGRESS_UNKNOWN) {
            progressOverrides.remove(groupId);
        } else {
            progressOverrides.put(groupId, Math.max(0, Math.min(100, progress)));
        }
        notifyGroupChanged(groupId);
    }

    // Defers applying the pending list until the RecyclerView has finished its layout pass.
    private void schedulePendingApply() {
        // A list submitted while a run is already scheduled has set pendingItems, which that run
        // will pick up.
        if (applyScheduled) {
            return;
        }
        applyScheduled = true;
        Runnable applyRunnable = () -> {
            // The flag is reset first so the re-schedule below can post again.
            applyScheduled = false;
            List<OfflineLanguageItem8> queued = pendingItems;
            pendingItems = null;
            if (queued == null) {
                return;
            }
            // If a layout pass is still running, the list is queued again and another runnable is
            // posted.
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                pendingItems = queued;
                schedulePendingApply();
                return;
            }
            applyList(queued);
        };
        // Posting through the RecyclerView runs the apply after its current work; with no
        // RecyclerView attached, the main handler is used.
        if (recyclerView != null) {
            recyclerView.post(applyRunnable);
        } else {
            mainHandler.post(applyRunnable);
        }
    }

    private void applyList(List<OfflineLanguageItem8> newItems) {
        // Overrides are pruned before the list is replaced: any override not queued, downloading
        // or installing is dropped, so the new items' own status shows, while active downloads
        // keep their override.
        clearFinishedOverrides();
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    private void clearFinishedOverrides() {
        // Ids are collected first and removed afterwards, because removing from a HashMap while
        // iterating its entrySet throws ConcurrentModificationException.
        List<String> finishedGroupIds = new ArrayList<>();
        for (Map.Entry<String, OTModelDownloadManager.Status> entry : statusOverrides.entrySet()) {
            if (!isDownloading(entry.getValue())) {
                finishedGroupIds.add(entry.getKey());
            }
        }
        for (String groupId : finishedGroupIds) {
            statusOverrides.remove(groupId);
            progressOverrides.remove(groupId);
        }
    }

    private void notifyGroupChanged(String groupId) {
        // Only the first row whose key or group ids match is refreshed.
        for (int position = 0; position < items.size(); position++) {
            OfflineLanguageItem8 item = items.get(position);
            if (item != null && containsGroupId(item, groupId)) {
                notifyItemChanged(position);
                return;
            }
        }
    }

    private boolean containsGroupId(OfflineLanguageItem8 item, String groupId) {
        if (item == null || TextUtils.isEmpty(groupId)) {
            return false;
        }
        // A row matches on its own key or on any entry of its groupIds.
        if (TextUtils.equals(item.key(), groupId)) {
            return true;
        }
        if (item.groupIds == null) {
            return false;
        }
        for (String itemGroupId : item.groupIds) {
            if (TextUtils.equals(itemGroupId, groupId)) {
                return true;
            }
        }
        return false;
    }

    private boolean isDownloading(OTModelDownloadManager.Status status) {
        // A null status counts as not downloading.
        return status == OTModelDownloadManager.Status.QUEUED
                || status == OTModelDownloadManager.Status.DOWNLOADING
                || status == OTModelDownloadManager.Status.INSTALLING;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // The reference is cleared only when it is this RecyclerView, so detaching from another
        // one keeps the current one.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setOnLanguageClickListener(OnLanguageClickListener listener) {
        this.onLanguageClickListener = listener;
    }

    class LanguageHolder extends RecyclerView.ViewHolder {
        private final ItemOfflineLanguage8Binding binding;

        LanguageHolder(ItemOfflineLanguage8Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(OfflineLanguageItem8 item, OnLanguageClickListener listener) {
            OTModelDownloadManager.Status status = adapterStatus(item);
            boolean downloading = isDownloading(status);
            boolean installed = status == OTModelDownloadManager.Status.INSTALLED;
            // Only an installed item whose languageCode equals selectedLanguageId counts as
            // selected.
            boolean selected = installed && TextUtils.equals(item.languageCode, selectedLanguageId);

            binding.tvLanguageName.setText(formatName(item));
            binding.tvDownload.setVisibility(installed ? View.GONE : View.VISIBLE);
            // The select indicator needs an installed item with a non-empty code that matches the
            // selected id.
            if (installed && !TextUtils.isEmpty(item.languageCode)) {
                binding.tvSelect.setVisibility(item.languageCode.equals(selectedLanguageId) ? View.VISIBLE : View.GONE);
            } else {
                binding.tvSelect.setVisibility(View.GONE);
            }
            // While downloading, the button shows the state text and is disabled; otherwise it
            // shows the prompt to download.
            binding.tvDownload.setText(downloading ? statusText(status) : R.string.theme8_offline_language_go_download);
            binding.tvDownload.setEnabled(!downloading);
            itemView.setSelected(selected);
            itemView.setEnabled(!downloading);

            binding.tvDownload.setOnClickListener(v -> {
                // The installed flag is captured at bind time, so a click after installation does
                // nothing until the row is rebound.
                if (listener != null && !installed) {
                    listener.onDownloadClick(item);
                }
            });
            itemView.setOnClickListener(v -> {
                // Selecting needs an installed item that is not downloading, so rows mid-download
                // ignore taps.
                if (listener != null && !downloading && installed) {
                    listener.onSelectClick(item);
                }
            });
        }

        private int statusText(OTModelDownloadManager.Status status) {
            // bind calls this only while downloading: QUEUED gets the waiting text, and
            // DOWNLOADING or INSTALLING get the in-progress text.
            if (status == OTModelDownloadManager.Status.QUEUED) {
                return com.obleto.base.R.string.app_down_wait;
            }
            if (isDownloading(status)) {
                return com.obleto.base.R.string.app_down_ing;
            }
            return com.obleto.base.R.string.app_down_hint;
        }

        private String formatName(OfflineLanguageItem8 item) {
            // Example: name " English " and code "en_us" give "English (EN-US)". An empty code
            // gives the name alone, and an empty name gives the code alone.
            String name = item.languageName == null ? "" : item.languageName.trim();
            String code = item.languageCode == null
                    ? ""
                    : item.languageCode.trim().toUpperCase(Locale.US).replace('_', '-');
            if (TextUtils.isEmpty(code)) {
                return name;
            }
            if (TextUtils.isEmpty(name)) {
                return code;
            }
            return name + " (" + code + ")";
        }

        // An override for the item key wins over overrides for its group ids.
        private OTModelDownloadManager.Status adapterStatus(OfflineLanguageItem8 item) {
            OTModelDownloadManager.Status override = statusOverrides.get(item.key());
            if (override != null) {
                return override;
            }
            // Group ids are checked in list order, and the first override found wins.
            if (item.groupIds != null) {
                for (String groupId : item.groupIds) {
                    override = statusOverrides.get(groupId);
                    if (override != null) {
                        return override;
                    }
                }
            }
            // With no override, the item's own status is used.
            return item.status;
        }
    }
}
