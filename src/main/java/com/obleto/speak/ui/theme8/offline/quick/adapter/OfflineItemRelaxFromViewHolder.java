/*
 * Binds one source-message row. The same text goes into fromText and fromTexting, and the bean's
 * isLast flag decides which part shows: viewMsg when isLast is set, fromTexting otherwise. A null
 * bean blanks the row rather than removing it.
 */
package com.obleto.speak.ui.theme8.offline.quick.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.ItemOfflineQuickFromBinding;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

/**
 * 功能：theme8 离线快译原文消息 ViewHolder。
 * <p>
 * 作用：绑定来源文本、识别中状态和时间，并应用字号。
 */
public class OfflineItemRelaxFromViewHolder extends RecyclerView.ViewHolder {

    private final ItemOfflineQuickFromBinding binding;

    private OfflineQuickBean relaxBean;

    public OfflineItemRelaxFromViewHolder(@NonNull ItemOfflineQuickFromBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 绑定消息数据；为空时清空文本并隐藏消息视图。
     */
    public void update(OfflineQuickBean dataItem) {
        // The bean is kept so getRelaxBean can tell callers which item this recycled holder
        // currently shows.
        this.relaxBean = dataItem;
        if (dataItem == null) {
            binding.fromText.setText("");
            binding.fromTexting.setText("");
            binding.tvMsgTime.setText("");
            // INVISIBLE rather than GONE keeps viewMsg's space, so a blank row keeps its size.
            binding.viewMsg.setVisibility(View.INVISIBLE);
            binding.fromTexting.setVisibility(View.GONE);
            return;
        }

        binding.fromText.setText(dataItem.text);
        binding.fromTexting.setText(dataItem.text);
        binding.tvMsgTime.setText(dataItem.time);

        if (dataItem.isLast) {
            binding.viewMsg.setVisibility(View.VISIBLE);
            binding.fromTexting.setVisibility(View.GONE);
        } else {
            binding.fromTexting.setVisibility(View.VISIBLE);
            binding.viewMsg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置原文和识别中文本的字号。
     */
    public void setFontSize(int fontSize) {
        // Both text views get the size, so the text does not change size when isLast switches
        // which one is shown.
        TextSizeUtils.setTextSize(binding.fromText, fontSize);
        TextSizeUtils.setTextSize(binding.fromTexting, fontSize);
    }

    public OfflineQuickBean getRelaxBean() {
        return relaxBean;
    }
}
