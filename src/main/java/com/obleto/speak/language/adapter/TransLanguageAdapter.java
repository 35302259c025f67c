/*
 * Shows a list of TransLanguageBean items as rows with a language name, an optional icon and a
 * letter header, and converts between list positions and letter codes for a SectionIndexer.
 * onBindViewHolder compares each item's sortLetters with its neighbours to pick a showBox code for
 * the row's place in its letter group, and shows the header only on a group's first row. addData,
 * addHistoryData and clear change the list returned by getValues in place; clear does not call
 * notifyDataSetChanged. A tap on a row passes that item's lng to the registered listener.
 */
package com.obleto.speak.language.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SectionIndexer;

import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.common.R;
import com.obleto.speak.language.bean.TransLanguageBean;
import com.obleto.speak.language.databinding.ItemTransLanguageBinding;

import java.util.List;

public class TransLanguageAdapter extends SimpleArrayAdapter<TransLanguageBean, ItemTransLanguageBinding> implements SectionIndexer {
    /**
     * Set again on every bind and then pushed to the row binding. Codes: 1 means the row is alone
     * in its letter group, 2 that it opens a group, 3 that it closes one and 4 that it sits inside
     * one.
     */
    private Integer showBox = 0x01;
    /**
     * Resolved once in the constructor, so a theme change after construction does not reach rows
     * already bound by this adapter.
     */
    private Integer textColor;
    Context context;

    public TransLanguageAdapter(Context   context) {
        this.context = context;
        // With the region style Theme_FullScreen3 the text colour is app_c_view_text3; with any
        // other style it is app_color_475587.
        if (AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen3) {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text3);
        } else {
            textColor = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_475587);
        }
    }

    @Override
    public int layoutId() {
        return com.obleto.speak.language.R.layout.item_trans_language;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<ItemTransLanguageBinding> holder, final int position) {
        // Replaces the constructor's context with the row's context; the two indexer methods read
        // the locale from it.
        context=holder.itemView.getContext();

        holder.getBinding().setTextColor(textColor);

        final List<TransLanguageBean> languageBeans = getValues();

        holder.getBinding().tvLanguageName.setText(languageBeans.get(position).getCountryName());//设置语种名称

        //语种图标
        if (languageBeans.get(position).lng > 0) {
            holder.getBinding().ivLanguageIcon.setVisibility(View.VISIBLE);
            holder.getBinding().ivLanguageIcon.setImageResource(languageBeans.get(position).getLogoId());//显示语种图标
        } else {
            holder.getBinding().ivLanguageIcon.setVisibility(View.GONE);
        }

        // The lambda keeps the position from bind time, and the int lng widens to long for the
        // listener.
        holder.getBinding().viewBox.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                int lng = languageBeans.get(position).lng;
                onItemClickListener.onItemClick(lng);
            }
        });

        // Example with sortLetters A, A, B: row 0 matches its next row and gets 2; row 1 matches
        // only its previous row and gets 3; row 2 is last and differs from row 1, so it gets 1.
        if (position == 0) {
            if (languageBeans.size() > 1) {
                if (languageBeans.get(position).getSortLetters().equals(languageBeans.get(position + 1).getSortLetters())) {
                    showBox = 0x02;
                } else {
                    showBox = 0x01;
                }
            } else {
                showBox = 0x01;
            }
        } else if (position < languageBeans.size() - 0x01) {
            if (languageBeans.get(position).getSortLetters().equals(languageBeans.get(position - 1).getSortLetters())) {
                if (languageBeans.get(position).getSortLetters().equals(languageBeans.get(position + 1).getSortLetters())) {
                    showBox = 0x04;
                } else {
                    showBox = 0x03;
                }
            } else {
                if (languageBeans.get(position).getSortLetters().equals(languageBeans.get(position + 1).getSortLetters())) {
                    showBox = 0x02;
                } else {
                    showBox = 0x01;
                }
            }
        } else {
            if (languageBeans.get(position).getSortLetters().equals(languageBeans.get(position - 1).getSortLetters())) {
                showBox = 0x03;
            } else {
                showBox = 0x01;
            }
        }

        holder.getBinding().setShowBox(showBox);

        //显示类目
        if ((position != 0 && languageBeans.get(position - 1).getSortLetters().equals(languageBeans.get(position).getSortLetters())) || languageBeans.get(position).lng <= 0) {
            holder.getBinding().tvLanguageCatalog.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvLanguageCatalog.setVisibility(View.VISIBLE);
            holder.getBinding().tvLanguageCatalog.setText(languageBeans.get(position).getSortLetters());
        }

    }

    /**
     * Appends to the end of the current list and redraws every row; it has the same body as
     * addHistoryData.
     */
    public void addData(List<TransLanguageBean> languageBeans) {
        getValues().addAll(languageBeans);
        notifyDataSetChanged();
    }

    public void addHistoryData(List<TransLanguageBean> languageBeans) {
        getValues().addAll(languageBeans);
        notifyDataSetChanged();
    }

    /**
     * Leaves the list empty without redrawing; a caller must notify the adapter to refresh the
     * rows shown.
     */
    public void clear() {
        getValues().clear();
    }

    @Override
    public Object[] getSections() {
        // No section objects are given out, so section indices here are character codes, not
        // positions in an array.
        return new Object[0];
    }

    /**
     * Scans from the top for the first item whose sortLetters is one character that, uppercased,
     * equals sectionIndex. With sectionIndex 66 ('B') and items "a", "b" it returns 1. An item
     * with empty sortLetters before any match ends the scan with 0, and no match gives -1.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // '*' section maps to the top of the list
        if (sectionIndex == 42) {
            return 0;
        }

        for (int i = 0; i < getValues().size(); i++) {
            TransLanguageBean languageBean = getValues().get(i);
            String sortStr = languageBean.getSortLetters();
            LogUtils.d("------------------:"+sortStr);
            if (TextUtils.isEmpty(sortStr)){
                LogUtils.d("------------------:"+languageBean.lng);
                return 0;
            }
            char firstChar = sortStr.toUpperCase(context.getResources().getConfiguration().locale).charAt(0);
            if (firstChar == sectionIndex && sortStr.length()==1) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty list gives section 0; otherwise position must be a valid index.
        if (getValues().size() == 0) {
            return 0;
        }
        String sortStr = getValues().get(position).getSortLetters();
        if (TextUtils.isEmpty(sortStr)){
            return 0;
        }
        // The char widens to int; for example "b" uppercases to 'B' and returns 66.
        return sortStr.toUpperCase(context.getResources().getConfiguration().locale).charAt(0);
    }

    /**
     * While null, row taps do nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(long lng);
    }

}
