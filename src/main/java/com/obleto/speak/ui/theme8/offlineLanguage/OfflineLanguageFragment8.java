/*
 * Shows the offline languages for one language slot and sends the user's choice to the view model.
 * onCreateViewAfter registers this fragment as the view model's listener, reads the arguments
 * (falling back to defaults) and passes them to the view model. It then builds the adapter, gives
 * it to the RecyclerView and the view model, and finally starts loading the languages. The adapter
 * is handed over before updateSelectedLanguage and loadLanguages run. Messages from the view model
 * are shown in tvEmpty.
 */
package com.obleto.speak.ui.theme8.offlineLanguage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.utils.TouchTools;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.ui.theme8.adapter.OfflineLanguageAdapter8;
import com.obleto.speak.ui.theme8.bean.OfflineLanguageItem8;

public class OfflineLanguageFragment8 extends BaseSpeakFragment<FastBindingOfflineLanguageFragment8> implements OnOfflineLanguageListener8 {
    public static final String ARG_LANGUAGE_KEY = "language_key";
    public static final String ARG_TARGET_LANGUAGE = "target_language";
    public static final String ARG_SCENE = "scene";
    public static final String ARG_STORE_APP_OFFLINE = "store_app_offline";
    private static final String DEFAULT_LANGUAGE_KEY = "LANGUAGE_TO_ID_TEXT_KEY_18";

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);

        Bundle args = getArguments();
        // With no arguments the key is DEFAULT_LANGUAGE_KEY, isTarget is true, scene is
        // "dialogueTranslation" and storeAppOffline is false; a missing single entry takes the
        // same default.
        String languageKey = args != null ? args.getString(ARG_LANGUAGE_KEY, DEFAULT_LANGUAGE_KEY) : DEFAULT_LANGUAGE_KEY;
        boolean isTarget = args == null || args.getBoolean(ARG_TARGET_LANGUAGE, true);
        String scene = args != null ? args.getString(ARG_SCENE, "dialogueTranslation") : "dialogueTranslation";
        boolean storeAppOffline = args != null && args.getBoolean(ARG_STORE_APP_OFFLINE, false);
        getUi().getVm().initArgs(languageKey, isTarget, scene, storeAppOffline);

        OfflineLanguageAdapter8 adapter = new OfflineLanguageAdapter8();
        adapter.setOnLanguageClickListener(new OfflineLanguageAdapter8.OnLanguageClickListener() {
            @Override
            public void onSelectClick(OfflineLanguageItem8 item) {
                // The screen closes only when selectLanguage reports success; on false the list
                // stays open.
                if (getUi().getVm().selectLanguage(item)) {
                    back();
                }
            }

            @Override
            public void onDownloadClick(OfflineLanguageItem8 item) {
                // Every download click opens the offline model screen; the clicked item is not
                // passed along.
                OfflineLanguageFragment8.this.navigate(R.id.action_offlineLanguageFragment8_to_offlineModelFragment8);
            }
        });
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().recyclerView.setAdapter(adapter);
        // A null animator turns off item change animations in the list.
        getUi().getBinding().recyclerView.setItemAnimator(null);

        getUi().getVm().setAdapter(adapter);
        getUi().getVm().updateSelectedLanguage();
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; a
        // null or empty message hides tvEmpty, any other text shows it.
        getUi().getVm().message.observe(getViewLifecycleOwner(), s -> {
            getUi().getBinding().tvEmpty.setText(s);
            getUi().getBinding().tvEmpty.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        });
        getUi().getVm().loadLanguages(requireContext(), this);
    }

    @Override
    public void onBackClick() {
        // back() runs only when TouchTools.isValid() returns true.
        if (!TouchTools.isValid()) return;
        back();
    }
}
