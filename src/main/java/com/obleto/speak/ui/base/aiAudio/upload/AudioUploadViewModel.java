/*
 * Holds the observable state for an audio upload page: the record's title, time, position,
 * language, a hint, an error text and a status label with its colour. initAudioAi2Hint reads the
 * record already stored in info, so info must be set before it is called. initStatus works only
 * from the entry it is given. It maps that entry's audioStatus, type, fromTextJson and the
 * AppStore summary saved under its createTime to exactly one status string and one colour, and
 * writes both.
 */
package com.obleto.speak.ui.base.aiAudio.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.R;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.net.AudioAiStatuskMg;

public class AudioUploadViewModel extends YJViewModel<OnAudioUploadListener> {

    public MutableLiveData<Integer> audioStatus = new MutableLiveData<>(0);
    public MutableLiveData<String> recordTitle = new MutableLiveData<>("");
    public MutableLiveData<String> titleTime = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
    public MutableLiveData<AiAudioNewTable> info = new MutableLiveData<>();
    /**
     * Unlike the other fields, this is an ObservableBoolean rather than LiveData, and it starts as
     * true.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public MutableLiveData<String> resultErrValue = new MutableLiveData<>("");
    public MutableLiveData<String> languageValue = new MutableLiveData<>("");
    public MutableLiveData<Integer> languageId = new MutableLiveData<>(122);
    public MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    public MutableLiveData<String> statusVallue = new MutableLiveData<>("");
    public MutableLiveData<String> audioAi2Hint = new MutableLiveData<>("");

    public void initAudioAi2Hint(Context context) {
        // When info is empty the hint is left unchanged, which keeps its empty-string default on
        // first use.
        if (info.getValue() != null) {
            // Only a VALUE_AUDIO_FILE record gets the first hint; every other recordType gets the
            // second.
            if (info.getValue().recordType == AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()) {
                audioAi2Hint.setValue(context.getString(R.string.app_home_audio_language2));
            } else {
                audioAi2Hint.setValue(context.getString(R.string.app_home_audio_language3));
            }
        }
    }

    /**
     * 根据状态更新页面ui
     */
    public void initStatus(Context context, AiAudioNewTable dbEntry) {
        int colorState;
        // Every branch below assigns colorState, so it is always set by the time statusColor is
        // written at the end.
        if (dbEntry.audioStatus == 2) {
            statusVallue.setValue(context.getString(R.string.app_audio_status3));
            colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
        } else if (dbEntry.audioStatus == 3) {
            statusVallue.setValue(context.getString(R.string.app_audio_status01));
            colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_ff4242);
            // resultErrValue is written only for status 3, so for any other status it keeps
            // whatever error text was there before.
            resultErrValue.setValue(AudioAiStatuskMg.getInstance().getErrorMessage(dbEntry.erryCode));
        } else if (dbEntry.audioStatus == 1) {
            // An empty or missing summary saved in AppStore under this createTime is what picks
            // status4 or status5 rather than status6.
            if (TextUtils.isEmpty(AppStore.getInstance().getSavaAiSummary(dbEntry.createTime))) {
                // Type 1 uses the talk-title colour and status5; any other type uses the view-text
                // colour and status4.
                if (dbEntry.type == 1) {
                    colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                    statusVallue.setValue(context.getString(R.string.app_audio_status5));
                } else {
                    statusVallue.setValue(context.getString(R.string.app_audio_status4));
                    colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                }
            } else {
                statusVallue.setValue(context.getString(R.string.app_audio_status6));
                colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
            }


        } else if (dbEntry.audioStatus == 4) {
            // Both type branches here use the same colour and differ only in the status string.
            if (dbEntry.type == 1) {
                colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                statusVallue.setValue(context.getString(R.string.app_audio_status5));
            } else {
                colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                statusVallue.setValue(context.getString(R.string.app_audio_status6));
            }
        } else {
            // Any status not matched above, including 0, is decided first by fromTextJson: empty
            // text gives status0, otherwise the same summary check as status 1 applies.
            if (TextUtils.isEmpty(dbEntry.fromTextJson)) {
                colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_color_talk_title);
                statusVallue.setValue(context.getString(R.string.app_audio_status0));
            } else {
                if (TextUtils.isEmpty(AppStore.getInstance().getSavaAiSummary(dbEntry.createTime))) {
                    statusVallue.setValue(context.getString(R.string.app_audio_status4));
                    colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                } else {
                    statusVallue.setValue(context.getString(R.string.app_audio_status6));
                    colorState = context.getResources().getColor(com.obleto.speak.language.R.color.app_c_view_text);
                }

            }
        }
        // The colour is published after the status text, once per call.
        statusColor.setValue(colorState);

    }
}
