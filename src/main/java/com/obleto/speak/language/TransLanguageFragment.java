/*
 * Hosts a language picker that reads its options from the host activity's intent extras, decides
 * whether the online or offline language set is shown, and fills the view model's adapter with a
 * recent-languages section followed by the full list. onCreateViewAfter fixes the order of steps:
 * intent flags, then locale, then adapter, then offline mode, then data, sidebar and search field,
 * because getData reads the flags and the adapter that the earlier steps set. Picking an item
 * records it as recent, releases the offline engine and stores it as source or target in
 * TransLanguageStore according to the KEY extra. It then leaves through onBackClick, which may
 * post a LanguageChange event first.
 */
package com.obleto.speak.language;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnevan.trans.offine.TransHelperV3;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.language.bean.LanguageBean;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.evenbus.LanguageChange;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.LanguageList;
import com.obleto.speak.language.adapter.TransLanguageAdapter;
import com.obleto.speak.language.bean.TransLanguageBean;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.language.utils.ChooseLanguageUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransLanguageFragment extends BaseSpeakFragment<FastBindingTransLanguageFragment>
        implements OnTransLanguageListener {

    /**
     * Starts true and initLanguage can only switch it to false; it is passed into every
     * TransLanguageBean built here and into the history lookup.
     */
    boolean isChine = true;
    /**
     * 100 selects the AI route in getData and keeps picks out of the recent history; any other
     * value uses the online or offline lists.
     */
    int fromType;
    /**
     * Must contain LanguageKey.V_FROM_ID or V_TO_ID, or a pick throws RuntimeException.
     */
    String type;
    /**
     * initBundle replaces this with the extra's value, which defaults to false, so it stays true
     * only when no extras arrive; when true, the offline switch is hidden and the online list is
     * LanguageList.getAi().
     */
    boolean isRecordingLanguage=true;
    boolean isUyghurLanguage=false;
    /**
     * Only when this is set does onBackClick post a LanguageChange carrying eventBusPage.
     */
    boolean isEventBus=false;
    int eventBusPage=0;

    @Override
    public void onBackClick() {
        // Runs before finish() on every exit, including the one after a pick, so the event reaches
        // listeners on each way out.
        if(isEventBus){
            EventBus.getDefault().post(new LanguageChange(eventBusPage));
        }
        finish();
    }


    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        // The listener is set first so that view callbacks such as onClearInput and onOfline reach
        // this fragment.
        getUi().getVm().setListener(this);
        initBundle();
        initLanguage();
        initAdapter();
        // showOfflineType 2 forces online and 1 forces offline, and both hide the switch; 0, the
        // view model default, falls through to the AppStore and network checks.
        if(getUi().getVm().showOfflineType.getValue()==2){
            //强制在线
            getUi().getVm().isOffline.setValue(false);
            getUi().getVm().showOffline.setValue(false);
        }else if(getUi().getVm().showOfflineType.getValue()==1){
            //强制离线
            getUi().getVm().isOffline.setValue(true);
            getUi().getVm().showOffline.setValue(false);
        }else {
            // The switch stays visible only when both the AppStore offline setting and the
            // IS_SHOW_OFFLINE extra allow it.
            if (!AppStore.getInstance().getOfflineTrans() || !getUi().getVm().showOffline.getValue()) {
                //禁用离线
                getUi().getVm().showOffline.setValue(false);
            }
            //配置支持离线
            if (getUi().getVm().showOffline.getValue()) {
                //没网的情况
                if (!NetTools.isAvailable(getContext())) {
                    getUi().getVm().isOffline.setValue(true);
                } else {
                    getUi().getVm().isOffline.setValue(false);
                }
            } else {
                getUi().getVm().isOffline.setValue(false);
            }
        }

        // initImg and getData must come after the mode decision because both read isOffline.
        initImg();
        getData(isChine);
        initSidebar();
        initView();
    }
    /**
     * Called again after each toggle in onOfline so the icon matches the current isOffline value.
     */
    private void initImg() {
        if (getUi().getVm().isOffline.getValue()) {
            getUi().getBinding().cbOnlyTransStr.setImageResource(R.mipmap.icon_ln_offline);
        } else {
            getUi().getBinding().cbOnlyTransStr.setImageResource(R.mipmap.icon_ln_online);
        }
    }
    private void initView() {
        getUi().getVm().titleColor.setValue(getResources().getColor(R.color.app_color_475587));
        getUi().getVm().textColor.setValue(getResources().getColor(R.color.app_color_475587));

        // Each edit filters against the view model's mList through findData; emptying the text
        // restores the full list.
        getUi().getBinding().etFindInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                getUi().getVm().findData(s.toString());
            }
        });
        // The search key only hides the keyboard, because filtering has already happened as the
        // user typed; returning true consumes that action, and other actions return false to the
        // default handling.
        getUi().getBinding().etFindInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(
                                getUi().getBinding().etFindInput.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClearInput() {
        // Setting empty text fires afterTextChanged, which restores the full list through findData
        // before focus and keyboard are dropped.
        getUi().getBinding().etFindInput.setText("");
        getUi().getBinding().etFindInput.clearFocus();
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        getUi().getBinding().etFindInput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBundle() {

        // Options come from the host activity's intent extras; without extras every field keeps
        // its default and type stays null.
        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle == null) {
            LogHelper.writeLog(TAG, "arguments is null");
            return;
        }
        type = bundle.getString(LanguageKey.KEY, "");
        fromType = bundle.getInt(LanguageKey.FROM_PAGE, 0);
        // The offline switch defaults to visible when the extra is absent.
        getUi().getVm().showOffline.setValue(bundle.getBoolean(LanguageKey.IS_SHOW_OFFLINE, true));
        isUyghurLanguage = bundle.getBoolean(LanguageKey.isUyghurLanguage, false);
        isEventBus = bundle.getBoolean(LanguageKey.isEventBus, false);
        eventBusPage = bundle.getInt(LanguageKey.eventBusPage, 0);

        // Recording mode overrides IS_SHOW_OFFLINE and always hides the offline switch.
        isRecordingLanguage = bundle.getBoolean(LanguageKey.IS_SHOW_RecordingLanguage, false);
        if (isRecordingLanguage) {
            getUi().getVm().showOffline.setValue(false);
        }

    }

    void initAdapter() {
        // A new adapter is stored in the view model, whose methods call getValue() on it without
        // checks, so this must run before getData.
        getUi().getVm().setAdapter(new TransLanguageAdapter(getContext()));
        TransLanguageAdapter adapter = getUi().getVm().getAdapter().getValue();
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(id -> {
            if (!isValid()) {
                return;
            }
            // Picks on the AI route are not added to the recent history.
            if (fromType != 100) {
                //记录最近语言的id
                ChooseLanguageUtil.recordLanguage((int) id);
            }
            //释放离线
            TransHelperV3.getInstance().unEsrEngine();
            // The match uses contains rather than equals, and the FROM marker is checked before
            // the TO marker.
            if (type.contains(LanguageKey.V_FROM_ID)) {
                TransLanguageStore.getInstance().setLanguageFromId(type, id);
            } else if (type.contains(LanguageKey.V_TO_ID)) {
                TransLanguageStore.getInstance().setLanguageToId(type, id);
            } else {
                throw new RuntimeException("参数LanguageKey.KEY的值请使用LanguageKey.V_TO_ID 或 LanguageKey.V_FORM_ID");
            }
            onBackClick();
        });
    }

    void initSidebar() {
        getUi().getBinding().vLanguageSidebar.setTextView(getUi().getBinding().tvLanguageDialog);
        // A touched letter maps to the first adapter position of that section; -1 means no entry
        // starts with it and nothing scrolls.
        getUi().getBinding().vLanguageSidebar.setOnTouchingLetterChangedListener((s) -> {
            TransLanguageAdapter adapter = getUi().getVm().getAdapter().getValue();
            if (adapter == null) {
                return;
            }
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                // scrollToPositionWithOffset with offset 0 puts the section's first row at the
                // top; the cast requires the list to use a LinearLayoutManager.
                getUi().getBinding().rvYmShorthandRecyclerView.scrollToPosition(position);
                ((LinearLayoutManager) getUi().getBinding().rvYmShorthandRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(position, 0);
            }
        });
    }

    @Override
    public void onOfline() {
        if(!isValid()){
            return;
        }
        // Flips the mode, then rebuilds both the icon and the list so they match it.
        getUi().getVm().isOffline.setValue(!getUi().getVm().isOffline.getValue());
        initImg();
        getData(isChine);

    }

    void getData(boolean isChine) {
        TransLanguageAdapter adapter = getUi().getVm().getAdapter().getValue();
        if (adapter == null) {
            return;
        }
        // Both the adapter and mList are emptied before rebuilding; addHistoryData then resets
        // mList again, so history must be added before addData.
        getUi().getVm().clearData();
        List<TransLanguageBean> list = new ArrayList<>();
        //AI翻译路线
        if (fromType == 100) {
            getUi().getVm().showOffline.setValue(false);
            for (LanguageBean entity : LanguageList.getAi()) {
                TransLanguageBean languageBean = new TransLanguageBean(entity.lng,isChine);
                list.add(languageBean);
            }
            List<TransLanguageBean> history = new ArrayList<>();
            TransLanguageBean auto = new TransLanguageBean(-1);
            auto.setCountryName(getString(R.string.app_audio_language_auto));
            auto.setSortLetters("");
            history.add(auto);
            getUi().getVm().addHistoryData(history);
            getUi().getVm().addData(list);

        } else {
            //在线、离线列表
            List<LanguageBean> languageList = null;
            //查询最近语言
            List<TransLanguageBean> languageHistory = getUi().getVm().getHistoryData(getContext(), isChine);
            //最近语言列表
            List<TransLanguageBean> historyNew = new ArrayList<>();
            //如果离线
            if (getUi().getVm().isOffline.getValue()) {
                // In offline mode, history is reduced to the languages in the offline list, in
                // that list's order: with history A, B and an offline list B, C, A, the result is
                // B, A.
                languageList = LanguageList.getOffLineLanguageList();
                //离线支持的最近语言
                List<TransLanguageBean> languageHistories = new ArrayList<>();
                for (LanguageBean key : languageList) {
                    TransLanguageBean  languageBeans = new TransLanguageBean(key.lng,isChine);
                    list.add(languageBeans);
                    if (languageHistory != null) {
                        for (TransLanguageBean v : languageHistory) {
                            if (key.lng == v.lng) {
                                languageHistories.add(v);
                            }
                        }
                    }
                }
                languageHistory = languageHistories;
            } else {
                if (isRecordingLanguage) {
                    languageList = LanguageList.getAi();
                } else {
                    languageList = LanguageList.get(isUyghurLanguage);
                }
                for (LanguageBean entity : languageList) {
                    TransLanguageBean  languageBeans = new TransLanguageBean(entity.lng,isChine);
                    list.add(languageBeans);
                }
                // Unless isUyghurLanguage is set, language 248 is dropped from the history; only
                // its first occurrence is removed, and the break ends the loop right after the
                // removal, before the iterator can run on the changed list.
                if (!isUyghurLanguage && languageHistory != null) {
                    //非维吾尔语模式下从最近列表移除语言248
                    for (LanguageBean b : languageHistory) {
                        if (b.lng == 248) {
                            languageHistory.remove(b);
                            break;
                        }
                    }
                }
                // In recording mode, history entries keep their own order but only those whose lng
                // is in the getAi list remain.
                if (isRecordingLanguage) {
                    if (languageHistory != null) {
                        List<Integer> list1 = new ArrayList<>();
                        for (LanguageBean b : languageList) {
                            list1.add(b.lng);
                        }
                        List<TransLanguageBean> languageHistories = new ArrayList<>();
                        //只保留录音语言列表中的最近语言
                        for (TransLanguageBean b : languageHistory) {
                            if (list1.contains(b.lng)) {
                                languageHistories.add(b);
                            }
                        }
                        languageHistory = languageHistories;
                    }
                }
            }
            // A null history leaves the recent section as an empty list.
            if (languageHistory != null) {
                historyNew = languageHistory;
            }
            //最近输入/输出列表
            getUi().getVm().addHistoryData(historyNew);
            getUi().getVm().addData(list);
        }
    }


    /**
     *设置过系统语言后以设置的为准
     */
    public void initLanguage() {
        String language;
        // A language chosen inside the app takes precedence over the system language.
        if (I18nManager.getInstance().isModifiedLang()) {
            language = I18nManager.getInstance().getCurrentLang();

        } else {
            language = I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        }
        if (!TextUtils.isEmpty(language)) {
            String sp = language.toLowerCase();
            // Any of these eight codes sets isChine to false; the match is exact after
            // lower-casing, so "JA" matches and any other string keeps the default.
            if (sp.equals("ja") || sp.equals("ko") || sp.equals("th")
                    || sp.equals("lo") || sp.equals("km") || sp.equals("ar") || sp.equals("ru") || sp.equals("vi")) {
                isChine = false;
            }
        }
    }
}
