/*
 * Shows a recording's transcription entries in a vertical list and keeps the list in step with
 * playback. The data comes from AudioRecordDetailViewModel, taken from the parent fragment's store
 * so that sibling fragments under the same parent share one instance, and from AudioRecordEdit
 * events on the EventBus. Playback progress goes to the adapter, and the adapter can ask the
 * fragment to bring a row into view. Tapping an entry's source seeks playback to that entry's
 * timestamp. initView must run before initData, because the observers write into the adapter that
 * initView creates.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.ui.base.aiAudio.adapter.TranscriptionDetailAdapter;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordEdit;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioRecordOriginFragment extends BaseSpeakFragment<FastBindingAudioRecordOriginFragment> {

    private TranscriptionDetailAdapter adapter;
    AudioRecordDetailViewModel mSimultaneousRecordDetailViewModel;

    public static AudioRecordOriginFragment newInstance() {
        AudioRecordOriginFragment f = new AudioRecordOriginFragment();
        return f;
    }

    @Override
    public void onCreateViewAfter() {
        initView();
        initData();
        // Registration comes after the adapter is created, so any event delivered on the main
        // thread finds it set; unregistering happens in onDestroy, not when the view goes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvContent.setItemAnimator(null);
        adapter = new TranscriptionDetailAdapter(getContext());
        getUi().getBinding().rvContent.setAdapter(adapter);
        adapter.setOnSourceClickListener((position, item) -> {
            // Entries without a timestamp are ignored, and so are taps before initData has set the
            // view model; a timestamp that parses to 0 ms or less also causes no seek.
            if (item.timestamp == null || mSimultaneousRecordDetailViewModel == null) return;
            long ms = YJDateUtils.parseTimestampToMs(item.timestamp);
            if (ms > 0) mSimultaneousRecordDetailViewModel.seekToPosition(ms);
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
            // For example, with rows 3 to 8 on screen, a request for row 5 returns here with no
            // movement; NO_POSITION, meaning nothing is laid out, falls through to the scroll.
            if (firstVisible != RecyclerView.NO_POSITION && position >= firstVisible && position <= lastVisible) {
                return;
            }
            // 判断是否已经在底部（无法继续向下滚动），如果目标位置 >= 第一个可见项则不再滚动
            if (!rv.canScrollVertically(1) && firstVisible != RecyclerView.NO_POSITION && position >= firstVisible) {
                // With rows 3 to 8 showing and no room left below, a request for row 10 also stops
                // here instead of jumping.
                return;
            }
            // 无动画瞬间定位到目标位置
            rv.stopScroll();
            // stopScroll cancels a running fling first, and offset 0 places the target row at the
            // top edge.
            llm.scrollToPositionWithOffset(position, 0);
        } else {
            rv.scrollToPosition(position);
        }
    }

    private void initData() {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        mSimultaneousRecordDetailViewModel = new ViewModelProvider(requireParentFragment()).get(AudioRecordDetailViewModel.class);
        mSimultaneousRecordDetailViewModel.talkTransList.observe(getViewLifecycleOwner(), transcriptionItems -> {
            // Null or empty lists are skipped. The adapter gets a copy of the list, so it never
            // holds the LiveData's own list object.
            if (transcriptionItems != null && transcriptionItems.size() > 0) {
                adapter.addAllData(new ArrayList<>(transcriptionItems));
            }
        });
        mSimultaneousRecordDetailViewModel.playbackProgress.observe(getViewLifecycleOwner(), positionMs -> {
            if (positionMs != null && adapter != null) {
                adapter.updatePlayingPosition(positionMs);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordEdit(AudioRecordEdit event) {
        // Unlike the LiveData path, an empty list is passed on here, and only a null list is
        // dropped.
        if (event.dataList != null) {
            adapter.addAllData(new ArrayList<>(event.dataList));
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
