/*
 * Shows one saved audio recording, chosen by the "recordId" argument, with a playback bar and a
 * tab strip whose pages are the original transcript and, depending on view-model flags, an AI
 * summary, a translation, and an AI conclusion and mindmap pair. The database row is loaded into
 * the view model's recordTable LiveData, and the child pages and tab arrows react to view-model
 * lists. Task callbacks from AudioAiStatuskMg and EventBus events re-read that row or close the
 * screen. Setup order matters: onLoadData is posted 5 ms and initView 100 ms after creation, so
 * the row exists before the tabs are built, and a missing row sends the user back. Export, edit,
 * regenerate and delete menus open dialogs whose choices go to the view model, to sharing helpers
 * or to navigation.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.obleto.audio.AudioOpusConverter;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.net.AudioAiStatuskMg;
import com.obleto.speak.common.play.TimeUtils;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.AudioUtils;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.widget.PlayerMp3Listener;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;
import com.obleto.speak.ui.base.aiAudio.dialog.AiAudioTransPopupWindow;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioAiLanguageDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioExportAiConclusionDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioExportAiMindmapDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioExportAiTransDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioRecordEditDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioRecordExportAiSummaryDialog;
import com.obleto.speak.ui.base.aiAudio.dialog.AudioRecordExportDialog;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordChange;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;
import com.obleto.speak.ui.base.simultaneousAi.adapter.SimultaneousRecordDetailPagerAdapter;
import com.obleto.volcengine.dialog.ai.AiSummaryPopupWindow;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportOriginDialog;
import com.obleto.zego.databinding.CustomTabAiSummaryBinding;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model gets this fragment as its listener, so seek and tab-switch requests from the
 * pages arrive in onSeekToPosition and onSwitchToAiConclusionTab. Export calls in the view model
 * also take it as the ResultListener, and a finished file path arrives in result and is shared.
 */
public class AudioRecordDetailFragment extends BaseSpeakFragment<FastBindingAudioRecordDetailFragment> implements OnAudioRecordListener, ResultListener {
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    /**
     * Kept after the AI summary export dialog is opened so that onResume can refresh the language
     * names it displays.
     */
    AudioRecordExportAiSummaryDialog summaryDialog;
    /**
     * Kept so the custom click handlers, arrow updates and tab-switch code can find these tabs.
     * They stay null when their flag was off at build time.
     */
    TabLayout.Tab aiTransTab, aiSummaryTab, mindmapTab;
    /**
     * Arrow icons inside the custom tab views. Each starts INVISIBLE and is shown only while its
     * list has at least one entry.
     */
    private ImageView aiTranslateArrow, aiSummaryArrow, mindmapArrow;
    private View aiTranslateTabView, aiSummaryTabView, mindmapTabView;
    SaveDialog mSaveDialog;
    /**
     * Set once the missing-transcript status query has been sent, so onLoadData asks the server at
     * most once for this fragment instance even if it runs again.
     */
    private boolean missingOriginalQueryRequested;
    /**
     * Read from the arguments in getBundle. It is compared with the record id in every
     * AudioAiStatuskMg callback to ignore other recordings' results.
     */
    public long recordId;

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Runs after the view is created. The listener and arguments must be set first, because
     * onLoadData reads recordId and initView reads the flags set here.
     */
    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getBundle();
        // The conclusion and mindmap tabs exist only when the public setting
        // "aiRecordingSummaryMind" equals 1. The flag must be set before initView builds the tabs
        // 100 ms later.
        getUi().getVm().aiSimultaneousSummaryMind.setValue(AppStore.getInstance().getPubValue("aiRecordingSummaryMind") == 1);
        // Posted with a short delay so the row is read after the view is attached. initView is
        // posted later and relies on recordTable already being filled by this call.
        getUi().getView().postDelayed(this::onLoadData, 5);
        // Registration here is paired with the unregister call in onDestroy. Both EventBus
        // handlers below run on the main thread.
        EventBus.getDefault().register(this);
        getUi().getView().postDelayed(this::initView, 100);
        // The summary list drives the arrows on both the conclusion and mindmap tabs, and the
        // translation list drives the arrow on the translate tab. Before initTabs creates the
        // arrows these updates do nothing.
        getUi().getVm().aiSummaryList.observe(getViewLifecycleOwner(), summaries -> updateArrowVisibility(summaries));
        getUi().getVm().audioTransList.observe(getViewLifecycleOwner(), summaries -> updateAiTranslateArrowView(summaries));
        // The callback is stored under this fragment's TAG and removed in onDestroy. A callback
        // registered later under the same TAG would take its place.
        AudioAiStatuskMg.getInstance().setTaskCallbackMap(TAG, new AudioAiStatuskMg.TaskCallback() {
            @Override
            public void onTaskResult(long recordId, int type, int status, String content) {
                // Results for other recordings are dropped, because the status manager reports
                // tasks for any record.
                if (AudioRecordDetailFragment.this.recordId != recordId) {
                    return;
                }
                AiAudioNewTable oldRecord = getUi().getVm().recordTable.getValue();
                // The row is re-read from the database instead of trusting the in-memory copy,
                // because the task result may have been written there by the status manager.
                AiAudioNewTable newRecord = AiAudioNewDbHelper.getInstance().on(recordId);
                if (newRecord == null) {
                    return;
                }
                // The summary list is rebuilt only when something that feeds it changed. For
                // example, if the old and new rows have the same type and the same
                // aiSummaryStateJson text, only the transcript and the generating state are
                // refreshed.
                boolean recordChanged = oldRecord == null
                        || oldRecord.type != newRecord.type
                        || !TextUtils.equals(oldRecord.aiSummaryStateJson, newRecord.aiSummaryStateJson);
                getUi().getVm().recordTable.setValue(newRecord);
                // The transcript list is replaced only when the new row has transcript JSON, so an
                // empty field never clears what is shown.
                if (!TextUtils.isEmpty(newRecord.fromTextJson)) {
                    getUi().getVm().setTalkTransList(newRecord.fromTextJson);
                }
                if (recordChanged) {
                    getUi().getVm().initAiSummary();
                }
                // Runs for every matching result, even when the summary was not rebuilt, so a
                // "generating" indicator can turn off.
                getUi().getVm().refreshSummaryGeneratingStateForDisplay();
            }

            @Override
            public void onTitleResult(long recordId, String title, String content) {
                if (AudioRecordDetailFragment.this.recordId != recordId) {
                    return;
                }
                getUi().getVm().titleName.setValue(title);
            }

            @Override
            public void onAiSummaryChange(long recordId, List<AiSummaryBean> summaries) {
                if (AudioRecordDetailFragment.this.recordId != recordId) {
                    return;
                }
                // Unlike onTaskResult, a summary change always re-reads the row and rebuilds the
                // summary list, with no comparison against the old row.
                AiAudioNewTable newRecord = AiAudioNewDbHelper.getInstance().on(recordId);
                if (newRecord == null) {
                    return;
                }
                getUi().getVm().recordTable.setValue(newRecord);
                getUi().getVm().initAiSummary();
            }
        });
    }

    /**
     * Loads the row for recordId into the view model. If the row is missing, only setRecordTable
     * is called with null, and initView later closes the screen.
     */
    public void onLoadData() {
        getUi().getVm().recordTable.setValue(AiAudioNewDbHelper.getInstance().on(recordId));
        getUi().getVm().setRecordTable(getUi().getVm().recordTable.getValue(), this);
        if (getUi().getVm().recordTable.getValue() != null) {
            AiAudioNewTable record = getUi().getVm().recordTable.getValue();
            // When the view model has no transcript yet but the row has a server task id, the task
            // status is queried once. The result comes back through the onTaskResult callback
            // above.
            if (!missingOriginalQueryRequested && getUi().getVm().isEmpty() && !TextUtils.isEmpty(record.taskId)) {
                missingOriginalQueryRequested = true;
                AudioAiStatuskMg.getInstance().queryTaskStatus(record.taskId);
            }
            // The player source and the progress listener are set up only when the row exists. The
            // progress listener is guarded so that it is attached once.
            initAudioPlayer();
            setupPlaybackProgressListener();
            // The record's source language is stored under V_FROM_ID_10 so the language stores and
            // dialogs match this recording.
            TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_10, getUi().getVm().recordTable.getValue().languageFromId);
            getUi().getVm().queryAgentType(this);
            // 从 XML 文件加载 AI 总结数据并更新 ViewModel
            loadAiSummaryData();
        }
    }

    /**
     * Only the opus file is given to the player. Other audio paths on the row are used only for
     * sharing.
     */
    private void initAudioPlayer() {
        AiAudioNewTable record = getUi().getVm().recordTable.getValue();
        if (record == null) {
            return;
        }
        setAudioPlayerPath(record.opusFile, record);
    }

    /**
     * Set by setupPlaybackProgressListener and never cleared, so the listener is attached once per
     * fragment instance.
     */
    private boolean isPlaybackListenerSetup = false;

    /**
     * An empty path leaves the player untouched. When a positive duration is known it is passed
     * with the URL; otherwise the player gets only the path.
     */
    private void setAudioPlayerPath(String path, AiAudioNewTable record) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        long durationMs = getAudioDurationMs(path, record);
        if (durationMs > 0) {
            getUi().getBinding().mp3PlayUrl.setPlayUrl(path, durationMs);
        } else {
            getUi().getBinding().mp3PlayUrl.setPlayUrl(path);
        }
    }

    /**
     * Takes the larger of the stored duration and the one measured from the file. For example,
     * stored 60000 ms and file 61500 ms return 61500, and the row is rewritten. Stored 60000 ms
     * and file 0 return 60000 with no write.
     */
    private long getAudioDurationMs(String path, AiAudioNewTable record) {
        long recordedDurationMs = TimeUtils.parseDuration(record == null ? null : record.callDuration);
        long fileDurationMs = getFileAudioDurationMs(path);
        long durationMs = Math.max(recordedDurationMs, fileDurationMs);
        // The row is updated only when the file is longer than what was stored. An
        // AudioRecordChange event is then posted so other screens reload the new duration.
        if (record != null && fileDurationMs > recordedDurationMs && fileDurationMs > 0) {
            record.callDuration = AudioUtils.formatDuration(fileDurationMs);
            AiAudioNewDbHelper.getInstance().update(record);
            EventBus.getDefault().post(new AudioRecordChange());
        }
        return durationMs;
    }

    /**
     * For a file ending in .opus, the opus converter is tried first. If it returns 0 or less, or
     * the file is not opus, the general AudioUtils duration is used.
     */
    private long getFileAudioDurationMs(String path) {
        if (isOpusAudio(path)) {
            long durationMs = AudioOpusConverter.getDurationMs(new File(path));
            if (durationMs > 0) {
                return durationMs;
            }
        }
        return AudioUtils.getAudioDuration(path);
    }

    /**
     * Checks only the file name ending, ignoring case: "a.OPUS" counts, and "a.ogg" does not even
     * if it holds opus data.
     */
    private boolean isOpusAudio(String path) {
        return !TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".opus");
    }

    /**
     * Returns the first of the two paths that names an existing regular file. A directory or a
     * missing file is skipped, and null is returned when neither qualifies.
     */
    private String existingPath(String preferredPath, String fallbackPath) {
        if (!TextUtils.isEmpty(preferredPath) && new File(preferredPath).isFile()) {
            return preferredPath;
        }
        if (!TextUtils.isEmpty(fallbackPath) && new File(fallbackPath).isFile()) {
            return fallbackPath;
        }
        return null;
    }

    /**
     * Dialogs opened earlier may show language names that changed while this screen was paused, so
     * each one still held is asked to refresh its text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUi().getVm().dialog != null) {
            getUi().getVm().dialog.updateLanguageDisplay();
        }
        if (summaryDialog != null) {
            summaryDialog.updateLanguageDisplay();
        }
        if (mAudioLanguageDialog != null) {
            mAudioLanguageDialog.updateLanguageToDisplay();
        }
    }

    /**
     * Removes the status callback and the EventBus subscription before the base class tears down.
     * Without this, later results would reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        AudioAiStatuskMg.getInstance().removeTaskCallbackMap(TAG);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Without arguments, recordId keeps its previous value, 0 on a new instance, and autoSummary
     * is not set. A missing "recordId" key also gives 0.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            getUi().getVm().autoSummary.setValue(bundle.getBoolean("autoSummary", false));
            recordId = bundle.getLong("recordId");

        }
    }

    private SimultaneousRecordDetailPagerAdapter pagerAdapter;

    /**
     * Runs 100 ms after creation. If onLoadData found no row, the screen is closed and no tabs are
     * built.
     */
    private void initView() {
        if (getUi().getVm().recordTable.getValue() == null) {
            back();
            return;
        }
        getUi().getVm().isAiSummaryXmlPath();
        initTabs();
    }



    /**
     * The map keys are page positions and must match the tab order built in initTabs: origin,
     * summary, translate, conclusion, mindmap. For example, with the summary off and translate and
     * mind on, the pages are origin 0, translate 1, conclusion 2 and mindmap 3.
     */
    private HashMap<Integer, Fragment> getTabFragment() {
        HashMap<Integer, Fragment> tabs = new HashMap<>();
        tabs.put(0, AudioRecordOriginFragment.newInstance());
        int index = 1;
        if (getUi().getVm().aiSummaryShow.getValue()) {
            tabs.put(index, AudioRecordAiSummaryFragment.newInstance());
            index++;
        }
        if (getUi().getVm().showTranslate.getValue()) {
            tabs.put(index, AudioTranslateFragment.newInstance());
            index++;
        }
        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()) {
            // The conclusion and mindmap pages are always added together, so their positions
            // differ by one.
            tabs.put(index, AudioRecordAiConclusionFragment.newInstance());
            tabs.put(index + 1, AudioRecordMindmapFragment.newInstance());
        }
        return tabs;
    }

    /**
     * Builds the tabs, the pager adapter and the two-way selection sync. Tabs are added in the
     * same order as getTabFragment so that tab position and page index agree.
     */
    private void initTabs() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;

        // 配置TabLayout & ViewPager2联动
        tabLayout.removeAllTabs();

        // 添加Tab
        tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.trans_str_from))));
        if (getUi().getVm().aiSummaryShow.getValue()) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title))));
        }
        if (getUi().getVm().showTranslate.getValue()) {
            aiTransTab = tabLayout.newTab();
            aiTranslateTabView = createCustomTabView(getString(R.string.trans_str_to));
            aiTranslateArrow = aiTranslateTabView.findViewById(R.id.iv_arrow);
            aiTranslateArrow.setVisibility(View.INVISIBLE);
            aiTransTab.setCustomView(aiTranslateTabView);
            tabLayout.addTab(aiTransTab);
            // Clicking the translate tab while it is already selected and translations exist opens
            // the language popup. Clicking it while unselected moves the pager. A selected tab
            // with no translations does nothing here.
            aiTransTab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list value is read without a null check, so audioTransList is expected
                    // to hold a list once the tabs exist.
                    if (getUi().getVm().audioTransList.getValue().size() > 0 && aiTransTab.isSelected()) {
                        // 已经被选中，显示弹出层
                        showTransLanguagePopup(aiTransTab);
                    } else if (!aiTransTab.isSelected()) {
                        viewPager2.setCurrentItem(aiTransTab.getPosition());
                        updateTabTextColor(aiTransTab, true);
                    }
                }
            });
        }
        // The conclusion and mindmap tabs are added as a pair, matching the pair of pages in
        // getTabFragment.
        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()) {
            aiSummaryTab = tabLayout.newTab();
            aiSummaryTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title1));
            aiSummaryArrow = aiSummaryTabView.findViewById(R.id.iv_arrow);
            aiSummaryArrow.setVisibility(View.INVISIBLE);
            aiSummaryTab.setCustomView(aiSummaryTabView);
            tabLayout.addTab(aiSummaryTab);
            mindmapTab = tabLayout.newTab();
            mindmapTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title2));
            mindmapArrow = mindmapTabView.findViewById(R.id.iv_arrow);
            mindmapArrow.setVisibility(View.INVISIBLE);
            mindmapTab.setCustomView(mindmapTabView);
            tabLayout.addTab(mindmapTab);
            aiSummaryTab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule as the translate tab: a second tap on a selected tab with
                    // summaries opens the summary language popup, and a first tap moves the pager.
                    if (getUi().getVm().aiSummaryList.getValue().size() > 0 && aiSummaryTab.isSelected()) {
                        // 已经被选中，显示弹出层
                        showSummaryMindPopup(aiSummaryTab);
                    } else if (!aiSummaryTab.isSelected()) {
                        viewPager2.setCurrentItem(aiSummaryTab.getPosition());
                        updateTabTextColor(aiSummaryTab, true);
                    }
                }
            });

            mindmapTab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getUi().getVm().aiSummaryList.getValue().size() > 0 && mindmapTab.isSelected()) {
                        // 已经被选中，显示弹出层
                        showSummaryMindPopup(mindmapTab);
                    } else if (!mindmapTab.isSelected()) {
                        viewPager2.setCurrentItem(mindmapTab.getPosition());
                        updateTabTextColor(mindmapTab, true);
                    }
                }
            });
        }

        // TabLayout初始化完成后，更新测量
        tabLayout.post(() -> {
            forceTabsRemeasure();
        });

        // 设置适配器
        pagerAdapter = new SimultaneousRecordDetailPagerAdapter(
                getChildFragmentManager(),
                getLifecycle(),
                getTabFragment()
        );
        viewPager2.setAdapter(pagerAdapter);
        // Swiping is turned off, so the page changes only through tab clicks and code.
        viewPager2.setUserInputEnabled(false);

        // TabLayout选中监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With more than one AI summary, selecting the conclusion or mindmap tab does not
                // move the pager here. It moves from the tab's own click handler or from a choice
                // in the summary popup.
                if (getUi().getVm().aiSummaryList.getValue().size() > 1 && (tab == aiSummaryTab || tab == mindmapTab)) {
                    return;
                }
                viewPager2.setCurrentItem(tab.getPosition());
                updateTabTextColor(tab, true);
                // Each real selection also decides whether the playback bar is shown for the new
                // position.
                updatePlayerBarVisibility(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // ViewPager2滑动监听
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
                super.onPageSelected(position);
            }
        });

        // 默认选中第一个Tab
        tabLayout.post(() -> {
            TabLayout.Tab firstTab = tabLayout.getTabAt(0);
            if (firstTab != null) {
                tabLayout.selectTab(firstTab);
                updateTabTextColor(firstTab, true);
                updatePlayerBarVisibility(0);
            }
        });
        // The lists may already hold data before the arrows exist, and the observers fired earlier
        // found null arrows, so the arrows are brought in line now.
        updateAiTranslateArrowView(getUi().getVm().audioTransList.getValue());
        updateArrowVisibility(getUi().getVm().aiSummaryList.getValue());
    }

    /**
     * Posts the relayout, so it runs after the current frame. Each tab's custom view is re-laid
     * out first, then the strip itself.
     */
    private void forceTabsRemeasure() {
        if (tabLayout != null) {
            tabLayout.post(() -> {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null) {
                        tab.getCustomView().requestLayout();
                    }
                }
                tabLayout.requestLayout();
            });
        }
    }

    /**
     * Each tab view comes from its own binding. WRAP_CONTENT params let the tab size follow the
     * title and arrow.
     */
    private View createCustomTabView(String title) {
        CustomTabAiSummaryBinding binding = CustomTabAiSummaryBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvTabTitle.setText(title);
        View view = binding.getRoot();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Selected tabs use the primary blue text and unselected ones the lighter text colour. The
     * arrow image is swapped only when the arrow is visible, so hidden arrows keep whatever image
     * they had.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_tab_title);
            if (textView != null) {
                textView.setTextColor(getResources().getColor(isSelected ? R.color.primary_blue : R.color.text_lighter));
            }
            ImageView iconView = customView.findViewById(R.id.iv_arrow);
            if (iconView != null && iconView.getVisibility() == View.VISIBLE) {
                iconView.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
            }
        }
    }


    /**
     * Reads the saved AI summary overview and summary list from the XML file whose path the view
     * model holds. Nothing happens when the path is empty or the file does not exist.
     */
    private void loadAiSummaryData() {
        String xmlPath = getUi().getVm().xmlPath.getValue();
        if (TextUtils.isEmpty(xmlPath)) {
            return;
        }

        // 检查 XML 文件是否存在
        File xmlFile = new File(xmlPath);
        if (!xmlFile.exists()) {
            return;
        }

        // 在子线程中解析 XML
        Observable.create((ObservableEmitter<AudioRecordDetailViewModel.AiSummaryData> emitter) -> {
            AudioRecordDetailViewModel.AiSummaryData data = new AudioRecordDetailViewModel.AiSummaryData();

            // 读取 AI 总结总览数据
            String overviewJson = Dom4jManager.getInstance().onReadAiSummaryOverview(xmlPath);
            // An overview that fails to parse is skipped, so data.overview stays null and the
            // summaries are still read.
            if (!TextUtils.isEmpty(overviewJson)) {
                try {
                    AiChatSyncRespone aiChatResponse = JSONObject.parseObject(overviewJson, AiChatSyncRespone.class);
                    data.overview = aiChatResponse;
                } catch (Exception e) {
                }
            }

            // 读取 AI 总结列表
            List<String> summariesJsonList = Dom4jManager.getInstance().onReadAiSummarySummaries(xmlPath);
            // data.summaries stays null when the file has no entries. Entries that fail to parse
            // or parse to null are left out, so three stored entries with one broken one give a
            // list of two.
            if (summariesJsonList != null && !summariesJsonList.isEmpty()) {
                data.summaries = new ArrayList<>();
                for (String jsonString : summariesJsonList) {
                    try {
                        AiChatSyncRespone response = JSONObject.parseObject(jsonString, AiChatSyncRespone.class);
                        if (response != null) {
                            data.summaries.add(response);
                        }
                    } catch (Exception e) {
                        // 忽略解析错误
                    }
                }
            }
            // Exactly one result is emitted, even when both parts are empty. The view model
            // decides what to show for an empty result.
            emitter.onNext(data);
            emitter.onComplete();
        }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<AudioRecordDetailViewModel.AiSummaryData>() {
                    @Override
                    public void onNext(AudioRecordDetailViewModel.AiSummaryData data) {
                        // Delivered through RxUtils.observableToMain, and errors are dropped, so a
                        // failed read leaves the current summary display unchanged.
                        getUi().getVm().displayAiSummaryData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * A dialog already showing is dismissed and then shown again with the current title, with the
     * audio file suffix stripped.
     */
    @Override
    public void onClickTitle() {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(YJFileUtils.stripAudioFileSuffix(getUi().getVm().titleName.getValue()));
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String content) {
                content = YJFileUtils.stripAudioFileSuffix(content);
                // A name that is empty after the suffix is stripped is ignored. Otherwise the
                // title and titleStatus 1 are written to the row, and AudioRecordEdit(true) tells
                // other screens to reload.
                if (!TextUtils.isEmpty(content)) {
                    getUi().getVm().recordTable.getValue().recordTitle = content;
                    getUi().getVm().titleName.setValue(content);
                    getUi().getVm().recordTable.getValue().titleStatus = 1;
                    AiAudioNewDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
                    EventBus.getDefault().post(new AudioRecordEdit(true));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * The export menu gets the translate flag, the summary flag and whether an exportable AI
     * summary exists, and opens a format dialog for each choice.
     */
    @Override
    public void onShareClick() {
        AudioRecordExportDialog dialog = AudioRecordExportDialog.newInstance();
        dialog.setOnExportOptionSelectedListener(
                getUi().getVm().showTranslate.getValue(),
                getUi().getVm().aiSummaryShow.getValue(),
                getUi().getVm().hasExportableAiSummary(),
                new AudioRecordExportDialog.OnExportOptionSelectedListener() {
            @Override
            public void onExportAudio() {
                shareAudioRecord();
            }

            @Override
            public void onExportOrigin() {
                // 显示原始文稿导出格式选择弹窗
                SimultaneousRecordExportOriginDialog originDialog = SimultaneousRecordExportOriginDialog.newInstance();
                originDialog.setOnExportFormatSelectedListener(format -> {
                    // 导出原始文稿
                    getUi().getVm().exportDocument(AudioRecordDetailFragment.this, getUi().getVm().contentBuilder.getValue().toString(), format);
                });
                originDialog.show(getChildFragmentManager(), "SimultaneousRecordExportOriginDialog");
            }

            @Override
            public void onExportAiSummary() {
                // 显示AI语言摘要导出格式选择弹窗
                summaryDialog = AudioRecordExportAiSummaryDialog.newInstance();
                summaryDialog.setOnExportFormatSelectedListener(getUi().getVm().recordTable.getValue().languageFromId, new AudioRecordExportAiSummaryDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(long languageId, String format) {
                        // If the chosen language is the recording's source language, the shared
                        // markdown summary is exported as is. Any other language id starts a batch
                        // translation of the summary into that language, with the id cast to int.
                        if (languageId == getUi().getVm().recordTable.getValue().languageFromId) {
                            // 导出AI语言摘要
                            getUi().getVm().exportDocument(AudioRecordDetailFragment.this, getUi().getVm().markdownSummaryShare.toString(), format);
                        } else {
                            // 批量总结转译导出
                            getUi().getVm().onBatchTrans((int) languageId, format);
                        }
                    }
                });
                summaryDialog.show(getChildFragmentManager(), "SimultaneousRecordExportAiSummaryDialog");
            }

            @Override
            public void onExportAiConclusion() {
                // 显示AI结论导出格式选择弹窗
                AudioExportAiConclusionDialog conclusionDialog = AudioExportAiConclusionDialog.newInstance();
                conclusionDialog.setOnExportFormatSelectedListener(getUi().getVm(), new AudioExportAiConclusionDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(AiSummaryBean summary, String format) {
                        // 导出AI结论
                        getUi().getVm().exportDocument(AudioRecordDetailFragment.this, summary.getContent(), format);
                    }
                });
                conclusionDialog.show(getChildFragmentManager(), "SimultaneousExportAiConclusionDialog");
            }

            @Override
            public void onExportMindmap() {
                // 显示思维导图导出弹窗
                AudioExportAiMindmapDialog mindmapDialog = AudioExportAiMindmapDialog.newInstance();
                // The mindmap dialog gets this fragment and the view model, and it hands back a
                // ready file path, which is shared directly.
                mindmapDialog.setOnExportFormatSelectedListener(AudioRecordDetailFragment.this, getUi().getVm(), new AudioExportAiMindmapDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(String path) {
                        ShareUtils.shareFile(getContext(), path);
                    }
                });
                mindmapDialog.show(getChildFragmentManager(), "SimultaneousExportAiMindmapDialog");
            }

            @Override
            public void onExportTrans() {
                AudioExportAiTransDialog audioExportAiTransDialog = AudioExportAiTransDialog.newInstance();
                audioExportAiTransDialog.setOnExportFormatSelectedListener(getUi().getVm(), new AudioExportAiTransDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(AudioAiTranslateBean bean, String format) {
                        // The chosen translation bean is exported through the view model, which
                        // reports the file to result.
                        getUi().getVm().exportTransDocument(AudioRecordDetailFragment.this, bean, format);
                    }
                });
                audioExportAiTransDialog.show(getChildFragmentManager(), "AudioExportAiTransDialog");
            }
        });
        dialog.show(getChildFragmentManager(), "SimultaneousRecordExportDialog");
    }

    /**
     * Exports the recording's audio through AudioRecordShareManager. With no context the
     * conversion error text is shown. With no row or no readable file the unreadable text is
     * shown.
     */
    private void shareAudioRecord() {
        Context context = getContext();
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }
        AiAudioNewTable record = getUi().getVm().recordTable.getValue();
        if (record == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }
        // The source is picked by getAudioShareSourcePath, and whether it holds opus audio is
        // passed on so the share manager knows how to treat it.
        String sourcePath = getAudioShareSourcePath(record);
        if (TextUtils.isEmpty(sourcePath)) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }

        File sourceFile = new File(sourcePath);
        AudioRecordShareManager manager = AudioRecordShareManager.getInstance();
        manager.shareAudioRecord(
                getViewLifecycleOwner(),
                context,
                sourcePath,
                null,
                manager.buildShareFileName(record.recordTitle, recordId, false),
                isOpusShareSource(sourceFile),
                null,
                new AudioRecordShareManager.ShareCallback() {
                    @Override
                    public void onStart() {
                        showAudioExportLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissAudioExportLoading();
                    }

                    @Override
                    public void onError(Throwable error, boolean sourceNotExists) {
                        // sourceNotExists separates a missing file from a failed conversion, so
                        // each case shows its own message.
                        showToast(sourceNotExists ? R.string.app_audio_file_unreadable : R.string.app_cpm_to_mp3_file);
                    }
                }
        );
    }

    /**
     * The loading dialog is a shared instance, shown only if not already added. Any exception
     * while showing it, such as one thrown during a state change, is swallowed so the export still
     * proceeds.
     */
    private void showAudioExportLoading() {
        try {
            LoadingNewDialog dialog = LoadingNewDialog.getInstance();
            dialog.setCancelable(false);
            dialog.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!dialog.isAdded()) {
                dialog.showNow(getChildFragmentManager(), "AudioRecordExportLoading");
            }
        } catch (Exception ignored) {
        }
    }

    private void dismissAudioExportLoading() {
        LoadingNewDialog.getInstance().dismiss();
    }

    /**
     * Preference order: the imported original file for audio-file records, then an existing mp3
     * that does not hold opus data, then the opus file, then the mp3 even if it holds opus, then
     * the pcm file. null means none of them exists.
     */
    private String getAudioShareSourcePath(AiAudioNewTable record) {
        if (record == null) {
            return null;
        }
        if (record.recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()) {
            String originalFile = existingPath(record.originalFile, null);
            if (!TextUtils.isEmpty(originalFile)) {
                return originalFile;
            }
        }
        String mp3File = existingPath(record.mp3File, null);
        // An mp3 path can hold opus data, so the content is checked as well as the name. Such a
        // file is skipped here and used only if no opus file exists.
        if (!TextUtils.isEmpty(mp3File) && !isOpusShareSource(new File(mp3File))) {
            return mp3File;
        }
        String opusFile = existingPath(record.opusFile, null);
        if (!TextUtils.isEmpty(opusFile)) {
            return opusFile;
        }
        // At this point an existing mp3File must hold opus data, so it still wins over pcm. For
        // example, with only a pcm file on disk, the pcm path is returned.
        return existingPath(record.mp3File, existingPath(record.pcmFile, null));
    }

    /**
     * Opus is recognised either by the .opus name or by the converter finding Ogg opus content. A
     * path that is not a regular file is never treated as opus.
     */
    private boolean isOpusShareSource(File sourceFile) {
        return sourceFile != null
                && sourceFile.isFile()
                && (isOpusAudio(sourceFile.getName()) || AudioOpusConverter.isOggOpus(sourceFile));
    }

    AudioAiLanguageDialog mAudioLanguageDialog;

    /**
     * Opens the edit menu. The "again" option depends on whether this is a real-time recording,
     * and the conclusion flag controls the AI conclusion entries.
     */
    @Override
    public void onSettingClick() {
        AudioRecordEditDialog dialog = AudioRecordEditDialog.newInstance();
        // setAgain receives true when the record type is anything other than VALUE_AUDIO_REALS.
        dialog.setAgain(AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_REALS.getValue() != getUi().getVm().recordTable.getValue().recordType);
        dialog.setOnActionListener(getUi().getVm().aiSimultaneousSummaryMind.getValue(), new AudioRecordEditDialog.OnActionListener() {
            @Override
            public void onEditOrigin() {
                // 创建Bundle传递记录ID
                Bundle bundle = new Bundle();
                // The edit page loads the row itself from this id.
                bundle.putLong("recordId", recordId);

                // 执行导航
                navigate(R.id.action_audioRecordDetailFragment_to_audioRecordEditOriginFragment, bundle);
            }

            @Override
            public void onRegenerateAiConclusion() {
                getUi().getVm().showTemplateDialog();
            }

            @Override
            public void onAudioAiTranslated() {
                initAudioLanguageDialog();
            }

            @Override
            public void onDelete() {
                ConfirmNewDialog confirmDialog = new ConfirmNewDialog();
                ConfirmHint confirmHint = new ConfirmHint();
                confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
                confirmHint.content = getString(com.obleto.speak.common.R.string.app_delete_record);
                confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
                confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
                confirmDialog.setData(confirmHint);
                confirmDialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        // The deletion event carries the row. This fragment's own
                        // onAudioRecordChange also receives it and goes back after 100 ms.
                        EventBus.getDefault().post(new AudioRecordChange(true, getUi().getVm().recordTable.getValue()));
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }
                });
                confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
            }

            @Override
            public void onRegenerateAiAgain() {
                ConfirmNewDialog confirmDialog = new ConfirmNewDialog();
                ConfirmHint confirmHint = new ConfirmHint();
                confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
                confirmHint.content = getString(com.obleto.speak.common.R.string.app_trans_simultaneously_ai_again_hint);
                confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
                confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
                confirmDialog.setData(confirmHint);
                confirmDialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        // The view model's data is updated and an AudioRecordChange with isDelete
                        // false is posted before leaving, so list screens reload the row.
                        getUi().getVm().updateData();
                        EventBus.getDefault().post(new AudioRecordChange(false, getUi().getVm().recordTable.getValue()));
                        Bundle bundle = new Bundle();
                        bundle.putLong("recordId", recordId);
                        // The upload screen is opened for the same record with audioStatus 0.
                        bundle.putInt("audioStatus", 0);
                        NavController navController = NavHostFragment.findNavController(AudioRecordDetailFragment.this);
                        // Popping up to and including this detail screen removes it from the back
                        // stack, so Back from the upload screen does not return to stale data.
                        NavOptions navOptions = new NavOptions.Builder()
                                .setPopUpTo(R.id.audioRecordDetailFragment, true)  // inclusive=true：清除包括自身
                                .setLaunchSingleTop(true)
                                .build();
                        navController.navigate(R.id.audioUploadFragment, bundle, navOptions);
                    }

                    @Override
                    public void onCancelClick(View v) {
                    }
                });
                confirmDialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
            }
        });
        dialog.show(getChildFragmentManager(), "SimultaneousRecordEditDialog");
    }

    /**
     * A transcript edited elsewhere is pushed back into the view model. Events without a list are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordEdit(AudioRecordEdit event) {
        if (event.dataList != null) {
            getUi().getVm().setTalkTransList(event.dataList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordChange(AudioRecordChange event) {
        // Only deletions close this screen. The 100 ms delay lets other subscribers handle the
        // same event first.
        if (event.isDelete) {
            getUi().getView().postDelayed(this::back, 100);
        }
    }

    /**
     * Shows the translate arrow only while translations exist. When the visibility changes, the
     * icon is set to match the selection and a relayout is posted, because the arrow changes the
     * tab's width.
     */
    private void updateAiTranslateArrowView(List<AudioAiTranslateBean> summaries) {
        boolean hasData = summaries != null && summaries.size() > 0;
        if (aiTranslateArrow != null && aiTranslateTabView != null) {
            if (aiTranslateArrow.getVisibility() != (hasData ? View.VISIBLE : View.INVISIBLE)) {
                aiTranslateArrow.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
                if (aiTransTab != null && hasData) {
                    boolean isSelected = aiTransTab.isSelected();
                    aiTranslateArrow.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
                }
                aiTranslateTabView.post(() -> {
                    aiTranslateTabView.requestLayout();
                    if (tabLayout != null) {
                        tabLayout.requestLayout();
                    }
                });
            } else if (hasData && aiTranslateArrow.getVisibility() == View.VISIBLE && aiTransTab != null) {
                // With no visibility change but data present, the icon is still refreshed so it
                // follows the current selection.
                boolean isSelected = aiTransTab.isSelected();
                aiTranslateArrow.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
            }
        }
    }

    /**
     * One list drives both the conclusion and mindmap arrows. Each arrow is changed and re-laid
     * out only when its visibility differs from what the list implies.
     */
    private void updateArrowVisibility(List<AiSummaryBean> summaries) {
        boolean hasData = summaries != null && summaries.size() > 0;
        if (aiSummaryArrow != null && aiSummaryTabView != null) {
            if (aiSummaryArrow.getVisibility() != (hasData ? View.VISIBLE : View.INVISIBLE)) {
                aiSummaryArrow.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
                if (aiSummaryTab != null && hasData) {
                    boolean isSelected = aiSummaryTab.isSelected();
                    aiSummaryArrow.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
                }
                aiSummaryTabView.post(() -> {
                    aiSummaryTabView.requestLayout();
                    if (tabLayout != null) {
                        tabLayout.requestLayout();
                    }
                });
            }
        }
        if (mindmapArrow != null && mindmapTabView != null) {
            if (mindmapArrow.getVisibility() != (hasData ? View.VISIBLE : View.INVISIBLE)) {
                mindmapArrow.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
                if (mindmapTab != null && hasData) {
                    boolean isSelected = mindmapTab.isSelected();
                    mindmapArrow.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
                }
                mindmapTabView.post(() -> {
                    mindmapTabView.requestLayout();
                    if (tabLayout != null) {
                        tabLayout.requestLayout();
                    }
                });
            }
        }
    }

    /**
     * Opens the language picker for AI translation, starting from the view model's current source
     * and target languages.
     */
    private void initAudioLanguageDialog() {
        mAudioLanguageDialog = AudioAiLanguageDialog.newInstance();
        mAudioLanguageDialog.setFromLanguageId(getUi().getVm().languageFromId.getValue());
        mAudioLanguageDialog.setToLanguageId(getUi().getVm().toLanguageTransId);
        mAudioLanguageDialog.setOnConfirmListener(new AudioAiLanguageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int toLanguageId) {
                // showTranslate is set before the tab is added, so later checks such as
                // updatePlayerBarVisibility count the new tab and a rebuilt tab strip includes it.
                if (!getUi().getVm().showTranslate.getValue()) {
                    getUi().getVm().showTranslate.setValue(true);
                    // 在AI转译显示前添加标签页
                    addTranslateTab();
                }

                // 创建观察者来监听转译数据加载完成
                Observer<Boolean> observer = new Observer<Boolean>() {
                    // Waits for aiTransShow to turn false without aiTransErr set, then selects the
                    // translate tab. If translation fails, the observer stays until the view
                    // lifecycle ends.
                    @Override
                    public void onChanged(Boolean isLoading) {
                        // 当加载完成时（isLoading为false），切换到转译页面
                        if (!isLoading && !Boolean.TRUE.equals(getUi().getVm().aiTransErr.getValue())) {
                            // The switch is posted so the pager has processed any page just
                            // inserted by addTranslateTab.
                            if (aiTransTab != null) {
                                viewPager2.post(() -> {
                                    viewPager2.setCurrentItem(aiTransTab.getPosition(), true);
                                    tabLayout.selectTab(aiTransTab);
                                    updateTabTextColor(aiTransTab, true);
                                });
                            }
                            // 移除观察者，避免重复触发
                            getUi().getVm().aiTransShow.removeObserver(this);
                        }
                    }
                };

                // 添加观察者并开始加载转译数据
                getUi().getVm().aiTransShow.observe(getViewLifecycleOwner(), observer);
                // The translation is started only after the observer is attached, so its
                // completion cannot be missed.
                getUi().getVm().onBatchAiAudioTrans(toLanguageId);
            }
        });
        mAudioLanguageDialog.show(getChildFragmentManager(), "AudioAiLanguageDialog");
    }

    /**
     * The insert position must match the position getTabFragment would give the translate tab: 2
     * after the summary tab, otherwise 1. If the tabs are not built yet, nothing is inserted.
     * showTranslate is already true at that point, so a later initTabs includes the tab.
     */
    private void addTranslateTab() {
        // 检查视图是否已初始化
        if (tabLayout == null || viewPager2 == null || pagerAdapter == null) {
            return;
        }

        // 计算插入位置
        int insertIndex;
        // For example, with the summary tab shown, pages are origin 0 and summary 1, so translate
        // goes to 2; without it, it goes to 1.
        if (getUi().getVm().aiSummaryShow.getValue()) {
            insertIndex = 2; // 在AI语言摘要之后
        } else {
            insertIndex = 1; // 在原始文稿之后
        }

        // 创建新的转译标签页
        aiTransTab = tabLayout.newTab();
        aiTranslateTabView = createCustomTabView(getString(R.string.trans_str_to));
        aiTranslateArrow = aiTranslateTabView.findViewById(R.id.iv_arrow);
        aiTranslateArrow.setVisibility(View.INVISIBLE);
        aiTransTab.setCustomView(aiTranslateTabView);

        // 插入到指定位置
        tabLayout.addTab(aiTransTab, insertIndex);

        // 设置点击事件
        aiTransTab.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getUi().getVm().audioTransList.getValue().size() > 0 && aiTransTab.isSelected()) {
                    // 已经被选中，显示弹出层
                    showTranslatePopup(aiTransTab);
                } else if (!aiTransTab.isSelected()) {
                    viewPager2.setCurrentItem(aiTransTab.getPosition());
                    updateTabTextColor(aiTransTab, true);
                }
            }
        });

        // 添加对应的Fragment
        pagerAdapter.addFragment(insertIndex, AudioTranslateFragment.newInstance());

        // 重新测量Tab
        forceTabsRemeasure();

        // 自动切换到转译页面
        int finalAiTransIndex = insertIndex;
        // Posted so the new page is in the adapter before the pager jumps to it. The player bar is
        // shown there because showTranslate is already true.
        viewPager2.post(() -> {
            viewPager2.setCurrentItem(finalAiTransIndex, true);
            tabLayout.selectTab(aiTransTab);
            updateTabTextColor(aiTransTab, true);
            updatePlayerBarVisibility(finalAiTransIndex);
        });

        // 确保UI更新
        aiTranslateTabView.post(() -> {
            // Posted so the arrow state is applied after the new tab view is attached.
            // Translations may already exist when the tab is added.
            updateAiTranslateArrowView(getUi().getVm().audioTransList.getValue());
        });
    }




    private AiAudioTransPopupWindow aiAudioTransPopupWindow;

    /**
     * 显示转译语言选择弹窗
     */
    private void showTransLanguagePopup(TabLayout.Tab tab) {
        // Does nothing for a null tab or an empty translation list.
        if (tab == null) return;

        // 获取当前可用的语言列表
        List<AudioAiTranslateBean> availableLanguages = getUi().getVm().audioTransList.getValue();

        if (availableLanguages == null || availableLanguages.size() <= 0) {
            return;
        }

        // The popup is created once and reused. Its data and listener are replaced on each call.
        if (aiAudioTransPopupWindow == null) {
            aiAudioTransPopupWindow = new AiAudioTransPopupWindow(getActivity());
        }

        aiAudioTransPopupWindow.setData(getUi().getVm().audioTransList.getValue(), 5);
        aiAudioTransPopupWindow.setOnLanguageSelectedListener(new AiAudioTransPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AudioAiTranslateBean summary, int position) {
                // 处理语言选择

                getUi().getVm().selectAudioTrans(summary.toId);

            }
        });

        // 显示弹窗在TabLayout下方
        aiAudioTransPopupWindow.showAsDropDown(tab.view, 0, 0);
    }


    /**
     * 显示转译语言切换弹窗
     */
    private void showTranslatePopup(TabLayout.Tab tab) {
        // Same guards as showTransLanguagePopup, but this popup reuses the summary popup window
        // with rows built from the translation list.
        if (tab == null) return;

        // 获取当前可用的语言列表
        List<AudioAiTranslateBean> availableLanguages = getUi().getVm().audioTransList.getValue();

        if (availableLanguages == null || availableLanguages.size() <= 0) {
            return;
        }

        // This window is shared with showSummaryMindPopup, so its listener is replaced on each
        // call and points at the last opener.
        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }
        // Each translation becomes one summary-style row with the record's creation time, the
        // target language id and its language name as title.
        List<AiSummaryBean> mList = new ArrayList<>();
        for (AudioAiTranslateBean aiAudioTransBean : availableLanguages) {
            AiSummaryBean bean = new AiSummaryBean(getUi().getVm().recordTable.getValue().createTime);
            bean.setLanguageId(aiAudioTransBean.toId);
            bean.setTitle(LanguageUtils.getLngStr(getContext(), aiAudioTransBean.toId));
            // A row is marked selected when its items list is the same object as the selected
            // translation list. A copied list with equal contents would not match.
            bean.setSelected(aiAudioTransBean.items == getUi().getVm().audioTransSelected.getValue());
            mList.add(bean);
        }
        summaryPopupWindow.setData(mList, 5);
        summaryPopupWindow.setOnLanguageSelectedListener(new AiSummaryPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean summary, int position) {
                // 处理语言选择
                getUi().getVm().selectAudioTrans(summary.getLanguageId());
            }
        });

        // 显示弹窗在TabLayout下方
        summaryPopupWindow.showAsDropDown(tab.view, 0, 0);
    }

    /**
     * Created lazily by either popup method and shared by both.
     */
    private AiSummaryPopupWindow summaryPopupWindow;

    /**
     * 显示摘要思维导图弹窗
     */
    private void showSummaryMindPopup(TabLayout.Tab tab) {
        // Does nothing for a null tab or when there are no summaries.
        if (tab == null) return;

        // 获取当前可用的语言列表
        List<AiSummaryBean> availableLanguages = getUi().getVm().aiSummaryList.getValue();

        if (availableLanguages == null || availableLanguages.size() <= 0) {
            return;
        }

        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }

        summaryPopupWindow.setData(getUi().getVm().aiSummaryList.getValue(), 5);
        summaryPopupWindow.setOnLanguageSelectedListener(new AiSummaryPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean summary, int position) {
                // 处理语言选择
                getUi().getVm().selectAiSummaryLanguage(summary.getLanguageId());
                // After the language is chosen, the pager moves to the tab that opened the popup,
                // because the selection listener skips these tabs when more than one summary
                // exists.
                viewPager2.setCurrentItem(tab.getPosition());
                updateTabTextColor(tab, true);
            }
        });


        // 显示弹窗在TabLayout下方
        summaryPopupWindow.showAsDropDown(tab.view, 0, 0);
    }

    /**
     * Stops playback whenever the screen leaves the foreground. Playback is not resumed in
     * onResume.
     */
    @Override
    public void onPause() {
        getUi().getBinding().mp3PlayUrl.stopAudioPlay();
        super.onPause();
    }

    /**
     * Receives finished export paths from the view model and opens the system share for them.
     */
    @Override
    public void result(String path) {
        ShareUtils.shareFile(getContext(), path);
    }

    /**
     * 根据当前Tab位置更新播放器显示状态
     * 在原文和AI转译情况下显示播放器，其他情况下隐藏播放器
     */
    private void updatePlayerBarVisibility(int tabPosition) {
        // Positions are worked out from the flags, not from the tab objects. For example, with the
        // summary and translate tabs both shown, the bar is visible at 0 and 2 and hidden at 1, 3
        // and 4.
        if (getUi().getBinding().playerBar == null) {
            return;
        }

        // 计算各个Tab的位置
        int originTabPosition = 0; // 始终是第一个Tab
        // -1 marks an absent tab and never matches a real position.
        int aiSummaryTabPosition = getUi().getVm().aiSummaryShow.getValue() ? 1 : -1; // 如果存在则是第二个
        int aiTranslateTabPosition = getUi().getVm().showTranslate.getValue() ?
                (getUi().getVm().aiSummaryShow.getValue() ? 2 : 1) : -1; // 根据是否存在调整位置

        // 在原文和AI转译情况下显示播放器，在其他情况下隐藏播放器
        if (tabPosition != originTabPosition && tabPosition != aiTranslateTabPosition) {
            getUi().getBinding().playerBar.setVisibility(View.GONE);
        } else {
            getUi().getBinding().playerBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置播放进度监听，将播放进度同步到 ViewModel
     */
    private void setupPlaybackProgressListener() {
        // The flag prevents a second listener from being attached when onLoadData runs again.
        // Progress is forwarded to the view model, and finishing resets it to 0.
        if (isPlaybackListenerSetup) {
            return;
        }
        isPlaybackListenerSetup = true;
        getUi().getBinding().mp3PlayUrl.setPlayerMp3Listener(new PlayerMp3Listener() {
            @Override
            public void playProgress(long progressMs) {
                getUi().getVm().updatePlaybackProgress(progressMs);
            }

            @Override
            public void playFinish() {
                getUi().getVm().updatePlaybackProgress(0);
            }
        });
    }

    /**
     * 处理 Fragment 通知的 seek 请求
     * 转发给播放器组件执行跳转
     *
     * @param progressMs 目标播放位置（毫秒）
     */
    @Override
    public void onSeekToPosition(long progressMs) {
        // The target position is passed to the player's seekTo along with true.
        if (getUi().getBinding().mp3PlayUrl != null) {
            getUi().getBinding().mp3PlayUrl.seekTo(progressMs, true);
        }
    }

    /**
     * Called when a page asks to show the AI conclusion. The actual switch is done by the private
     * method so it can retry itself.
     */
    @Override
    public void onSwitchToAiConclusionTab() {
        switchToAiConclusionTab();
    }

    /**
     * Does nothing when the views are missing or the conclusion flag is off. When the tab has not
     * been created yet, it retries every 80 ms until it exists.
     */
    private void switchToAiConclusionTab() {
        if (viewPager2 != null && tabLayout != null && Boolean.TRUE.equals(getUi().getVm().aiSimultaneousSummaryMind.getValue())) {
            if (aiSummaryTab != null) {
                int position = aiSummaryTab.getPosition();
                // The pager moves first, then the tab strip, the colours and the player bar are
                // brought in line with the same position.
                viewPager2.setCurrentItem(position, true);
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tabLayout.selectTab(tab);
                    updateTabTextColor(tab, true);
                    updatePlayerBarVisibility(position);
                }
                return;
            }
            // 标签页尚未创建时稍后重试
            getUi().getView().postDelayed(this::switchToAiConclusionTab, 80);
        }
    }

}
