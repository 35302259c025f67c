/*
 * Runs the search screen for recorded audio entries. Typing, the date filter and the status filter
 * write into the view model's LiveData and then call the view model's onRefreshData. The view
 * model's onLoadData override hands loading back to this fragment's onLoadData, which queries the
 * database in pages and passes the rows to setData. Tapping a row opens a detail or upload screen,
 * and swipe actions open a delete confirmation or a rename dialog. Changes are broadcast through
 * EventBus, and this fragment also receives them and reloads. EventBus registration and the
 * AudioTaskMg callback are added when the view is created and removed in onDestroy.
 */
package com.obleto.speak.ui.base.aiAudio.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelper;
import com.obleto.speak.common.itemtouchhelper.ItemTouchHelperCallback;
import com.obleto.speak.common.net.AudioTaskMg;
import com.obleto.speak.ui.base.aiAudio.adapter.OnAiAudioClickListener;
import com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter;
import com.obleto.speak.ui.base.aiAudio.dialog.DateAudioFilterDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.StatusAudioFilterDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordChange;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the view model's listener, through OnAiSearchAudioListener, and the
 * receiver of per-record status updates from AudioTaskMg.
 */
public class AiAudioSearchFragment extends BaseSpeakFragment<FastBindingAiAudioSearchFragment> implements OnAiSearchAudioListener, AudioTaskMg.TaskCallback {

    /**
     * This is kept as a field so the item click callback can check whether a row is mid-swipe or
     * swiped open.
     */
    ItemTouchHelper helper;
    // 文件选择器启动器
    private ActivityResultLauncher<Intent> filePickerLauncher;
	@Override
	public void onCreateViewAfter() {
	    // The listener is set first because the view model reaches onLoadData and the filter
	    // handlers only through it.
	    getUi().getVm().setListener(this);
	    initArg();
        initView();
        initAdapter();
        EventBus.getDefault().register(this);
        // The callback is registered under the key "AiAudioSearchFragment", and onDestroy removes
        // the same key, so both strings must stay equal.
        AudioTaskMg.getInstance().setTaskCallbackMap("AiAudioSearchFragment",this);

    }

    /**
     * Only the exact argument value "on" opens the filter panel at start. A missing bundle leaves
     * the view model's default of false, and any other value sets it to false.
     */
    void initArg() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String filter = bundle.getString("filter");
            getUi().getVm().showFilter.setValue(Objects.equals(filter, "on"));

        }
    }
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        AudioTaskMg.getInstance().removeTaskCallbackMap("AiAudioSearchFragment");
        // Leaving this screen also stops the running audio task, not just this screen's callback.
        AudioTaskMg.getInstance().stopTask();
        super.onDestroy();
    }

    protected void initView() {
        getUi().getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the whole text as the keyword and refreshes, so a new query
                // runs on each keystroke.
                getUi().getVm().searchKeyword.setValue(s.toString());
                getUi().getVm().onRefreshData();

            }
        });
        getUi().getBinding().ivClearSearch.setOnClickListener(v -> {
            // Setting empty text also fires afterTextChanged above, which stores the empty keyword
            // and refreshes, and the next line then refreshes once more.
            getUi().getBinding().etSearch.setText("");
            getUi().getVm().onRefreshData();
        });

        // The search box takes focus and the soft keyboard is raised through the window insets
        // controller, so the user can type as soon as the screen opens.
        getUi().getBinding().etSearch.setFocusable(true);
        getUi().getBinding().etSearch.setFocusableInTouchMode(true);
        getUi().getBinding().etSearch.requestFocus();
        WindowInsetsControllerCompat insetsControllerCompat = WindowCompat.getInsetsController(getActivity().getWindow() , getUi().getBinding().etSearch);
        insetsControllerCompat.show(WindowInsetsCompat.Type.ime());

    }

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the view model's mList list instance itself, so the in-place
        // changes setData and deleteData make to that list are what the adapter renders.
        RecordAiAudioAdapter adapter = new RecordAiAudioAdapter(getContext(), getUi().getVm().mList.getValue());
        // 12: 左右滑动方向
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(12, adapter);
        helper = new ItemTouchHelper(callback);
        adapter.setListener(new OnAiAudioClickListener() {

            @Override
            public void onItemClick(int position, AiAudioNewTable data) {
                // A tap is ignored while any row is swiping or swiped open, so tapping to close an
                // open row does not also navigate.
                if (helper != null && (helper.isInSwipeOrOpenStateIng() || helper.isInSwipeOrOpenState())) {
                } else {
                    onAdapterItemClick(position, data);
                }
            }

            @Override
            public void onItemDelete(int position, AiAudioNewTable info) {
                if (null == info) {
                    return;
                }
                // Delete and edit only act while the fragment is attached and TouchTools.isValid
                // allows the touch.
                if (isAdded() && TouchTools.isValid()) {
                    YLog.d("点击了 ");
                    onDelClick(info, position);
                }
            }

            @Override
            public void onItemEdit(int position, AiAudioNewTable info) {
                if (null == info) {
                    return;
                }
                if (isAdded() && TouchTools.isValid()) {
                    onEditClick(info, position);
                }
            }

        });
        // setAdapter also loads the two drawables for the filter toggle. The helper is attached
        // afterwards, once the adapter is stored.
        getUi().getVm().setAdapter(this, adapter);
        helper.attachToRecyclerView(getUi().getBinding().recyclerView);
    }



    /**
     * The row's status, record id, PCM file path (passed as playUrl) and title travel in the
     * bundle. Status 1, 4 or 5 opens the record detail screen, and any other status opens the
     * upload screen.
     */
    protected void onAdapterItemClick(int position, AiAudioNewTable data) {
        if (null == data) {
            return;
        }
        if (isAdded() && TouchTools.isValid()) {
            YLog.d("点击了 ");
            Bundle bundle = new Bundle();
            bundle.putInt("audioStatus", data.audioStatus);
            bundle.putLong("recordId", data.recordId);
            bundle.putString("playUrl", data.pcmFile);
            bundle.putString("recordTitle", data.recordTitle);
            if (data.audioStatus == 1
                || data.audioStatus == 4
                || data.audioStatus == 5
            ) {
                // 录音详情
                navigate(R.id.action_aiAudioSearchFragment_to_audioRecordDetailFragment, bundle);
            } else {
                // 音频上传界面
                navigate(R.id.action_aiAudioSearchFragment_to_audioUploadFragment, bundle);
            }
        }
    }

    @Override
    public void onTaskResult(long recordId, int status) {
        // Status changes from AudioTaskMg are patched into the matching list row without a reload.
        getUi().getVm().onTaskResult(recordId, status);
    }

    @Override
    public void onLoadData() {
        // A null keyword is treated as empty, so it counts as no criterion.
        String keyword = getUi().getVm().searchKeyword.getValue();
        if (keyword == null) {
            keyword = "";
        }

        String dateRange = getUi().getVm().dateFilterText.getValue();
        String startDate = "";
        String endDate = "";
        
        // The date text is split on "~" and each half is trimmed. For example, "yyyy-MM-dd ~
        // yyyy-MM-dd" as written by the date dialog yields two dates. Text without "~", or text
        // that splits into something other than two parts, leaves both dates empty.
        if (dateRange != null && !dateRange.isEmpty() && dateRange.contains("~")) {
            String[] parts = dateRange.split("~");
            if (parts.length == 2) {
                startDate = parts[0].trim();
                endDate = parts[1].trim();
            }
        }
        
        Integer status = getUi().getVm().filterStatus.getValue();
        // A null status becomes -1, the value the view model and the reset handler use for no
        // status filter.
        int statusValue = status != null ? status : -1;
        
        // With no keyword, no dates and no status filter, the list is emptied without a query, and
        // the no-results view stays hidden.
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)  && status < 0) {
            getUi().getVm().hasDataLiveData.set(false);
            getUi().getVm().setData(new ArrayList<>());
            getUi().getVm().showSearchEmpty.setValue(false);
            return;
        }
        
        Single<List<AiAudioNewTable>> dbResult;
        // Results come 50 at a time, using the view model's current page index.
        dbResult = AiAudioNewDbHelper.getInstance().searchAudioRecords(
                keyword, startDate, endDate, statusValue,getUi().getVm().getPageIndex(),50);
        if (dbResult != null) {
            // blockingGet waits on the calling thread until the database query finishes.
            List<AiAudioNewTable> data = dbResult.blockingGet();
            if (data != null && data.size() > 0) {
                // setData replaces the list on page 1 and appends on later pages. The index then
                // moves up by one, so after the first 50 rows from page 1 the next load asks for
                // page 2.
                getUi().getVm().setData(data);
                getUi().getVm().hasDataLiveData.set(true);
                getUi().getVm().showSearchEmpty.setValue(false);
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);
                return;
            }
        }

        // An empty result only clears the list on page 1. On a later page it means the end of the
        // results, and the rows already shown stay.
        if (getUi().getVm().getPageIndex() == 1) {
            getUi().getVm().setData(new ArrayList<>());
            getUi().getVm().hasDataLiveData.set(false);

            // The no-results view only appears when a keyword was typed. An empty search by date
            // or status alone shows neither the list nor that view.
            if (TextUtils.isEmpty(keyword)) {
                getUi().getVm().showSearchEmpty.setValue(false);
            } else {
                getUi().getVm().showSearchEmpty.setValue(true);
            }
        }
    }

    @Override
    public void onDateFilterClick() {
        if (!TouchTools.isValid())
            return;
        showDateFilterDialog();
    }

    @Override
    public void onStatusFilterClick() {
        if (!TouchTools.isValid())
            return;
        showStatusFilterDialog();
    }

    @Override
    public void onShowFilterClick() {
        if (!TouchTools.isValid())
            return;
        boolean current = getUi().getVm().showFilter.getValue();
        // Each tap flips the filter panel's visibility.
        getUi().getVm().showFilter.setValue(!getUi().getVm().showFilter.getValue());

    }

    @Override
    public void onSetting() {
        if (!TouchTools.isValid())
            return;
        navigate(R.id.action_aiAudioSearchFragment_to_audioRecordSettingFragment);
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid())
            return;
        back();
    }

    // 删除
    ConfirmNewDialog confirmDialog;
    /**
     * The rename dialog, like the confirmation dialog above it, is one instance reused across
     * rows.
     */
    SaveDialog mSaveDialog;


    private void onDelClick(AiAudioNewTable info, int position) {

        ConfirmHint confirm = new ConfirmHint();
        confirm.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirm.content = getString(com.obleto.speak.common.R.string.app_delete_record);
        confirm.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirm.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // An open dialog is dismissed before reuse. The listener is replaced each time, so its
        // callbacks act on the row that was swiped last.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(confirm);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View v) {
                // 取消
            }

            @Override
            public void onConfirmClick(View v) {
                // 确定
                getUi().getVm().deleteData(info, position);
                // This fragment is subscribed to this event as well, so onAudioRecordChange also
                // runs after the delete.
                EventBus.getDefault().post(new AudioRecordChange());
            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }


    private void onEditClick(AiAudioNewTable info, int position) {

        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        // The title is shown without its audio suffix. The saved text is stripped again, so a
        // suffix the user types is not stored either.
        mSaveDialog.setInputName(YJFileUtils.stripAudioFileSuffix(info.recordTitle));
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSave(String content) {
                content = YJFileUtils.stripAudioFileSuffix(content);
                // A name that is empty after stripping is ignored, and the old title stays.
                if (!TextUtils.isEmpty(content)) {
                    // The title is changed on the shared list entry in place, then written to the
                    // database, and then that row is redrawn at the position captured when the
                    // swipe happened.
                    info.recordTitle = content;
                    AiAudioNewDbHelper.getInstance().update(info);
                    getUi().getVm().adapterLiveData.getValue().notifyItemChanged(position);
                    EventBus.getDefault().post(new AudioRecordChange());

                }

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * The dialog's default range runs from one year before today to today. Calendar.MONTH counts
     * from 0, so 1 is added to each month.
     */
    private void showDateFilterDialog() {
        DateAudioFilterDialog dateDialog = new DateAudioFilterDialog();

        Calendar calendarEnd = Calendar.getInstance();

        Calendar calendarStart = Calendar.getInstance();

        calendarStart.add(Calendar.YEAR, -1);
        int defaultStartYear = calendarStart.get(Calendar.YEAR);
        int defaultStartMonth = calendarStart.get(Calendar.MONTH) + 1;
        int defaultStartDay = calendarStart.get(Calendar.DAY_OF_MONTH);

        int defaultEndYear = calendarEnd.get(Calendar.YEAR);
        int defaultEndMonth = calendarEnd.get(Calendar.MONTH) + 1;
        int defaultEndDay = calendarEnd.get(Calendar.DAY_OF_MONTH);
        
        dateDialog.setDefaultDateRange(defaultStartYear, defaultStartMonth, defaultStartDay, defaultEndYear, defaultEndMonth, defaultEndDay);
        dateDialog.setOnDateSelectedListener(new DateAudioFilterDialog.OnDateSelectedListener() {
            @Override
            public void onDateRangeSelected(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Values are zero-padded, so month 3 and day 7 become 03 and 07. The " ~ " joiner
                // matches the split in onLoadData.
                String startDate = String.format("%04d-%02d-%02d", startYear, startMonth, startDay);
                String endDate = String.format("%04d-%02d-%02d", endYear, endMonth, endDay);
                String dateRangeText = startDate + " ~ " + endDate;
                getUi().getVm().dateFilterText.setValue(dateRangeText);
                getUi().getVm().onRefreshData();
            }
            
            @Override
            public void onReset() {

                // Empty text makes onLoadData drop both date criteria.
                getUi().getVm().dateFilterText.setValue("");
                getUi().getVm().onRefreshData();
            }
        });
        dateDialog.show(getChildFragmentManager(), "DateFilterDialog");
    }

    private void showStatusFilterDialog() {
        StatusAudioFilterDialog statusDialog = new StatusAudioFilterDialog();
        
        Integer currentStatus = getUi().getVm().filterStatus.getValue();
        // The dialog's preselection falls back to 0 when no status is stored, while a missing
        // filter stays -1 for the query.
        statusDialog.setDefaultStatus(currentStatus != null ? currentStatus : 0);
        
        statusDialog.setOnStatusSelectedListener(new StatusAudioFilterDialog.OnStatusSelectedListener() {
            @Override
            public void onStatusSelected(int statusCode, String statusText) {

                getUi().getVm().filterStatus.setValue(statusCode);
                getUi().getVm().statusFilterText.setValue(statusText);
                getUi().getVm().onRefreshData();
            }
            
            @Override
            public void onReset() {

                // -1 means no status filter, the same value onLoadData uses for a null status.
                getUi().getVm().filterStatus.setValue(-1);
                getUi().getVm().statusFilterText.setValue("");

                getUi().getVm().onRefreshData();
            }
        });
        statusDialog.show(getChildFragmentManager(), "StatusFilterDialog");

    }


    /**
     * MAIN delivers the event on the main thread. Only additions trigger a reload, and other edits
     * are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordEdit(AudioRecordEdit edit) {
        // 新增录音
        if (edit.isAdd) {
            getUi().getVm().onRefreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordChange(AudioRecordChange change) {
        // 删除录音
        if (change.isDelete) {
            // Position -1 makes deleteData refresh the whole adapter, because this event does not
            // carry the row's position. The entry's files and database row are removed here too.
            getUi().getVm().deleteData(change.mAiAudioNewTable,-1);
            getUi().getVm().onRefreshData();
        } else {
            getUi().getVm().onRefreshData();
        }
    }
    @Override
    public boolean isCacheView() {
        return true;
    }
}
