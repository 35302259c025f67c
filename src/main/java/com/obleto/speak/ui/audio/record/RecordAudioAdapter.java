/*
 * Binds each audio record to a row layout and supplies what the swipe helper needs: the sliding
 * content view, the width of the edit and delete menu, and moves. The list is shared with the view
 * model, so the view model's changes and this adapter's removals and swaps act on the same data.
 * Each row's status text, color and loading animation are chosen in onBindViewHolder from
 * audioStatus.
 */
package com.obleto.speak.ui.audio.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemAudioRecordBinding;

import java.util.Collections;
import java.util.List;

public class RecordAudioAdapter extends RecyclerView.Adapter<RecordAudioAdapter.MessageHolder> implements ItemTouchActionCallback {

    private Context mContext;
    /**
     * The same list object held by the view model, not a copy.
     */
    private List<AiAudioTable> mList;
    /**
     * Chosen once, from the app's region theme, when the adapter is created.
     */
    private Integer textColor;
    /**
     * Overwritten on every bind, so it only carries the color of the row being bound.
     */
    private Integer statusColor;
    OnAudioClickListener listener;

    public RecordAudioAdapter(Context context, List<AiAudioTable> list) {
        this.mContext = context;
        this.mList = list;
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
        statusColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_8F9AB4);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemAudioRecordBinding viewBinding = ItemAudioRecordBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new MessageHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(final MessageHolder holder, final int pos) {
        AiAudioTable audioTable = mList.get(pos);

        holder.viewBinding.setPosition(pos);
        holder.viewBinding.setData(audioTable);
        holder.viewBinding.setListener(listener);
        // Status 3 shows its text with an animated loading icon; -1, 1 and all other values each
        // get their own text and color, with the icon hidden and its animation stopped.
        if (audioTable.audioStatus == 3) {
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status3));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            holder.viewBinding.iconLoading.setVisibility(View.VISIBLE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, true);
        } else {
            if (audioTable.audioStatus == -1) {
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status01));
                statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_ff4242);
            } else if (audioTable.audioStatus == 1) {
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status1));
                statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            } else {
                statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status0));
            }
            holder.viewBinding.iconLoading.setVisibility(View.GONE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, false);
        }
        holder.viewBinding.setStatusColor(statusColor);
        holder.viewBinding.setTextColor(textColor);

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setListener(OnAudioClickListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the first row with the same recordId; the loop stops right after the removal, so the
     * list is never iterated after it changes.
     */
    public void deleteData(AiAudioTable entity) {
        int index = 0;
        for (AiAudioTable item:mList) {
            if (item.recordId == entity.recordId) {
                mList.remove(item);
                notifyItemRemoved(index);
                break;
            }
            index ++;
        }
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemAudioRecordBinding viewBinding;
        public MessageHolder(ItemAudioRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder)viewHolder;
        return holder.viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder)viewHolder;
        // Sum of the two menu buttons' laid-out widths plus 10 pixels; for example, buttons of 60
        // and 60 give 130.
        return holder.viewBinding.more.getWidth() + holder.viewBinding.delete.getWidth() + 10;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the shared list, so the new order is also seen by the view
        // model; nothing is written to the database.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }




}
