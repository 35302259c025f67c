/*
 * Shows one saved simultaneous-interpretation record as tabbed pages with a bottom audio player.
 * The first page is the transcript; AI summary, conclusion and mind-map pages are added according
 * to two view-model flags. onCreateViewAfter wires the view model, reads the RecordTable argument,
 * then posts onLoadData and initView. onLoadData parses the transcript XML and any AI-summary XML
 * inside Observables, and the results go to the view model through RxUtils.observableToMain.
 * Player progress drives transcript highlighting. Toolbar callbacks open the title, export and
 * edit dialogs, and EventBus events reload data after an edit or close the page after a delete.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.R;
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
import com.obleto.speak.common.widget.PlayerMp3Listener;
import com.obleto.speak.evenbus.SimultaneousRecordChange;
import com.obleto.speak.evenbus.SimultaneousRecordEdit;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.simultaneousAi.adapter.SimultaneousRecordDetailPagerAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.volcengine.dialog.ai.AiSummaryPopupWindow;
import com.obleto.volcengine.dialog.ai.SimultaneousExportAiConclusionDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousExportAiMindmapDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordEditDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportAiSummaryDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportDialog;
import com.obleto.volcengine.dialog.ai.SimultaneousRecordExportOriginDialog;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;
import com.obleto.zego.databinding.CustomTabAiSummaryBinding;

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

/**
 * Acts as the view model's OnSimultaneousRecordListener for back, title, share, settings, seek and
 * tab-switch callbacks. It also acts as the ResultListener given to exportDocument and to the
 * mind-map export dialog.
 */
public class SimultaneousRecordDetailFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordDetailFragment> implements OnSimultaneousRecordListener, ResultListener {
    /**
     * Built in initTabs from getTabFragment, so its pages follow the same flag-driven order as the
     * tabs.
     */
    private SimultaneousRecordDetailPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private ViewPager2 viewPager2;

    /**
     * These arrow views belong to the conclusion and mind-map tab views and stay null unless those
     * tabs were built. updateArrowVisibility null-checks them because the aiSummaryList observer
     * can fire before initView runs.
     */
    private ImageView aiSummaryArrow;
    private ImageView mindmapArrow;

    /**
     * Both tabs stay null when aiSimultaneousSummaryMind was false as initTabs ran. The
     * tab-selected listener compares tabs against them, and switchToAiConclusionTab polls
     * aiSummaryTab until it exists.
     */
    TabLayout.Tab aiSummaryTab;
    TabLayout.Tab mindmapTab;
    private View aiSummaryTabView;
    private View mindmapTabView;
    /**
     * Created on the first showSummaryMindPopup call and reused after that; its data and listener
     * are replaced on every call.
     */
    private AiSummaryPopupWindow summaryPopupWindow;

    //是否已经设置了播放进度监听器
    private boolean isPlaybackListenerSetup = false;

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * setRecordTable runs before the AI-summary check and before onLoadData, which reads
     * recordTable, xmlPath and playUrl from the view model. onLoadData is posted at 5 ms and
     * initView at 50 ms, so data loading starts before the tabs exist. The two tab flags are read
     * when initView runs.
     */
    @Override
    public void onCreateViewAfter() {
        //设置监听
        getUi().getVm().setListener(this);
        //读取数据
        getBundle();
        //检查是否已有AI总结数据
        getUi().getVm().isAiSummaryXmlPath();
        // The flag is true only when the stored public value equals 1. It decides whether the
        // conclusion and mind-map tabs and pages are created, and it is also passed to the edit
        // dialog.
        getUi().getVm().aiSimultaneousSummaryMind.setValue(AppStore.getInstance().getPubValue("aiSimultaneousSummaryMind")==1);

        // Posting defers loading until the view is attached. The XML reads finish through
        // Observables after this method has returned.
        getUi().getView().postDelayed(this::onLoadData, 5);
        // Registered here and removed in onDestroy, so edit and delete events are received for the
        // whole fragment lifetime, not only while it is visible.
        EventBus.getDefault().register(this);

        getUi().getView().postDelayed(this::initView, 50);

        // 监听 AI总结数据变化，更新图标状态
        getUi().getVm().aiSummaryList.observe(getViewLifecycleOwner(),aiSummaryBeans -> {
            // Every change to aiSummaryList shows or hides both tab arrows. Before initTabs has
            // run the arrow fields are null and this does nothing, so initTabs calls
            // updateArrowVisibility again once the arrows exist.
            updateArrowVisibility(aiSummaryBeans);
        });
    }

    @Override
    public void onResume() {
        // Export and edit dialogs kept in fields may still be open when the fragment resumes, so
        // their language labels are refreshed from current state. Each dialog is skipped while its
        // field is null.
        super.onResume();
        // 更新记录编辑对话框的语言显示
        if (getUi().getVm().dialog != null) {
            getUi().getVm().dialog.updateLanguageDisplay();
        }
        // 更新AI摘要导出对话框的语言显示
        if (summaryDialog != null) {
            summaryDialog.updateLanguageDisplay();
        }
    }


    @Override
    public void onDestroy() {
        // Unregistered before the base teardown, pairing the register call in onCreateViewAfter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Reads the Serializable "recordTable" argument and hands it, with this fragment, to the view
     * model. When there are no arguments nothing is set.
     */
    private void getBundle(){
        Bundle bundle = getArguments();
        if(bundle!=null){
            RecordTable recordTable = (RecordTable) bundle.getSerializable("recordTable");
            getUi().getVm().setRecordTable(recordTable,this);
        }
    }
    private void initView() {
        initTabs();
    }
    /**
     * Keys are pager indexes built with the same checks as initTabs. With both flags true: 0
     * transcript, 1 summary, 2 conclusion, 3 mind map. With the summary flag false and the mind
     * flag true: 0 transcript, 1 conclusion, 2 mind map.
     */
    private HashMap<Integer, Fragment> getTabFragment(){
        HashMap<Integer, Fragment> fragmentHashMap = new HashMap<>();
        fragmentHashMap.put(0, SimultaneousRecordOriginFragment.newInstance());
        int i = 1;
        if (getUi().getVm().aiSummaryShow.getValue()){
            fragmentHashMap.put(i, SimultaneousRecordAiSummaryFragment.newInstance());
            i++;
        }
        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()) {
            fragmentHashMap.put(i, SimultaneousRecordAiConclusionFragment.newInstance());
            i++;
            fragmentHashMap.put(i, SimultaneousRecordMindmapFragment.newInstance());
        }
        return fragmentHashMap;
    }

    /**
     * Builds the tabs and the pager together. Because each tab position is also its pager index,
     * adding or removing a tab here must be matched in getTabFragment.
     */
    private void initTabs() {
        tabLayout = getUi().getBinding().tabs;
        viewPager2 = getUi().getBinding().vpViewpager2;

        //防止，fragment 重复创建导致，导致tab错乱
        tabLayout.removeAllTabs();

        // 添加Tab标签
        tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title0))));
        // Tabs are added in the same order and under the same flags as getTabFragment, so tab
        // positions and pager indexes match. Both flags are read once here; later changes don't
        // rebuild the tabs.
        if (getUi().getVm().aiSummaryShow.getValue()) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title))));
        }
        if (getUi().getVm().aiSimultaneousSummaryMind.getValue()) {
            // This tab is labelled with title1 and sits at the index that getTabFragment gives
            // SimultaneousRecordAiConclusionFragment. switchToAiConclusionTab relies on that
            // match.
            aiSummaryTab = tabLayout.newTab();
            aiSummaryTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title1));
            // The arrow is looked up now and kept in a field so updateArrowVisibility and
            // updateTabTextColor can change it later without searching the tab.
            aiSummaryArrow = aiSummaryTabView.findViewById(R.id.iv_arrow);
            aiSummaryTab.setCustomView(aiSummaryTabView);
            tabLayout.addTab(aiSummaryTab);

            mindmapTab = tabLayout.newTab();
            mindmapTabView = createCustomTabView(getString(R.string.app_trans_simultaneously_ai_title2));
            mindmapArrow = mindmapTabView.findViewById(R.id.iv_arrow);
            mindmapTab.setCustomView(mindmapTabView);
            tabLayout.addTab(mindmapTab);

            // 为AI摘要和思维导图Tab添加点击事件
            aiSummaryTab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab a second time while it is already selected opens the
                    // language popup, but only when AI summaries exist. Otherwise an unselected
                    // tab is switched to here, because onTabSelected skips these tabs whenever the
                    // list is non-empty. A tap on the already selected tab with an empty list does
                    // nothing.
                    if(getUi().getVm().aiSummaryList.getValue().size() > 0 && aiSummaryTab.isSelected()) {
                        showSummaryMindPopup(aiSummaryTab);
                    }else{
                        if (!aiSummaryTab.isSelected()) {
                            // 如果未选中，首先切换到AI摘要Tab
                            viewPager2.setCurrentItem(aiSummaryTab.getPosition());
                            updateTabTextColor(aiSummaryTab, true);
                        }
                    }

                }
            });
            mindmapTab.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same two-step behaviour as the conclusion tab: the first tap selects the
                    // page, and a later tap on the selected tab with summaries present opens the
                    // popup anchored to this tab.
                    if(getUi().getVm().aiSummaryList.getValue().size() > 0 && mindmapTab.isSelected()) {
                        showSummaryMindPopup(mindmapTab);
                    }else{
                        if (!mindmapTab.isSelected()) {
                            // 如果未选中，首先切换到思维导图Tab
                            viewPager2.setCurrentItem(mindmapTab.getPosition());
                            updateTabTextColor(mindmapTab, true);
                        }

                    }
                }
            });
        }

        // 强制TabLayout重新测量和布局所有标签
        tabLayout.post(() -> {
            // forceTabsRemeasure posts once more, so the relayout runs two message-loop turns
            // after this point, after the custom tab views have been attached.
            forceTabsRemeasure();
        });

        // 设置ViewPager2适配器
        pagerAdapter = new SimultaneousRecordDetailPagerAdapter(
                getChildFragmentManager(),
                getLifecycle(),getTabFragment()
        );
        // The adapter receives the lifecycle and child fragment manager, so page fragments are
        // owned by this fragment rather than by the activity.
        viewPager2.setAdapter(pagerAdapter);
        // 禁用滑动
        viewPager2.setUserInputEnabled(false);

        // 设置Tab选择监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When summaries exist, the page switch for these two tabs is left to their own
                // click listeners. All other tabs, and these tabs when the list is empty, switch
                // pages here.
                if(getUi().getVm().aiSummaryList.getValue().size() > 0 && (tab == aiSummaryTab || tab == mindmapTab)) {
                    // AI摘要或思维导图Tab由其点击事件处理
                    return;
                }
                // Moves the pager to the tab's index and highlights the tab. The swipe-disabled
                // pager only changes page through code paths like this one.
                viewPager2.setCurrentItem(tab.getPosition());
                updateTabTextColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected colour and arrow image on the tab losing selection.
                updateTabTextColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 不需要处理
            }
        });

        // 监听ViewPager2页面变化，同步Tab选择状态
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the pager is moved from code, such as by popup
                // choices or switchToAiConclusionTab. The check avoids reselecting a tab that
                // already matches the page.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
                super.onPageSelected(position);
            }
        });

        // 初始化箭头显示状态
        updateArrowVisibility(getUi().getVm().aiSummaryList.getValue());

        // 预加载所有页面，保持其存活
        viewPager2.setOffscreenPageLimit(4); // 最多4页
    }

    /**
     * 强制TabLayout中的所有标签重新测量和布局
     */
    private void forceTabsRemeasure() {
        // Asks every custom tab view, then the TabLayout, to lay out again so two-line titles and
        // arrows are measured at their final size. Tabs without a custom view are skipped.
        if (tabLayout != null) {
            tabLayout.post(() -> {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null) {
                        View customView = tab.getCustomView();
                        customView.requestLayout(); // 请求重新布局
                    }
                }
                tabLayout.requestLayout(); // 请求重新布局整个TabLayout
            });
        }
    }
    /**
     * 创建自定义Tab视图
     */
    private View createCustomTabView(String text) {
        // The binding is inflated without a parent, so layout params are set explicitly here: wrap
        // the text width and fill the tab height.
        CustomTabAiSummaryBinding binding = CustomTabAiSummaryBinding.inflate(LayoutInflater.from(getContext()));
        binding.tvTabTitle.setText(text);
        View result = binding.getRoot();

        // 设置布局参数，确保双行文本显示完整
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,  // 宽度包裹内容
                ViewGroup.LayoutParams.MATCH_PARENT   // 高度适应Tab
        );
        result.setLayoutParams(layoutParams);
        return result;
    }
    /**
     * 更新Tab文字颜色
     */
    private void updateTabTextColor(TabLayout.Tab tab, boolean isSelected) {
        // Colours the title blue when selected and light otherwise. The arrow image is only
        // swapped while the arrow is visible, so a hidden arrow keeps its old image until the next
        // call after it is shown.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTabTitle = customView.findViewById(R.id.tv_tab_title);
            if (tvTabTitle != null) {
                int color = isSelected ?
                        getResources().getColor(R.color.primary_blue) :
                        getResources().getColor(R.color.text_lighter);
                tvTabTitle.setTextColor(color);
            }
            // 更新箭头图标（如果箭头可见）
            ImageView ivArrow = customView.findViewById(R.id.iv_arrow);
            if (ivArrow != null && ivArrow.getVisibility() == View.VISIBLE) {
                ivArrow.setImageResource(isSelected ? com.obleto.speak.common.R.mipmap.icon_ai_more_select : com.obleto.speak.common.R.mipmap.con_ai_more_unselect);
            }
        }
    }
    /**
     * Starts the transcript read, then the AI-summary read, sets the player source and attaches
     * the progress listener once. It then asks the view model for the agent type and stores the
     * record's source language as the default recognition language.
     */
    public void onLoadData() {
        getXmlData();
        // 根据 xmlPath 读取 AI 总结数据
        loadAiSummaryData(getUi().getVm().xmlPath.getValue());

        getUi().getBinding().bottomPlay.setPlayUrl(getUi().getVm().playUrl.getValue());

        // 设置播放进度监听，用于高亮显示当前播放内容
        setupPlaybackProgressListener();

        // 查询智能体类型
        getUi().getVm().queryAgentType(this);
        //设置默认语音识别语种
        TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_10, getUi().getVm().recordTable.getValue().languageFromId);
    }

    /**
     * 根据 xmlPath 读取 AI 总结数据并展示
     * 使用异步方式读取 overview 和 summary
     * @param xmlPath 同传记录的 xml 文件路径
     */
    private void loadAiSummaryData(String xmlPath) {
        // 根据 xmlPath 推导 AI 总结 xml 路径
        String aiSummaryXmlPath = getUi().getVm().getAiSummaryXmlPath(xmlPath);
        // Returns without touching the view model when no AI-summary path can be derived from
        // xmlPath, or when that file does not exist.
        if (TextUtils.isEmpty(aiSummaryXmlPath)) {
            return;
        }

        // 检查文件是否存在
        java.io.File aiSummaryFile = new java.io.File(aiSummaryXmlPath);
        if (!aiSummaryFile.exists()) {
            return;
        }


        // 异步读取 overview 和 summary
        Observable.create((ObservableOnSubscribe<AiSummaryDetailViewModel.AiSummaryData>) emitter -> {
                    // Any field that cannot be read stays at its default in data, and
                    // displayAiSummaryData receives the object anyway.
                    AiSummaryDetailViewModel.AiSummaryData data = new AiSummaryDetailViewModel.AiSummaryData();

                    // 读取 overview（总览）
                    String overviewJson = Dom4jManager.getInstance().onReadAiSummaryOverview(aiSummaryXmlPath);
                    // A malformed overview is ignored, leaving data.overview unset while the
                    // summaries are still read.
                    if (!TextUtils.isEmpty(overviewJson)) {
                        try {
                            data.overview = com.alibaba.fastjson.JSONObject.parseObject(overviewJson, AiChatSyncRespone.class);
                        } catch (Exception e) {
                        }
                    }
                    // 读取 summary（可能有多个）
                    List<String> summaryList = Dom4jManager.getInstance().onReadAiSummarySummaries(aiSummaryXmlPath);
                    // 只有当 summaryList 不为空时才读取
                    if (summaryList != null && !summaryList.isEmpty()) {
                        // summaries is only created when the XML holds at least one entry, so an
                        // empty file leaves it unset rather than empty.
                        data.summaries = new ArrayList<>();
                        for (String json : summaryList) {
                            try {
                                // Entries that fail to parse or parse to null are dropped one by
                                // one. For example, three stored summaries with one malformed
                                // entry give a list of two.
                                AiChatSyncRespone response = com.alibaba.fastjson.JSONObject.parseObject(json, AiChatSyncRespone.class);
                                if (response != null) {
                                    data.summaries.add(response);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    // Emits exactly one result and then completes.
                    emitter.onNext(data);
                    emitter.onComplete();
                }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<AiSummaryDetailViewModel.AiSummaryData>() {
                    @Override
                    public void onNext(AiSummaryDetailViewModel.AiSummaryData aiSummaryData) {
                        // 展示数据
                        getUi().getVm().displayAiSummaryData(aiSummaryData);
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Read errors are ignored, so the screen keeps whatever AI data it was showing
                    // before.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * When xmlPath is empty the method returns before any read, and the transcript list and
     * shareMsg keep their earlier contents.
     */
    private void getXmlData() {
        Log.e("getXmlData", "通过xml 读取数据" + getUi().getVm().xmlPath.getValue());
        if (TextUtils.isEmpty(getUi().getVm().xmlPath.getValue())) return;
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
                    List<String> str = Dom4jManager.getInstance().onTalkTransReadAllXml(getUi().getVm().xmlPath.getValue());
                    emitter.onNext(str);
                }).compose(RxUtils.observableToMain())
                .to(autoDisposable())
                .subscribe(new ResourceObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        // Rebuilds shareMsg as export text: the record title, then a language
                        // header each time the language pair changes, then an optional speaker and
                        // time line, the source text and the translation for each entry. That text
                        // is what onExportOrigin exports.
                        List<TalkTransBean> talkTransBeans = new ArrayList<>();
                        try {
                            if (list != null && list.size() > 0) {
                                getUi().getVm().shareMsg.setLength(0);
                                getUi().getVm().shareMsg.append(getUi().getVm().recordTable.getValue().recordTitle);
                                getUi().getVm().shareMsg.append("\n");
                                String languageFrom = null;
                                String languageTo = null;
                                for (int i = 0; i < list.size(); i++) {
                                    TalkTransBean talkTransBean = JSONObject.parseObject(list.get(i), TalkTransBean.class);
                                    talkTransBeans.add(talkTransBean);
                                    if (!TextUtils.isEmpty(talkTransBean.languageFrom)) {
                                        // A new header starts when languageFrom changes, or when a
                                        // non-empty languageTo differs from the previous one.
                                        // Entries (zh,en), (zh,en), (en,zh) give a "zh⇆en" header
                                        // before the first entry and a blank line plus "en⇆zh"
                                        // before the third. An entry (zh, empty) after (zh,en)
                                        // starts no header.
                                        if (!talkTransBean.languageFrom.equals(languageFrom) || (!TextUtils.isEmpty(talkTransBean.languageTo) && !talkTransBean.languageTo.equals(languageTo))) {
                                            // The blank separator line is only added before the
                                            // second and later headers, because languageFrom is
                                            // still null before the first one.
                                            if (!TextUtils.isEmpty(languageFrom)) {
                                                getUi().getVm().shareMsg.append("\n");
                                            }
                                            getUi().getVm().shareMsg.append(talkTransBean.languageFrom);
                                            if(!TextUtils.isEmpty(talkTransBean.languageTo)){
                                                getUi().getVm().shareMsg.append("⇆"+talkTransBean.languageTo+"\n");
                                                // showLanguage is only set on the first entry of
                                                // each language run; the other entries in the run
                                                // leave it unset.
                                                talkTransBean.showLanguage = talkTransBean.languageFrom+"⇆"+talkTransBean.languageTo;
                                            }else{
                                                getUi().getVm().shareMsg.append("\n");
                                                talkTransBean.showLanguage = talkTransBean.languageFrom;
                                            }
                                        }
                                    }
                                    // The speaker and time line is written only when speakerId is
                                    // set. The time is formatted with
                                    // YJDateUtils.longToDateTimeString2.
                                    getUi().getVm().shareMsg.append(TextUtils.isEmpty(talkTransBean.speakerId) ? "" : talkTransBean.speakerId + " " + YJDateUtils.longToDateTimeString2(talkTransBean.time) + "\n");
                                    if(!TextUtils.isEmpty(talkTransBean.fromText)){
                                        getUi().getVm().shareMsg.append(talkTransBean.fromText + "\n");
                                    }
                                    if(!TextUtils.isEmpty(talkTransBean.toText)){
                                        getUi().getVm().shareMsg.append(talkTransBean.toText + "\n");
                                    }
                                    // The previous pair is updated for every entry. An entry with
                                    // an empty languageFrom therefore clears it, and the next
                                    // entry with a language starts a new header.
                                    languageFrom = talkTransBean.languageFrom;
                                    languageTo = talkTransBean.languageTo;
                                }
                            }
                        } catch (Exception e) {
                            // If parsing fails partway, the entries read so far are still passed
                            // on below, and shareMsg holds the text up to that entry.
                            e.printStackTrace();
                        }
                        // Called even when the list was empty, so the view model always gets a
                        // fresh list on success.
                        getUi().getVm().setTalkTransList(talkTransBeans);
                    }


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read clears both the export text and the transcript list, so no
                        // stale content is shown or exported.
                        Log.e("getXmlData", "读取xml失败", e);
                        getUi().getVm().shareMsg.setLength(0);
                        getUi().getVm().setTalkTransList(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onBackClick() {
        back();
    }

    /**
     * One SaveDialog instance is reused for every rename.
     */
    SaveDialog mSaveDialog;

    @Override
    public void onClickTitle() {
        // The same instance is dismissed before being shown again, so it is never shown twice at
        // once.
        if(mSaveDialog!=null){
            mSaveDialog.dismiss();
        }
        if(mSaveDialog==null){
            mSaveDialog = new SaveDialog();
        }
        mSaveDialog .setInputName(getUi().getVm().recordTable.getValue().recordTitle);
        mSaveDialog .setOnDelListener(new OnSaveListener() {
            @Override
            public void onSave(String inputName) {
                // Empty names are ignored. Otherwise the in-memory record, the title LiveData and
                // the database row are all updated, and a change event is posted with the delete
                // flag false; onSimultaneousRecordChange here only acts on deletes.
                if(!TextUtils.isEmpty(inputName)){
                    getUi().getVm().recordTable.getValue().recordTitle = inputName;
                    getUi().getVm().titleName.setValue(inputName);
                    RecordDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
                    EventBus.getDefault().post(new SimultaneousRecordChange(inputName,false));
                }
            }

            @Override
            public void onCancel() {

            }
        });
        mSaveDialog .show(getFragmentManager(), "editConfirmDialog");
    }

    //导出会议纪要
    SimultaneousRecordExportAiSummaryDialog summaryDialog;
    /**
     * The export menu receives two flags: whether the summary page is enabled and whether any AI
     * summaries exist.
     */
    @Override
    public void onShareClick() {
        SimultaneousRecordExportDialog dialog = SimultaneousRecordExportDialog.newInstance();
        dialog.setOnExportOptionSelectedListener(getUi().getVm().aiSummaryShow.getValue(), getUi().getVm().aiSummaryList.getValue().size()>0,new SimultaneousRecordExportDialog.OnExportOptionSelectedListener() {
            @Override
            public void onExportAudio() {
                onShareVideoClick();
            }

            /**
             * 导出原文
             */
            @Override
            public void onExportOrigin() {
                SimultaneousRecordExportOriginDialog dialog = SimultaneousRecordExportOriginDialog.newInstance();
                dialog.setOnExportFormatSelectedListener(s -> {
                    // Exports shareMsg as built by getXmlData. Before the transcript has loaded,
                    // that text is empty.
                    getUi().getVm().exportDocument(SimultaneousRecordDetailFragment.this,getUi().getVm().shareMsg.toString(),s);
                });
                dialog.show(getChildFragmentManager(), "SimultaneousRecordExportOriginDialog");
            }


            /**
             * 导出会议纪要
             */
            @Override
            public void onExportAiSummary() {
                // Kept in a field so onResume can refresh its language labels while it is open.
                summaryDialog = SimultaneousRecordExportAiSummaryDialog.newInstance();
                summaryDialog.setOnExportFormatSelectedListener(getUi().getVm().recordTable.getValue().languageFromId,new SimultaneousRecordExportAiSummaryDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(long languageFromId, String format) {
                      // When the chosen language equals the record's source language, the existing
                      // markdownSummaryShare is exported directly. Any other language goes to
                      // onBatchTrans with the id cast to int, together with the chosen format.
                      if(languageFromId == getUi().getVm().recordTable.getValue().languageFromId){
                          getUi().getVm().exportDocument(SimultaneousRecordDetailFragment.this,getUi().getVm().markdownSummaryShare.toString(),format);
                       }else{
                          getUi().getVm().onBatchTrans((int) languageFromId,format);
                      }
                    }
                });
                summaryDialog.show(getChildFragmentManager(), "SimultaneousRecordExportAiSummaryDialog");
            }

            /**
             * 导出会议结论
             */
            @Override
            public void onExportAiConclusion() {
                SimultaneousExportAiConclusionDialog dialog = SimultaneousExportAiConclusionDialog.newInstance();
                dialog.setOnExportFormatSelectedListener(getUi().getVm(), new SimultaneousExportAiConclusionDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(AiSummaryBean aiSummaryBean, String format) {
                        // Exports the content of the summary entry chosen in the dialog, in the
                        // chosen format.
                        getUi().getVm().exportDocument(SimultaneousRecordDetailFragment.this,aiSummaryBean.getContent(),format);
                    }
                });
                dialog.show(getChildFragmentManager(), "SimultaneousExportAiConclusionDialog");
            }

            /**
             * 导出思维导图
             */
            @Override
            public void onExportMindmap() {
                SimultaneousExportAiMindmapDialog dialog = SimultaneousExportAiMindmapDialog.newInstance();
                dialog.setOnExportFormatSelectedListener(SimultaneousRecordDetailFragment.this,getUi().getVm(),new SimultaneousExportAiMindmapDialog.OnExportFormatSelectedListener() {
                    @Override
                    public void onExportFormatSelected(String format) {
                            // The string from the mind-map dialog callback is passed straight to
                            // ShareUtils.shareFile.
                            ShareUtils.shareFile(getContext(), format);
                    }
                });
                dialog.show(getChildFragmentManager(), "SimultaneousExportAiMindmapDialog");
            }

        });
        dialog.show(getChildFragmentManager(), "SimultaneousRecordExportDialog");
    }

    @Override
    public void result(String msg) {
        // Any string that arrives through ResultListener is handed to ShareUtils.shareFile with
        // this fragment's context.
        ShareUtils.shareFile(getContext(), msg);
    }
    @Override
    public void onSettingClick() {

        // The edit dialog receives the mind flag along with the actions for editing the
        // transcript, regenerating the conclusion and deleting the record.
        SimultaneousRecordEditDialog dialog = SimultaneousRecordEditDialog.newInstance();
        dialog.setOnActionListener(getUi().getVm().aiSimultaneousSummaryMind.getValue(),new SimultaneousRecordEditDialog.OnActionListener() {
            @Override
            public void onEditOrigin() {
                // 跳转到原文编辑页面
                Bundle bundle = new Bundle();
                // The edit screen receives the same xmlPath, playUrl and record as this page.
                // After saving, it can report back through a SimultaneousRecordEdit event.
                bundle.putString("xmlPath", getUi().getVm().xmlPath.getValue());
                bundle.putString("playUrl", getUi().getVm().playUrl.getValue());
                bundle.putSerializable("recordTable", getUi().getVm().recordTable.getValue());
                navigate(R.id.action_simultaneousRecordDetailFragment_to_simultaneousRecordEditOriginFragment, bundle);
            }

            @Override
            public void onRegenerateAiConclusion() {
                // 重新生成AI结论
                getUi().getVm().showTemplateDialog();
            }

            @Override
            public void onDelete() {
                ConfirmNewDialog confirmDialog = new ConfirmNewDialog();
                ConfirmHint confirm = new ConfirmHint();
                confirm.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
                confirm.content = getString(com.obleto.speak.common.R.string.app_delete_record);
                confirm.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
                confirm.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
                confirmDialog.setData(confirm);
                confirmDialog.setListener(new OnConfirmListener() {
                    @Override
                    public void onConfirmClick(View v) {
                        // The record is not deleted here. A delete event is posted, and this
                        // fragment's onSimultaneousRecordChange pops the page when the event
                        // arrives.
                        EventBus.getDefault().post(new SimultaneousRecordChange("",true));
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
    public void onShareVideoClick() {
        if (!TouchTools.isValid()) return;
        RecordTable record = getUi().getVm().recordTable.getValue();
        // A missing record and a missing context are reported with different messages before any
        // export work starts.
        if (record == null) {
            showToast(R.string.app_audio_file_unreadable);
            return;
        }
        Context context = getContext();
        if (context == null) {
            showToast(R.string.app_cpm_to_mp3_file);
            return;
        }

        AudioRecordShareManager manager = AudioRecordShareManager.getInstance();
        // Passes the player URL as the source, the cached shareWavFile and a built file name.
        // persistShareWavPath is the callback that stores any newly produced WAV path, and the
        // callback object shows progress and errors.
        manager.shareAudioRecord(getViewLifecycleOwner(),
                context,
                getUi().getVm().playUrl.getValue(),
                getUi().getVm().recordTable.getValue().shareWavFile,
                manager.buildShareFileName(getUi().getVm().recordTable.getValue().recordTitle, getUi().getVm().recordTable.getValue().recordId, true),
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
                    public void onError(Throwable throwable, boolean sourceMissing) {
                        // The message depends on whether the source audio was missing or the
                        // conversion failed.
                        showToast(sourceMissing ? R.string.app_audio_file_unreadable
                                : R.string.app_cpm_to_mp3_file);
                    }
                });
    }

    private void showAudioExportLoading() {
        // LoadingNewDialog is a shared instance. The isAdded check stops it from being added
        // twice, and any failure to show it is swallowed so the export goes on without it.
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
     * Does nothing when the path is unchanged. Otherwise it stores the new path in the record and
     * the database. If the database update throws, the old path is restored, the new file is
     * deleted and an IOException is raised. For example, old "a.wav" and new "b.wav" with a failed
     * update leave the record at "a.wav" and remove "b.wav".
     */
    private void persistShareWavPath(File shareWavFile) throws IOException {
        String newPath = shareWavFile.getAbsolutePath();
        if (TextUtils.equals(getUi().getVm().recordTable.getValue().shareWavFile, newPath)) {
            return;
        }
        String oldPath = getUi().getVm().recordTable.getValue().shareWavFile;
        getUi().getVm().recordTable.getValue().shareWavFile = newPath;
        try {
            RecordDbHelper.getInstance().update(getUi().getVm().recordTable.getValue());
        } catch (RuntimeException e) {
            getUi().getVm().recordTable.getValue().shareWavFile = oldPath;
            shareWavFile.delete();
            throw new IOException("Cannot store shared WAV path", e);
        }
    }

    /**
     * Events arrive on the main thread. An event without a dataList is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimultaneousRecordEdit(SimultaneousRecordEdit simultaneousRecordEdit) {
        // 处理记录编辑后的通知
        if (simultaneousRecordEdit.dataList != null) {
            // 设置新的转写列表
            getUi().getVm().setTalkTransList(simultaneousRecordEdit.dataList);

            // 重新加载AI总结数据
            String currentXmlPath = getUi().getVm().xmlPath.getValue();
            // The AI summaries are read again after an edit, because the edit screen may have
            // changed the files they come from.
            if (!TextUtils.isEmpty(currentXmlPath)) {
                loadAiSummaryData(currentXmlPath);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimultaneousRecordChange(SimultaneousRecordChange simultaneousRecordChange) {
        // 记录被删除时关闭当前页面
        if (simultaneousRecordChange.isDelete) {
            // Closes the page only when delete is set; rename events pass through unchanged.
            NavController nav = nav();
            if (nav != null) {
                nav.popBackStack();
            }
        }
    }

    /**
     * 更新箭头显示状态
     */
    private void updateArrowVisibility(List<AiSummaryBean> aiSummaryBeans) {
        // Uses INVISIBLE rather than GONE, so the arrow keeps its space. Visibility and layout are
        // only touched when the target value differs from the current one, which avoids relayout
        // on every list update.
        boolean showArrow = aiSummaryBeans != null && aiSummaryBeans.size() > 0;

        // 更新两个箭头图标
        if (aiSummaryArrow != null) {
            int targetVisibility = showArrow ? View.VISIBLE : View.INVISIBLE;
            if (aiSummaryArrow.getVisibility() != targetVisibility) {
                aiSummaryArrow.setVisibility(targetVisibility);
                // 请求TabView重新布局以适应内容大小变化
                if (aiSummaryTabView != null) {
                    aiSummaryTabView.requestLayout();
                    // 延迟确保布局更新后再更新TabLayout
                    aiSummaryTabView.post(() -> {
                        if (tabLayout != null) {
                            tabLayout.requestLayout();
                        }
                    });
                }
            }
        }
        if (mindmapArrow != null) {
            int targetVisibility = showArrow ? View.VISIBLE : View.INVISIBLE;
            if (mindmapArrow.getVisibility() != targetVisibility) {
                mindmapArrow.setVisibility(targetVisibility);
                // 请求TabView重新布局以适应内容大小变化
                if (mindmapTabView != null) {
                    mindmapTabView.requestLayout();
                    // 延迟确保布局更新后再更新TabLayout
                    mindmapTabView.post(() -> {
                        if (tabLayout != null) {
                            tabLayout.requestLayout();
                        }
                    });
                }
            }
        }
    }

    // 点击图标显示Popup
    private void showSummaryMindPopup(TabLayout.Tab selectTab) {
        // Does nothing for a null tab or when there are no AI summaries, so the popup never opens
        // empty.
        if (selectTab == null) {
            return;
        }
        // 基于 aiSummaryList 生成菜单数据
        List<AiSummaryBean> menuList = getUi().getVm().aiSummaryList.getValue();
        if (menuList == null || menuList.size()<= 0) {
            return;
        }

        if (summaryPopupWindow == null) {
            summaryPopupWindow = new AiSummaryPopupWindow(getActivity());
        }
        summaryPopupWindow.setData(menuList,5);

        // The listener is replaced on every call, so a choice always acts on the tab that opened
        // this popup. It loads that language's data and then moves to the tab's page.
        summaryPopupWindow.setOnLanguageSelectedListener(new AiSummaryPopupWindow.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(AiSummaryBean languageItem, int position) {
                // 根据选中的语种，加载对应语言的 AI 纪要/总结/思维导图数据
                getUi().getVm().selectAiSummaryLanguage(languageItem.getLanguageId());

                viewPager2.setCurrentItem(selectTab.getPosition());
                updateTabTextColor(selectTab, true);
            }
        });

        // Anchored under the tab's own view with no offset.
        summaryPopupWindow.showAsDropDown(selectTab.view, 0, 0);
    }

    /**
     * 页面不可见时，停止播放并重置生成状态
     */
    @Override
    public void onPause() {
        // 停止播放
        getUi().getBinding().bottomPlay.stopAudioPlay();
        //重置buff，“生成中”提示大概率先于bottomPlay 重置播放状态，导致播放本地文件时，页面error默认显示，这里优先给了最高优先级
        getUi().getVm().resetGeneratingState();
        // Playback is stopped and the generating state reset before the base pause, so no audio
        // keeps playing after the page leaves.
        super.onPause();
    }

    /**
     * 设置播放进度监听，用于高亮显示当前播放内容
     */
    private void setupPlaybackProgressListener() {
        // The flag makes this run once per fragment instance, even when onLoadData runs again, so
        // the player never gets a second listener.
        if (isPlaybackListenerSetup) {
            return;
        }
        isPlaybackListenerSetup = true;
        
        getUi().getBinding().bottomPlay.setPlayerMp3Listener(new PlayerMp3Listener() {
            @Override
            public void playProgress(long progress) {
                // progress 是毫秒数（long类型），传递给ViewModel处理
                getUi().getVm().updatePlaybackProgress(progress);
            }

            // Finishing playback resets progress to 0, which the view model uses to clear its
            // highlight.
            @Override
            public void playFinish() {
                // 播放完成时，重置播放进度
                getUi().getVm().updatePlaybackProgress(0);
            }
        });
    }

    /**
     * 处理seek事件
     * @param timeMs 要seek到的时间位置（毫秒）
     */
    @Override
    public void onSeekToPosition(long timeMs) {
        // 通过播放器控制播放进度
        // bottomPlay 的 seekTo(long, boolean) 方法接受毫秒数和是否播放的标志
        getUi().getBinding().bottomPlay.seekTo(timeMs, true);
    }

    /**
     * Lets the view model move to the conclusion tab, for example after regenerating, without a
     * user tap.
     */
    @Override
    public void onSwitchToAiConclusionTab() {
        switchToAiConclusionTab();
    }

    /**
     * 切换到 AI 会议纪要 Tab，替代用户点击 Tab 的操作。
     * 若 Tab 未就绪则延迟重试。
     */
    private void switchToAiConclusionTab() {
        // Returns silently if the views do not exist yet or the mind flag is off, so there is no
        // retry in those cases. If the flag is on but the tab is still null, it polls every 80 ms
        // until initTabs creates it.
        if (viewPager2 == null || tabLayout == null) {
            return;
        }
        // Boolean.TRUE.equals treats a null flag as false.
        if (!Boolean.TRUE.equals(getUi().getVm().aiSimultaneousSummaryMind.getValue())) {
            return;
        }
        TabLayout.Tab targetTab = aiSummaryTab;
        if (targetTab == null) {
            getUi().getView().postDelayed(this::switchToAiConclusionTab, 80);
            return;
        }
        int position = targetTab.getPosition();
        viewPager2.setCurrentItem(position, true);
        // Selects the tab at the pager's new position as well, because onTabSelected skips this
        // tab when summaries exist and would not highlight it.
        TabLayout.Tab actualTab = tabLayout.getTabAt(position);
        if (actualTab != null) {
            tabLayout.selectTab(actualTab);
            updateTabTextColor(actualTab, true);
        }
    }


}
