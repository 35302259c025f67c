/*
 * Loads the supported AI models once and publishes them as LiveData for the fragment. A successful
 * non-empty response is cached as JSON in AppStore. An empty response, null data or a failure
 * falls back to that cache, and then to an empty list. Every path ends in showModels, which drops
 * entries without a code and clears the loading flag. A selection records the model's key and is
 * passed on to the listener.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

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
import com.obleto.speak.common.api.respone.AiModelBean;
import com.obleto.speak.common.net.AiSpeakNetManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AudioAiModelViewModel extends YJViewModel<OnAudioAiModelListener> {
    private static final String TAG = "AudioAiModel";

    public final MutableLiveData<List<AiModelBean>> models = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Integer> modelCount = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>(true);
    /**
     * Starts true, so the fragment hides both the list and the empty text until the first result
     * arrives.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    private LifecycleOwner requestOwner;
    /**
     * Keeps the load to one per ViewModel instance, even when init is called again for a recreated
     * view.
     */
    private boolean initialized;
    private String selectedModelKey;

    public AudioAiModelViewModel() {
    }

    public void init(LifecycleOwner owner, String selectedModelKey) {
        // Replaced on every call, so a later request would use the newest view lifecycle.
        requestOwner = owner;
        if (!initialized) {
            initialized = true;
            this.selectedModelKey = selectedModelKey;
            loading.setValue(true);
            loadModels();
        }
    }

    public String getSelectedModelKey() {
        return selectedModelKey;
    }

    public void onModelSelected(AiModelBean model) {
        if (model == null) {
            return;
        }
        // Stored before the listener is notified, so getSelectedModelKey already returns the new
        // key if the listener asks for it.
        selectedModelKey = AudioAiModelAdapter.getModelKey(model);
        if (getListener() != null) {
            getListener().onModelClick(model);
        }
    }

    private void loadModels() {
        if (requestOwner == null) {
            // With no owner no request is made, and the screen shows as empty and not loading.
            showModels(new ArrayList<>());
            return;
        }
        AiSpeakNetManager.getInstance().querySupportedModels(requestOwner, new OnNetCallback<Result<List<AiModelBean>>>() {
            @Override
            public void onCallback(Result<List<AiModelBean>> result) {
                List<AiModelBean> list = null;
                if (result != null) {
                    list = result.data;
                }
                // Null data and an empty list are treated alike and do not overwrite an earlier
                // cache.
                if (list == null || list.isEmpty()) {
                    showCachedModelsOrEmpty();
                    return;
                }
                // Only a non-empty list reaches this point, so the cache always holds the last
                // list that had data.
                AppStore.getInstance().setAgentMode(new Gson().toJson(list));
                showModels(list);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "Unable to load AI models", throwable);
                showCachedModelsOrEmpty();
            }
        });
    }

    private void showCachedModelsOrEmpty() {
        showModels(readCachedModels());
    }

    private List<AiModelBean> readCachedModels() {
        String cache = AppStore.getInstance().getAgentMode();
        // A missing cache, JSON that does not parse, or a literal null all give an empty list, so
        // showModels never gets an exception.
        if (TextUtils.isEmpty(cache)) {
            return new ArrayList<>();
        }
        try {
            Type type = new TypeToken<List<AiModelBean>>() {
            }.getType();
            List<AiModelBean> cachedList = new Gson().fromJson(cache, type);
            return cachedList == null ? new ArrayList<>() : cachedList;
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to parse cached AI models", e);
            return new ArrayList<>();
        }
    }

    private void showModels(List<AiModelBean> sourceList) {
        // For example, the source [A with code "x", null, B with code ""] gives [A], modelCount 1
        // and empty false.
        List<AiModelBean> list = new ArrayList<>();
        if (sourceList != null) {
            for (AiModelBean model : sourceList) {
                if (model == null || TextUtils.isEmpty(AudioAiModelAdapter.getModelKey(model))) {
                    continue;
                }
                list.add(model);
            }
        }
        models.setValue(list);
        modelCount.setValue(list.size());
        // empty is set while loading is still true, so the fragment's first render hides both
        // views. The loading update then draws the final state.
        empty.setValue(list.isEmpty());
        loading.setValue(false);
    }
}
