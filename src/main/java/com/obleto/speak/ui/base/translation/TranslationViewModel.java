/*
 * Holds the translation screen's state as LiveData and saves a finished conversation to an XML
 * file and a database row. initTalkXmlFile must run before saveDB, since it sets the file name and
 * path that saveDB and getTable read. saveDB reads the adapter published in adapterLiveData: with
 * no items it only deletes the XML file; otherwise it builds a row, orders its languages by the
 * first item's side, rewrites the XML with at most the last maxSize items, records the file size
 * and stores the row. onDeviceClick keeps the selected output device and its icon together.
 */
package com.obleto.speak.ui.base.translation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.YJDeviceInfo;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.TalkTransDbHelper;
import com.obleto.speak.common.db.table.TalkTransTable;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.ui.base.translation.adapter.TransAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.io.File;
import java.util.List;

public class TranslationViewModel extends YJViewModel<OnTranslationListener> {
    public MutableLiveData<TransAdapter> adapterLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowTips = new MutableLiveData<>();
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<Integer> languageFromId = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    public MutableLiveData<Integer> languageToId = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSave = new MutableLiveData<>(false);
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");
    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);//网络强度
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);
    public MutableLiveData<Integer> selectPhone = new MutableLiveData(0);//手机扬声器
    public MutableLiveData<Boolean> selectPhoneShow = new MutableLiveData<>(false);

    public TranslationViewModel() {
        // The icon starts as the phone icon, which matches the initial selectPhone value of 0.
        deviceIcon = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_device_phone));
    }

    public void onDeviceClick(int position) {
        // Position 1 picks the ear icon, 2 the auto icon, and any other value the phone icon.
        selectPhone.setValue(position);
        deviceIcon.setValue(Utils.getApp().getResources().getDrawable( position == 1 ? R.mipmap.icon_device_ear
                : position == 2 ? R.mipmap.icon_device_auto : R.mipmap.icon_device_phone

        ));


    }

    public MutableLiveData<Drawable> deviceIcon;

    public void setQuality(String quality) {
        // postValue lets this be called off the main thread; NetworkStateManager maps the text to
        // the stored integer.
        this.quality.postValue(NetworkStateManager.getInstance().quality(quality));
    }

    public void initTalkXmlFile(Context activity) {
        String fileName = YJDeviceInfo.getDevSerial(activity) + ".xml";
        // For a serial "ABC" the file is "ABC.xml", and dropping the last four characters leaves
        // the name "ABC".
        setXmlFileName(fileName.substring(0, fileName.length() - 4));
        String filePath = FileManager.getInstance().getTalkTransXmlPath(YJDeviceInfo.getDevSerial(activity));
        this.setXmlFileTransPath(FileManager.getInstance().getFilePath(filePath, fileName));
    }

    /**
     * 描述：设置文件名字<br>
     */
    private void setXmlFileName(String xmlFileName) {
        mTalkXmlFileName.setValue(xmlFileName);
    }

    /**
     * 描述：设置文件路径<br>
     */
    private void setXmlFileTransPath(String xmlFilePath) {
        mTalkXmlFilePath.setValue(xmlFilePath);
    }

    /**
     * 描述：保存DB数据<br>
     */
    public void saveDB(String nikeName) {

        // With nothing to save, any leftover XML file is removed and no row is written; a null
        // path makes the File constructor throw, which the catch swallows.
        if (adapterLiveData == null || adapterLiveData.getValue() == null || adapterLiveData.getValue().getItemCount() <= 0) {
            try {
                File file = new File(mTalkXmlFilePath.getValue());
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        //保存数据到DB
        TalkTransTable table = getTable();
        table.nikeName = nikeName;
        try {
            // The first item decides direction: isLeft 1 keeps from and to as set, any other value
            // swaps them, and the defaults 122 and 26 swap along with the languages when an id is
            // unset.
            TalkTransBean bean = adapterLiveData.getValue().getItem(0);
            if (bean == null){
                // A null first item ends the save with no XML written and no row stored.
                return;
            }
            table.describe = bean.fromText;
            if (bean.isLeft == 1) {
                table.languageFrom = fromLanguage.getValue();
                table.languageFromId = languageFromId.getValue() == null ? 122 : languageFromId.getValue();
                table.languageTo = toLanguage.getValue();
                table.languageToId = languageToId.getValue() == null ? 26 : languageToId.getValue();
            } else {
                table.languageFrom = toLanguage.getValue();
                table.languageFromId = languageToId.getValue() == null ? 26 : languageToId.getValue();
                table.languageTo = fromLanguage.getValue();
                table.languageToId = languageFromId.getValue() == null ? 122 : languageFromId.getValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //保存XML文件
        try {
            // The old file is removed so the write starts from a missing file.
            File file = new File(mTalkXmlFilePath.getValue());
            if (file.exists()) {
                file.delete();
            }

            onWriteFile();
            // The size is read after writing, through the same path the file object was built
            // with.
            table.xmlSize = FileManager.getInstance().getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogHelper.writeLog("TranslationVM", "identifier:" + table.toString());
        // The row is stored even when the XML write failed, in which case xmlSize stays unset.
        TalkTransDbHelper.getInstance().put(table);
    }

    /**
     * 描述：TalkTransTable数据<br>
     */
    private TalkTransTable getTable() {
        TalkTransTable table = new TalkTransTable();
        //创建时间
        table.createTime = String.valueOf(System.currentTimeMillis());//时间搓
        table.deviceId = YJDeviceInfo.getDevSerial(AppUtils.getContext());
        // The identifier equals the XML file name without its extension, which ties the row to its
        // file.
        table.identifier = mTalkXmlFileName.getValue();//文件名字
        table.languageFrom = fromLanguage.getValue();
        table.languageFromId = languageFromId.getValue() == null ? 122 : languageFromId.getValue();
        table.isDelete = 0;
        table.languageTo = toLanguage.getValue();
        table.languageToId = languageToId.getValue() == null ? 26 : languageToId.getValue();
        table.xmlPath = mTalkXmlFilePath.getValue();
        return table;
    }


    /**
     * Caps how many of the newest items go into the XML file.
     */
    int maxSize = 10;

    /**
     * 描述：保存xml数据<br>
     */
    private void onWriteFile() {
        TransAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        List<TalkTransBean> datas = adapter.getItems();
        if (datas == null) {
            return;
        }
        // With 25 items the start index is 15, so items 15 to 24 are written; with 4 items it is 0
        // and all are written.
        int pos = Math.max(0, datas.size() - maxSize);
        for (int i = pos; i < datas.size(); i++) {
            // Each item is serialized to JSON with fastjson and passed to Dom4jManager in a
            // separate call.
            Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(datas.get(i)));
        }
    }
}
