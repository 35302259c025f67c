/*
 * Shows the offline quick translation feed as a RecyclerView list with two layouts, and merges
 * streaming recognition results into it. Beans whose type is 2 use the From-layout holder and all
 * others use the To-layout holder. Both holders bind the shared font size and a click handler that
 * reads the listener when the click happens. Callers push each partial or final result through
 * updateData, which finds the matching row by asrSid or seq, then edits it in place, replaces it,
 * or appends a new row while trimming the oldest. deleteData and removeData take rows out by
 * pending state or by normalized key.
 */
package com.obleto.speak.ui.theme8.offline.quick.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.obleto.base.store.AppStore;
import com.obleto.speak.databinding.ItemOfflineQuickFromBinding;
import com.obleto.speak.databinding.ItemOfflineQuickToBinding;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

public class OfflineQuickTransAdapter extends BaseMultiItemAdapter<OfflineQuickBean> {
    /**
     * Returned by the view-type callback for every bean except type 2, including null entries.
     */
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    /**
     * Results of updateData: nothing changed, an existing row was rewritten in place, or a row was
     * appended at the end.
     */
    public static final int UPDATE_IGNORED = 0;
    public static final int UPDATE_CHANGED = 1;
    public static final int UPDATE_INSERTED = 2;
    /**
     * Volatile, so a write from any thread is visible to the click handlers; null makes clicks do
     * nothing.
     */
    private volatile com.obleto.base.listener.OnItemClickListener<OfflineQuickBean> onItemClickListener;
    /**
     * Read once from the app store when the adapter is built; setFontSize replaces it and rebinds
     * every row.
     */
    private int fontSize = AppStore.getInstance().getRelaxFontOfflineSize();

    OfflineQuickTransAdapter() {
        super();
        addItemType(TYPE_LEFT, new OnMultiItemAdapterListener<OfflineQuickBean, OfflineItemRelaxToViewHolder>() {
            @Override
            public void onBind(OfflineItemRelaxToViewHolder holder, int position, OfflineQuickBean item) {
                holder.update(item);
                holder.setFontSize(fontSize);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than taken from onBind,
                        // because removals shift rows after binding; NO_POSITION means the holder
                        // is no longer bound to a row.
                        int currentPosition = holder.getBindingAdapterPosition();
                        if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(currentPosition, item);
                        }
                    }
                });
            }

            @NonNull
            @Override
            public OfflineItemRelaxToViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemOfflineQuickToBinding binding = ItemOfflineQuickToBinding.inflate(LayoutInflater.from(context), parent, false);
                return new OfflineItemRelaxToViewHolder(binding);
            }
        });
        addItemType(TYPE_RIGHT, new OnMultiItemAdapterListener<OfflineQuickBean, OfflineItemRelaxFromViewHolder>() {
            @Override
            public void onBind(OfflineItemRelaxFromViewHolder holder, int position, OfflineQuickBean item) {
                holder.update(item);
                holder.setFontSize(fontSize);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same position check as the other layout, so stale holders ignore clicks.
                        int currentPosition = holder.getBindingAdapterPosition();
                        if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(currentPosition, item);
                        }
                    }
                });
            }

            @NonNull
            @Override
            public OfflineItemRelaxFromViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemOfflineQuickFromBinding binding = ItemOfflineQuickFromBinding.inflate(LayoutInflater.from(context), parent, false);
                return new OfflineItemRelaxFromViewHolder(binding);
            }
        });
        // Example: a bean with type 2 gets TYPE_RIGHT; type 1, any other value or a null entry
        // gets TYPE_LEFT.
        onItemViewType((position, list) -> {
            OfflineQuickBean bean = list.get(position);
            return bean != null && bean.type == 2 ? TYPE_RIGHT : TYPE_LEFT;
        });
    }

    public void setListener(com.obleto.base.listener.OnItemClickListener<OfflineQuickBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Removes only the last row that is not final, scanning from the end; with rows [final,
     * pending, final, pending] it removes index 3, and with no pending row nothing changes.
     */
    public void deleteData() {
        if (getItemCount() <= 0) {
            return;
        }
        for (int index = getItems().size() - 1; index >= 0; index--) {
            OfflineQuickBean bean = getItem(index);
            if (bean != null && !bean.isLast) {
                removeAt(index);
                return;
            }
        }
    }

    /**
     * Removes every row whose asrSid or seq normalizes to the same key as seq; the loop runs
     * backwards so each removeAt does not shift rows still to be visited.
     */
    public void removeData(String seq) {
        if (TextUtils.isEmpty(seq) || getItemCount() <= 0) {
            return;
        }
        String targetKey = normalizeKey(seq);
        for (int index = getItems().size() - 1; index >= 0; index--) {
            OfflineQuickBean bean = getItem(index);
            if (bean == null) {
                continue;
            }
            if (TextUtils.equals(normalizeKey(bean.asrSid), targetKey) || TextUtils.equals(normalizeKey(bean.seq), targetKey)) {
                removeAt(index);
            }
        }
    }

    /**
     * Returns one of the UPDATE_ constants; a null item is ignored.
     */
    public int updateData(OfflineQuickBean item) {
        if (item == null) {
            return UPDATE_IGNORED;
        }
        int removeIndex = -1;
        int targetIndex = -1;
        int index = 0;
        if (getItemCount() > 0) {
            // Scans in order and stops at the first row that isSameMessage matches, so removeIndex
            // can only point before targetIndex.
            for (OfflineQuickBean entity : getItems()) {
                if (isSameMessage(entity, item)) {
                    targetIndex = index;
                    break;
                }
                // a final result replaces the last pending partial result before it
                if (item.isLast && entity != null && !entity.isLast) {
                    removeIndex = index;
                }
                index++;
            }
            if (targetIndex >= 0) {
                OfflineQuickBean oldItem = getItem(targetIndex);
                if (!shouldReplace(oldItem, item)) {
                    return UPDATE_IGNORED;
                }
                // A final result whose type differs from the matched row removes that row and
                // falls through to be appended, so it moves to the end with its new layout;
                // removeIndex stays valid because it lies before targetIndex.
                if (item.isLast && oldItem.type != item.type) {
                    removeAt(targetIndex);
                } else {
                    // Rewrites the existing bean in place so the row keeps its position and its
                    // playing flag.
                    copyBean(oldItem, item);
                    notifyItemChanged(targetIndex);
                    // The pending row is removed after notifyItemChanged; because it sits before
                    // targetIndex, its removal shifts the changed row down by one.
                    if (removeIndex >= 0) {
                        removeAt(removeIndex);
                    }
                    return UPDATE_CHANGED;
                }
            }
        }
        // Reached when no row matched or after a type-changing final result; dropping the pending
        // row first also frees a slot before the size check.
        if (removeIndex >= 0) {
            removeAt(removeIndex);
        }
        // Caps the list at 30 rows on this path: with 30 rows and no pending row removed, index 0
        // is dropped and the new row becomes the 30th.
        if (getItems().size() >= 30) {
            removeAt(0);
        }
        // New rows always start as not playing.
        item.playIng = false;
        add(item);
        return UPDATE_INSERTED;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    /**
     * Matches on asrSid first and falls back to seq, comparing raw values without normalizeKey; an
     * empty key on the existing row never matches, so two rows without ids count as different
     * messages.
     */
    private boolean isSameMessage(OfflineQuickBean item1, OfflineQuickBean item2) {
        if (item1 == null || item2 == null) {
            return false;
        }
        if (!TextUtils.isEmpty(item1.asrSid) && TextUtils.equals(item1.asrSid, item2.asrSid)) {
            return true;
        }
        return !TextUtils.isEmpty(item1.seq) && TextUtils.equals(item1.seq, item2.seq);
    }

    /**
     * Copies the listed fields from source but keeps target's playIng, so a playing row stays
     * playing; fromCode and toCode keep their old values.
     */
    private void copyBean(OfflineQuickBean target, OfflineQuickBean source) {
        boolean isPlaying = target.playIng;
        target.text = source.text;
        target.toText = source.toText;
        target.seq = source.seq;
        target.asrSid = source.asrSid;
        target.nativeSeq = source.nativeSeq;
        target.langCode = source.langCode;
        target.languageFromId = source.languageFromId;
        target.languageFrom = source.languageFrom;
        target.languageTo = source.languageTo;
        target.type = source.type;
        target.isLast = source.isLast;
        target.audioFile = source.audioFile;
        target.time = source.time;
        target.offset = source.offset;
        target.duration = source.duration;
        target.showLanguage = source.showLanguage;
        target.startTime = source.startTime;
        target.endTime = source.endTime;
        target.startTimeMsg = source.startTimeMsg;
        target.playIng = isPlaying;
    }

    /**
     * Rules in order: a null old bean accepts any non-null new bean, a final bean is never
     * overwritten by a partial one, and a final new bean or empty text on either side always wins.
     */
    private boolean shouldReplace(OfflineQuickBean oldBean, OfflineQuickBean newBean) {
        if (oldBean == null || newBean == null) {
            return newBean != null;
        }
        if (oldBean.isLast && !newBean.isLast) {
            return false;
        }
        if (newBean.isLast || TextUtils.isEmpty(oldBean.text) || TextUtils.isEmpty(newBean.text)) {
            return true;
        }
        // With both ends positive, the later or equal end wins: old 1000+500 = 1500 against new
        // 1000+400 = 1400 gives false.
        long oldEnd = oldBean.offset + oldBean.duration;
        long newEnd = newBean.offset + newBean.duration;
        if (oldEnd > 0 && newEnd > 0) {
            return newEnd >= oldEnd;
        }
        // With neither timing known, the longer or equal text wins; with only one known, the new
        // bean is accepted.
        if (oldEnd <= 0 && newEnd <= 0) {
            return newBean.text.length() >= oldBean.text.length();
        }
        return true;
    }

    /**
     * Drops every "_mp3", then everything up to and including the first underscore, so "12_34_mp3"
     * becomes "12_34" and then "34". An underscore at index 0 or at the very end leaves the string
     * as it is, and null or empty gives an empty string.
     */
    private String normalizeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String normalized = key.replace("_mp3", "");
        int suffix = normalized.indexOf('_');
        if (suffix > 0 && suffix + 1 < normalized.length()) {
            return normalized.substring(suffix + 1);
        }
        return normalized;
    }
}
