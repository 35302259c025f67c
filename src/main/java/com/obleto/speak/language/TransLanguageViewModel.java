/*
 * Holds the language picker's LiveData state and keeps in mList a copy of everything loaded into
 * the TransLanguageAdapter, so search can filter and restore the list without querying again. The
 * fragment fills it by calling clearData, then addHistoryData, then addData. findData then
 * rebuilds the adapter from mList, either whole or through findTransLanguage.
 */
package com.obleto.speak.language;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.language.adapter.TransLanguageAdapter;
import com.obleto.speak.language.bean.TransLanguageBean;
import com.obleto.speak.language.utils.ChooseLanguageUtil;
import com.obleto.speak.language.utils.LanguageHistoryList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class TransLanguageViewModel extends YJViewModel<OnTransLanguageListener> {
    /**
     * Later methods call getValue() on this without null checks, so setAdapter must be called
     * before any list method.
     */
    private MutableLiveData<TransLanguageAdapter> adapter = new MutableLiveData<>();
    private MutableLiveData<Integer> selection = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);
    public MutableLiveData<Integer> titleColor = new MutableLiveData<>();
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    public MutableLiveData<Boolean> showOffline = new MutableLiveData<>(true);
    public MutableLiveData<Integer> offlineImg = new MutableLiveData<>(R.mipmap.icon_ln_offline);
    //离线状态
    public MutableLiveData<Boolean> isOffline = new MutableLiveData<>(false);
    /**
     * 0 lets the fragment decide the mode; 1 forces offline and 2 forces online.
     */
    public MutableLiveData<Integer> showOfflineType = new MutableLiveData<>(0);

    private MutableLiveData<List<TransLanguageBean>> historyBeans = new MutableLiveData<>();
    /**
     * 当前列表
     */
    private MutableLiveData<List<TransLanguageBean>> mList = new MutableLiveData<>();

    public void setAdapter(TransLanguageAdapter adapter) {
        this.adapter.setValue(adapter);
    }

    public MutableLiveData<TransLanguageAdapter> getAdapter() {
        return adapter;
    }



    public MutableLiveData<Integer> getSelection() {
        return selection;
    }

    public void setSelection(int item) {
        selection.setValue(item);
    }

    /**
     * Lists are cleared in place rather than replaced.
     */
    public void clearData() {
        if (getAdapter().getValue() != null) {
            getAdapter().getValue().clear();
        }
        if (mList.getValue() != null) {
            mList.getValue().clear();
        }

    }

    public List<TransLanguageBean> getHistoryData(Context context,boolean  isChine) {
        List<TransLanguageBean> listHistory = LanguageHistoryList.get(context,isChine);
        // An empty history is seeded with four fixed ids through ChooseLanguageUtil and then read
        // again.
        if (listHistory.size() == 0) {
            defaultLanguage();
            listHistory = LanguageHistoryList.get(context,isChine);
        }
        return listHistory;
    }

    public void addHistoryData(List<TransLanguageBean> listHistory) {
        // Clears mList first, so calling this after addData would drop the full list from search.
        if (mList.getValue() == null) {
            mList.setValue(new ArrayList<>());
        } else {
            mList.getValue().clear();
        }
        historyBeans.setValue(listHistory);
        mList.getValue().addAll(listHistory);
        getAdapter().getValue().addHistoryData(listHistory);
    }

    public void addData(List<TransLanguageBean> languages) {
        try {
            // Sorts the caller's list in place by spelling; if the comparator throws, for example
            // on a null spelling, the list is added in its incoming order.
            Collections.sort(languages, new LanguageComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mList.getValue() == null) {
            mList.setValue(new ArrayList<>());
        }
        mList.getValue().addAll(languages);
        getAdapter().getValue().addData(languages);
    }

    public void findData(String findMsg) {
        getAdapter().getValue().clear();
        if (TextUtils.isEmpty(findMsg)) {
            // An empty query restores mList whole, with the history entries followed by the full
            // list.
            getAdapter().getValue().addData(mList.getValue());
            showClear.setValue(false);
        } else {
            showClear.setValue(true);
            getAdapter().getValue().addData(findTransLanguage(findMsg));
            getAdapter().getValue().notifyDataSetChanged();
        }
    }
    //默认记录的最近语言
    void defaultLanguage() {
        ChooseLanguageUtil.recordLanguage(117);
        ChooseLanguageUtil.recordLanguage(120);
        ChooseLanguageUtil.recordLanguage(26);
        ChooseLanguageUtil.recordLanguage(122);
    }
  /**
     *   过滤数据
     *    按名称或拼音忽略大小写匹配输入文字
     */
    public List<TransLanguageBean> findTransLanguage(String findMsg) {
        List<TransLanguageBean> filterList = new ArrayList<>();
        try {
            // Pattern.quote makes characters such as "." or "(" match literally, and find()
            // matches anywhere in the name or spelling, ignoring case.
            Pattern pattern = Pattern.compile(Pattern.quote(findMsg),
                    Pattern.CASE_INSENSITIVE);
            // Both history and full-list entries are searched; a language is listed once.
            Set<String> added = new HashSet<>();
            for (TransLanguageBean bean : mList.getValue()) {
                if ((pattern.matcher(bean.getCountryName()).find()
                        || (bean.getSpelling() != null && pattern.matcher(bean.getSpelling()).find()))
                        && added.add(bean.getCountryName())) {
                    filterList.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filterList;
    }



    // 对Language类的对象集合，根据spelling进行排序
    class LanguageComparator implements Comparator<TransLanguageBean> {

        @Override
        public int compare(TransLanguageBean o1, TransLanguageBean o2) {
            String str1 = o1.getSpelling();
            String str2 = o2.getSpelling();
            // String.compareTo orders by character code, so upper-case letters sort before
            // lower-case ones.
            return str1.compareTo(str2);
        }

    }
}
