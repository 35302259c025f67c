/*
 * Keeps the state of the manual offline translation screen and persists its conversation.
 * initTalkXmlFile derives an XML file name and path from the device serial. saveDB then writes up
 * to the last maxSize adapter items into that file and stores a TalkOfflineTransTable row through
 * TalkOfflineTransDbHelper. initTalkXmlFile has to run first, because saveDB, getTable and
 * onWriteFile read the path and name it sets. With no adapter or no items, saveDB only deletes the
 * XML file.
 */
package com.obleto.speak.ui.theme8.offline.translate;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.TalkOfflineTransDbHelper;
import com.obleto.speak.common.db.table.TalkOfflineTransTable;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter;
import com.obleto.speak.ui.theme8.bean.TalkOfflineTransBean;

import java.io.File;
import java.util.List;

public class OfflineTranslationViewModel extends YJViewModel<OnOfflineTranslationListener> {
    //******************* 翻译界面 *******************//
    public MutableLiveData<OfflineTransAdapter> adapterLiveData = new MutableLiveData<>();
    /** 是否显示 提示说话 */
    public MutableLiveData<Boolean> isShowTips = new MutableLiveData<>();

    /** 是否显示 保存按钮 */
    public MutableLiveData<Boolean> isSave = new MutableLiveData<>(false);
    /** 是否显示 返回按钮 */
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);
    /** 源语言 */
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    /** 源语言 简写 */
    public MutableLiveData<String> languageFromCode = new MutableLiveData<>();
    /** 目标语言 */
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    /** 目标语言 简写 */
    public MutableLiveData<String> languageToCode = new MutableLiveData<>();
    /**
     * Starts as an empty string rather than null, so new File in saveDB gets a non-null argument
     * even before initTalkXmlFile runs.
     */
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");
    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();

    //******************* 翻译界面 *******************//
    public void initTalkXmlFile(Context context) {
        String fileName = YJDeviceInfo.getDevSerial(context) + "_offline.xml";
        // Drops the last four characters (".xml"), so for serial S the identifier is "S_offline"
        // and the file is "S_offline.xml".
        setXmlFileName(fileName.substring(0, fileName.length() - 4));
        String path = FileManager.getInstance().getTalkTransXmlPath(YJDeviceInfo.getDevSerial(context));
        path = FileManager.getInstance().getFilePath(path, fileName);
        setXmlFileTransPath(path);
    }

    private void setXmlFileName(String bookName) { mTalkXmlFileName.setValue(bookName); }
    private void setXmlFileTransPath(String xmlPath) { mTalkXmlFilePath.setValue(xmlPath); }

    //******************* 数据 保存 ********************
    /** 保存的识别 和 结果 个数 */
    int maxSize = 10;
    // 存 DB(数据)、记录 翻译信息
    public void saveDB(String nikeName) {
        if (adapterLiveData == null || adapterLiveData.getValue() == null || adapterLiveData.getValue().getItemCount() <= 0) {
            // 因为有xml的 创建。所以，这里要删除 xml文件
            try {
                // Any exception here is printed and swallowed, and saveDB still returns without
                // storing a row.
                File oldFile = new File(mTalkXmlFilePath.getValue());
                if (oldFile.exists()) oldFile.delete();
            } catch (Exception ignored) { ignored.printStackTrace(); }
            return;
        }

        // getTable fills in the forward language pair. The block below may swap it.
        TalkOfflineTransTable table = getTable();
        table.nikeName = nikeName;

        try {
            // 要保存的 第一条内容
            int pos = 0;
            // Only the first item sets describe and the direction. If from is en and to is zh and
            // the first item has isLeft 0, the row stores languageFrom zh and languageTo en.
            TalkOfflineTransBean bean = adapterLiveData.getValue().getItem(pos);
            // A null first item ends saveDB with no file written and no row stored.
            if (bean == null) return;
            table.describe = bean.fromText;
            if (bean.isLeft == 1) {
                // 是 语言 正向的数据
                table.languageFrom = fromLanguage.getValue();
                table.languageFromCode = languageFromCode.getValue();
                table.languageTo = toLanguage.getValue();
                table.languageToCode = languageToCode.getValue();
            } else {
                // 是 主语言 反向语音数据
                table.languageFrom = toLanguage.getValue();
                table.languageFromCode = languageToCode.getValue();
                table.languageTo = fromLanguage.getValue();
                table.languageToCode = languageFromCode.getValue();
            }
        } catch (Exception ignored) {
            // After an exception the getTable language defaults remain, and saving goes on.
            ignored.printStackTrace();
        }
        try {
            File file = new File(mTalkXmlFilePath.getValue());
            if (file.exists()) file.delete();

            // 写文件
            onWriteFile();
            // 数据的size
            table.xmlSize = FileManager.getInstance().getFileSize(file);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        LogHelper.writeLog("TranslationVM", "identifier:" + table.toString());
        // The row is stored even when either try block above failed.
        TalkOfflineTransDbHelper.getInstance().put(table);
    }

    private TalkOfflineTransTable getTable() {
        TalkOfflineTransTable table = new TalkOfflineTransTable();
        // createTime holds epoch milliseconds as a string.
        table.createTime = String.valueOf(System.currentTimeMillis());
        table.deviceId = YJDeviceInfo.getDevSerial(AppUtils.getContext());
        // Matches the file name without ".xml", as set by initTalkXmlFile.
        table.identifier = mTalkXmlFileName.getValue();
        // 语言正向传参
        table.languageFrom = fromLanguage.getValue();
        table.languageFromCode = languageFromCode.getValue();
        table.isDelete = 0;
        table.languageTo = toLanguage.getValue();
        table.languageToCode = languageToCode.getValue();
        table.xmlPath = mTalkXmlFilePath.getValue();
        return table;
    }

    /** 根据 对话 数据 保存文件 */
    private void onWriteFile() {
        OfflineTransAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) return;
        List<TalkOfflineTransBean> beanList = adapter.getItems();
        if (beanList == null) return;
        // Keeps only the newest maxSize items. With 14 items, index is 4 and items 4 to 13 are
        // written. With 6 items, index is 0 and all are written, each as one fastjson string per
        // call in list order.
        int index = Math.max(0, beanList.size() - maxSize);
        for (int i=index; i < beanList.size(); i++) {
            Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(beanList.get(i)));
        }
    }
}
