/*
 * Shows a list of RecordTable rows through data binding and gives a swipe-and-drag touch helper
 * what it needs through ItemTouchActionCallback. The constructor picks one text color from the
 * app's region theme. Every bound row receives that color along with its position, its record and
 * the shared click listener. The helper slides the view from getContentView by the width from
 * getMenuWidth, and calls onMove while a row is dragged, which reorders the caller's own list.
 */
package com.obleto.zego.ui.fragment.ui.base.record.adapter;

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
import com.obleto.volcengine.listing.OnImRecordClickListener;
import com.obleto.zego.databinding.ItemRoomRecordBinding;

import java.util.Collections;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.MessageHolder>
        implements ItemTouchActionCallback {
    private Context mContext;
    private List<RecordTable> mList;
    /**
     * Read only at bind time, so rows bound before setListener is called keep the value they were
     * bound with until they rebind.
     */
    OnImRecordClickListener listener;
    private Integer textColor;

    public RecordAdapter(Context mContext, List<RecordTable> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The color is resolved once here, so a theme change after construction does not reach
        // this adapter's rows.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @NonNull
    @Override
    public RecordAdapter.MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoomRecordBinding viewBinding = ItemRoomRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordAdapter.MessageHolder holder, int position) {
        RecordTable recordTable = mList.get(position);
        holder.viewBinding.setTextColor(textColor);
        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(recordTable);
        holder.viewBinding.setListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setListener(OnImRecordClickListener listener) {
        this.listener = listener;
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemRoomRecordBinding viewBinding;

        public MessageHolder(ItemRoomRecordBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
    }

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;
        return holder.viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;
        // The sum of the two action buttons' current pixel widths plus a fixed 20. For example,
        // widths of 120 and 150 give 290. Before layout both widths are 0, so the result is just
        // 20.
        return holder.viewBinding.more.getWidth() + holder.viewBinding.delete.getWidth() + 20;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // mList is the same list reference the constructor received, so the caller's list is
        // reordered too. A swap matches drag steps between neighbouring rows.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {

    }
}
