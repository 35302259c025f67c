/*
 * Lists the translated entries selected in the shared AudioRecordDetailViewModel, taken from the
 * parent fragment's store, and highlights the entry that matches playback progress. The LiveData
 * is observed through reObserveViewModel, which first drops this view's observers and then adds
 * them again. Because of that, the repeated calls from onCreateViewAfter and onStart (both through
 * initData) and from onResume leave one observer per stream. Tapping an item seeks playback to its
 * timestamp, and the adapter asks the fragment to scroll a row into view when needed. The layout
 * binding also receives the view model for its own expressions.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.ui.base.aiAudio.adapter.TransAudioAdapter;

import java.util.ArrayList;

public class AudioTranslateFragment extends BaseSpeakFragment<FastBindingAudioTranslateFragment> {
    private static final String TAG = "AiConclusionFragment";
    private TransAudioAdapter adapter;
    private AudioRecordDetailViewModel mViewModel;
    private boolean isHtmlLoaded = false;

    public static AudioTranslateFragment newInstance() {
        AudioTranslateFragment f = new AudioTranslateFragment();
        return f;
    }

    @Override
    public void onCreateViewAfter() {
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新注册 LiveData 观察者
        reObserveViewModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart called");
        initData();
    }

    private void initView() {
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvContent.setItemAnimator(null);
        adapter = new TransAudioAdapter(getContext());
        getUi().getBinding().rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((position, item) -> {
            // Items without a timestamp are ignored, and so are taps before the view model is set;
            // only timestamps that parse to more than 0 ms cause a seek.
            if (item.timestamp == null || mViewModel == null) return;
            long ms = YJDateUtils.parseTimestampToMs(item.timestamp);
            if (ms > 0) mViewModel.seekToPosition(ms);
        });
        adapter.setOnScrollToPositionListener(position -> scrollToPositionIfNeeded(position));
    }

    /**
     * 仅在目标位置不可见时才滚动
     */
    private void scrollToPositionIfNeeded(int position) {
        RecyclerView rv = getUi().getBinding().rvContent;
        if (rv == null) return;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstVisible = llm.findFirstVisibleItemPosition();
            int lastVisible = llm.findLastVisibleItemPosition();
            // For example, with rows 4 to 9 visible, a request for row 6 returns here with no
            // movement.
            if (firstVisible != RecyclerView.NO_POSITION && position >= firstVisible && position <= lastVisible) {
                return;
            }
            // 判断是否已经在底部（无法继续向下滚动），如果目标位置 >= 第一个可见项则不再滚动
            if (!rv.canScrollVertically(1) && firstVisible != RecyclerView.NO_POSITION && position >= firstVisible) {
                // With rows 4 to 9 visible and the list already at its bottom, a request for row
                // 12 also stops here.
                return;
            }
            rv.stopScroll();
            // stopScroll cancels any fling before the jump, and offset 0 places the target row at
            // the top.
            llm.scrollToPositionWithOffset(position, 0);
        } else {
            rv.scrollToPosition(position);
        }
    }

    private void initData() {
        // The parent's store returns the same instance on each call, so running initData again in
        // onStart does not replace the view model.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AudioRecordDetailViewModel.class);
        reObserveViewModel();
        getUi().getBinding().setVm(mViewModel);
    }

    /**
     * 注册（或重新注册）ViewModel 的 LiveData 观察者。
     */
    private void reObserveViewModel() {
        // Guards calls made before initData has set the view model.
        if (mViewModel == null || getViewLifecycleOwner() == null) return;
        // 先移除再注册，避免重复
        mViewModel.audioTransSelected.removeObservers(getViewLifecycleOwner());
        mViewModel.playbackProgress.removeObservers(getViewLifecycleOwner());

        mViewModel.audioTransSelected.observe(getViewLifecycleOwner(), transcriptionItems -> {
            // 列表为空时传空列表清空 adapter
            adapter.addAllData(transcriptionItems == null ? new ArrayList<>() : new ArrayList<>(transcriptionItems));
            // 数据切换后立即按当前进度刷新高亮
            Long lastPosMs = mViewModel.playbackProgress.getValue();
            if (lastPosMs != null) {
                adapter.updatePlayingPosition(lastPosMs);
            }
        });

        mViewModel.playbackProgress.observe(getViewLifecycleOwner(), positionMs -> {
            if (positionMs != null && adapter != null) {
                adapter.updatePlayingPosition(positionMs);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
