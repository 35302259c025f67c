/*
 * Home list of feature cards, built once from flags in AppStore and the device type. Each card
 * carries a number from 1 to 5 that onFeatureClick maps to a handler. Each handler drops the tap
 * if TouchTools.isValid rejects it. All except scene switching also need isConnectedShow to pass
 * before an activity starts. onResume only rebinds the cards already built.
 */
package com.obleto.speak.ui.theme7;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.web.WebAiChatActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.ui.base.documentTranslation.DocTranslationActivity;
import com.obleto.speak.ui.cloning.CloneActivity;
import com.obleto.speak.ui.scene.SceneSwitchActivity;
import com.obleto.speak.ui.theme7.adapter.FeatureCardAdapter;
import com.obleto.speak.ui.theme7.adapter.FeatureCardListener;
import com.obleto.speak.ui.theme7.adapter.FeatureItem;
import com.obleto.zego.R;
import com.obleto.zego.group.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class SpeakMainFragment72 extends BaseSpeakFragment<FastBindingSpeakMainFragment72> implements FeatureCardListener {

    public static SpeakMainFragment72 newInstance() {
        Bundle args = new Bundle();
        SpeakMainFragment72 fragment = new SpeakMainFragment72();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView rvFeatures;
    private FeatureCardAdapter adapter;

    @Override
    public void onCreateViewAfter() {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until onCreateViewAfter has run. The item list is never rebuilt
        // here, so a flag that changes later is not reflected until the view is created again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        rvFeatures = getUi().getBinding().rvFeatures;

        // The device type comes from the stored MAC and is used only for the scene-switch card.
        String mac = AppStore.getInstance().getAppMac();
        int type = DeviceManager.getInstance().getDeviceTypeForMac(mac);

        // The order of these checks is the display order. The first argument of each item is the
        // number onFeatureClick switches on, so they must stay in step.
        List<FeatureItem> items = new ArrayList<>();
        if (AppStore.getInstance().getGroupChatEnable()) {
            items.add(new FeatureItem(1, getString(R.string.app_home_chat_title), getString(R.string.app_home_group_chat), getString(R.string.app_home_group_chat_hint), com.obleto.speak.R.mipmap.ic_im));
        }

        if (AppStore.getInstance().getAiChatEnable()) {
            items.add(new FeatureItem(2, getString(R.string.app_home_chat_title), getString(R.string.app_aichat_title), getString(R.string.app_aichat_title_hint), com.obleto.speak.R.mipmap.ic_ai_chat));
        }

        // The card shows only when the stored public value is exactly 1; any other value hides it.
        if (AppStore.getInstance().getPubValue("documentTranslation") == 1) {
            items.add(new FeatureItem(3, getString(R.string.app_trans_str), getString(R.string.app_home_doc), getString(R.string.app_home_item_doc_hint), com.obleto.speak.R.mipmap.icon_home_doc));
        }

        if (AppStore.getInstance().isCloneSoundEnable()) {
            items.add(new FeatureItem(4, getString(R.string.app_hone_item_setting), getString(R.string.app_page_clone_title), getString(R.string.app_page_clone_title_hint), com.obleto.speak.R.mipmap.icon_home_item_clone));
        }

        // Both the flag and the specific device type are required.
        if (AppStore.getInstance().getPubValue("sceneChange") == 1 && type == DeviceType.MOSS_TALK_Hzh) {
            items.add(new FeatureItem(5, getString(R.string.app_hone_item_setting), getString(R.string.app_home_change), getString(R.string.app_home_item_change_hint), com.obleto.speak.R.mipmap.icon_home_change));
        }

        adapter = new FeatureCardAdapter(items, this);
        rvFeatures.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFeatures.setAdapter(adapter);
    }

    @Override
    public void onFeatureClick(int type) {
        // Cases go by number, not list position, so their order doesn't matter; an unknown number
        // does nothing.
        switch (type) {
            case 1:
                onImClick();
                break;
            case 2:
                onAiChatClick();
                break;
            case 3:
                onDocClick();
                break;
            case 5:
                onSceneSwitchClick();
                break;
            case 4:
                onCloneClick();
                break;
        }
    }

    public void onCloneClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Any exception from starting the activity is swallowed, so a failed launch leaves the
        // user on this screen.
        try {
            Intent intent = new Intent(getActivity(), CloneActivity.class);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    public void onDocClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), DocTranslationActivity.class);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    public void onImClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Group chat also needs a balance check; a false result ends the click.
        if (!BalanceManager.getInstance().queryBalance(this, true, Fmodule.GROUP_CHAT.getModeName())) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * No connection check here, unlike the other handlers, and a launch failure is only logged.
     */
    public void onSceneSwitchClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), SceneSwitchActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAiChatClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        Intent intent = new Intent(getContext(), WebAiChatActivity.class);
        // The title is read from the context that I18nManager returns rather than from the
        // fragment's own resources. There is no try block here, so a launch exception propagates.
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.app_aichat_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getAIChartUrl());
        startActivity(intent);
    }

}
