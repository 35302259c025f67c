/*
 * Shows one saved AI room record as a tabbed detail screen with an original-transcript page, an
 * optional AI summary page, and, when the "aiVideoCallSummaryMind" public value equals 1,
 * conclusion and mindmap pages. onCreateViewAfter loads the record from the arguments into the
 * view model, then posts onLoadData and initView on the view. onLoadData reads the transcript XML
 * and the AI summary XML through Rx streams and hands the results to the view model. initView
 * builds tabs and pages from the view-model flags. The AI summary list decides whether tapping the
 * conclusion or mindmap tab switches pages or opens a language popup. Rename, export, edit, delete
 * and audio sharing go through dialogs, and edit and delete events arrive over EventBus.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.sava.OnSaveListener;
import com.obleto.speak.common.dialog.sava.SaveDialog;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.utils.AudioRecordShareManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.dialog.ai.AiSummaryPopupWindow;
import com.obleto.volcengine.dialog.ai.SimultaneousExportAiConclusionDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousExportAiMindmapDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordEditDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportAiSummaryDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportOriginDialog;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;
import com.obleto.zego.R;
import com.obleto.zego.databinding.CustomTabAiSummaryBinding;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordChange;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordEdit;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomAiRecordDetailPagerAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiRoomDetailFragment extends BaseSpeakFragment<FastBindingAiRoomDetailFragment> implements OnAiRoomRecordListener, ResultListener {
    /**
     * Kept after the first title click and reused; onClickTitle dismisses any showing instance
     * before showing it again.
     */
    SaveDialog mSaveDialog;

    private RoomAiRecordDetailPagerAdapter pagerAdapter;
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;
    /**
     * The two tab views, arrows and tabs below are assigned only in initTabs when
     * aiSimultaneousSummaryMind is true; otherwise they stay null, and updateArrowVisibility's
     * null checks skip them.
     */
    private View aiSummaryTabView;
    private View mindmapTabView;
    private ImageView aiSummaryArrow;
    private ImageView mindmapArrow;
    TabLayout.Tab aiSummaryTab;
    TabLayout.Tab mindmapTab;
    /**
     * Created lazily on the first popup request, then reused with fresh data and a fresh listener
     * each time.
     */
    private AiSummaryPopupWindow summaryPopupWindow;

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // Registers this fragment as the view model's listener before getBundle, so setRecordTable
        // and later view-model calls have a listener to report to.
        getUi().getVm().setListener(this);
        getBundle();
        getUi().getVm().isAiSummaryXmlPath();
        // The flag is true only when the stored value is exactly 1. It must be set before initView
        // runs, because getTabFragment and initTabs both read it to decide whether the conclusion
        // and mindmap tabs exist.
        getUi().getVm().aiSimultaneousSummaryMind.setValue(AppStore.getInstance().getPubValue("aiVideoCallSummaryMind") == 1);
        // Both steps are posted on the view with different delays, so data loading starts before
        // the tabs are built; the Rx results may still arrive after the tabs exist.
        getUi().getView().postDelayed(this::onLoadData, 5);
        getUi().getView().postDelayed(this::initView, 50);
        // Paired with the unregister in onDestroy, so events are received for as long as the
        // fragment instance lives, not only while its view is shown.
        EventBus.getDefault().register(this);
        //监听aiSummaryList数据变化，用于更新箭头显示
        getUi().getVm().aiSummaryList.observe(getViewLifecycleOwner(), new Observer<List<AiSummaryBean>>() {
            @Override
            public void onChanged(List<AiSummaryBean> aiSummaryBeans) {
                updateArrowVisibility(aiSummaryBeans);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dialogs created earlier may still exist; refreshing them on resume keeps their language
        // text current after returning from elsewhere. summaryDialog stays null until the first AI
        // summary export.
        if (getUi().getVm().dialog != null) {
            getUi().getVm().dialog.updateLanguageDisplay();
        }
        if (summaryDialog != null) summaryDialog.updateLanguageDisplay();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Arguments are expected to carry a Serializable "recordTable". onLoadData and most click
     * handlers read fields of recordTable's value, so they need it to be set here.
     */
    private void getBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            RecordTable recordTable = (RecordTable) bundle.getSerializable("recordTable");
            getUi().getVm().setRecordTable(recordTable, this);
        }
    }

    private void initView() {
        initTabs();
    }

    /**
     * Builds the page map with consecutive keys in the same order initTabs adds tabs. For example,
     * with the summary hidden and the mind flag on, the map is 0 origin, 1 conclusion, 2 mindmap;
     * with both on it is 0 origin, 1 summary, 2 conclusion, 3 mindmap. If the two orders drift
     * apart, tabs open the wrong pages.
     */
    private HashMap<Integer, Fragment> getTabFragment() {
        HashMap<Integer, Fragment> tabFragmentHashMap = new HashMap<>();
        tabFragmentHashMap.put(0, AiRoomOriginFragment.newInstance());
        int position = 1;
        if (getUi().getVm().aiSummaryShow.getValue()) {
            tabFragmentHashMap.put(position, AiRoomSummaryFragment.newInstance());
            position++;
        }

        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()){
            tabFragmentHashMap.put(position, AiRoomConclusionFragment.newInstance());
            position++;
            tabFragmentHashMap.put(position, AiRoomMindmapFragment.newInstance());
        }
        return tabFragmentHashMap;
    }

    private void initTabs() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;
        // Clears existing tabs so that building them again does not duplicate them.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title0))));
        if (getUi().getVm().aiSummaryShow.getValue()) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title))));
        }

        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()) {
            // The conclusion and mindmap tabs keep references to their tab, custom view and arrow,
            // so that the click handlers, updateArrowVisibility and the popup can address them
            // later.
            aiSummaryTab = tabLayout.newTab();
            aiSummaryTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title1));
            aiSummaryArrow = aiSummaryTabView.findViewById(R.id.iv_arrow);
            aiSummaryTab.setCustomView(aiSummaryTabView);
            tabLayout.addTab(aiSummaryTab);

            mindmapTab = tabLayout.newTab();
            mindmapTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title2));
            mindmapArrow = mindmapTabView.findViewById(R.id.iv_arrow);
            mindmapTab.setCustomView(mindmapTabView);
            tabLayout.addTab(mindmapTab);

            // When summaries exist and this tab is already selected, a tap opens the language
            // popup anchored to it. When the tab is not selected, the tap moves the pager to it
            // and colours it. A selected tab with an empty list does nothing. The handler expects
            // aiSummaryList to hold a list.
            aiSummaryTab.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (getUi().getVm().aiSummaryList.getValue().size() > 0&&aiSummaryTab.isSelected()) {
                        showSummaryMindPopup(aiSummaryTab);
                    } else if (!aiSummaryTab.isSelected()) {
                        viewPager2.setCurrentItem(aiSummaryTab.getPosition());
                        updateTabTextColor(aiSummaryTab, true);
                    }
                }
            });


            // Same rules as the conclusion tab, applied to the mindmap tab's own position.
            mindmapTab.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   if(getUi().getVm().aiSummaryList.getValue().size() > 0&&mindmapTab.isSelected()){
                        showSummaryMindPopup(mindmapTab);
                    }else if(!mindmapTab.isSelected()){
                        viewPager2.setCurrentItem(mindmapTab.getPosition());
                        updateTabTextColor(mindmapTab, true);
                    }
                }
            });
        }

        // Posted after all tabs are added. forceTabsRemeasure posts once more, so the relayout
        // runs after the custom views have been attached.
        tabLayout.post(this::forceTabsRemeasure);
        // 设置ViewPager适配器
        pagerAdapter = new RoomAiRecordDetailPagerAdapter(getChildFragmentManager(), getLifecycle(), getTabFragment());
        viewPager2.setAdapter(pagerAdapter);
        viewPager2.setUserInputEnabled(false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // While summaries exist, selecting either AI tab does not move the pager; the
                // click handlers and the popup do that instead. With an empty list, every tab
                // switches pages normally.
                if(getUi().getVm().aiSummaryList.getValue().size() >0&&(tab == aiSummaryTab||tab == mindmapTab)) {
                    return;
                }
                viewPager2.setCurrentItem(tab.getPosition());
                updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the title colour and the arrow icon of the tab that lost selection.
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the selected tab in step when the pager moves from code, such as after a popup
        // choice. The guard skips re-selecting a tab that is already selected.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getSelectedTabPosition() != position){
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
                super.onPageSelected(position);
            }
        });
        // Applies the list that may have arrived before the arrows existed.
        updateArrowVisibility(getUi().getVm().aiSummaryList.getValue());
    }

    /**
     * Returns without work when tabs were never built. Otherwise it requests layout for each tab's
     * custom view and then for the TabLayout, on a later turn of the message queue.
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
     * Every tab uses the same inflated layout, so every tab has a title and an iv_arrow view. Only
     * the conclusion and mindmap arrows have their visibility driven by the data.
     */
    private View createCustomTabView(String title) {
        CustomTabAiSummaryBinding binding = CustomTabAiSummaryBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvTabTitle.setText(title);
        return binding.getRoot();
    }
    /**
     * Colours the title blue when selected and lighter when not. The arrow image is swapped only
     * while the arrow is VISIBLE, so a hidden arrow keeps whatever image it had.
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView titleView = customView.findViewById(R.id.tv_tab_title);
            if (titleView != null) {
                titleView.setTextColor(getResources().getColor(selected ? R.color.primary_blue : R.color.text_lighter));
            }

            ImageView arrowView = customView.findViewById(R.id.iv_arrow);
            if (arrowView != null && arrowView.getVisibility() == View.VISIBLE) {
                arrowView.setImageResource(selected ?
                    com.obleto.speak.common.R.mipmap.icon_ai_more_select :
                    com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
            }
        }
    }

    /**
     * The transcript and summary reads run as separate Rx streams, so their results can reach the
     * view model in either order. The play URL, agent type query and source language id are
     * applied right away from the view model's current values.
     */
    public void onLoadData() {
        //读取本地xml文件
        getXmlData();
        loadAiSummaryData(getUi().getVm().xmlPath.getValue());
        getUi().getBinding().bottomPlay.setPlayUrl(getUi().getVm().playUrl.getValue());
        getUi().getVm().queryAgentType(this);
        TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_10, getUi().getVm().recordTable.getValue().languageFromId);
    }

    /**
     * 加载AI总结相关数据
     */
    private void loadAiSummaryData(String xmlPath) {
        // Returns without loading anything when no summary path can be derived or the file does
        // not exist. The summary list then keeps its current value, so the arrows stay hidden.
        String aiSummaryXmlPath = getUi().getVm().getAiSummaryXmlPath(xmlPath);
        if (TextUtils.isEmpty(aiSummaryXmlPath)) {
            return;
        }

        // 检查AI总结文件是否存在
        if (!new File(aiSummaryXmlPath).exists()) {
            return;
        }

        // Builds one AiSummaryData, emits it once and completes. Overview and summary parse
        // failures are swallowed one by one, so a bad entry drops only itself, and summaries that
        // parse to null are skipped. When the file holds no summaries, data.summaries keeps its
        // default value.
        Observable.create((ObservableOnSubscribe<AiSummaryDetailViewModel.AiSummaryData>) emitter -> {
            AiSummaryDetailViewModel.AiSummaryData data = new AiSummaryDetailViewModel.AiSummaryData();

            // 读取总览
            String overviewJson = Dom4jManager.getInstance().onReadAiSummaryOverview(aiSummaryXmlPath);
            if (!TextUtils.isEmpty(overviewJson)) {
                try {
                    data.overview = JSONObject.parseObject(overviewJson, AiChatSyncRespone.class);
                } catch (Exception e) {
                    // 解析失败，忽略
                }
            }

            // 读取所有总结
            List<String> summaries = Dom4jManager.getInstance().onReadAiSummarySummaries(aiSummaryXmlPath);
            if (summaries != null && !summaries.isEmpty()) {
                data.summaries = new ArrayList<>();
                for (String summaryJson : summaries) {
                    try {
                        AiChatSyncRespone summary = JSONObject.parseObject(summaryJson, AiChatSyncRespone.class);
                        if (summary != null) {
                            data.summaries.add(summary);
                        }
                    } catch (Exception e) {
                        // 解析失败，忽略
                    }
                }
            }

            emitter.onNext(data);
            emitter.onComplete();
        }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<AiSummaryDetailViewModel.AiSummaryData>() {
                    @Override
                    public void onNext(AiSummaryDetailViewModel.AiSummaryData data) {
                        getUi().getVm().displayAiSummaryData(data);
                    }

                    // Read errors are ignored, so the display keeps its previous summary state.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据" + getUi().getVm().xmlPath.getValue());
        // An empty transcript path stops here, so no transcript rows or share text are added.
        if (TextUtils.isEmpty(getUi().getVm().xmlPath.getValue())) return;
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                    emitter.onNext(Dom4jManager.getInstance().onTalkTransReadAllXml(getUi().getVm().xmlPath.getValue()));
                }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> s) {
                        // Each JSON line becomes a RecordTable. The first parsed entries fill
                        // fromLanguage and toLanguage only while those are empty. Share text lines
                        // are "nickname:describe" or just "describe". For example, entries (A,
                        // "hi") and (empty, "ok") give "A:hi\nok\n". An entry that fails to parse
                        // or parses to null ends up in the catch and is skipped.
                        String shareText = "";
                        List<RecordTable> recordAiSummaryList = new ArrayList<>();
                        if (s != null && s.size() > 0) {
                            for (int i = 0; i < s.size(); i++) {
                                try {
                                    RecordTable aiTalkBean = JSONObject.parseObject(s.get(i), RecordTable.class);
                                    if (TextUtils.isEmpty(getUi().getVm().fromLanguage.getValue())) {
                                        getUi().getVm().fromLanguage.setValue( aiTalkBean.languageFrom);
                                    }
                                    if (TextUtils.isEmpty(getUi().getVm().toLanguage.getValue())){
                                        getUi().getVm().toLanguage.setValue( aiTalkBean.languageTo);
                                    }
                                    if (!TextUtils.isEmpty(aiTalkBean.nikeName)) {
                                        shareText = shareText + aiTalkBean.nikeName + ":";
                                    }
                                    shareText = shareText + aiTalkBean.describe + "\n";
                                    recordAiSummaryList.add(aiTalkBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The text is appended to the existing shareMsg, which the
                            // original-text export uses later. An empty list leaves both shareMsg
                            // and the source data untouched.
                            getUi().getVm().shareMsg.append(shareText);
                            getUi().getVm().addSourceData(recordAiSummaryList);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("getXmlData", "读取xml数据失败" + getUi().getVm().xmlPath.getValue(), e);
                    }
                });
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * The title is prefilled from the record. A non-empty name updates the record object, the
     * title LiveData and the database row together; an empty name changes nothing.
     */
    @Override
    public void onClickTitle() {
        if (mSaveDialog != null) {
            mSaveDialog.dismiss();
        }
        if (mSaveDialog == null) {
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog.setInputName(getUi().getVm().recordTable.getValue().recordTitle);
        mSaveDialog.setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String fileName) {
                if (!TextUtils.isEmpty(fileName)) {
                    getUi().getVm().recordTable.getValue().recordTitle = fileName;
                    getUi().getVm().titleName.setValue(fileName);
                    RecordDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog.show(getFragmentManager(), "editConfirmDialog");
    }

    /**
     * The export dialog receives two flags: whether the summary tab is shown and whether any AI
     * summaries exist.
     */
    @Override
    public void onShareClick() {
        // 创建导出选择对话框
        SimultaneousRecordExportDialog exportDialog = SimultaneousRecordExportDialog.newInstance();
        exportDialog.setOnExportOptionSelectedListener(
            getUi().getVm().aiSummaryShow.getValue(),
            getUi().getVm().aiSummaryList.getValue().size() > 0,
            new SimultaneousRecordExportDialog.OnExportOptionSelectedListener() {
                @Override
                public void onExportAudio() {
                    // 导出音频
                    onShareVideoClick();
                }

                @Override
                public void onExportOrigin() {
                    // 导出原文
                    SimultaneousRecordExportOriginDialog originDialog = SimultaneousRecordExportOriginDialog.newInstance();
                    // Exports the accumulated transcript text built in getXmlData in the chosen
                    // format.
                    originDialog.setOnExportFormatSelectedListener(format -> {
                        // 导出原文为指定格式
                        getUi().getVm().exportDocument(AiRoomDetailFragment.this, getUi().getVm().shareMsg.toString(), format);
                    });
                    originDialog.show(getChildFragmentManager(), "SimultaneousRecordExportOriginDialog");
                }

                @Override
                public void onExportAiSummary() {
                    // 导出AI总结
                     summaryDialog = SimultaneousRecordExportAiSummaryDialog.newInstance();
                    // Choosing the record's own source language exports markdownSummaryShare as it
                    // is. Any other language id is narrowed to int and sent to onBatchTrans for
                    // translation first. The dialog is kept in a field so onResume can refresh its
                    // language text.
                    summaryDialog.setOnExportFormatSelectedListener(getUi().getVm().recordTable.getValue().languageFromId,
                        new SimultaneousRecordExportAiSummaryDialog.OnExportFormatSelectedListener() {
                            @Override
                            public void onExportFormatSelected(long languageId, String format) {
                                   if (languageId == getUi().getVm().recordTable.getValue().languageFromId){
                                        getUi().getVm().exportDocument(AiRoomDetailFragment.this, getUi().getVm().markdownSummaryShare.toString(), format);
                                    }else {
                                        getUi().getVm().onBatchTrans((int) languageId, format);
                                    }
                            }
                        });
                    summaryDialog.show(getChildFragmentManager(), "SimultaneousRecordExportAiSummaryDialog");
                }

                @Override
                public void onExportAiConclusion() {
                    // 导出AI结论
                    SimultaneousExportAiConclusionDialog conclusionDialog = SimultaneousExportAiConclusionDialog.newInstance();
                    // The conclusion dialog reads the view model to list conclusions and returns
                    // the chosen bean, whose content is exported.
                    conclusionDialog.setOnExportFormatSelectedListener(getUi().getVm(), new SimultaneousExportAiConclusionDialog.OnExportFormatSelectedListener() {
                        @Override
                        public void onExportFormatSelected(AiSummaryBean aiSummaryBean, String format) {
                            getUi().getVm().exportDocument(AiRoomDetailFragment.this, aiSummaryBean.getContent(), format);
                        }
                    });
                    conclusionDialog.show(getChildFragmentManager(), "SimultaneousExportAiConclusionDialog");
                }

                @Override
                public void onExportMindmap() {
                    // 导出思维导图
                    SimultaneousExportAiMindmapDialog mindmapDialog = SimultaneousExportAiMindmapDialog.newInstance();
                    // The mindmap dialog produces a file and passes back its path, which is then
                    // shared directly.
                    mindmapDialog.setOnExportFormatSelectedListener(AiRoomDetailFragment.this, getUi().getVm(), new SimultaneousExportAiMindmapDialog.OnExportFormatSelectedListener() {
                        @Override
                        public void onExportFormatSelected(String filePath) {
                            ShareUtils.shareFile(getContext(), filePath);
                        }
                    });
                    mindmapDialog.show(getChildFragmentManager(), "SimultaneousExportAiMindmapDialog");
                }
        });

        exportDialog.show(getChildFragmentManager(), "SimultaneousRecordExportDialog");
    }

    /**
     * Null until the first AI summary export; read by onResume.
     */
    SimultaneousRecordExportAiSummaryDialog summaryDialog;
    @Override
    public void onSettingClick() {
        SimultaneousRecordEditDialog editDialog = SimultaneousRecordEditDialog.newInstance();
        // The edit dialog receives the mind flag along with the actions.
        editDialog.setOnActionListener(getUi().getVm().aiSimultaneousSummaryMind.getValue(),new SimultaneousRecordEditDialog.OnActionListener() {
            @Override
            public void onEditOrigin() {
                 // The edit-origin screen gets the same transcript XML path and audio URL this
                 // screen uses.
                 Bundle bundle = new Bundle();
                bundle.putString("xmlPath", getUi().getVm().xmlPath.getValue());
                bundle.putString("playUrl", getUi().getVm().playUrl.getValue());
                navigate(R.id.action_aiRoomDetailFragment_to_aiRoomEditOriginFragment, bundle);
            }

            @Override
            public void onRegenerateAiConclusion() {
                //重新生成ai结论
                getUi().getVm().showTemplateDialog();
            }

            @Override
            public void onDelete() {
                //删除模拟同传记录
                ConfirmNewDialog dialog = new ConfirmNewDialog();
                ConfirmHint data = new ConfirmHint();
                data.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
                data.content = getString(com.obleto.speak.common.R.string.app_delete_record);
                data.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
                data.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
                dialog.setData(data);
                dialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        // Deletion is not done here. An AiRoomRecordChange with isDelete set is
                        // posted, and this fragment's own onAiRoomRecordChange handler deletes the
                        // row and leaves the screen.
                        EventBus.getDefault().post(new AiRoomRecordChange("", true));
                    }

                    @Override
                    public void onCancelClick(View view) {

                    }
                });
                dialog.show(getChildFragmentManager(), "ConfirmDeleteSimultaneousRecord");
            }
        });
        editDialog.show(getChildFragmentManager(), "SimultaneousRecordEditDialog");
    }

    /**
     * Tag under which the shared loading dialog is shown during audio export.
     */
    private static final String AUDIO_EXPORT_LOADING_TAG = "AudioRecordExportLoading";

    /**
     * 分享音频
     */
    public void onShareVideoClick() {
        if (!TouchTools.isValid()) return;
        // A missing record shows the unreadable-audio toast; a missing context shows the
        // conversion-failure toast.
        if (getUi().getVm().recordTable.getValue() == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }

        Context context = getContext();
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }

        AudioRecordShareManager shareManager = AudioRecordShareManager.getInstance();
        // Passes the play URL, any cached WAV path and a file name built from the record's title
        // and id. persistShareWavPath is handed in so a newly produced WAV path can be saved;
        // start and finish toggle the loading dialog, and errors pick their toast by
        // unreadableSource.
        shareManager.shareAudioRecord(
                getViewLifecycleOwner(),
                context,
                getUi().getVm().playUrl.getValue(),
                getUi().getVm().recordTable.getValue().shareWavFile,
                shareManager.buildShareFileName(
                        getUi().getVm().recordTable.getValue().recordTitle,
                        getUi().getVm().recordTable.getValue().recordId,
                        true
                ),
                true,
                this::persistShareWavPath,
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
                    public void onError(Throwable throwable, boolean unreadableSource) {
                        showToast(unreadableSource ? R.string.app_audio_file_unreadable : R.string.app_cpm_to_mp3_file);
                    }
                });
    }

    private void showAudioExportLoading() {
        // Uses the shared loading instance, made non-cancelable. It is shown only when not already
        // added, so a repeated onStart does not add it twice. Any exception while showing is
        // swallowed, and the export goes on without the spinner.
        try {
            LoadingNewDialog loadingDialog = LoadingNewDialog.getInstance();
            loadingDialog.setCancelable(false);
            loadingDialog.setHintText(getString(R.string.app_cpm_to_mp3));
            if (!loadingDialog.isAdded()) {
                loadingDialog.showNow(getChildFragmentManager(), AUDIO_EXPORT_LOADING_TAG);
            }
        } catch (Exception ignored) {
        }
    }

    private void dismissAudioExportLoading() {
        LoadingNewDialog.getInstance().dismiss();
    }

    /**
     * Skips the database write when the path is unchanged; TextUtils.equals treats a null old path
     * as different from any new path. On a failed update it restores the old path, deletes the new
     * file and rethrows as IOException, so memory, disk and database stay consistent.
     */
    private void persistShareWavPath(File outputFile) throws IOException {
        String oldPath = getUi().getVm().recordTable.getValue().shareWavFile;
        String newPath = outputFile.getAbsolutePath();
        if (TextUtils.equals(oldPath, newPath)) return;

        getUi().getVm().recordTable.getValue().shareWavFile = newPath;
        try {
            RecordDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
        } catch (RuntimeException e) {
            getUi().getVm().recordTable.getValue().shareWavFile = oldPath;
            outputFile.delete();
            throw new IOException("Cannot store shared WAV path", e);
        }
    }

    /**
     * Runs on the main thread. Edited rows are appended to the view model's source data, and a
     * null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiRoomRecordEdit(AiRoomRecordEdit event) {
        if (event.dataList != null) {
            getUi().getVm().addSourceData(event.dataList);
        }
    }

    /**
     * Only delete events are acted on. The current record is removed from the database, then the
     * back stack is popped when a NavController is available.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiRoomRecordChange(AiRoomRecordChange event) {
        if (event.isDelete) {
            RecordDbHelper.getInstance().delete(getUi().getVm().recordTable.getValue());
            NavController navController = nav();
            if (navController != null) {
                navController.popBackStack();
            }
        }
    }

    /**
     * 根据数据列表更新箭头显示：有数据显示箭头，无数据隐藏箭头（使用INVISIBLE保持占位）
     */
    private void updateArrowVisibility(List<AiSummaryBean> aiSummaryBeans) {
        // A null or empty list hides both arrows. INVISIBLE keeps their space, so tab widths do
        // not jump when summaries appear.
        boolean hasData = aiSummaryBeans != null && aiSummaryBeans.size() > 0;
        if (aiSummaryArrow != null){
            aiSummaryArrow.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        }
        if (mindmapArrow != null){
            mindmapArrow.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 显示AI总结语言选择下拉菜单
     */
    private void showSummaryMindPopup(TabLayout.Tab anchorTab) {
        // Does nothing without an anchor tab or without summaries.
        if (anchorTab == null) {
            return;
        }

        // 获取AI总结列表
        List<AiSummaryBean> summaryList = getUi().getVm().aiSummaryList.getValue();
        if (summaryList == null || summaryList.size() <= 0) {
            return;
        }
        // 创建或更新PopupWindow
        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }

            // The data is refreshed on every call, so the popup reflects the current summary list.
            summaryPopupWindow.setData(summaryList, 5);

        // The listener is replaced on each call, so it always refers to the tab that opened the
        // popup. The chosen bean's own language id is what gets selected in the view model, and
        // then the pager moves to the anchor tab and colours it.
        summaryPopupWindow.setOnLanguageSelectedListener(new AiSummaryPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean bean, int languageId) {
                // 切换到选中的语言AI总结
                getUi().getVm().selectAiSummaryLanguage(bean.getLanguageId());
                // 切换到选中的Tab
                viewPager2.setCurrentItem(anchorTab.getPosition());
                updateTabTextColor(anchorTab, true);
            }
        });

        // 显示PopupWindow（显示在Tab的下方）
        summaryPopupWindow.showAsDropDown(anchorTab.view, 0, 0);
    }

    @Override
    public void onPause() {
        // Stops playback in the bottom player before the base pause logic runs.
        getUi().getBinding().bottomPlay.stopAudioPlay();
        super.onPause();
    }

    @Override
    public void result(String file) {
        // ResultListener callback: shares the file at the given path.
        ShareUtils.shareFile(getContext(), file);
    }
}
