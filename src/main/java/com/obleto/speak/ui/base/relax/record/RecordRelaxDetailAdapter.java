/*
 * Binds RelaxBean entries into the detail rows of a record through SimpleArrayAdapter, with a text
 * color chosen from the app theme. A row whose bean is active gets a card background. Tapping any
 * row sends its position and bean to the optional OnItemClickListener. isVisibleByPosition lets
 * callers check whether a row is on screen.
 */
package com.obleto.speak.ui.base.relax.record;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.common.R;
import com.obleto.speak.databinding.ItemRelaxRecordDetailBinding;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public class RecordRelaxDetailAdapter extends
    SimpleArrayAdapter<RelaxBean, ItemRelaxRecordDetailBinding> {
    private Context mContext;
    OnItemClickListener<RelaxBean> onItemClickListener;
    private Integer textColor;
    private String language;

    public RecordRelaxDetailAdapter(Context mContext) {
        this.mContext = mContext;
        // The color is chosen once, when the adapter is built. The full-screen theme gets white
        // text and any other theme gets the standard color.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_white);
        } else {
            textColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    public void setListener(OnItemClickListener<RelaxBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This assumes a LinearLayoutManager. If nothing is visible, both find calls return
     * RecyclerView.NO_POSITION (-1), so no position of zero or more passes the check.
     */
    public boolean isVisibleByPosition(int position, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        return position >= firstVisiblePosition && position <= lastVisiblePosition;
    }

    @Override
    public int layoutId() {
        return com.obleto.speak.R.layout.item_relax_record_detail;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemRelaxRecordDetailBinding> holder,
                                 final int position) {
        // The language, color, formatted start time and bean itself are all pushed into the
        // binding, which the layout reads.
        final RelaxBean item = getValues().get(position);
        holder.getBinding().setLanguage(item.showLanguage);
        holder.getBinding().setTextColor(textColor);
        holder.getBinding().setTime(item.getStartTimeMsg());
        holder.getBinding().setData(item);

        // The background is also cleared on inactive rows. A recycled holder would otherwise keep
        // the highlight from an active bean.
        if (item.active) {
            holder.getBinding().itemView.setBackgroundResource(com.obleto.base.R.drawable.bg_card_r12_sel);
        } else {
            holder.getBinding().itemView.setBackground(null);
        }

        // The listener is read when the tap happens, so it can be set after binding. The position
        // is the one captured at bind time.
        holder.getBinding().itemView
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
    }
}
