/*
 * Shows AiAudioNewTable records, each row with a title, summary, language, type tag and a status
 * line whose text and color come from audioStatus, type, fromTextJson and a summary stored per
 * createTime. At most one record at a time can switch to an import layout: showImportProgress
 * marks it by recordId, updateImportProgress sends 0–100 percent as partial updates, and
 * hideImportProgress restores the normal row. The list is shared with the caller and changed in
 * place by replaceData (through a diff), updateRecordTitle, deleteData and drag moves. Rows also
 * give a swipe menu helper a content view and a menu width.
 */
package com.obleto.speak.ui.base.aiAudio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.bindings.BaseViewBindingAdapter;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.itemtouchhelper.ItemTouchActionCallback;
import com.obleto.speak.databinding.ItemAiAudioRecordBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordAiAudioAdapter extends RecyclerView.Adapter<RecordAiAudioAdapter.MessageHolder> implements ItemTouchActionCallback {

    private static final int VIEW_TYPE_RECORD = 0;
    private static final int VIEW_TYPE_IMPORT = 1;
    /**
     * A unique object compared by identity inside payloads; passing it to notifyItemChanged lets
     * onBindViewHolder refresh only the percent text and bar instead of the whole row.
     */
    private static final Object PAYLOAD_IMPORT_PROGRESS = new Object();

    /**
     * Holds the caller's list by reference. replaceData, deleteData and onMove change it in place.
     */
    private final List<AiAudioNewTable> mList;
    private final Context mContext;
    private OnAiAudioClickListener listener;

    // 导入进度显示相关
    private boolean importing = false;
    /**
     * -1 means no import record; findRecordPosition returns -1 for any negative id, so this value
     * never matches a row.
     */
    private long importingRecordId = -1;
    private String importFileName = "";
    /**
     * Kept between 0 and 100 by updateImportProgress.
     */
    private int importProgress = 0;

    public RecordAiAudioAdapter(Context context, List<AiAudioNewTable> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void replaceData(List<AiAudioNewTable> data) {
        // The old contents are snapshotted because mList is cleared before the diff is dispatched;
        // null data becomes an empty list, so every row is removed.
        List<AiAudioNewTable> oldList = new ArrayList<>(mList);
        List<AiAudioNewTable> newList = data == null ? Collections.<AiAudioNewTable>emptyList() : new ArrayList<>(data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                AiAudioNewTable oldItem = oldList.get(oldItemPosition);
                AiAudioNewTable newItem = newList.get(newItemPosition);
                // Row identity is recordId alone, and a null entry never matches, so null rows are
                // always removed and reinserted.
                return oldItem != null && newItem != null && oldItem.recordId == newItem.recordId;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                AiAudioNewTable oldItem = oldList.get(oldItemPosition);
                AiAudioNewTable newItem = newList.get(newItemPosition);
                if (oldItem == newItem) {
                    return true;
                }
                if (oldItem == null || newItem == null) {
                    return false;
                }
                // Only these fields count as content; if any differs, DiffUtil sends a change for
                // that position and the row is rebound.
                return oldItem.recordType == newItem.recordType
                        && oldItem.audioStatus == newItem.audioStatus
                        && oldItem.languageFromId == newItem.languageFromId
                        && oldItem.type == newItem.type
                        && TextUtils.equals(oldItem.recordTitle, newItem.recordTitle)
                        && TextUtils.equals(oldItem.summary, newItem.summary)
                        && TextUtils.equals(oldItem.fromTextJson, newItem.fromTextJson)
                        && TextUtils.equals(oldItem.callDuration, newItem.callDuration)
                        && TextUtils.equals(oldItem.pcmFile, newItem.pcmFile)
                        && TextUtils.equals(oldItem.mp3File, newItem.mp3File)
                        && TextUtils.equals(oldItem.opusFile, newItem.opusFile)
                        && TextUtils.equals(oldItem.audioFormat, newItem.audioFormat);
            }
        });
        // The shared list must hold the new data before dispatch, because the notifications make
        // RecyclerView read the new size and items.
        mList.clear();
        mList.addAll(newList);
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAiAudioRecordBinding binding = ItemAiAudioRecordBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MessageHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // The import layout is picked per position while importing and only for the row whose
        // recordId equals importingRecordId; any other position, or an index outside the list,
        // gets the normal layout.
        if (importing && mList != null && position >= 0 && position < mList.size()) {
            AiAudioNewTable item = mList.get(position);
            if (item != null && item.recordId == importingRecordId) {
                return VIEW_TYPE_IMPORT;
            }
        }
        return VIEW_TYPE_RECORD;
    }

    /**
     * 获取语言名称
     */
    private String getLanguageName(int languageId) {
        try {
            // If the lookup throws, the numeric id itself is shown, for example "12".
            return LanguageUtils.getLngStr(mContext, languageId);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(languageId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        // A full bind goes through the payload overload with no payloads, so all binding logic
        // lives there.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position, @NonNull List<Object> payloads) {
        // The partial refresh runs only if the progress payload is present and the position is
        // still the import row; otherwise a full bind follows, for instance when the import ended
        // between notify and bind.
        if (!payloads.isEmpty() && payloads.contains(PAYLOAD_IMPORT_PROGRESS)
                && getItemViewType(position) == VIEW_TYPE_IMPORT) {
            bindImportProgress(holder);
            return;
        }

        if (getItemViewType(position) == VIEW_TYPE_IMPORT) {
            bindImportItem(holder);
            return;
        }

        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        AiAudioNewTable item = mList.get(position);
        // Holders are recycled between the two layouts, and bindImportItem hides normalContent and
        // makes widgetView not clickable, so both are restored here.
        holder.viewBinding.widgetView.setClickable(true);
        holder.viewBinding.importContent.setVisibility(View.GONE);
        holder.viewBinding.normalContent.setVisibility(View.VISIBLE);
        // A null entry clears every bound value and hides the tags, so nothing from a recycled row
        // stays visible.
        if (item == null) {
            holder.viewBinding.setData(null);
            holder.viewBinding.setDisplayTitle("");
            holder.viewBinding.setDisplaySummary("");
            holder.viewBinding.setStatusVallue("");
            holder.viewBinding.tvStatusTag.setVisibility(View.GONE);
            holder.viewBinding.tvLanguage.setVisibility(View.GONE);
            holder.viewBinding.ivLanguageIcon.setVisibility(View.GONE);
            holder.viewBinding.tvSummary.setVisibility(View.GONE);
            holder.viewBinding.iconLoading.setVisibility(View.GONE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, false);
            return;
        }

        //语言显示
        if (item.languageFromId>0) {
            holder.viewBinding.tvLanguage.setVisibility(View.VISIBLE);
            holder.viewBinding.ivLanguageIcon.setVisibility(View.VISIBLE);
            holder.viewBinding.tvLanguage.setText(getLanguageName(item.languageFromId));
        } else {
            holder.viewBinding.tvLanguage.setVisibility(View.GONE);
            holder.viewBinding.ivLanguageIcon.setVisibility(View.GONE);
        }
        holder.viewBinding.setPosition(position);
        holder.viewBinding.setData(item);
        holder.viewBinding.setDisplayTitle(getDisplayTitle(item.recordTitle));
        String displaySummary = getDisplaySummary(item.summary);
        holder.viewBinding.setDisplaySummary(displaySummary);
        holder.viewBinding.setListener(listener);
        holder.viewBinding.tvStatusTag.setVisibility(View.VISIBLE);
        //状态标签
        if (item.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()) {
            holder.viewBinding.tvStatusTag.setText(mContext.getString(R.string.app_home_audio_type1));
        } else if (item.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_REALS.getValue()) {
            holder.viewBinding.tvStatusTag.setText(mContext.getString(R.string.app_home_audio_add1));
        } else {
            holder.viewBinding.tvStatusTag.setText(mContext.getString(R.string.app_home_audio_type2));
        }

        boolean hasSummary = !TextUtils.isEmpty(displaySummary);
        holder.viewBinding.tvSummary.setVisibility(hasSummary ? View.VISIBLE : View.GONE);

        // Default color, kept where no branch overrides it, such as any other audioStatus with an
        // empty fromTextJson.
        int statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);

        // Statuses 6 and 2 set the loading icon themselves; only status 2 shows it animated, and
        // every other status reaches the else branch, which hides it at the end.
        if (item.audioStatus == 6) {
            holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status_pending_import));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            holder.viewBinding.iconLoading.setVisibility(View.GONE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, false);
        } else if (item.audioStatus == 2) {
            holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status3));
            statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            holder.viewBinding.iconLoading.setVisibility(View.VISIBLE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, true);
        } else {
            if (item.audioStatus == 3) {
                holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status01));
                statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_ff4242);
            } else if (item.audioStatus == 1) {
                // For status 1, a non-empty summary stored under createTime picks the status6 text
                // whatever the type; with none, type 1 shows status5 in the title color and other
                // types show status1.
                if (TextUtils.isEmpty(AppStore.getInstance().getSavaAiSummary(item.createTime))) {
                    if (item.type == 1) {
                        statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                        holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status5));
                    }else{
                        holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status1));
                        statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                    }
                } else {
                    holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status6));
                    statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                }
            } else if (item.audioStatus == 4) {
                // Status 4 depends only on type: type 1 gets status5 and the title color, others
                // get status6 and the view text color.
                holder.viewBinding.setStatusVallue(mContext.getString(item.type == 1 ? R.string.app_audio_status5 : R.string.app_audio_status6));
                statusColor = mContext.getResources().getColor(item.type == 1 ? com.obleto.speak.language.R.color.app_color_talk_title : com.obleto.speak.language.R.color.app_c_view_text);
            } else {
                if (TextUtils.isEmpty(item.fromTextJson)) { // 尚未转写
                    holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status0));
                } else {
                    // Once fromTextJson is set, the stored summary for createTime chooses between
                    // the status1 and status6 texts, both in the view text color.
                    if (TextUtils.isEmpty(AppStore.getInstance().getSavaAiSummary(item.createTime))) {
                        holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status1));
                        statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                    } else {
                        holder.viewBinding.setStatusVallue(mContext.getString(R.string.app_audio_status6));
                        statusColor = mContext.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                    }
                }
            }
            holder.viewBinding.iconLoading.setVisibility(View.GONE);
            BaseViewBindingAdapter.setDrawAnimLoding(holder.viewBinding.iconLoading, false);
        }
        // The color is applied once after the branches, so each branch only has to choose the
        // value.
        holder.viewBinding.setStatusColor(statusColor);
    }

    /**
     * Shows the import panel with the stored file name and percent and makes widgetView not
     * clickable; the normal bind makes it clickable again.
     */
    private void bindImportItem(@NonNull MessageHolder holder) {
        holder.viewBinding.importContent.setVisibility(View.VISIBLE);
        holder.viewBinding.normalContent.setVisibility(View.GONE);
        holder.viewBinding.widgetView.setClickable(false);
        holder.viewBinding.tvImportFileName.setText(importFileName);
        holder.viewBinding.tvImportPercent.setText(importProgress + "%");
        holder.viewBinding.progressImport.setProgress(importProgress);
    }

    /**
     * Changes only the percent text and the bar, leaving the panel layout and file name as bound.
     */
    private void bindImportProgress(@NonNull MessageHolder holder) {
        holder.viewBinding.tvImportPercent.setText(importProgress + "%");
        holder.viewBinding.progressImport.setProgress(importProgress);
    }

    /**
     * 显示导入进度
     */
    public void showImportProgress(long recordId, String fileName) {
        // Looked up before importingRecordId is overwritten, so it still finds the previous import
        // row.
        int oldImportPosition = findRecordPosition(importingRecordId);
        // If an import is already showing, it moves to the new record with progress reset to 0:
        // the old row rebinds to the normal layout because its id no longer matches, and the new
        // row is notified only if it is at a different position.
        if (importing) {
            importingRecordId = recordId;
            // A null or empty file name is stored as "".
            importFileName = TextUtils.isEmpty(fileName) ? "" : fileName;
            importProgress = 0;
            if (oldImportPosition >= 0) {
                notifyItemChanged(oldImportPosition);
            }
            int newImportPosition = findRecordPosition(recordId);
            if (newImportPosition >= 0 && newImportPosition != oldImportPosition) {
                notifyItemChanged(newImportPosition);
            }
            return;
        }

        importing = true;
        importingRecordId = recordId;
        importFileName = TextUtils.isEmpty(fileName) ? "" : fileName;
        importProgress = 0;
        // If the record is not in the list yet, nothing is notified, but getItemViewType still
        // picks the import layout when replaceData later inserts it.
        int position = findRecordPosition(recordId);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * 更新导入进度
     */
    public void updateImportProgress(int progress) {
        if (!importing) {
            return;
        }
        // Clamped to 0–100, so 130 becomes 100 and -5 becomes 0; an unchanged value returns
        // without any notification.
        int normalizedProgress = Math.max(0, Math.min(100, progress));
        if (importProgress == normalizedProgress) {
            return;
        }

        importProgress = normalizedProgress;
        int importPosition = findRecordPosition(importingRecordId);
        if (importPosition >= 0) {
            notifyItemChanged(importPosition, PAYLOAD_IMPORT_PROGRESS);
        }
    }

    /**
     * 隐藏导入进度
     */
    public void hideImportProgress() {
        if (!importing) {
            return;
        }
        // Looked up before importingRecordId is cleared, since findRecordPosition(-1) would return
        // -1.
        int position = findRecordPosition(importingRecordId);
        importing = false;
        importingRecordId = -1;
        importFileName = "";
        importProgress = 0;
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public boolean isImporting() {
        return importing;
    }

    public int getImportOffset() {
        // Always 0, so getItemCount equals the list size.
        return 0;
    }

    public int getRecordAdapterPosition(int rawPosition) {
        // Positions map one to one onto list indexes, so the input is returned unchanged.
        return rawPosition;
    }

    /**
     * Linear scan returning the first index whose recordId matches, or -1 when the id is negative
     * or absent.
     */
    private int findRecordPosition(long recordId) {
        if (recordId < 0 || mList == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            AiAudioNewTable item = mList.get(i);
            if (item != null && item.recordId == recordId) {
                return i;
            }
        }
        return -1;
    }

    private String getDisplayTitle(String recordTitle) {
        if (TextUtils.isEmpty(recordTitle)) {
            return "";
        }
        // Null or empty titles show as ""; others pass through YJFileUtils.stripAudioFileSuffix.
        return YJFileUtils.stripAudioFileSuffix(recordTitle);
    }

    private String getDisplaySummary(String summary) {
        if (TextUtils.isEmpty(summary)) {
            return "";
        }
        // Line breaks become spaces and the ends are trimmed; text over 100 characters is cut, so
        // a 150-character summary shows its first 100 characters plus "...".
        String displaySummary = summary.replace('\n', ' ').replace('\r', ' ').trim();
        if (displaySummary.length() <= 100) {
            return displaySummary;
        }
        return displaySummary.substring(0, 100) + "...";
    }

    @Override
    public int getItemCount() {
        return (mList == null ? 0 : mList.size()) + getImportOffset();
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {

        public ItemAiAudioRecordBinding viewBinding;

        public MessageHolder(@NonNull ItemAiAudioRecordBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }

    public void setListener(OnAiAudioClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更新列表中指定项的标题
     */
    public void updateRecordTitle(long recordId, String newTitle) {
        // Changes the title on the shared object itself and rebinds only the first row with that
        // recordId.
        if (mList == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            AiAudioNewTable item = mList.get(i);
            if (item != null && item.recordId == recordId) {
                item.recordTitle = newTitle;
                notifyItemChanged(i);
                break;
            }
        }
    }

    //删除
    public void deleteData(AiAudioNewTable item) {
        // Rows match by recordId, not by object identity; only the first match is removed, with a
        // removal animation.
        if (mList == null || item == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            AiAudioNewTable data = mList.get(i);
            if (data != null && data.recordId == item.recordId) {
                mList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public View getContentView(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;
        // Import rows return no content view here and a menu width of 0 below; other rows return
        // widgetView.
        if (holder.getItemViewType() == VIEW_TYPE_IMPORT) {
            return null;
        }
        return holder.viewBinding.widgetView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder viewHolder) {
        MessageHolder holder = (MessageHolder) viewHolder;
        if (holder.getItemViewType() == VIEW_TYPE_IMPORT) {
            return 0;
        }
        // The menu width is the two button widths plus 20 pixels, for example 120 + 120 + 20 =
        // 260; a button reports 0 width before it has been laid out.
        return holder.viewBinding.more.getWidth() + holder.viewBinding.delete.getWidth() + 10 * 2;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // A move that starts or ends on the import row is ignored, as is any index outside the
        // list.
        if (getItemViewType(fromPosition) == VIEW_TYPE_IMPORT || getItemViewType(toPosition) == VIEW_TYPE_IMPORT) {
            return;
        }
        if (mList == null || fromPosition < 0 || toPosition < 0 || fromPosition >= mList.size() || toPosition >= mList.size()) {
            return;
        }
        // Exchanges the two entries in the shared list, and notifyItemMoved shows the same step on
        // screen.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
    }

}
