/*
 * Lists transcript entries in a RecyclerView. Rows come from two sources: the talkTransList of the
 * AiRoomDetailViewModel held by the parent fragment, and AiRoomRecordEdit events from EventBus.
 * Both feed the same adapter through addDataAll.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.zego.ui.fragment.ui.base.evenbus.AiRoomRecordEdit;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI原文
 */
public class AiRoomOriginFragment extends BaseSpeakFragment<FastBindingAiRoomOriginFragment> {

    private RoomRecordDetailAdapter adapter;

    public static AiRoomOriginFragment newInstance() {
        return new AiRoomOriginFragment();
    }

    @Override
    public void onCreateViewAfter() {
        initView();
        initData();
        // Registered after the adapter exists, so events never reach a null adapter; unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        getUi().getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoomRecordDetailAdapter();
        getUi().getBinding().rvContent.setAdapter(adapter);
    }

    AiRoomDetailViewModel mSimultaneousRecordDetailViewModel;

    private void initData() {
        mSimultaneousRecordDetailViewModel = new ViewModelProvider(requireParentFragment()).get(AiRoomDetailViewModel.class);
        // Copies the list before handing it to the adapter; null or empty lists are skipped,
        // leaving the shown rows unchanged.
        mSimultaneousRecordDetailViewModel.talkTransList.observe(getViewLifecycleOwner(), list -> {
            if (list != null && list.size() > 0) {
                adapter.addDataAll(new ArrayList<>(list));
            }
        });
    }

    /**
     * Delivered on the main thread; an event whose dataList is null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiRoomRecordEdit(AiRoomRecordEdit aiRoomRecordEdit) {
        if (aiRoomRecordEdit.dataList != null) {
            adapter.addDataAll(aiRoomRecordEdit.dataList);
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
