/*
 * Holds one inflated from-message row and fills it from a RelaxBean. After creating it, the
 * adapter must call binding before update or setFontSize, because both read the binding field,
 * which is null until then. update writes the same text into two text views and uses isLast to
 * choose which one is visible.
 */
package com.obleto.speak.ui.base.relax.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.utils.TextSizeUtils;
import com.obleto.speak.databinding.LayoutItemRelaxFromBinding;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public class LayoutItemRelaxFromViewHolder extends RecyclerView.ViewHolder {
    RelaxBean relaxBean;
    LayoutItemRelaxFromBinding binding;

    public LayoutItemRelaxFromViewHolder(View itemView) {
        super(itemView);
    }

    public void update(RelaxBean relaxBean) {
        this.relaxBean = relaxBean;
        binding.fromText.setText(relaxBean.text);
        binding.fromTexting.setText(relaxBean.text);

        binding.tvMsgTime.setText(relaxBean.time);

        if (relaxBean.isLast) {
            //最后一条：显示 viewMsg，隐藏正在输入的文本
            binding.viewMsg.setVisibility(View.VISIBLE);
            binding.fromTexting.setVisibility(View.GONE);
        } else {
            binding.fromTexting.setVisibility(View.VISIBLE);
            binding.viewMsg.setVisibility(View.INVISIBLE);
        }

    }

    public void binding(LayoutItemRelaxFromBinding binding) {
        this.binding = binding;
    }

    /**
     * Applies the same size to both text views so the in-progress text and the final text match
     * when the row switches between them.
     */
    public void setFontSize(int fontSize) {
        TextSizeUtils.setTextSize(this.binding.fromText, fontSize);
        TextSizeUtils.setTextSize(this.binding.fromTexting, fontSize);
    }

}
