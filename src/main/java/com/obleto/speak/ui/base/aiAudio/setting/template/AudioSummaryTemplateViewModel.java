/*
 * View model for picking an audio summary template. init stores the request lifecycle and, on its
 * first call only, loads the agent type categories from the network. A successful category load is
 * saved as JSON in AppStore, published to agentTypes, and followed by a cache-only template
 * request for every category except the current one. If the load returns nothing or fails, the
 * cached JSON is shown instead. onCategorySelected clears the list, then requests and shows that
 * category's templates, falling back to that category's cached JSON. Results are applied only
 * while their category is still current, and the LiveData fields drive the layout.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentBean;
import com.obleto.speak.common.bean.AiAgentRecord;
import com.obleto.speak.common.net.AiSpeakNetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AudioSummaryTemplateViewModel extends YJViewModel<OnAudioSummaryTemplateListener> {
    private static final String TAG = "AudioSummaryTemplate";

    /**
     * Replaced on every init call, even after the first, so later requests bind to the newest
     * owner while data is not reloaded. While it is null, every request method returns early.
     */
    private LifecycleOwner requestOwner;
    private String selectedAgentId;
    private boolean initialized;
    /**
     * -1 means no category is chosen yet. It is also the category that the type load skips when
     * prefetching.
     */
    private int currentBusinessType = -1;
    /**
     * Backing list that updateCategoryHeader searches for names; agentTypes always receives a
     * separate copy of it.
     */
    private final List<AgentTypeBean> typeList = new ArrayList<>();

    public final MutableLiveData<List<AgentTypeBean>> agentTypes = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<AiAgentBean>> templates = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<String> categoryName = new MutableLiveData<>("");
    public final MutableLiveData<Integer> templateCount = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    /**
     * 初始化数据，只执行一次
     *
     * @param owner 请求生命周期
     * @param selectedAgentId 当前已选择的Agent ID（可为null）
     */
    public void init(LifecycleOwner owner, final String selectedAgentId) {
        this.requestOwner = owner;
        if (initialized) {
            return;
        }
        loading.setValue(true);
        this.selectedAgentId = selectedAgentId;
        initialized = true;
        loadAgentTypes();
    }

    public String getSelectedAgentId() {
        return selectedAgentId;
    }

    /**
     * 分类切换
     *
     * @param businessType 业务类型
     */
    public void onCategorySelected(int businessType) {
        // Reselecting the same category does nothing, so it starts no duplicate request.
        if (currentBusinessType == businessType) {
            return;
        }
        currentBusinessType = businessType;
        loading.setValue(true);
        // The header shows the category name with a count of 0, and the list stays empty until the
        // request answers.
        updateCategoryHeader(businessType, 0);
        templates.setValue(new ArrayList<>());
        empty.setValue(true);
        queryTemplates(businessType, true);
    }

    /**
     * 模版点击
     *
     * @param selected 点击的数据
     */
    public void onTemplateSelected(AiAgentBean selected) {
        if (selected == null) {
            return;
        }
        // The selection is recorded even when no listener is attached.
        selectedAgentId = selected.agentId;
        if (getListener() != null) {
            getListener().onTemplateClick(selected);
        }
    }


    /**
     * 加载分类数据
     */
    private void loadAgentTypes() {
        if (requestOwner == null) {
            return;
        }
        AiSpeakNetManager.getInstance().queryAgentType(requestOwner, new OnNetCallback<Result<java.util.List<AgentTypeBean>>>() {
            @Override
            public void onCallback(Result<java.util.List<AgentTypeBean>> result) {
                // A null or empty answer is handled the same way as a network failure.
                if (result == null || result.data == null || result.data.isEmpty()) {
                    showCachedAgentTypesOrEmpty();
                    return;
                }
                AppStore.getInstance().setAgentType(new Gson().toJson(result.data));
                showAgentTypes(result.data);
                // Each other category is queried with updateSelectedTemplate false, which only
                // refreshes its cache. For example, with types 1, 2 and 3 and current type 2, only
                // 1 and 3 are queried here.
                for (AgentTypeBean item : result.data) {
                    if (item == null || item.getId() == currentBusinessType) {
                        continue;
                    }
                    queryTemplates(item.getId(), false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Unable to load agent types", t);
                showCachedAgentTypesOrEmpty();
            }
        });
    }

    /**
     * 加载缓存数据
     */
    private void showCachedAgentTypesOrEmpty() {
        // An empty cache also calls showEmpty, which ends the loading state.
        List<AgentTypeBean> cached = readCachedAgentTypes();
        if (cached.isEmpty()) {
            showAgentTypes(new ArrayList<>());
            showEmpty();
        } else {
            showAgentTypes(cached);
        }
    }

    private List<AgentTypeBean> readCachedAgentTypes() {
        String cachedText = AppStore.getInstance().getAgentType();
        // No cached text, a null parse or a parse error all produce an empty list rather than
        // null.
        if (TextUtils.isEmpty(cachedText)) {
            return new ArrayList<>();
        }
        try {
            Type type = new TypeToken<List<AgentTypeBean>>() {
            }.getType();
            List<AgentTypeBean> cached = new Gson().fromJson(cachedText, type);
            return cached == null ? new ArrayList<>() : cached;
        } catch (RuntimeException exception) {
            Log.e(TAG, "Unable to parse cached agent types", exception);
            return new ArrayList<>();
        }
    }

    private void showAgentTypes(List<AgentTypeBean> agentTypeList) {
        typeList.clear();
        if (agentTypeList != null) {
            typeList.addAll(agentTypeList);
        }
        agentTypes.setValue(new ArrayList<>(typeList));
    }

    private void queryTemplates(int businessType, boolean updateSelectedTemplate) {
        if (requestOwner == null) {
            return;
        }
        AiSpeakNetManager.getInstance().queryAiAgent(requestOwner, businessType, 50, new OnNetCallback<Result<AiAgentRecord>>() {
            @Override
            public void onCallback(Result<AiAgentRecord> result) {
                // Null or empty records fall back to the cache for this business type.
                if (result == null || result.data == null || result.data.records == null || result.data.records.isEmpty()) {
                    showCachedTemplatesOrEmpty(businessType, updateSelectedTemplate);
                    return;
                }
                // Every successful answer, prefetches included, overwrites the cache under its own
                // business type.
                AppStore.getInstance().setAiAgent(businessType, new Gson().toJson(result.data));
                // If the user selects 1 and then 2 before 1 answers, the answer for 1 is cached
                // but not shown.
                if (updateSelectedTemplate && currentBusinessType == businessType) {
                    showTemplates(businessType, result.data.records);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Unable to load templates", t);
                showCachedTemplatesOrEmpty(businessType, updateSelectedTemplate);
            }
        });
    }

    private void showCachedTemplatesOrEmpty(int businessType, boolean updateSelectedTemplate) {
        // The same rule as the success path applies: cache-only requests and stale categories
        // change nothing on screen.
        if (!updateSelectedTemplate || currentBusinessType != businessType) {
            return;
        }
        List<AiAgentBean> cached = readCachedTemplates(businessType);
        if (cached.isEmpty()) {
            showEmpty();
        } else {
            showTemplates(businessType, cached);
        }
    }

    private List<AiAgentBean> readCachedTemplates(int businessType) {
        String cachedText = AppStore.getInstance().getAiAgent(businessType);
        if (TextUtils.isEmpty(cachedText)) {
            return new ArrayList<>();
        }
        try {
            AiAgentRecord cached = new Gson().fromJson(cachedText, AiAgentRecord.class);
            if (cached == null || cached.records == null) {
                return new ArrayList<>();
            }
            return cached.records;
        } catch (RuntimeException exception) {
            Log.e(TAG, "Unable to parse cached templates", exception);
            return new ArrayList<>();
        }
    }

    private void showTemplates(int businessType, List<AiAgentBean> records) {
        // Checked again so that no caller can show a list under the wrong header.
        if (currentBusinessType != businessType) {
            return;
        }
        // The list is copied so the LiveData owns a list separate from the caller's records.
        List<AiAgentBean> templateList = records == null ? new ArrayList<>() : new ArrayList<>(records);
        // A selection passed to init or made by a click is kept. Only an empty one is filled here.
        if (TextUtils.isEmpty(selectedAgentId) && !templateList.isEmpty()) {
            // 尚未选择模版时，默认选择第一个模版。
            selectedAgentId = templateList.get(0).agentId;
        }
        templates.setValue(templateList);
        updateCategoryHeader(businessType, templateList.size());
        empty.setValue(templateList.isEmpty());
        loading.setValue(false);
    }

    private void showEmpty() {
        templates.setValue(new ArrayList<>());
        // The header name comes from whichever category is current, and stays empty while
        // currentBusinessType is -1.
        updateCategoryHeader(currentBusinessType, 0);
        empty.setValue(true);
        loading.setValue(false);
    }

    private void updateCategoryHeader(int businessType, int count) {
        // An id missing from typeList, for example before the types arrive, leaves the name empty.
        String name = "";
        for (AgentTypeBean item : typeList) {
            if (item != null && item.getId() == businessType) {
                name = item.getName();
                break;
            }
        }
        categoryName.setValue(name);
        templateCount.setValue(count);
    }
}
