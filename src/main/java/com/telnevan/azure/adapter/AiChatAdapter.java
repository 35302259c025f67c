/*
 * Shows chat messages in a RecyclerView: each row inflates item_ai_chat and binds the AiChatBean
 * at its position, while setData appends one bean to the list from getValues() and announces only
 * that new row.
 */
package com.telnevan.azure.adapter;

import android.util.Log;

import com.telnevan.azure.R;
import com.telnevan.azure.bean.AiChatBean;
import com.telnevan.azure.databinding.ItemAiChatBinding;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;

public class AiChatAdapter extends SimpleArrayAdapter<AiChatBean, ItemAiChatBinding> {

    @Override
    public int layoutId() {
        return R.layout.item_ai_chat;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemAiChatBinding> holder, int position) {
        holder.getBinding().setData(getValues().get(position));
    }

    /**
     * Appends instead of replacing; with 3 items the bean lands at index 3, and
     * notifyItemInserted(3) tells RecyclerView to add just that row.
     */
    public void setData(AiChatBean aiChatBean) {
        Log.e("AiChatAdapter", "bean=" + aiChatBean);
        getValues().add(aiChatBean);
        notifyItemInserted(getValues().size() - 1);
    }
}
