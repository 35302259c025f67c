/*
 * Base adapter for the translated-text column of simultaneous translation, built like the source
 * adapter. Beans are appended with addData, which records each bean's index in position, and
 * updateData uses that index to redraw a bean in place. lastBean tracks the latest bean, and
 * getLastItem decides from it whether new text still extends that bean. The earphone and playing
 * flags are set only on translation beans, each add or update scrolls the attached RecyclerView,
 * and the mutators are synchronized on the adapter.
 */
package com.obleto.speak.ui.base.simultaneous.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.adapter.SimpleArrayAdapter;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.TextLevenshteinDistance;
import com.obleto.speak.language.R;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;

public abstract class BaseSimultaneousTransAdapter<V extends ViewDataBinding> extends SimpleArrayAdapter<SimultaneousBean, V> {
    /**
     * The default of 14 is replaced in the constructor by the stored size for the "simult_msg"
     * key.
     */
    public int fontSize = 14;
    protected Context mContext;
    protected volatile OnItemClickListener<SimultaneousBean> onItemClickListener;
    /**
     * The latest bean passed to addData or updateData, or null after clear. getLastItem reads it.
     */
    private SimultaneousBean lastBean;
    private RecyclerView attachedRecyclerView;


    protected Integer textTransColor;

    public BaseSimultaneousTransAdapter(Context context) {
        this.mContext = context;
        fontSize = AppStore.getInstance().getChatFontSize("simult_msg");
        textTransColor = context.getResources().getColor(R.color.app_color_475587);
    }

    public void setListener(OnItemClickListener<SimultaneousBean> listener) {
        onItemClickListener = listener;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyDataSetChanged();
    }

    /**
     * The bean's position is the list size before the add. With 3 items the new bean gets 3, and
     * row 2 is redrawn as well.
     */
    public synchronized void addData(SimultaneousBean bean) {
        LogHelper.writeLog("SimultaneousFragment", "bean add=" + bean);
        this.lastBean = bean;
        int lastPosition = this.getValues().size() - 1;
        bean.position = this.getValues().size();
        this.getValues().add(bean);
        notifyItemInserted(bean.position);
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
        scrollToPosition(bean.position);
    }

    /**
     * A null result tells the caller to start a new bean. Empty text gives null, and so does a
     * lastBean that is disconnected or older than 6000 ms. A lastBean marked isLast is reused only
     * when its text is not empty, it is under 2000 ms old, the new text is longer than both 6
     * characters and the old text, and the getLevenshteinDistance score is above 0.8. For example,
     * 10 new characters after 5 old ones within 1500 ms still need that score. In any other case
     * lastBean is returned.
     */
    public synchronized SimultaneousBean getLastItem(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (lastBean != null && (lastBean.isDiscon || System.currentTimeMillis() - lastBean.msgTime > 6 * 1000)) {
            return null;
        } else if (lastBean != null && lastBean.isLast) {
            if (!TextUtils.isEmpty(lastBean.text) && System.currentTimeMillis() - lastBean.msgTime < 2000 && text.length() > 6
                && text.length() > lastBean.text.length() && TextLevenshteinDistance.getLevenshteinDistance(text, lastBean.text) > 0.8) {
                return lastBean;
            } else {
                return null;
            }
        } else {
            return lastBean;
        }
    }

    /**
     * This is a linear scan, and the first bean whose seq equals the given one wins. Beans without
     * a match give null.
     */
    public synchronized SimultaneousBean hasSeq(String seq, String text) {
        for (SimultaneousBean item : getValues()) {
            LogHelper.writeLog("simultaneousfragment", "ad >>" + item);
            if (seq.equals(item.seq)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Only translation beans are changed, and a row is redrawn only if its earphone flag differs
     * from the new value.
     */
    public void changeOpenEarphone(boolean openEarphone) {
        int position = 0;
        for (SimultaneousBean bean : this.getValues()) {
            if (bean.isTrans && bean.openEarphone != openEarphone) {
                bean.openEarphone = openEarphone;
                notifyItemChanged(position);
            }
            position += 1;
        }
    }

    /**
     * At most one bean plays at a time: the newest translation bean whose normalized seq matches.
     * Every other translation bean is set to not playing, and only rows that changed are redrawn.
     */
    public void changePlayStatus(String seq, boolean playing) {
        String playSeq = normalizePlaySeq(seq);
        int index = -1;
        if (playing && !TextUtils.isEmpty(playSeq)) {
            for (int i = getValues().size() - 1; i >= 0; i--) {
                SimultaneousBean bean = getValues().get(i);
                if (bean.isTrans && TextUtils.equals(playSeq, normalizePlaySeq(bean.seq))) {
                    index = i;
                    break;
                }
            }
        }
        for (int i = 0; i < getValues().size(); i++) {
            SimultaneousBean bean = getValues().get(i);
            if (!bean.isTrans) {
                continue;
            }
            boolean nextPlaying = playing && i == index;
            if (bean.playIng != nextPlaying) {
                bean.playIng = nextPlaying;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Strips every "_mp3" and a leading mode-name prefix followed by "_", so with mode name M both
     * "M_42_mp3" and "42" become "42". An empty or null seq gives "".
     */
    private String normalizePlaySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return "";
        }
        String value = seq.replace("_mp3", "");
        String prefix = Fmodule.SIMULTANEOUS.getModeName() + "_";
        if (value.startsWith(prefix)) {
            value = value.substring(prefix.length());
        }
        return value;
    }

    /**
     * lastBean is reset here, so getLastItem cannot hand back a bean that is no longer listed.
     */
    public synchronized void clear() {
        if (this.getValues() != null) {
            this.lastBean = null;
            this.getValues().clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Relies on the position that addData set on the bean, so the bean must already be in this
     * adapter.
     */
    public synchronized void updateData(SimultaneousBean bean) {
        LogHelper.writeLog("SimultaneousFragment", "bean update:" + bean);
        this.lastBean = bean;
        notifyItemChanged(bean.position);
        scrollToPosition(bean.position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (attachedRecyclerView == recyclerView) {
            attachedRecyclerView = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The scroll is posted to run after the pending layout. The check inside skips it if the
     * adapter was detached or moved to another RecyclerView in the meantime.
     */
    private void scrollToPosition(int position) {
        if (attachedRecyclerView == null || position < 0) {
            return;
        }
        RecyclerView recyclerView = attachedRecyclerView;
        recyclerView.post(() -> {
            if (attachedRecyclerView == recyclerView) {
                BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, position);
            }
        });
    }
}
