package com.obleto.speak.ui.doctrans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemDocListBinding;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter that shows audio records as rows and supports swipe-to-reveal actions
 * through ItemTouchActionCallback. It keeps the list reference passed in, so whoever mutates that
 * list, such as the list view model, must send the matching notify calls. Each row's status text,
 * colour and loading spinner come from the record's audioStatus. Row actions go to the listener
 * set through setListener.
 */
public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.MessageHolder>  implements ItemTouchActionCallback {
    private Context mContext;
    private List<AiAudioTable> mList;
    private Integer statusColor;
    private Integer textColor;


    public DocListAdapter(Context mContext, List<AiAudioTable> mList) {
        this.mContext = mContext;
        this.mList = mList;

        // Text colour is chosen once per adapter from the app's region UI style, so a style change
        // only shows up in a new adapter.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
        statusColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_8F9AB4);

    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDocListBinding binding = ItemDocListBinding.inflate(LayoutInflater.from(mContext), parent,false);
        return new MessageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        AiAudioTable table = mList.get(position);

        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(table);

        // The listener is handed to each row's binding; rows bound before setListener runs get a
        // null listener.
        holder.viewBinding.setListener(listener);

        // Status 3 shows the status3 text with a running loading animation. -1, 1 and any other
        // value each get their own text and colour, and the spinner is hidden.
        if(table.audioStatus==3){
            holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status3));
            statusColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            holder.viewBinding.iconLoading.setVisibility(View.VISIBLE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading,true);
        }else{
            if(table.audioStatus==-1){
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status01));
                statusColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_ff4242);
            }else if(table.audioStatus==1){
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status1));
                statusColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            }else{
                statusColor=mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                holder.viewBinding.setStatusVallue(mContext.getString(com.obleto.speak.R.string.app_audio_status0));
            }
            // Hiding and stopping the animation here matters because holders are recycled: a row
            // that last showed status 3 would otherwise keep spinning.
            holder.viewBinding.iconLoading.setVisibility(View.GONE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading,false);
        }
        // statusColor is a shared field overwritten on every bind, so here it holds the colour
        // just chosen for this row.
        holder.viewBinding.setStatusColor(statusColor);
        holder.viewBinding.setTextColor(textColor);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    OnDocListClickListener listener;

    public void setListener(OnDocListClickListener listener) {
        this.listener= listener;
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemDocListBinding viewBinding;

        public MessageHolder(@NonNull ItemDocListBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }
    }


    /**
     * Removes the first record with the same recordId, not necessarily the same object, and
     * notifies its index. With no match nothing changes.
     */
    public void deleteData(AiAudioTable info) {
        int index=0;
        for(AiAudioTable table:mList){
            if(table.recordId==info.recordId){
                mList.remove(table);
                notifyItemRemoved(index);
                return;
            }
            index++;
        }
    }

    //------------------------- 侧滑事件处理
    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Swapping the backing list keeps the data order in step with the dragged row.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {

    }

    /**
     * 侧滑 item 可展开范围视图
     *
     */
    @Override
    public View getContentView(RecyclerView.ViewHolder holder) {
        // The cast assumes holders created by this adapter.
        MessageHolder itemViewHolder = (MessageHolder) holder;
        return itemViewHolder.viewBinding.widgetView;
    }

    /**
     * 侧滑右侧可展开扩展视图 总宽度
     *
     */
    @Override
    public int getMenuWidth(RecyclerView.ViewHolder holder) {
        MessageHolder itemViewHolder = (MessageHolder) holder;
        // The reveal width in pixels is both action buttons plus 10; for example, buttons of 120
        // and 150 give 280. Both widths are zero until the row has been laid out.
        return itemViewHolder.viewBinding.more.getWidth() + itemViewHolder.viewBinding.delete.getWidth() + 10;
    }


}
