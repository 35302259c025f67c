/*
 * A BaseQuickAdapter that shows AI chat responses as rows, each with an optional timestamp and
 * content text. A timestamp is hidden when it equals the previous row's formatted timestamp, so
 * runs of rows share one header. Content text is reset only when the string differs from the one
 * last set, which is tracked in a view tag. Stable ids come from each item's timestamp.
 */
package com.obleto.volcengine.dialog.ai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.volcengine.R;

/**
 * AI总结消息适配器
 */
public class AiSummaryItemAdapter extends BaseQuickAdapter<AiChatSyncRespone, QuickViewHolder> {

	public AiSummaryItemAdapter() {
		// 启用稳定ID，见getItemId
		setHasStableIds(true);
	}

	@Override
	public QuickViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_summary, parent, false);

		// 启用硬件加速层
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

		return new QuickViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, AiChatSyncRespone item) {
		if (item == null) {
			return;
		}

		TextView tvTimestamp = holder.getView(R.id.tv_item_time);
		TextView tvContent = holder.getView(R.id.tv_item_content);

		// 时间戳显示逻辑：只在时间戳与上一条不同时显示
		if (!TextUtils.isEmpty(item.timestampValue)) {
			boolean shouldShowTimestamp = true;
			// Only rows after the first look back: timestamps "A", "A", "B" show, hide and then
			// show.
			if (position > 0) {
				AiChatSyncRespone previousItem = getItem(position - 1);
				// 判断条件：使用格式化的时间戳字符串进行比较
				if (previousItem != null && 
					!TextUtils.isEmpty(previousItem.timestampValue) && previousItem.timestampValue.equals(item.timestampValue)) {
					shouldShowTimestamp = false;
				}
			}
			if (shouldShowTimestamp) {
				tvTimestamp.setVisibility(View.VISIBLE);
				tvTimestamp.setText(item.timestampValue);
			} else {
				tvTimestamp.setVisibility(View.GONE);
			}
		} else {
			tvTimestamp.setVisibility(View.GONE);
		}

		// 内容显示优化：只在内容真正变化时更新
		if (item.content != null) {
			// The tag keyed by R.id.tv_item_content holds the last string set. A recycled holder
			// already showing equal content skips setText.
			Object currentTag = tvContent.getTag(R.id.tv_item_content);
			if (!item.content.equals(currentTag)) {
				tvContent.setText(item.content);
				tvContent.setTag(R.id.tv_item_content, item.content);
			}
		} else {
			// Clearing the tag ensures the next non-null content always gets written.
			tvContent.setText(null);
			tvContent.setTag(R.id.tv_item_content, null);
		}
	}

	@Override
	public long getItemId(int position) {
		AiChatSyncRespone item = getItem(position);
		// timestamp is a boxed value checked for null, and items without one fall back to their
		// adapter position as the id.
		if (item != null && item.timestamp != null) {
			// 使用item的timestamp作为稳定ID
			return item.timestamp;
		}
		// 兜底方案：使用position
		return position;
	}
}
