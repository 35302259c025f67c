/*
 * Backs a swipeable, reorderable list of saved records by binding each RecordTable with a
 * theme-chosen text color and the shared click listener. Title edits go through updateRecordTitle,
 * which patches the entry in place and posts a payload so only the title view is rewritten. The
 * item-touch helper reaches deletion, drag moves and swipe-menu width through the
 * ItemTouchActionCallback methods, all of which act on the list instance passed to the
 * constructor.
 */
package com.obleto.speak.ui.base.simultaneous.adapter;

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
import com.obleto.speak.databinding.ItemSimulRecordBinding;

import java.util.Collections;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MessageHolder> implements ItemTouchActionCallback{
    /**
     * Marker passed with notifyItemChanged; the three-argument onBindViewHolder looks for it to do
     * a title-only bind.
     */
    private static final String PAYLOAD_TITLE = "payload_title";
    /**
     * Kept by reference, so removals and swaps here also change the caller's list.
     */
    private List<RecordTable> mList;
    private Context mContext;
    OnRecordClickListener listener;
    private Integer textColor;

    public RecordAdapter(Context context, List<RecordTable> list) {
        mContext =  context;
        mList = list;
        // The color is resolved once: app_c_view_text3 for the FullScreen3 theme and
        // app_color_475587 otherwise.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSimulRecordBinding binding = ItemSimulRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        RecordTable data = mList.get(position);
        holder.viewBinding.setTextColor(textColor);
        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(data);
        holder.viewBinding.setListener(listener);
        // Applies the new variables before this call returns instead of on the next frame.
        holder.viewBinding.invalidateAll();
        holder.viewBinding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a lone PAYLOAD_TITLE takes the shortcut; an empty payload list or any mix goes to
        // super, which ends in the full two-argument bind.
        if (payloads.size() == 1 && payloads.contains(PAYLOAD_TITLE)) {
            holder.viewBinding.tvTitle.setText(mList.get(position).recordTitle);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public void updateRecordTitle(long recordId, String recordTitle) {
        if (mList == null) {
            return;
        }
        // Matches by recordId and stops at the first hit; an unknown id changes nothing and posts
        // no update.
        for (int index = 0; index < mList.size(); index++) {
            RecordTable table = mList.get(index);
            if (table.recordId == recordId) {
                table.recordTitle = recordTitle;
                notifyItemChanged(index, PAYLOAD_TITLE);
                return;
            }
        }
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemSimulRecordBinding viewBinding;
        public MessageHolder(ItemSimulRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    /**
     * 删除 数据
     */
    public void deleteData(RecordTable recordTable){
        // Matches on recordTitle rather than id and removes only the first equal title; i counts
        // positions for notifyItemRemoved.
        int i = 0;
        for (RecordTable table : mList) {
            if (table.recordTitle.equals(recordTable.recordTitle)){
                mList.remove(table);
                notifyItemRemoved(i);
                // Leaving the for-each right after remove keeps the iterator from stepping over
                // the modified list and throwing ConcurrentModificationException.
                break;
            }
            i++;
        }
    }

    @Override
    public View getContentView(@NonNull RecyclerView.ViewHolder holder) {
        return ((MessageHolder)holder).viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(@NonNull RecyclerView.ViewHolder holder) {
        MessageHolder holder1 = (MessageHolder)holder;
        // Swipe distance is both buttons' widths plus 20; before layout both widths are 0, which
        // gives 20.
        return holder1.viewBinding.more.getWidth() + holder1.viewBinding.delete.getWidth() + 20;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // A swap from 2 to 5 in one call exchanges only items 2 and 5, leaving 3 and 4 where they
        // are.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }
}
