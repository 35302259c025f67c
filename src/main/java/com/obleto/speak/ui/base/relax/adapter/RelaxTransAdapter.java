/*
 * Backs a chat-like list of RelaxBean messages with two row layouts: beans of type 2 use the from
 * layout, and every other type uses the to layout. updateData handles incoming results and keeps
 * one row per asrSid. It merges a result into an existing row when shouldReplace allows it, drops
 * an unfinished row when a final one arrives, and caps the list at 30 items. The font size is read
 * from AppStore at construction and applied to each row as it is bound. Clicks report the holder's
 * current position together with the bean it was bound with.
 */
package com.obleto.speak.ui.base.relax.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.store.AppStore;
import com.obleto.speak.databinding.LayoutItemRelaxFromBinding;
import com.obleto.speak.databinding.LayoutItemRelaxToBinding;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public class RelaxTransAdapter extends BaseMultiItemAdapter<RelaxBean> {
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    /**
     * volatile so a listener set from another thread is seen by the click handlers on the UI
     * thread.
     */
    private volatile com.obleto.base.listener.OnItemClickListener<RelaxBean> onItemClickListener;
    private int fontSize = 12;

    /**
     * Package-private, so only this package, including its subclasses, can create the adapter.
     */
    RelaxTransAdapter() {
        fontSize = AppStore.getInstance().getRelaxFontSize();
        // TYPE_LEFT is the fallback type and is drawn with the to layout, which carries the play
        // icon.
        addItemType(TYPE_LEFT, new OnMultiItemAdapterListener<RelaxBean, LayoutItemRelaxToViewHolder>() {
            @Override
            public void onBind(@NonNull LayoutItemRelaxToViewHolder holder, @IntRange(from = 0, to = 2147483647L) int position, @Nullable RelaxBean s) {
                holder.update(s);
                holder.setFontSize(fontSize);
                ((LayoutItemRelaxToViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because the row may
                        // have moved since it was bound. NO_POSITION means it has already been
                        // removed.
                        int pos = holder.getBindingAdapterPosition();
                        if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(pos, s);
                        }
                    }
                });

            }

            @NonNull
            @Override
            public LayoutItemRelaxToViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                LayoutItemRelaxToBinding toBinding = LayoutItemRelaxToBinding.inflate(
                        LayoutInflater.from(context), parent, false);
                LayoutItemRelaxToViewHolder holder = new LayoutItemRelaxToViewHolder(toBinding.getRoot());
                holder.binding(toBinding);
                return holder;
            }
        });
        addItemType(TYPE_RIGHT, new OnMultiItemAdapterListener<RelaxBean, LayoutItemRelaxFromViewHolder>() {
            @Override
            public void onBind(@NonNull LayoutItemRelaxFromViewHolder holder, @IntRange(from = 0, to = 2147483647L) int position, @Nullable RelaxBean s) {
                holder.update(s);
                holder.setFontSize(fontSize);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getBindingAdapterPosition();
                        if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                            onItemClickListener.onItemClick(pos, s);
                        }
                    }
                });

            }

            @NonNull
            @Override
            public LayoutItemRelaxFromViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                LayoutItemRelaxFromBinding fromBinding = LayoutItemRelaxFromBinding.inflate(
                        LayoutInflater.from(context), parent, false);
                LayoutItemRelaxFromViewHolder holder = new LayoutItemRelaxFromViewHolder(fromBinding.getRoot());
                holder.binding(fromBinding);
                return holder;
            }
        });

        // A null bean at the position would throw here, because type is read without a check.
        onItemViewType((position, list) -> {
            RelaxBean relaxBean = list.get(position);
            if (relaxBean.type == 2) return TYPE_RIGHT;
            return TYPE_LEFT;
        });
    }


    public void setListener(com.obleto.base.listener.OnItemClickListener<RelaxBean> listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Scans from the end down to index 1 and removes only the newest row that is not final, then
     * refreshes the whole list. Index 0 is never examined. Example: with [final, final,
     * unfinished, final], i=3 is skipped and i=2 is removed.
     */
    public void deleteData() {
        if (getItemCount() > 0) {
            for (int i = getItems().size() - 1; i > 0; i--) {
                RelaxBean item = getItem(i);
                if (!item.isLast) {
                    removeAt(i);
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Removes every row whose asrSid matches; a null or empty sid does nothing. Walking backwards
     * keeps the indices still to visit valid after each removeAt.
     */
    public void removeData(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return;
        }
        if (getItemCount() > 0) {
            for (int i = getItems().size() - 1; i >= 0; i--) {
                RelaxBean item = getItem(i);
                if (item != null && TextUtils.equals(item.asrSid, asrSid)) {
                    removeAt(i);
                }
            }
        }
    }

    /**
     * i tracks the foreach position. lastIndex records the newest unfinished row with another sid
     * that comes before the match, and only when the incoming bean is final. Example: for [X(sid
     * a, unfinished), Y(sid b, unfinished)] and a final b of the same type, lastIndex becomes 0, Y
     * is updated in place at 1, and X is removed, leaving [Y].
     */
    public void updateData(RelaxBean relaxBean) {
        if (relaxBean == null) {
            return;
        }
        int i = 0;
        int lastIndex = -1;
        if (getItemCount() > 0) {
            for (RelaxBean item : getItems()) {
                if (!TextUtils.isEmpty(item.asrSid) && item.asrSid.equals(relaxBean.asrSid)) {
                    // 只有当前句子变长或者从未完成变完成才更新，避免交错时把完成态回退成未完成
                    if (!shouldReplace(item, relaxBean)) {
                        return;
                    }
                    // A final bean whose type differs from the row's removes the old row and falls
                    // through to the append path, so the row reappears at the end with the new
                    // layout. break must follow removeAt at once, so the iterator's next() is
                    // never called on the changed list.
                    if (relaxBean.isLast && item.type != relaxBean.type) {
                        removeAt(i);
                        break;
                    } else {
                        item.text = relaxBean.text;
                        item.seq = relaxBean.seq;
                        item.type = relaxBean.type;
                        item.langId = relaxBean.langId;
                        item.asrSid = relaxBean.asrSid;
                        item.isLast = relaxBean.isLast;
                        item.time = relaxBean.time;
                        item.offset = relaxBean.offset;
                        item.duration = relaxBean.duration;
                        // Any play state on the merged row is reset.
                        item.playIng = false;
                        notifyItemChanged(i);
                        // lastIndex is always below i, so removing it after notifyItemChanged only
                        // shifts the updated row down by one.
                        if (lastIndex >= 0) {
                            removeAt(lastIndex);
                        }

                        return;
                    }

                }
                i++;

                if (relaxBean.isLast && !item.isLast) {
                    lastIndex = i - 1;
                }
            }
        }
        // No row matched, or the matching row was removed for a type change. The unfinished row is
        // dropped first, then the oldest row is removed if needed, keeping the list at 30 after
        // the add.
        if (lastIndex >= 0) {
            removeAt(lastIndex);
        }
        if (getItems().size() >= 30) {
            removeAt(0);
        }
        relaxBean.playIng = false;
        add(relaxBean);
    }

    /**
     * Returns true when incoming may overwrite current. A final bean is never replaced by an
     * unfinished one. For an unfinished incoming bean, when both texts are non-empty, compare end
     * times (offset + duration): if both are positive, reject an earlier end, for example
     * 1000+400=1400 against 1000+500=1500. If both are zero or less, reject shorter text. If only
     * one is positive, accept.
     */
    private boolean shouldReplace(RelaxBean current, RelaxBean incoming) {
        if (current == null || incoming == null) {
            return incoming != null;
        }
        if (current.isLast && !incoming.isLast) {
            return false;
        }
        if (!incoming.isLast && !TextUtils.isEmpty(current.text) && !TextUtils.isEmpty(incoming.text)) {
            long currentEnd = current.offset + current.duration;
            long incomingEnd = incoming.offset + incoming.duration;
            if (incomingEnd > 0 && currentEnd > 0) {
                if (incomingEnd < currentEnd) {
                    return false;
                }
            } else if (incomingEnd <= 0 && currentEnd <= 0) {
                if (incoming.text.length() < current.text.length()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Changes the size only for this adapter, without writing it back to AppStore, and rebinds
     * every row so each holder applies it.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

}
