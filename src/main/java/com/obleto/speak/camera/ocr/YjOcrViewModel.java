/*
 * Holds the OCR screen's state in LiveData and turns recognized source lines into translation
 * input. fromTextList is the source: addTransQueue copies it into a FIFO that getTransQueue drains
 * one line at a time. getLinkMap instead maps each line under a unique key; addTextTran overwrites
 * each value and counts arrivals until isTextTranOver reports completion. getFromTextValue joins
 * the lines with joinValue. fromTextList must be set before these calls, and getLinkMap must
 * precede addTextTran. Methods using setValue must run on the main thread.
 */
package com.obleto.speak.camera.ocr;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.obleto.base.store.AppStore;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.utils.AppUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.camera.message.PhotoTransBeanV33;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.result.PhotoResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ThreadLocalRandom;

public class YjOcrViewModel extends YJViewModel<OnYjOcrListener> {

    /**
     * getClass() resolves at runtime, so a subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * isLanguageReplace and isLanguageTextLength unbox the source id, so it must never be set to
     * null.
     */
    public MutableLiveData<Integer> tempLanguageFromId = new MutableLiveData<>(122);
    public MutableLiveData<Integer> tempLanguageToId = new MutableLiveData<>(26);

    public MutableLiveData<String> cropPath = new MutableLiveData<>();
    public MutableLiveData<PhotoTransBeanV33> beanV33 = new MutableLiveData<>();

    public MutableLiveData<List<String>> fromTextList = new MutableLiveData<>();
    public MutableLiveData<PhotoTransBeanV33> dataList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAnimation = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isSaveShow = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCheckLanguage = new MutableLiveData<>(true);
    public MutableLiveData<ArrayList<PhotoResultBean>> ocrList = new MutableLiveData<>();

    /**
     * Starts null; addTransQueue creates it on first use.
     */
    public MutableLiveData<Queue<String>> ocrTransList = new MutableLiveData<>();
    public MutableLiveData<List<String>> ocrTransResult = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> joinValue = new MutableLiveData<>(" 0987654321 ");
    public MutableLiveData<String> joinValue2 = new MutableLiveData<>("0987654321");

    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);
    /**
     * Rebuilt by getLinkMap; fromTextMapSize counts addTextTran calls since that rebuild.
     */
    public MutableLiveData<LinkedHashMap<String,String>> fromTextMap = new MutableLiveData<>();
    public MutableLiveData<Integer> fromTextMapSize = new MutableLiveData<>(0);

    public MutableLiveData<Boolean> showTrans = new MutableLiveData<>(true);

    public void setQuality(String selectedLevel) {
        // postValue may be called from any thread, but the value lands later on the main thread,
        // so reading quality right after still gives the old one.
        quality.postValue(NetworkStateManager.getInstance().quality(selectedLevel));
    }

    public Map<String, String> getHeaderMap() {
        // A fresh map each call, so callers may add to it without affecting later requests.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("t","android");
        headerMap.put("app", AppUtils.getCurrentVersionName(AppUtils.getCurApplication()));
        headerMap.put("s",Build.BRAND+"|"+Build.MODEL+"|"+ Build.VERSION.RELEASE);
        headerMap.put("lang",""+ TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID));
        // Uses the configured AppConfig.deviceId when isNotDevice is set, otherwise the id from
        // AppStore.
        headerMap.put("tag", AppConfig.isNotDevice?AppConfig.deviceId:AppStore.getInstance().getDeviceId());
        // The token key is absent, not empty, when no config builder exists.
        if (TranslationSDK.getInstance().getConfigBuilder()!=null){
            headerMap.put("token", TranslationSDK.getInstance().getBusinessToken());
        }
        headerMap.put("tokenVersion", "1");
        headerMap.put("package", AppUtils.getCurApplication().getPackageName());
        //术语
        headerMap.put("termEnabled","" + (AppStore.getInstance().getLexiconEnabled()?1:0));
        return headerMap;
    }

    public void addTransQueue(){
        // Clears the queue and the results even when fromTextList is null, leaving an empty queue;
        // ocrTransResult must hold a list or clear throws.
        if (ocrTransList.getValue()==null){
            ocrTransList.setValue(new LinkedList<>());
        }
        ocrTransList.getValue().clear();
        ocrTransResult.getValue().clear();
        if (fromTextList.getValue()==null){
            return;
        }
        for (String s : fromTextList.getValue()) {
            ocrTransList.getValue().add(s);
        }
    }

    /**
     * 若包含换行则将换行处的 \n 替换为 空格
     */
    public void changeTexts(){
        // Runs only when the source id is 240. It edits entries by index, so the list must support
        // set, and it posts no new LiveData event. Example: "a\nb" becomes "a b".
        if (isLanguageReplace()){
            if (fromTextList.getValue()==null){
                return;
            }
            int i = 0;
            for (String s : fromTextList.getValue()) {
                if (!TextUtils.isEmpty(s) && s.contains("\n")) {
                    String ss = s.replace("\n", " ");
                    fromTextList.getValue().set(i,ss);
                }
                i++;
            }
        }
    }

    public boolean isLanguageReplace() {
        return tempLanguageFromId.getValue() == 240;
    }

    /**
     * 根据原文语言，判断原文文本长度是否超过限制
     */
    public boolean isLanguageTextLength(String text){
        if (TextUtils.isEmpty(text)) return false;
        // Limit is 36 chars, or 24 for source ids 118, 121, 122, 127 and 128. Example: a 30-char
        // text under the default id 122 returns true; under id 26 it returns false.
        int textLength = 36;
        switch (tempLanguageFromId.getValue()) {
            case 118:
            case 121:
            case 122:
            case 127:
            case 128:
                textLength = 24;
                break;
        }
        // Counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as two.
        char[] length = text.toCharArray();
        LogUtils.e(TAG,"-----:"+text+" length:"+length.length);
        return length.length > textLength;
    }

    public String getTransQueue(){
        // Returns "" for both a null and an empty queue, so a caller cannot tell the end from a
        // queued empty string.
        if (ocrTransList.getValue()!=null && ocrTransList.getValue().size()>0){
            return ocrTransList.getValue().poll();
        }
        return "";
    }

    public Map<String,String> getLinkMap(){
        // Each line is stored under its own key in insertion order, so duplicate source lines stay
        // separate entries and line order is kept.
        fromTextMap.setValue(new LinkedHashMap<>());
        if (fromTextList.getValue()!=null){
            for (String s : fromTextList.getValue()) {
                String key = "s_ocr_line_map" + getSeq();
                // getSeq can repeat within one millisecond (only 2000 offsets), so keys are
                // regenerated until unused.
                while (fromTextMap.getValue().containsKey(key)) {
                    key = "s_ocr_line_map" + getSeq();
                }
                fromTextMap.getValue().put(key,s);
            }
        }
        // Resets the arrival counter that isTextTranOver compares against the line count.
        fromTextMapSize.setValue(0);
        return fromTextMap.getValue();
    }

    public void addTextTran(String key,String value){
        // Needs getLinkMap first or fromTextMap is null. The counter counts calls, not distinct
        // keys, so a repeated key counts twice.
        fromTextMap.getValue().put(key,value);
        fromTextMapSize.setValue(fromTextMapSize.getValue()+1);
    }

    public boolean isTextTranOver(){
        LogUtils.d("-----------------message fromTextMap.getValue().size():"
                +fromTextList.getValue().size());
        LogUtils.d("-----------------message fromTextMapSize.getValue().size():"
                +fromTextMapSize.getValue());
        // Needs fromTextList set. Compares against the list size, not the map size, which is true
        // once every line has reported.
        return fromTextList.getValue().size() == fromTextMapSize.getValue();
    }

    protected String getSeq(){
        // nextInt's upper bound is exclusive, so the offset is 90000 to 91999. Example: millis
        // 1000 plus offset 90500 gives "91500".
        return String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000,92000));
    }

    /**
     * 得到原文的文本
     */
    public String getFromTextValue() {
        String fromText = "";
        if (fromTextList.getValue()==null){
            return fromText;
        }
        LogUtils.d("-----------------message.length:"+fromTextList.getValue().size());
        // Example: ["a", "b"] gives "a" + joinValue + "b"; a single line comes back unchanged and
        // an empty list gives "".
        fromText = TextUtils.join(joinValue.getValue(), fromTextList.getValue());
        return fromText;
    }
}
