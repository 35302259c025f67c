/*
 * Runs the scene switch screen: builds three fixed scenes, shows them through SceneSwitchAdapter,
 * and keeps the selection in step with a connected device. A tap marks one scene selected and
 * writes its number to the device. Device messages of type 10 mark a scene selected and refresh
 * the list. The message callback is registered in initAdapter and removed in onDestroyView under
 * the same TAG.
 */
package com.obleto.speak.ui.scene;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.wandersnail.ble.Device;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 情景切换
 */
public class SceneSwitchFragment extends BaseSpeakFragment<FastBindingSceneSwitchFragment> implements OnSceneSwitchListener {
    List<SceneSwitchBean> mList;

    SceneSwitchAdapter adapter;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // initAdapter must run before onLoadData, which calls adapter.submitList.
        initAdapter();
        onLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DeviceManager.getInstance().removeMessageCallback(TAG);
    }

    private void initAdapter() {
        adapter = new SceneSwitchAdapter(getContext());
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().recyclerView.setAdapter(adapter);
        getUi().getVm().adapterLiveData.setValue(adapter);
        adapter.setOnItemClickListener(new SceneSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SceneSwitchBean item) {
                // Clears every other bean so that only the tapped one is selected; these beans are
                // shared with the adapter's rows.
                for (SceneSwitchBean mData : mList) {
                    if (mData.position == item.position) {
                        mData.selected = true;
                    } else {
                        mData.selected = false;
                    }
                }
                // The number sent is the position plus one, so tapping the row at position 2 sends
                // 3.
                DeviceGattManager.getInstance().writeSceneChange(item.position + 1);
            }
        });
        DeviceManager.getInstance().addMessageCallback(TAG, new DeviceManager.OnMessageCallback() {
            @Override
            public void onMessage(Device device, int type, String command, byte[] contentB) {
                // 10: 情景读取回复
                if (type == 10) {
                    // Each of the three replies selects one row by index, in onLoadData's order.
                    // Other rows keep their flags, and any other command changes nothing.
                    if (command.equals("AB0112")) {
                        mList.get(0).selected = true;
                    } else if (command.equals("AB0212")) {
                        mList.get(1).selected = true;
                    } else if (command.equals("AB0312")) {
                        mList.get(2).selected = true;
                    }

                    // The refresh is posted through HandlerUtils rather than run on the callback's
                    // thread.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    public void onLoadData() {
        // Positions 0 to 2 match the list indexes, which onItemClick compares and the message
        // callback indexes by.
        mList = new ArrayList<>();
        SceneSwitchBean mb1 = new SceneSwitchBean();
        mb1.title = getString(R.string.app_scane_switch_title1);
        mb1.content = getString(R.string.app_scane_switch_content1);
        mb1.position = 0;
        mList.add(mb1);

        SceneSwitchBean mb2 = new SceneSwitchBean();
        mb2.title = getString(R.string.app_scane_switch_title2);
        mb2.content = getString(R.string.app_scane_switch_content2);
        mb2.position = 1;
        mList.add(mb2);

        SceneSwitchBean mb3 = new SceneSwitchBean();
        mb3.title = getString(R.string.app_scane_switch_title3);
        mb3.content = getString(R.string.app_scane_switch_content3);
        mb3.position = 2;
        mList.add(mb3);
        adapter.submitList(mList);

        // After the rows are submitted, sends a fixed command to the device through writeScene.
        DeviceGattManager.getInstance().writeScene("BA0012");
    }

    @Override
    public void onBackClick() {
        // A tap that TouchTools.isValid rejects leaves the screen open.
        if (!TouchTools.isValid()) {
            return;
        }
        finish();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}
