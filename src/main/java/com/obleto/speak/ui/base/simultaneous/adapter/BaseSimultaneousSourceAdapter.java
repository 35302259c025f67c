/*
 * Base adapter for the source-text column of simultaneous translation. SimultaneousBean items
 * arrive one by one through addData. Each bean records its own index in position, and updateData
 * uses that index to redraw the bean in place. lastBean is the bean most recently added or
 * updated, and getLastItem uses it to decide whether new text still belongs to that bean. The play
 * and earphone flags are set only on translation beans, and each add or update scrolls the
 * attached RecyclerView to the affected row. Its mutators are synchronized on the adapter.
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

public abstract class BaseSimultaneousSourceAdapter<V extends ViewDataBinding> extends SimpleArrayAdapter<SimultaneousBean, V> {

	protected Context mContext;
	/**
	 * The default of 14 is replaced in the constructor by the stored size for the "simult_msg"
	 * key.
	 */
	public int fontSize = 14;
	protected volatile OnItemClickListener<SimultaneousBean> onItemClickListener;
	/**
	 * Cleared by clear, and set by addData and updateData.
	 */
	private SimultaneousBean lastBean;
	private RecyclerView attachedRecyclerView;
	protected Integer textColor;

	public BaseSimultaneousSourceAdapter(Context context) {
		this.mContext = context;
		fontSize = AppStore.getInstance().getChatFontSize("simult_msg");
		textColor = context.getResources().getColor(R.color.app_color_un_source_playing);
	}

	public void setListener(OnItemClickListener<SimultaneousBean> listener) {
		onItemClickListener = listener;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
		notifyDataSetChanged();
	}

	/**
	 * A new bean's position is its index before the add, so with 3 items it gets 3 and the old
	 * last row, 2, is also redrawn.
	 */
	public synchronized void addData(SimultaneousBean bean) {
		LogHelper.writeLog("BaseSimultaneousSourceAdapter", "bean add=" + bean);
		this.lastBean = bean;
		int lastPosition = getValues().size() - 1;
		bean.position = getValues().size();
		getValues().add(bean);
		notifyItemInserted(bean.position);
		if (lastPosition >= 0) {
			notifyItemChanged(lastPosition);
		}
		scrollToPosition(bean.position);
	}

	public synchronized void clear() {
		this.lastBean = null;
		if (this.getValues() != null) {
			this.getValues().clear();
			this.notifyDataSetChanged();
		}
	}

	/**
	 * A null result means the caller has no current bean to extend. Empty text gives null, and so
	 * does a lastBean that is marked isLast or whose msgTime is more than 6000 ms old. Otherwise
	 * lastBean is returned, which is null when there is none.
	 */
	public synchronized SimultaneousBean getLastItem(String text) {
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		if (lastBean != null && (lastBean.isLast || System.currentTimeMillis() - lastBean.msgTime > 6 * 1000)) {
			return null;
		} else if (lastBean != null && lastBean.isLast) {
			if (System.currentTimeMillis() - lastBean.msgTime < 2000 && text.length() > 6 && text.length() > lastBean.text.length()
				&& TextLevenshteinDistance.getLevenshteinDistance(text, lastBean.text) > 0.8) {
				return lastBean;
			} else {
				return null;
			}
		} else {
			return lastBean;
		}
	}

	/**
	 * Returns the first bean, in list order, whose seq equals the given one, or null if none
	 * matches.
	 */
	public synchronized SimultaneousBean hasSeq(String seq, String text) {
		for (SimultaneousBean item : getValues()) {
			LogHelper.writeLog("BaseSimultaneousSourceAdapter", "ad >>" + item);
			if (seq.equals(item.seq)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Only translation beans carry the earphone flag. Rows are redrawn only when their value
	 * actually changes.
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
	 * The search runs from the end, so the newest matching translation bean gets the playing flag.
	 * Every other translation bean is set to not playing, and playing=false clears all of them.
	 * Only rows whose flag changed are redrawn.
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
	 * Brings the seq from playback and the seq stored on a bean into one form: every "_mp3" is
	 * removed, then a leading mode-name prefix followed by "_" is removed. With mode name M,
	 * "M_42_mp3" becomes "42". Null or empty gives "".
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
	 * The bean must already hold its position from addData. Otherwise the wrong row is redrawn and
	 * scrolled to.
	 */
	public synchronized void updateData(SimultaneousBean bean) {
		LogHelper.writeLog("BaseSimultaneousSourceAdapter", "bean update:" + bean);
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
		// The reference is cleared only for the view it points to, so a detach from some other
		// RecyclerView keeps the current one.
		if (attachedRecyclerView == recyclerView) {
			attachedRecyclerView = null;
		}
		super.onDetachedFromRecyclerView(recyclerView);
	}

	private void scrollToPosition(int position) {
		if (attachedRecyclerView == null || position < 0) {
			return;
		}
		RecyclerView recyclerView = attachedRecyclerView;
		// Posting lets the scroll run after the layout that the preceding notify call triggers.
		recyclerView.post(() -> BaseViewBindingAdapter.smoothScrollToPosition(recyclerView, position));
	}

}
