/*
 * Builds the template picker: a tab for each non-null agent type, a list of the selected type's
 * agents, and an empty or loading state. onCreateViewAfter wires up the adapter, the tab listener
 * and the LiveData observers before calling the view model's init with the agent id from the
 * activity intent. When types arrive, the tabs are rebuilt and the remembered category, or else
 * the first tab, is selected, which asks the view model to load it. A tapped template goes to the
 * view model, and onTemplateClick hands it to the hosting activity. The chosen category id is kept
 * in saved state.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentBean;

import java.util.List;

/**
 * 模板选择页面的 Fragment。
 *
 * <p>展示 agent 类型标签，加载选中标签对应的模板，并将用户点击事件转发给
 * 持有的 {@link OnAudioSummaryTemplateResultListener}。</p>
 */
public class AudioSummaryTemplateFragment extends BaseSpeakFragment<FastBindingAudioSummaryTemplateFragment> implements OnAudioSummaryTemplateListener {
    /** 模板列表的适配器 */
    private AudioSummaryTemplateAdapter adapter;
    /** 托管 Activity 提供的结果回调监听器 */
    private OnAudioSummaryTemplateResultListener resultListener;
    /** Saved-state key for the chosen category. */
    private static final String STATE_SELECTED_CATEGORY_ID = "state_selected_category_id";
    /** The category the user last selected, kept across view recreation. */
    private Integer selectedCategoryId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the result interface is kept; otherwise onTemplateClick
        // finishes the activity without setting a result.
        if (context instanceof OnAudioSummaryTemplateResultListener) {
            resultListener = (OnAudioSummaryTemplateResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that a detached fragment holds no reference to the old activity.
        resultListener = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no tab was ever selected, so after a restore the first tab is
        // chosen again.
        if (selectedCategoryId != null) {
            outState.putInt(STATE_SELECTED_CATEGORY_ID, selectedCategoryId);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // containsKey is checked because getInt returns 0 for a missing key, which would look like
        // a real category id.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_CATEGORY_ID)) {
            selectedCategoryId = savedInstanceState.getInt(STATE_SELECTED_CATEGORY_ID);
        }
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);

        adapter = new AudioSummaryTemplateAdapter();
        // The adapter is seeded with the view model's selected id, and the templates observer
        // re-applies that id after each new list.
        adapter.setSelectedAgentId(getUi().getVm().getSelectedAgentId());
        adapter.setOnItemClickListener(item -> getUi().getVm().onTemplateSelected(item));

        getUi().getBinding().rvTemplates.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvTemplates.setAdapter(adapter);

        // Tabs and observers are set up before init, so the first emissions are rendered and
        // selecting a tab loads its templates.
        initTabs();
        observeViewModel();
        // This is the id passed by the settings screen; it is null when the extra is absent or the
        // activity has no intent.
        String initialAgentId = requireActivity().getIntent() != null
                ? requireActivity().getIntent().getStringExtra(AudioSummaryTemplateActivity.EXTRA_SELECTED_AGENT_ID)
                : null;
        getUi().getVm().init(getViewLifecycleOwner(), initialAgentId);
    }

    /** 初始化 TabLayout 及其选中状态变化监听器。 */
    private void initTabs() {
        getUi().getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                renderTab(tab);
                // Only tabs tagged with an Integer id trigger a load, and that id is also
                // remembered for saved state.
                Object tag = tab.getTag();
                if (tag instanceof Integer) {
                    selectedCategoryId = (Integer) tag;
                    getUi().getVm().onCategorySelected((Integer) tag);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs are restyled too, so the previously selected label loses its
                // bold style.
                renderTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void observeViewModel() {
        getUi().getVm().agentTypes.observe(getViewLifecycleOwner(), this::renderAgentTypes);
        getUi().getVm().templates.observe(getViewLifecycleOwner(), agents -> {
            adapter.submitList(agents);
            // The selection is re-applied after each list so that the radio mark matches the view
            // model's current selection.
            adapter.setSelectedAgentId(getUi().getVm().getSelectedAgentId());
        });
        getUi().getVm().empty.observe(getViewLifecycleOwner(), this::renderEmptyState);
        getUi().getVm().loading.observe(getViewLifecycleOwner(), this::renderLoadingState);
    }

    /** 根据给定的 agent 类型列表构建 TabLayout 标签页。 */
    private void renderAgentTypes(List<AgentTypeBean> agentTypes) {
        TabLayout tabs = getUi().getBinding().tabs;
        // Existing tabs are removed first so that a repeated emission does not duplicate them;
        // with a null or empty list the bar stays empty and no category is loaded.
        tabs.removeAllTabs();
        if (agentTypes == null || agentTypes.isEmpty()) return;
        for (AgentTypeBean type : agentTypes) {
            if (type == null) continue;
            TabLayout.Tab tab = tabs.newTab();
            tab.setTag(type.getId());
            tab.setCustomView(createTabLabel(type.getName()));
            // Tabs are added unselected, then the previously chosen category, or else the first
            // one, is selected explicitly so onTabSelected fires and loads that category. Null
            // types are skipped, so tab 0 is the
            // first non-null type.
            tabs.addTab(tab, false);
        }
        // For example, with tags [4, 9, 12] and a selectedCategoryId of 9, the second tab is
        // selected; with 5 or null, the first tab is selected.
        TabLayout.Tab firstTab = tabs.getTabAt(0);
        for (int i = 0; selectedCategoryId != null && i < tabs.getTabCount(); i++) {
            TabLayout.Tab candidate = tabs.getTabAt(i);
            if (candidate != null && selectedCategoryId.equals(candidate.getTag())) {
                firstTab = candidate;
                break;
            }
        }
        if (firstTab != null) {
            firstTab.select();
        }
    }

    /** 创建 AI 结论样式的 TabLayout 自定义标签视图。 */
    private TextView createTabLabel(String text) {
        TextView label = new TextView(requireContext());
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // a second time.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.text_content_size));
        label.setTextColor(ContextCompat.getColorStateList(
                requireContext(), R.color.color_ai_conclusion_tab_text));
        label.setBackgroundResource(R.drawable.bg_ai_conclusion_tab_bg);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.span);
        // The vertical padding of 3 is in raw pixels, unlike the horizontal padding, which is read
        // from a dimension resource.
        label.setPadding(horizontalPadding, 3, horizontalPadding, 3);
        return label;
    }

    /** 根据空状态标志显示或隐藏空视图与列表。 */
    private void renderEmptyState(Boolean empty) {
        // Loading takes precedence over empty: while loading, both the list and the empty text are
        // hidden; otherwise exactly one of them is visible.
        boolean isEmpty = Boolean.TRUE.equals(empty);
        boolean loading = Boolean.TRUE.equals(getUi().getVm().loading.getValue());
        getUi().getBinding().rvTemplates.setVisibility(loading || isEmpty ? View.GONE : View.VISIBLE);
        getUi().getBinding().tvEmpty.setVisibility(loading || !isEmpty ? View.GONE : View.VISIBLE);
    }

    /** 根据加载状态显示或隐藏空视图与列表。 */
    private void renderLoadingState(Boolean loading) {
        // Mirrors renderEmptyState with the two flags' roles swapped, so whichever LiveData
        // changes last, both views end up in the same state.
        boolean isLoading = Boolean.TRUE.equals(loading);
        getUi().getBinding().rvTemplates.setVisibility(
                isLoading || Boolean.TRUE.equals(getUi().getVm().empty.getValue()) ? View.GONE : View.VISIBLE);
        getUi().getBinding().tvEmpty.setVisibility(
                isLoading || !Boolean.TRUE.equals(getUi().getVm().empty.getValue()) ? View.GONE : View.VISIBLE);
    }

    /** 同步标签页自定义视图的选中状态与字体样式。 */
    private void renderTab(TabLayout.Tab tab) {
        View custom = tab.getCustomView();
        if (custom == null) {
            return;
        }
        // The selected state drives the color state list and the background set in createTabLabel.
        custom.setSelected(tab.isSelected());
        if (custom instanceof TextView) {
            ((TextView) custom).setTypeface(null, tab.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onBackClick() {
        // Finishes without calling setResult, so the settings screen's launcher gets no RESULT_OK
        // and keeps its current template.
        requireActivity().finish();
    }

    /** 将模板选择结果转发给监听器（Activity）处理。 */
    @Override
    public void onTemplateClick(AiAgentBean agent) {
        // The activity sets RESULT_OK with the agent's id and name and then finishes; without a
        // listener the screen closes with no result.
        if (resultListener != null) {
            resultListener.onTemplateSelected(agent);
        } else {
            requireActivity().finish();
        }
    }
}
