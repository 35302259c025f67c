/*
 * Lists translated source documents. Each DocTranslationPageBean is a row with title, time and
 * source language, plus a collapsible container of TranslationItem children, one per target
 * language. The child views are reused across binds. Row and arrow taps report onExpandClick,
 * while child taps report the parent and the child index. The adapter never flips isExpanded
 * itself, so the listener must change the flag and refresh the item to open or close it. Stable
 * ids come from task ids so rows keep their identity across refreshes.
 */
package com.obleto.speak.ui.base.documentTranslation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.DocTranslationPageBean;
import com.obleto.speak.common.bean.TranslationItem;

import java.util.List;

/**
 * @desc 文档翻译已翻译列表 展开与否的状态调整
 */
public class DocumentTranslationAdapter extends BaseQuickAdapter<DocTranslationPageBean, QuickViewHolder> {

    private OnDocumentItemClickListener listener;

    public DocumentTranslationAdapter() {
        // Stable ids make RecyclerView match rows by getItemId instead of by position.
        setHasStableIds(true);
    }

    public void setOnDocumentItemClickListener(OnDocumentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_translation,
                parent, false);
        // Each row view is given a hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        return new QuickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position, DocTranslationPageBean item) {
        // A null item skips binding, so the holder keeps whatever it last showed.
        if (item == null) return;

        Context context = holder.itemView.getContext();

        // 文档标题
        TextView tvTitle = holder.getView(R.id.tv_document_title);
        // A null file name shows as an empty title.
        tvTitle.setText(item.getFileName() != null ? item.getFileName() : "");

        // 创建时间
        TextView tvCreateTime = holder.getView(R.id.tv_create_time);
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvCreateTime.setText(item.getCreateTime());
        } else {
            tvCreateTime.setText("");
        }

        // 语言
        TextView tvLanguage = holder.getView(R.id.tv_language);
        // The parent row shows the source language, while each child shows its target language.
        tvLanguage.setText(getLanguageName(context, item.getFromLangId()));

        // 翻译列表
        LinearLayout translationsContainer = holder.getView(R.id.translations_container);
        // The children are shown only when the item is expanded and has at least one translation.
        // Otherwise the container is hidden but keeps its child views for reuse.
        if (item.isExpanded && item.getTranslations() != null && item.getTranslations().size() > 0) {
            translationsContainer.setVisibility(View.VISIBLE);

            List<TranslationItem> translations = item.getTranslations();
            if (translations != null && !translations.isEmpty()) {
                // 复用子项布局，避免重复创建
                int existingChildCount = translationsContainer.getChildCount();
                int targetCount = translations.size();

                // 调整子项数量 - 只在必要时进行
                if (existingChildCount < targetCount) {
                    // Child views are inflated or removed only to match the count. Example: 3
                    // existing children and 5 translations inflate 2 more. 3 children and 1
                    // translation remove 2, starting at index 1.
                    for (int i = existingChildCount; i < targetCount; i++) {
                        View childView = LayoutInflater.from(context).inflate(
                                R.layout.item_document_translation_child, translationsContainer, false);
                        translationsContainer.addView(childView);
                    }
                } else if (existingChildCount > targetCount) {
                    translationsContainer.removeViews(targetCount, existingChildCount - targetCount);
                }

                // 绑定数据 - 复用已有视图
                for (int i = 0; i < targetCount; i++) {
                    View childView = translationsContainer.getChildAt(i);
                    bindTranslationChild(childView, item.getFileName(), translations.get(i), context);
                    // Each bind resets the tag to the child's index, and the click handler reads
                    // it back, so the index passed to the listener matches the translation at that
                    // child position.
                    childView.setTag(i); // 设置索引
                    childView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onItemClick(item, (Integer) childView.getTag());
                        }
                    });
                }
            }
        } else {
            translationsContainer.setVisibility(View.GONE);
        }

        // 展开箭头
        ImageView ivExpand = holder.getView(R.id.iv_expand);
        // The arrow appears only when translations exist. It is turned 180 degrees when expanded
        // and 0 when collapsed.
        if (item.getTranslations() != null && item.getTranslations().size() > 0) {
            ivExpand.setVisibility(View.VISIBLE);
            ivExpand.setRotation(item.isExpanded ? 180 : 0);
        } else {
            ivExpand.setVisibility(View.GONE);
        }

        // 更多操作
        ImageView ivMore = holder.getView(R.id.iv_more);

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExpandClick(item);
            }
        });

        // Tapping the arrow does the same as tapping the whole row: both report onExpandClick.
        ivExpand.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExpandClick(item);
            }
        });

        ivMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick(item);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        DocTranslationPageBean item = getItem(position);
        // The id is the hash of the task id, so the same task keeps its id as rows move. Items
        // without a task id use their position instead.
        if (item != null && item.getTaskId() != null) {
            return item.getTaskId().hashCode();
        }
        return position;
    }

    private String getLanguageName(Context context, Integer languageId) {
        // A null language id shows an empty label.
        if (languageId == null) return "";

        try {
            // If the lookup throws, the label falls back to the numeric id, for example 12 shows
            // as "12".
            return LanguageUtils.getLngStr(context, languageId);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(languageId);
        }
    }

    /**
     * 绑定子项数据
     *
     * @param view     子项视图
     * @param title    子项无文件名时使用的文档标题
     * @param item     子项数据
     * @param context  上下文
     */
    private void bindTranslationChild(View view, String title, TranslationItem item, Context context) {
        // 文档标题
        TextView tvTitle = view.findViewById(R.id.tv_document_title);
        // An empty child file name falls back to the parent document's title.
        if (!TextUtils.isEmpty(item.getFileName())) {
            tvTitle.setText(item.getFileName());
        }else {
            tvTitle.setText(title);
        }

        // 创建时间
        TextView tvCreateTime = view.findViewById(R.id.tv_create_time);
        // The time shown is the first non-empty of finish time, then start time, then the general
        // time. When all three are empty it shows nothing.
        if (!TextUtils.isEmpty(item.getFinishTime())) {
            tvCreateTime.setText(item.getFinishTime());
        } else if (!TextUtils.isEmpty(item.getStartTime())) {
            tvCreateTime.setText(item.getStartTime());
        } else if (!TextUtils.isEmpty(item.getTime())) {
            tvCreateTime.setText(item.getTime());
        } else {
            tvCreateTime.setText("");
        }

        // 语言
        TextView tvLanguage = view.findViewById(R.id.tv_language);
        tvLanguage.setText(getLanguageName(context, item.getToLangId()));

        // 状态文本
        TextView tvStatus = view.findViewById(R.id.vt_doc_status);

        // 状态图标
        ImageView ivStatus = view.findViewById(R.id.img_doc_status);
        // Status 1 swaps the status icon for the loading view. Any other non-null status does the
        // reverse.
        ImageView ivLoading = view.findViewById(R.id.icon_loading);
        Integer status = item.getStatus();
        if (status != null) {
            // 根据状态显示或隐藏图标
            if (status == 1) { // 进行中 - 显示加载动画
                ivStatus.setVisibility(View.INVISIBLE); // 隐藏状态图标
                // The loading animation is started or stopped only when the view actually changes
                // visibility. Rebinding a row that is still in progress therefore does not restart
                // its animation.
                if (ivLoading.getVisibility() == View.GONE) {
                    BaseViewBindingAdapter.setDrawAnimLoding(ivLoading, true);
                }
                ivLoading.setVisibility(View.VISIBLE);
            } else {
                ivStatus.setVisibility(View.VISIBLE); // 显示状态图标
                if (ivLoading.getVisibility() == View.VISIBLE) {
                    BaseViewBindingAdapter.setDrawAnimLoding(ivLoading, false);
                }
                ivLoading.setVisibility(View.GONE); // 隐藏加载动画
            }

            // Statuses 0, 2 and 3 set both text and icon. Status 1 sets only the text because its
            // icon is hidden. Unknown values clear the text.
            switch (status) {
                case 0: // 未翻译
                    tvStatus.setText(context.getString(R.string.untranslated));
                    ivStatus.setImageResource(R.mipmap.icon_doc_un);
                    break;
                case 1: // 进行中
                    tvStatus.setText(context.getString(R.string.translating));
                    break;
                case 2: // 已完成
                    tvStatus.setText(context.getString(R.string.translated));
                    ivStatus.setImageResource(R.mipmap.icon_doc_suc);
                    break;
                case 3: // 失败
                    tvStatus.setText(context.getString(R.string.translation_failed));
                    ivStatus.setImageResource(R.mipmap.icon_doc_fail);
                    break;
                default:
                    tvStatus.setText("");
                    break;
            }
        } else {
            tvStatus.setText("");
        }
    }

    public interface OnDocumentItemClickListener {
        void onItemClick(DocTranslationPageBean item, int position);

        void onExpandClick(DocTranslationPageBean item);

        void onMoreClick(DocTranslationPageBean item);
    }
}
