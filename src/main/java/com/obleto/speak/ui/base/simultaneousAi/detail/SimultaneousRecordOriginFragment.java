/*
 * Shows a recording's transcript entries in a list and keeps that list in step with a view model
 * shared through the parent fragment. Tapping any part of a row (record, speaker, source or
 * target) asks the view model to seek playback to that row's time, and playback progress flows
 * back into the adapter to mark the playing row, which may in turn ask the list to scroll. New
 * lists arrive both from the view model's LiveData and from edit events on the EventBus, and each
 * is handed to the adapter as a fresh copy. initView must run before initData because initData
 * uses the adapter, and bus registration comes after both.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.evenbus.SimultaneousRecordEdit;
import com.obleto.speak.ui.base.simultaneousAi.adapter.SimultaneousRecordDetailAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimultaneousRecordOriginFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordOriginFragment> {
    public static SimultaneousRecordOriginFragment newInstance() {
        return new SimultaneousRecordOriginFragment();
    }


    @Override
    public boolean isCacheView() {
        return true;
    }

    private SimultaneousRecordDetailAdapter adapter;

    @Override
    public void onCreateViewAfter() {
        initView();
        initData();
        // Registering only after initView and initData means an edit event never reaches a null
        // adapter; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, list swaps and playing-row updates are drawn without change
        // animations.
        getUi().getBinding().rvContent.setItemAnimator(null);
        adapter = new SimultaneousRecordDetailAdapter();
        getUi().getBinding().rvContent.setAdapter(adapter);
        adapter.setOnRecordClickListener(this::seekToRecord);
        adapter.setOnSpeakerClickListener(this::seekToRecord);
        adapter.setOnSourceClickListener(this::seekToRecord);
        adapter.setOnTargetClickListener(this::seekToRecord);
        adapter.setOnScrollToPositionListener(this::scrollToPositionIfNeeded);
    }

    private void seekToRecord(int position, TalkTransBean data) {
        // Null entries are ignored, and the seek time comes from the row position rather than from
        // the entry itself.
        if (data == null) return;
        if (mSimultaneousRecordDetailViewModel != null) {
            // The adapter turns the row position into a millisecond offset measured from the
            // recording start time set in initData.
            mSimultaneousRecordDetailViewModel.seekToPosition(adapter.getRelativePositionMs(position));
        }
    }

    /**
     * Moves the row to the top only when needed: with rows 5 to 9 visible, position 7 returns at
     * once; at the list bottom with row 5 first visible, position 12 also returns because the list
     * cannot move further; position 2 scrolls so row 2 sits at the top.
     */
    private void scrollToPositionIfNeeded(int position) {
        RecyclerView rv = getUi().getBinding().rvContent;
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
            
            // Check if position is within the visible range
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION &&
                    position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                return;
            }
            
            // Note: canScrollVertically(1) returns true if content is below.
            // If we are at bottom, canScrollVertically(1) is false.
            if (!rv.canScrollVertically(1)) {
                // At the bottom, positions from the first visible one onwards need no scrolling.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION && position >= firstVisibleItemPosition) {
                    return;
                }
            }

            // Any running fling is stopped first so it does not carry the list away after the
            // jump.
            rv.stopScroll();
            llm.scrollToPositionWithOffset(position, 0);
        } else {
            // Other layout managers have no visible-range check, so they always take the plain
            // scroll.
            rv.scrollToPosition(position);
        }
    }

    SimultaneousRecordDetailViewModel mSimultaneousRecordDetailViewModel;

    private void initData() {
        // Scoping to the parent fragment gives this fragment the same view model instance as its
        // siblings.
        mSimultaneousRecordDetailViewModel = new ViewModelProvider(requireParentFragment()).get(SimultaneousRecordDetailViewModel.class);
        // The start time is set before any list arrives, so every offset is computed against it.
        adapter.setRecordingStartTimeMs(mSimultaneousRecordDetailViewModel.getRecordingStartTimeMs());
        mSimultaneousRecordDetailViewModel.talkTransList.observe(getViewLifecycleOwner(), data -> {
            // Null or empty lists are skipped, so the rows already shown stay in place.
            if (data != null && data.size() > 0) {
                adapter.submitList(new ArrayList<>(data));
            }
        });
        mSimultaneousRecordDetailViewModel.playbackProgress.observe(getViewLifecycleOwner(), progress -> {
            if (progress != null && adapter != null) {
                adapter.updatePlayingPosition(progress);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimultaneousRecordEdit(SimultaneousRecordEdit data) {
        if (data.dataList != null){
            adapter.submitList(new ArrayList<>(data.dataList));
        }
    }
}
