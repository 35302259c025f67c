/*
 * Shows saved records as rows that work with an ItemTouchActionCallback. Each bind gives the row
 * binding a theme-dependent text color, its position, its record, and a click listener that
 * forwards open, delete and edit to an OnRecordActionListener. The list given to the constructor
 * is used without copying, so the removals in deleteData and the swaps in onMove change the
 * caller's list. For the touch callback, the adapter swaps rows on move and reports each row's
 * content view and menu width.
 */
package com.obleto.speak.ui.theme8.offline.quick.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemRelaxRecordBinding;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;

import java.util.Collections;
import java.util.List;

public class OfflineQuickRecordAdapter extends RecyclerView.Adapter<OfflineQuickRecordAdapter.RecordHolder>
        implements ItemTouchActionCallback {

    private final Context context;

    private final List<RecordTable> records;

    /**
     * Chosen once in the constructor: one color when the app region UI is Theme_FullScreen3,
     * another otherwise. A later theme change is not picked up by this adapter.
     */
    private final Integer textColor;

    private OnRecordActionListener listener;

    public OfflineQuickRecordAdapter(Context context, List<RecordTable> records) {
        this.context = context;
        this.records = records;
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3){
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRelaxRecordBinding binding = ItemRelaxRecordBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new RecordHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        RecordTable data = records.get(position);
        holder.binding.setTextColor(textColor);
        holder.binding.setPosition(position);
        holder.binding.setData(data);
        // A fresh listener is made on every bind. Open and delete pass the position captured at
        // bind time.
        holder.binding.setListener(new OnRecordClickListener() {

            @Override
            public void onItemClick(int position, RecordTable data) {
                if (listener != null) {
                    listener.onOpen(position, data);
                }
            }

            @Override
            public void onItemDelete(int position, RecordTable data) {
                if (listener != null) {
                    listener.onDelete(position, data);
                }
            }

            @Override
            public void onItemEdit(int position, RecordTable data) {
                // The row's current position, as rows removed above it do not rebind it.
                int currentPosition = holder.getBindingAdapterPosition();
                // NO_POSITION occurs while the row is being removed or before layout, and the edit
                // is dropped in that case.
                if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                    listener.onEdit(currentPosition, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return records == null ? 0 : records.size();
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    public void deleteData(RecordTable data) {
        if (records != null && data != null) {
            // Searches from the end and stops at the first match, so with duplicate recordIds only
            // the last one is removed. notifyItemRemoved does not rebind the rows below it, so
            // they keep their old bound positions.
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).recordId == data.recordId) {
                    records.remove(i);
                    notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onMove(int from, int to) {
        // Exchanges the two entries in the caller's list, then reports the row move.
        Collections.swap(records, from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public void onMoved(int from, int to) {
    }

    @Override
    public View getContentView(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The cast is unchecked, so only holders created by this adapter may be passed.
        return ((RecordHolder) viewHolder).binding.widgetView;
    }

    @Override
    public int getMenuWidth(@NonNull RecyclerView.ViewHolder viewHolder) {
        RecordHolder holder = (RecordHolder) viewHolder;
        // Adds the two buttons' widths to a fixed 28 pixels. getWidth is 0 before layout, so at
        // that point the result is just 28.
        return holder.binding.more.getWidth() + holder.binding.delete.getWidth() + 28;
    }

    public interface OnRecordActionListener {
        void onOpen(int position, RecordTable data);

        void onDelete(int position, RecordTable data);

        void onEdit(int position, RecordTable data);
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        final ItemRelaxRecordBinding binding;

        RecordHolder(ItemRelaxRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
