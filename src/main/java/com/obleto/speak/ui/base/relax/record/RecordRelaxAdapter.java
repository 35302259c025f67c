/*
 * Shows saved relax records in a RecyclerView as data-bound rows, each with a swipe menu and a
 * click listener taken from OnRecordClickListener. Rows are bound in full, except when the title
 * is the only change. updateRecordTitle and deleteData find a record by recordId, change the
 * shared list and send narrow change notifications. The ItemTouchActionCallback methods give the
 * swipe helper each row's sliding view and menu width, and they reorder the list when a row is
 * dragged.
 */
package com.obleto.speak.ui.base.relax.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemRelaxRecordBinding;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;

import java.util.Collections;
import java.util.List;

public class RecordRelaxAdapter extends RecyclerView.Adapter<RecordRelaxAdapter.MessageHolder> implements
    ItemTouchActionCallback {
    /**
     * The one payload key, sent by updateRecordTitle and checked by the three-argument bind to
     * redraw only the title text.
     */
    private static final String PAYLOAD_TITLE = "payload_title";
    private Context mContext;
    private List<RecordTable> mList;
    OnRecordClickListener listener;
    private Integer textColor;

    public RecordRelaxAdapter(Context mContext, List<RecordTable> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The theme is read once here, so every row bound by this adapter uses the same color.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRelaxRecordBinding vdb = ItemRelaxRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageHolder(vdb);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // A full bind sets every variable, so a recycled holder shows none of its previous
        // record's values.
        RecordTable data = mList.get(position);
        holder.viewBinding.setTextColor(textColor);
        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(data);
        holder.viewBinding.setListener(listener);
        // Forcing the pending bindings to run now fills the row before it is drawn, rather than
        // one frame later.
        holder.viewBinding.invalidateAll();
        holder.viewBinding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position, List<Object> payloads) {
        // A bind that carries only the title payload sets just the title text. Any other set of
        // payloads, including an empty one, goes to the base method, which runs the full
        // two-argument bind.
        if (payloads.size() == 1 && payloads.contains(PAYLOAD_TITLE)) {
            holder.viewBinding.tvTitle.setText(mList.get(position).recordTitle);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows. The other methods assume the list is not null.
        return mList == null ? 0 : mList.size();
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the title in place on the first record with a matching id, then refreshes only that
     * row's title. No row changes if no id matches.
     */
    public void updateRecordTitle(long recordId, String title) {
        for (int i = 0; i < mList.size(); i++) {
            RecordTable recordTable = mList.get(i);
            if (recordTable.recordId == recordId) {
                recordTable.recordTitle = title;
                notifyItemChanged(i, PAYLOAD_TITLE);
                break;
            }
        }
    }

    /**
     * position follows the loop's index. The break right after remove ends the for-each before it
     * can read the changed list again.
     */
    public void deleteData(RecordTable table) {
        int position = 0;
        for (RecordTable recordTable : mList) {
            if (recordTable.recordId == table.recordId) {
                mList.remove(recordTable);
                notifyItemRemoved(position);
                break;
            }
            position += 1;
        }
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemRelaxRecordBinding viewBinding;

        public MessageHolder(ItemRelaxRecordBinding vdb) {
            super(vdb.getRoot());
            viewBinding = vdb;
        }
    }

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        return ((MessageHolder) viewHolder).viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;
        // The menu opens as far as its two buttons plus 28 more, in the units getWidth returns, so
        // buttons 100 and 120 wide give 248.
        return holder.viewBinding.more.getWidth() + holder.viewBinding.delete.getWidth() + 28;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the backing list and reports the move, so the list order always
        // matches what the RecyclerView shows.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }
}
