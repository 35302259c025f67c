/*
 * Hosts the model list. It wires the adapter's clicks into the ViewModel and reads the preselected
 * key from the activity's Intent before it starts the load. It then forwards the ViewModel's
 * model-click callback to the hosting activity as the final result. Visibility of the list and the
 * empty text follows two LiveData values, loading and empty.
 */
package com.obleto.speak.ui.base.aiAudio.setting.agent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.AiModelBean;

public class AudioAiModelFragment extends BaseSpeakFragment<FastBindingAudioAiModelFragment> implements OnAudioAiModelListener {
    private AudioAiModelAdapter adapter;
    private OnAudioAiModelResultListener resultListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, onModelClick only closes the activity
        // without returning a model.
        if (context instanceof OnAudioAiModelResultListener) {
            resultListener = (OnAudioAiModelResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        resultListener = null;
        super.onDetach();
    }

    @Override
    public void onCreateViewAfter() {
        // Set before init so that callbacks reach this fragment.
        getUi().getVm().setListener(this);
        adapter = new AudioAiModelAdapter();
        // Before the first init this key is usually null. The observer below sets it again once
        // models arrive.
        adapter.setSelectedModelKey(getUi().getVm().getSelectedModelKey());
        adapter.setOnItemClickListener(item -> getUi().getVm().onModelSelected(item));
        getUi().getBinding().rvModels.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvModels.setAdapter(adapter);
        // Observers are registered before init, so the values that init and the load set are
        // delivered to them.
        observeViewModel();
        String selectedModelKey = null;
        // The ID extra is tried first and the CODE extra is the fallback. Both carry the model
        // code when they come from AudioAiModelActivity.
        if (requireActivity().getIntent() != null) {
            selectedModelKey = requireActivity().getIntent().getStringExtra(AudioAiModelActivity.EXTRA_SELECTED_MODEL_ID);
            if (TextUtils.isEmpty(selectedModelKey)) {
                selectedModelKey = requireActivity().getIntent().getStringExtra(AudioAiModelActivity.EXTRA_SELECTED_MODEL_CODE);
            }
        }
        // The ViewModel loads only on its first init. If the view is recreated, the call only
        // swaps the owner and keeps the earlier selection.
        getUi().getVm().init(getViewLifecycleOwner(), selectedModelKey);
    }

    private void observeViewModel() {
        getUi().getVm().models.observe(getViewLifecycleOwner(), models -> {
            adapter.submitList(models);
            // The key is applied after the list is submitted, so the matching row is highlighted
            // in the new items.
            adapter.setSelectedModelKey(getUi().getVm().getSelectedModelKey());
        });
        getUi().getVm().empty.observe(getViewLifecycleOwner(), this::renderEmptyState);
        getUi().getVm().loading.observe(getViewLifecycleOwner(), this::renderLoadingState);
    }

    private void renderEmptyState(Boolean empty) {
        // Both render methods read both values and give the same result. For example, loading true
        // hides both views whatever empty holds, and loading false with empty true shows only
        // tvEmpty.
        boolean isEmpty = Boolean.TRUE.equals(empty);
        boolean isLoading = Boolean.TRUE.equals(getUi().getVm().loading.getValue());
        getUi().getBinding().rvModels.setVisibility(!isLoading && !isEmpty ? View.VISIBLE : View.GONE);
        getUi().getBinding().tvEmpty.setVisibility(!isLoading && isEmpty ? View.VISIBLE : View.GONE);
    }

    private void renderLoadingState(Boolean loading) {
        boolean isLoading = Boolean.TRUE.equals(loading);
        boolean isEmpty = Boolean.TRUE.equals(getUi().getVm().empty.getValue());
        getUi().getBinding().rvModels.setVisibility(!isLoading && !isEmpty ? View.VISIBLE : View.GONE);
        getUi().getBinding().tvEmpty.setVisibility(!isLoading && isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackClick() {
        requireActivity().finish();
    }

    @Override
    public void onModelClick(AiModelBean model) {
        // If a result listener is present, the host sets the result and finishes; otherwise the
        // screen just closes.
        if (resultListener != null) {
            resultListener.onModelSelected(model);
            return;
        }
        requireActivity().finish();
    }
}
