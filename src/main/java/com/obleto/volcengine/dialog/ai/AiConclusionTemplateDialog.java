/*
 * Bottom sheet where the user picks an AI conclusion template and a target language, then passes
 * the chosen agent id and language id to an OnGenerateListener. When the view is created, it
 * builds category tabs from a JSON list of agent types cached in AppStore. It falls back to the
 * network when that cache is empty or cannot be parsed, and it refreshes in the background when
 * the stored refresh day is not today. Choosing a tab loads that category's agents the same way,
 * cache first. A network refresh of the types also prefetches every category's agents into the
 * cache without touching the list. The language row opens LanguageActivity, and the host must call
 * updateLanguageDisplay on return so the new choice is picked up.
 */
package com.obleto.volcengine.dialog.ai;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentBean;
import com.obleto.speak.common.bean.AiAgentRecord;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.databinding.DialogAiConclusionTemplateBinding;
import com.obleto.volcengine.dialog.ai.adapter.AiConclusionTemplateAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * AI结论模板选择弹窗
 */
public class AiConclusionTemplateDialog extends BaseBottomDialog {

    private static final String TAG = "AiConclusionTemplate";

    /**
     * Set in onCreateView and cleared in onDestroyView; initTabs, displayTemplates and
     * showEmptyState check it for null because network callbacks can arrive after the view is
     * gone.
     */
    private DialogAiConclusionTemplateBinding binding;
    private AiConclusionTemplateAdapter adapter;
    /**
     * Passed to LanguageActivity and used for TransLanguageStore lookups, so the picker and the
     * before/after comparison read the same stored language slot.
     */
    String languageKey = LanguageKey.V_TO_ID_14;
    /**
     * Language id handed to the listener; onViewCreated replaces any value of zero or below with
     * TransLanguageStore.defaultFromId.
     */
    private int selectedLanguageId = 122;
    /**
     * Both values are set in onLanguageIntent. updateLanguageDisplay compares the store's id
     * against languageIdBeforePicker, so selectedLanguageId changes only when the user actually
     * picked a different language.
     */
    private boolean waitingForLanguagePickerResult = false;
    private long languageIdBeforePicker = -1L;
    // 存储从接口获取的 Agent 类型数据（包含 ID 和名称）
    private List<AgentTypeBean> agentTypeList = new ArrayList<>();
    // 当前选中的 businessType，用于切换分类时加载对应的 AiAgent 数据
    private int currentBusinessType = -1;

    public static AiConclusionTemplateDialog newInstance() {
        AiConclusionTemplateDialog dialog = new AiConclusionTemplateDialog();
        return dialog;
    }

    public void setLanguageId(String languageKey){
        this.languageKey = languageKey;
    }
    // 设置语言 ID
    public void setLanguageId(String languageKey,  int languageId) {
        this.languageKey = languageKey;
        if(selectedLanguageId > 0){
            this.selectedLanguageId = languageId;
        }
    }


    /**
     * Fired by the Generate button only when a template is selected; aiConclusionId is the
     * template's agentId.
     */
    public interface OnGenerateListener {
        void onGenerate(String aiConclusionId, int languageId);
    }

    private OnGenerateListener listener;

    public void setOnGenerateListener(OnGenerateListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back presses are routed through dismissByBack. dispatchKeyEvent consumes both the down
        // and the up of BACK and acts only on the first non-repeated down, so holding the key
        // dismisses once.
        BottomSheetDialog d = new BottomSheetDialog(requireContext(), getTheme()) {
            // Dialog 级兜底：确保返回键仍能关闭弹窗
            @Override
            public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        dismissByBack();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            // 返回键入口：触发弹窗关闭流程
            @Override
            public void onBackPressed() {
                dismissByBack();
            }
        };
        d.setCancelable(true);

        // 不允许点外部关闭，防止关闭弹窗
        d.setCanceledOnTouchOutside(false);

        // After the sheet is shown, it is forced to the expanded state and made non-draggable, so
        // swiping down cannot close it; combined with the outside-touch rule, it closes only via
        // close, Generate or back.
        d.setOnShowListener(dialog -> {
            BottomSheetDialog bsd = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = bsd.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return d;
    }

    /**
     * Returns early only when the fragment is neither added nor holding a dialog.
     * dismissAllowingStateLoss avoids the exception plain dismiss throws after state has been
     * saved.
     */
    private void dismissByBack() {
        if (!isAdded() && getDialog() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.obleto.volcengine.R.layout.dialog_ai_conclusion_template, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before the loaders, because displayTemplates and showEmptyState use
        // the adapter. The language default must be resolved before showLanguageDisplay reads
        // selectedLanguageId.
        initView();
        // 如果未设置语言ID，使用默认值
        if (selectedLanguageId <= 0) {
            selectedLanguageId = TransLanguageStore.defaultFromId;
        }
        initListener();
        loadAgentTypes();
        showLanguageDisplay();
    }

    private void initView() {
        adapter = new AiConclusionTemplateAdapter(getContext());
        binding.rvTemplates.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTemplates.setAdapter(adapter);
    }

    /**
     * 加载 Agent 类型列表
     * 优先从缓存加载，缓存为空时再发起网络请求
     */
    private void loadAgentTypes() {
        // 1. 尝试从缓存加载
        String agentTypeCache = AppStore.getInstance().getAgentType();
        // A non-empty cached list shows the tabs at once, and a network refresh runs only when the
        // stored refresh day differs from currentDay(). For example, a list cached on an earlier
        // day is shown and then refetched, while one cached today is not.
        if (!TextUtils.isEmpty(agentTypeCache)) {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<AgentTypeBean>>(){}.getType();
                List<AgentTypeBean> cachedList = gson.fromJson(agentTypeCache, listType);
                // Assigned even when the parse yields null or an empty list; that case falls
                // through to the network request, and showAgentTypeEmptyStateIfNeeded treats null
                // as empty.
                agentTypeList = cachedList;

                if (cachedList != null && !cachedList.isEmpty()) {
                    Log.d(TAG, "从缓存加载 AgentType 成功，数量: " + agentTypeList.size());

                    // 立即显示分类和默认模板
                    initTabs();
                    if (!TextUtils.equals(currentDay(), AppStore.getInstance().getAgentTypeRefreshDay())) {
                        queryAgentTypeFromNetwork();
                    }
                    return;
                }
            } catch (Exception e) {
                // A corrupt cache string is only logged, and control continues to the network
                // request below.
                Log.e(TAG, "解析 AgentType 缓存失败", e);
            }
        }

        // 2. 缓存为空，发起网络请求
        Log.d(TAG, "缓存无 AgentType 数据，开始网络请求");
        queryAgentTypeFromNetwork();
    }

    private void queryAgentTypeFromNetwork() {
        // The day is captured when the request starts, so a reply that arrives after midnight
        // still stamps the day the request was made.
        String requestDay = currentDay();
        LifecycleOwner owner = getViewLifecycleOwner();
        AiSpeakNetManager.getInstance().queryAgentType(owner, new OnNetCallback<Result<List<AgentTypeBean>>>() {
            @Override
            public void onCallback(Result<List<AgentTypeBean>> result) {
                try {
                    // On a non-empty reply, the list, its JSON and the refresh day are stored, the
                    // tabs are rebuilt, and every category's agents are prefetched with updateUI
                    // false, so the prefetch only fills the cache.
                    if (result != null && result.data != null && !result.data.isEmpty()) {
                        agentTypeList = result.data;

                        // 缓存到本地
                        Gson gson = new Gson();
                        AppStore.getInstance().setAgentType(gson.toJson(result.data));
                        AppStore.getInstance().setAgentTypeRefreshDay(requestDay);

                        Log.d(TAG, "网络查询 AgentType 成功，数量: " + result.data.size());

                        // 动态添加分类 Tab
                        initTabs();

                        // 加载所有分类的数据到缓存
                        for (AgentTypeBean agentType : result.data) {
                            queryAiAgentFromNetwork(agentType.getId(), false);
                        }
                    } else {
                        Log.w(TAG, "网络查询 AgentType 返回空数据");
                        // Empty or failed replies show the empty state only when no types are
                        // already displayed, so a failed daily refresh leaves the cached tabs in
                        // place.
                        showAgentTypeEmptyStateIfNeeded();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "处理 AgentType 网络响应失败", e);
                    showAgentTypeEmptyStateIfNeeded();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e(TAG, "网络查询 AgentType 失败", error);
                showAgentTypeEmptyStateIfNeeded();
            }
        });
    }

    private String currentDay() {
        // Locale.ROOT keeps the digits and pattern independent of the device locale, so the stored
        // day string compares equal after a locale change.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    private void showAgentTypeEmptyStateIfNeeded() {
        if (agentTypeList == null || agentTypeList.isEmpty()) {
            showEmptyState();
        }
    }

    /**
     * 初始化分类 Tab
     */
    private void initTabs() {
        if (getActivity() == null || binding == null) return;

        // runOnUiThread runs the block immediately when already on the UI thread and otherwise
        // queues it there, so this is callable from both the cache path and network callbacks.
        getActivity().runOnUiThread(() -> {
            // Clearing first keeps a network refresh that follows a cache load from duplicating
            // the tabs.
            binding.tabs.removeAllTabs();

            // 添加所有分类
            for (AgentTypeBean agentType : agentTypeList) {
                addCategoryTab(agentType.getName(), agentType.getId());
            }

            // 选中第一个 Tab
            TabLayout.Tab firstTab = binding.tabs.getTabAt(0);
            // The first category becomes current and its templates are loaded. An empty type list
            // creates no tab, so nothing is loaded.
            if (firstTab != null) {
                firstTab.select();
                updateTabSelectedState(firstTab);
                if (!agentTypeList.isEmpty()) {
                    currentBusinessType = agentTypeList.get(0).getId();
                    updateTemplates(currentBusinessType);
                }
            }
        });
    }

    /**
     * 添加分类 Tab
     */
    private void addCategoryTab(String title, int businessType) {
        TabLayout.Tab tab = binding.tabs.newTab();
        tab.setText(title);
        // The Integer tag carries the businessType; onTabSelected reads it back and ignores tabs
        // whose tag is not an Integer.
        tab.setTag(businessType);
        // 重新生成自定义View
        View tabView = LayoutInflater.from(getContext()).inflate(com.obleto.volcengine.R.layout.item_ai_conclusion_tab, binding.tabs, false);
        TextView tvTab = tabView.findViewById(com.obleto.volcengine.R.id.tvTab);
        tvTab.setText(title);
        tab.setCustomView(tabView);
        binding.tabs.addTab(tab);

    }

    private void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.layoutLanguageSelect.setOnClickListener(v -> onLanguageIntent());

        // TabLayout 选中监听器
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabSelectedState(tab);
                Object tag = tab.getTag();
                // Each selection loads that category's templates, from the cache when possible.
                if (tag instanceof Integer) {
                    currentBusinessType = (int) tag;
                    updateTemplates(currentBusinessType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabSelectedState(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.btnGenerate.setOnClickListener(v -> {
            // The dialog is dismissed even when no template is selected or no listener is set; in
            // those cases the callback is simply skipped.
            AiAgentBean selectedTemplate = adapter.getSelectedItem();

            // 回调生成事件
            if (listener != null && selectedTemplate != null) {
                listener.onGenerate(selectedTemplate.agentId, selectedLanguageId);
            }
            dismiss();
        });
    }



    /**
     * The pending flag is cleared after a single check, so later calls only refresh the label. For
     * example, an id of 5 before the picker and 5 after leaves the selection as is, while 7 after
     * sets selectedLanguageId to 7.
     */
    public void updateLanguageDisplay() {
        // 从语言选择页返回时，仅在语言发生变化时更新选中语言
        if (getContext() == null) {
            return;
        }
        if (waitingForLanguagePickerResult) {
            long latestId = TransLanguageStore.getInstance().getLanguageToId(languageKey);
            if (latestId != languageIdBeforePicker) {
                // The store returns a long, which is narrowed to the int id the listener expects.
                selectedLanguageId = (int) latestId;
            }
            waitingForLanguagePickerResult = false;
        }
        showLanguageDisplay();
    }

    private void showLanguageDisplay() {
        if (getContext() != null) {
            // The label text is derived from the numeric id, so it always reflects
            // selectedLanguageId rather than the store.
            String languageName = LanguageUtils.getLngStr(getContext(), selectedLanguageId);
            binding.tvSelectedLanguage.setText(languageName);
        }
    }

    public void onLanguageIntent() {
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, languageKey);
            intent.putExtras(bundle);
            // The id is snapshotted before the activity starts, so the comparison on return sees
            // only the user's change. If startActivity throws, the flag is cleared so no stale
            // comparison happens later.
            languageIdBeforePicker = TransLanguageStore.getInstance().getLanguageToId(languageKey);
            waitingForLanguagePickerResult = true;
            startActivity(intent);
        } catch (Exception e) {
            waitingForLanguagePickerResult = false;
        }
    }

    /**
     * 根据 businessType 更新模板列表
     * 优先从缓存加载，缓存为空时再发起网络请求
     */
    private void updateTemplates(int businessType) {
        // Set before any asynchronous request, so queryAiAgentFromNetwork callbacks can tell
        // whether this category is still the one on screen.
        currentBusinessType = businessType;

        // 1. 尝试从缓存加载
        String aiAgentCache = AppStore.getInstance().getAiAgent(businessType);
        if (!TextUtils.isEmpty(aiAgentCache)) {
            try {
                Gson gson = new Gson();
                AiAgentRecord cachedRecord = gson.fromJson(aiAgentCache, AiAgentRecord.class);

                // A cache entry counts only when it has records. Otherwise a network request with
                // updateUI true follows, and it may show the empty state.
                if (cachedRecord != null && cachedRecord.records != null && !cachedRecord.records.isEmpty()) {
                    Log.d(TAG, "从缓存加载 AiAgent 成功，businessType=" + businessType + ", 数量: " + cachedRecord.records.size());
                    displayTemplates(cachedRecord.records);
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "解析 AiAgent 缓存失败，businessType=" + businessType, e);
            }
        }

        // 2. 缓存为空，发起网络请求
        Log.d(TAG, "缓存无 AiAgent 数据，开始网络请求，businessType=" + businessType);
        queryAiAgentFromNetwork(businessType, true);
    }

    /**
     * 从网络查询 AiAgent 数据
     * @param businessType 业务类型
     * @param updateUI 是否更新 UI（首次加载时为 true，后台预加载时为 false）
     */
    private void queryAiAgentFromNetwork(int businessType, boolean updateUI) {
        LifecycleOwner owner = getViewLifecycleOwner();
        AiSpeakNetManager.getInstance().queryAiAgent(owner, businessType, 50, new OnNetCallback<Result<AiAgentRecord>>() {
            @Override
            public void onCallback(Result<AiAgentRecord> result) {
                try {
                    // Only non-empty results are cached, keyed by businessType, so an empty reply
                    // never overwrites earlier cached records.
                    if (result != null && result.data != null && result.data.records != null && !result.data.records.isEmpty()) {
                        // 缓存到本地
                        Gson gson = new Gson();
                        AppStore.getInstance().setAiAgent(businessType, gson.toJson(result.data));

                        Log.d(TAG, "网络查询 AiAgent 成功，businessType=" + businessType + ", 数量: " + result.data.records.size());

                        // 只有当 updateUI 为 true 且当前选中的分类与查询的 businessType 一致时才更新 UI
                        if (updateUI && currentBusinessType == businessType) {
                            displayTemplates(result.data.records);
                        }
                    } else {
                        Log.w(TAG, "网络查询 AiAgent 返回空数据，businessType=" + businessType);
                        if (updateUI && currentBusinessType == businessType) {
                            showEmptyState();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "处理 AiAgent 网络响应失败，businessType=" + businessType, e);
                    if (updateUI && currentBusinessType == businessType) {
                        showEmptyState();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e(TAG, "网络查询 AiAgent 失败，businessType=" + businessType, error);
                if (updateUI && currentBusinessType == businessType) {
                    showEmptyState();
                }
            }
        });
    }

    /**
     * 显示模板列表
     */
    private void displayTemplates(List<AiAgentBean> records) {
        if (getActivity() == null || binding == null) return;

        getActivity().runOnUiThread(() -> {
            // The first item is preselected so that Generate has a template to send without extra
            // taps.
            adapter.submitList(records);
            if (!records.isEmpty()) {
                adapter.setSelectedPosition(0);
            }
            binding.rvTemplates.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.btnGenerate.setVisibility(View.VISIBLE);
            binding.btnGenerate.setEnabled(true);
        });
    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        if (getActivity() == null || binding == null) return;

        getActivity().runOnUiThread(() -> {
            // Clearing the adapter also means getSelectedItem has nothing to return. Generate is
            // hidden and disabled together.
            adapter.submitList(new ArrayList<>());
            binding.rvTemplates.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.btnGenerate.setVisibility(View.GONE);
            binding.btnGenerate.setEnabled(false);
        });
    }

    /**
     * The selected flag is copied onto both the custom view and its text, so any state-based
     * styling follows the tab.
     */
    private void updateTabSelectedState(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView == null) return;

        boolean selected = tab.isSelected();
        tabView.setSelected(selected);

        TextView tvTab = tabView.findViewById(com.obleto.volcengine.R.id.tvTab);
        if (tvTab != null) {
            tvTab.setSelected(selected);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding makes the later asynchronous UI helpers return early instead of
        // touching views that are gone.
        binding = null;
    }
}
