/*
 * Flattens a list of groups into a single row list for a RecyclerView, where each group yields a
 * header row followed by one row per item. The type stored in each row picks the layout and holder
 * used for it. Item clicks, switch toggles and clicks on a header's more icon are passed out
 * through OnMoreItemListener, which may be null. setGroups rebuilds all rows from scratch and then
 * refreshes the whole list.
 */
package com.obleto.speak.ui.theme8.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.bean.MoreGroup8;
import com.obleto.speak.ui.theme8.bean.MoreItem8;
import com.obleto.speak.ui.theme8.more.MoreListRow8;

import java.util.ArrayList;
import java.util.List;

public class MoreItemAdapter8 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnMoreItemListener {
        void onMoreItemClick(MoreItem8 item);

        void onMoreItemSwitchChanged(MoreItem8 item, boolean checked);

        void onMoreGroupClick();
    }

    private final OnMoreItemListener listener;
    private final List<MoreListRow8> rows = new ArrayList<>();

    public MoreItemAdapter8(OnMoreItemListener listener) {
        this.listener = listener;
    }

    /**
     * With this overload no header shows the more icon.
     */
    public void setGroups(List<MoreGroup8> groups) {
        setGroups(groups, false);
    }

    /**
     * Example: group A with two items, then group B with null items, gives four rows: header A,
     * item, item, header B. With appGroupMore true, only header A (index 0) gets showMore.
     */
    public void setGroups(List<MoreGroup8> groups, boolean appGroupMore) {
        rows.clear();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                MoreGroup8 group = groups.get(i);
                rows.add(MoreListRow8.group(group.title, appGroupMore && i == 0));
                if (group.items != null) {
                    for (MoreItem8 item : group.items) {
                        rows.add(MoreListRow8.item(item));
                    }
                }
            }
        }
        // The rows are rebuilt wholesale with no diff, so every position is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the MoreListRow8 factory used in setGroups, and onCreateViewHolder
        // maps it to a layout.
        return rows.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // view type 0 is a group header row
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_more_group8, parent, false);
            return new GroupHolder(view);
        }

        // Any type other than 0 gets the item layout.
        View view = inflater.inflate(R.layout.item_more_entry8, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreListRow8 row = rows.get(position);
        // The holder class was picked from this row's type, so a GroupHolder gets a header row and
        // an ItemHolder reads row.item.
        if (holder instanceof GroupHolder) {
            ((GroupHolder) holder).bind(row, listener);
        } else if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(row.item, listener);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView vtMore;

        GroupHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_group_title);
            vtMore = itemView.findViewById(R.id.iv_more);
        }

        void bind(MoreListRow8 row, OnMoreItemListener listener) {
            tvTitle.setText(row.groupTitle);
            // When showMore is false, the icon is hidden and its click listener is cleared, so a
            // recycled header cannot keep the handler from an earlier row.
            vtMore.setVisibility(row.showMore ? View.VISIBLE : View.GONE);
            vtMore.setOnClickListener(row.showMore ? view -> {
                if (listener != null) {
                    listener.onMoreGroupClick();
                }
            } : null);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final Switch switchView;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            switchView = itemView.findViewById(R.id.switch_item);
        }

        void bind(MoreItem8 item, OnMoreItemListener listener) {
            ivIcon.setImageResource(item.iconRes);
            tvTitle.setText(item.title);
            tvDesc.setText(item.desc);

            itemView.setEnabled(item.enabled);
            // A disabled item stays visible but is dimmed to 55% opacity.
            itemView.setAlpha(item.enabled ? 1f : 0.55f);
            itemView.setOnClickListener(view -> {
                // The lambda captures the item, so item.enabled is read when the click happens,
                // not when the row is bound.
                if (listener != null && item.enabled) {
                    listener.onMoreItemClick(item);
                }
            });

            // detach the old listener so setChecked during rebinding does not fire it
            switchView.setOnCheckedChangeListener(null);
            switchView.setVisibility(item.showSwitch ? View.VISIBLE : View.GONE);
            switchView.setChecked(item.switchChecked);
            // The switch follows the item's enabled flag, like the row does.
            switchView.setEnabled(item.enabled);
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The new state is written back to the item even when it is disabled or there
                    // is no listener, so a later rebind shows what the user toggled.
                    item.switchChecked = isChecked;
                    if (listener != null && item.enabled) {
                        listener.onMoreItemSwitchChanged(item, isChecked);
                    }
                }
            });
        }
    }
}
