package com.obleto.speak.ui.cloning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemCloneRecordBinding;

import java.util.Collections;
import java.util.List;

/**
 * Shows recorded clone audio rows with a status text and colour per row, a single-selection toggle
 * and drag reordering. Each row binding receives its position, data and click listener. Text
 * colour is fixed at construction from the current theme. Status colour is set again on every
 * bind. Swipe and drag support comes from the ItemTouchActionCallback methods at the end.
 */
public class CloneAudioAdapter extends RecyclerView.Adapter<CloneAudioAdapter.MessageHolder> implements ItemTouchActionCallback {
    private Context mContext;
    private List<CloneAudioTable> mList;
   OnCloneClickListener listener;
    private Integer statusColor;
    private Integer textColor;
    public CloneAudioAdapter(Context context, List<CloneAudioTable> list){
        mContext = context;
        mList = list;
        // The theme is read only here, so a theme change needs a new adapter before rows pick up
        // the other text colour.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3){
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        }else {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
        statusColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_8F9AB4);
    }
    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCloneRecordBinding viewHolder = ItemCloneRecordBinding.inflate(LayoutInflater.from(mContext), parent,false);
        return new MessageHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // The listener is copied into each binding on bind, so setListener must be called before
        // rows bind. Rows bound earlier keep the old listener until they are rebound.
        CloneAudioTable table = mList.get(position);
        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(table);
        holder.viewBinding.setListener(listener);
        if (table.audioStatus == 1){//待上传
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_clone_status1));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
        }else if (table.audioStatus == 4){//上传失败
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_clone_status4));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_ff4242);
        }else if (table.audioStatus == 3){//复刻失败
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_button_circle);
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_clone_status3));
        }else if (table.audioStatus == 2){//复刻中
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_clone_status2));
        }else {//复刻成功
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_clone_status0));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
        // Every branch above assigns statusColor, so the value set in the constructor never
        // reaches a row.
        holder.viewBinding.setStatusColor(statusColor);
        holder.viewBinding.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return mList == null?0:mList.size();
    }

    public static class  MessageHolder extends RecyclerView.ViewHolder{
         public ItemCloneRecordBinding viewBinding;
        public MessageHolder(ItemCloneRecordBinding itemCloneRecordBinding) {
            super(itemCloneRecordBinding.getRoot());
            this.viewBinding = itemCloneRecordBinding;
        }
    }

    public void setListener(OnCloneClickListener listener){
       this.listener = listener;
    }
    /**
     * Unchecks every other item and toggles the one with the matching recordId. With unique
     * recordIds at most one item stays checked. Example: A checked at 0 and B at 1, clicking B
     * unchecks A and refreshes index 0, then checks B and refreshes the passed position 1.
     * Clicking B again leaves none checked.
     */
    public void checkedData(CloneAudioTable message, int position){
        int checkedPosition = 0;
        for (CloneAudioTable item : mList) {
            if (item.recordId == message.recordId) {
                item.checked = !item.checked;
                // Refreshes the caller-given position, not the loop index, so the position passed
                // in must be this item's index.
                notifyItemChanged(position);
            } else {
                if (item.checked) {
                    item.checked = false;
                    notifyItemChanged(checkedPosition);
                }
            }
            // Counts the loop index so an unchecked item is refreshed at its own row.
            checkedPosition += 1;
        }
    }


    @Override
    public void onMove(int fromPosition, int toPosition) {
        //更新数据集合(交换)
        Collections.swap(mList, fromPosition, toPosition);
        //实现item交换
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {

    }


    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        // Returns the row's widgetView as the content view for the touch callback.
        return ((MessageHolder) viewHolder).viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;

        // The menu width is the delete and edit widths in pixels plus 10. Both widths are 0 before
        // the row is laid out.
        return holder.viewBinding.textDelete.getWidth() +holder.viewBinding.textEdit.getWidth()+10;
    }

}
