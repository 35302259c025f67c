/*
 * Backs the voice-clone page: it loads recorded samples from the local clone-audio table page by
 * page into mList, which the adapter shows, and keeps rows in step with clone task results.
 * Recording runs as audioStart, which resets state, starts a 15-second countdown and opens a new
 * .pcm file; AAudioSdk then feeds bytes to AudioFileManager until the end callback queues saveDB.
 * saveDB stores a row, starts an MP3 conversion and reloads the page through queryDataDb and
 * setData. filename links a recording to its save, and clearing it before audioEnd makes saveDB
 * skip that recording. Methods that read strings or show dialogs need the fragment LiveData set
 * first.
 */
package com.obleto.speak.ui.cloning;

import android.media.AudioFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.R;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.net.CloneTaskMg;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.common.utils.PcmToMp3;
import com.obleto.speak.view.WaveView;

import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CloneMainViewModel extends PageViewModel<OnCloneMainListener> {

    /**
     * setData returns early while no adapter is set; the other methods that notify it call it
     * directly.
     */
    public MutableLiveData<CloneAudioAdapter> adapterLiveData = new MutableLiveData<>();
    /**
     * Starts true so the empty state is not shown before the first query; queryDataDb, setData and
     * deleteData update it.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPause = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> submitButton = new MutableLiveData<>(false);
    public MutableLiveData<String> callDuration = new MutableLiveData<>("");
    public MutableLiveData<WaveView> siriWaveView = new MutableLiveData<>();

    public MutableLiveData<String> cloneMyAudio = new MutableLiveData<>("");
    public MutableLiveData<String> cloneHint = new MutableLiveData<>("");
    public MutableLiveData<String[]> cloneHintList = new MutableLiveData<>();
    /**
     * Position of the next hint in cloneHintList; set to a random entry the first time the list is
     * loaded.
     */
    private int cloneHintIndex = 0;

    public MutableLiveData<CloneMainFragment> fragment = new MutableLiveData<>();
    /**
     * Shared list of rows; it is changed in place and never replaced, so changes reach the screen
     * only through the adapter notify calls made next to each change.
     */
    public MutableLiveData<List<CloneAudioTable>> mList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Target sample count that setCloneMyAudio shows next to the number of rows in mList.
     */
    public int cloneSize = 5;

    /**
     * Network quality level mapped by NetworkStateManager; -1 until setQuality is first called.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);
    Animation breathingAnimation;
    ConfirmNewDialog confirmMaxDialog;
    private boolean isInitAudio;

    public void setAdapter(CloneAudioAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }


    /**
     * On first use loads the hint array from resources and picks a random start index below length
     * - 1. Each call shows the hint at the index and advances it; once the index passes the end,
     * the call only resets it to 0 and the hint stays, so the next call shows the first entry.
     * Example: with 4 hints and index 3, one call shows the fourth, the next resets, the next
     * shows the first.
     */
    public void changeCloneHint() {
        if (cloneHintList.getValue() == null || cloneHintList.getValue().length == 0) {
            cloneHintList.setValue(fragment.getValue().getResources().getStringArray(R.array.clone_audio));
            cloneHintIndex = new Random().nextInt(cloneHintList.getValue().length - 1);
        }
        if (cloneHintIndex < cloneHintList.getValue().length) {
            cloneHint.setValue(cloneHintList.getValue()[cloneHintIndex]);
            cloneHintIndex++;
        } else
            cloneHintIndex = 0;
    }

    /**
     * Merges one page of rows: page 1 replaces mList and redraws the whole list, while later pages
     * append and notify only the inserted range, starting at the adapter count taken before the
     * add. Example: with 20 rows shown and 20 more arriving on page 2, rows 20 to 39 are inserted.
     * Play and checked flags are cleared on every incoming row, so nothing appears playing or
     * selected after a reload.
     */
    public void setData(List<CloneAudioTable> list) {
        CloneAudioAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) return;
        int start = adapter.getItemCount();
        if (getPageIndex() == 1) {
            mList.getValue().clear();
        }
        for (CloneAudioTable bean :list) {
            if (bean.isPlayIng)
                bean.isPlayIng = false;
            if (bean.checked)
                bean.checked = false;
            bean.initCloneBeanStatus();
        }
        mList.getValue().addAll(list);
        if (getPageIndex() == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, list.size());
        }
        // Follows the size of this batch, not of the whole mList.
        hasDataLiveData.set(list != null && list.size() > 0);
        setCloneMyAudio();
    }

    /**
     * Reads the current page of clone records, 20 per page, and blocks the calling thread until
     * the query finishes. A non-empty page is merged by setData and also starts one run of the
     * clone task check right away. An empty or absent result clears hasDataLiveData only on page
     * 1, so paging past the last page keeps the rows already shown.
     */
    public void queryDataDb() {
        Single<List<CloneAudioTable>> single = CloneAudioDbHelper.getInstance().get(CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue(), getPageIndex(), 20, 1);
        if (single != null) {
            List<CloneAudioTable> list = single.blockingGet();
            if (list != null && list.size() > 0) {
                setData(list);
                hasDataLiveData.set(true);
                CloneTaskMg.getInstance().startTask(); //立即执行一次
            } else {
                if (getPageIndex()==1) {
                    hasDataLiveData.set(false);
                }
            }
        } else {
            if (getPageIndex()==1) {
                hasDataLiveData.set(false);
            }
        }
    }

    /**
     * Formats how many samples exist against cloneSize, for example 3 rows against a target of 5.
     */
    public void setCloneMyAudio() {
        cloneMyAudio.setValue(fragment.getValue().getString(com.obleto.speak.downLoad.R.string.app_page_clone_my_audio, mList.getValue().size(), cloneSize));
    }

    /**
     * 启动任务查询状态
     *
     * @param cloneBean
     */
    public void onTaskResult(CloneAudioTable cloneBean) {
        // Finds the row with the same recordId and copies the task result into it only when its
        // audioStatus changed, then redraws that row at the counted position and saves the
        // in-memory row. A match with an unchanged status is left as is; null enabled or available
        // flags become false. The loop stops at the first match.
        int index = 0;
        for (CloneAudioTable bean :mList.getValue()) {
            if (cloneBean.recordId == bean.recordId) {
                // Runs before the status comparison, so whatever status it derives is what gets
                // compared and copied.
                cloneBean.initCloneBeanStatus();
                if (bean.audioStatus != cloneBean.audioStatus) {
                    bean.voiceId = cloneBean.voiceId;
                    bean.audioStatus = cloneBean.audioStatus;
                    bean.detailStatus = cloneBean.detailStatus;
                    bean.isPlayIng = false;
                    bean.enabled = cloneBean.enabled == null ? false : cloneBean.enabled;
                    bean.available = cloneBean.available == null ? false : cloneBean.available;
                    bean.voiceText = cloneBean.voiceText;
                    bean.duration = cloneBean.duration;
                    bean.voiceUrl = cloneBean.voiceUrl;
                    bean.voiceName = cloneBean.voiceName;
                    adapterLiveData.getValue().notifyItemChanged(index);
                    CloneAudioDbHelper.getInstance().update(bean);//同步数据库
                }
                break;
            }
            index++;
        }
    }

    /**
     * 启动任务查询状态
     *
     * @param recordId
     */
    public void onTaskResult(long recordId) {
        // Unlike the overload above, reloads the record from the database and copies every field
        // without comparing status, then saves that reloaded record back. If the row was checked
        // and its status is now anything but 0, it is unchecked and the submit button is disabled,
        // so a row that has left status 0 cannot stay selected for submit.
        int index = 0;
        for (CloneAudioTable bean :mList.getValue()) {
            if (recordId == bean.recordId) {
                // A missing record leaves the row unchanged but still ends the search.
                CloneAudioTable table = CloneAudioDbHelper.getInstance().on(recordId);
                if (table != null){
                    table.initCloneBeanStatus();
                    bean.voiceId = table.voiceId;
                    bean.audioStatus = table.audioStatus;
                    bean.detailStatus = table.detailStatus;
                    bean.isPlayIng = false;
                    bean.enabled = table.enabled == null ? false : table.enabled;
                    bean.available = table.available == null ? false : table.available;
                    bean.voiceText = table.voiceText;
                    bean.duration = table.duration;
                    bean.voiceUrl = table.voiceUrl;
                    bean.voiceName = table.voiceName;
                    if (bean.checked && bean.audioStatus != 0) {
                        bean.checked = false;
                        submitButton.setValue(false);
                    }
                    adapterLiveData.getValue().notifyItemChanged(index);
                    CloneAudioDbHelper.getInstance().update(table);//同步数据库
                }
                break;
            }
            index++;
        }
    }


    /**
     * 去除已选的，选择新的
     * @param cloneBean
     */
    public void onItemEnabled(CloneAudioTable cloneBean) {
        // Keeps at most one enabled row: the matching row takes the incoming flag and every other
        // enabled row is switched off. Each changed row is saved, then the whole list is redrawn.
        for (CloneAudioTable bean : mList.getValue()) {
            if (cloneBean.recordId == bean.recordId) {
                bean.enabled = cloneBean.enabled;
                CloneAudioDbHelper.getInstance().update(bean);//同步数据库
            }else if(bean.enabled){
                bean.enabled = false;
                bean.initCloneBeanStatus();
                CloneAudioDbHelper.getInstance().update(bean);//同步数据库
            }
        }
        adapterLiveData.getValue().notifyDataSetChanged();
    }

    /**
     * Countdown tick created once by startCallDuration and reused across recordings.
     */
    Runnable timeCallDuration;

    /**
     * 录音剩余时间
     */
    private long durationTime;
    /**
     * Count of ticks, one per second; saveDB rejects recordings where it is 5 or less.
     */
    private long duration;

    /**
     * Clearing filename makes startAudio open a new file, and the countdown restarts at 15000 ms
     * with 0 counted. Any pending tick is removed first, so a restart does not leave an extra tick
     * queued.
     */
    public void audioStart() {
        callDuration.setValue("");
        filename = "";
        durationTime = 15000;
        duration = 0;
        HandlerUtils.getInstance().remove(timeCallDuration);
        isRecording.setValue(true);

        startCallDuration();
        startAudio();
    }

    /**
     * Deletes the current recording's file, built from the same folder and filename that saveDB
     * uses for the pcm path.
     */
    public void deleteData() {
        try {
            File file = new File(AudioFileManager.getInstance().getFilePath() + "/" + filename);
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the countdown and the recorder and clears the pause state. It leaves filename alone,
     * so whether the end callback saves depends on callers clearing it first.
     */
    public void audioEnd() {
        isRecording.setValue(false);
        HandlerUtils.getInstance().remove(timeCallDuration);
        AAudioSdk.getInstance().stopRecognize();
        isPause.setValue(false);
        if (breathingAnimation != null) {
            breathingAnimation.cancel();
        }
    }

    /**
     * Removes a sample everywhere: its pcm and mp3 files, its database row and its list entry.
     * Each file is deleted in its own try, so a failure on one still lets the other be attempted.
     * The submit button is turned off when the removed row was the checked one.
     */
    public void deleteData(CloneAudioTable bean, int index) {
        try {
            File file = new File(bean.pcmFile);
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String filename = bean.mp3File;
            File file = new File(filename);
            if (file.exists())
                file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CloneAudioDbHelper.getInstance().deleteById(bean.recordId);
        deleteData(bean);
        // Evaluated after the entry was removed, so deleting the last row shows the empty state.
        hasDataLiveData.set(mList.getValue().size() > 0);
        adapterLiveData.getValue().notifyDataSetChanged();
        setCloneMyAudio();
        if (bean.checked) {
            submitButton.setValue(false);
        }
    }

    /**
     * Removes the first row with this recordId and notifies its position. Returning right after
     * the removal is required, because continuing the for-each over the ArrayList after changing
     * it would throw ConcurrentModificationException.
     */
    private void deleteData(CloneAudioTable bean) {
        int i = 0;
        for (CloneAudioTable b : mList.getValue()) {
            if (b.recordId == bean.recordId) {
                mList.getValue().remove(b);
                adapterLiveData.getValue().notifyItemRemoved(i);
                return;
            }
            i++;
        }
    }

    /**
     * Creates the tick once, then shows the current time and posts the tick at once, so its first
     * run happens immediately rather than a second later. Each run takes 1000 ms off durationTime
     * and adds 1 to duration; starting from 15000, the fifteenth run reaches 0 with duration 15
     * and ends the recording.
     */
    public void startCallDuration() {
        if (timeCallDuration == null) {
            timeCallDuration = new Runnable() {
                @Override
                public void run() {
                    durationTime -= 1000;
                    duration += 1;
                    showCallDuration();

                    // The next tick is queued before the zero check, so the remove in audioEnd
                    // below cancels that queued tick and the countdown stops.
                    HandlerUtils.getInstance().remove(timeCallDuration);
                    HandlerUtils.getInstance().postDelayed(timeCallDuration, 1000);

                    if (durationTime == 0) {
                        isRecording.setValue(false);
                        audioEnd();
                    }
                }
            };
            // Only takes effect on first creation; audioStart sets the same value before every
            // recording.
            durationTime = 15 * 1000;
        }
        showCallDuration();
        HandlerUtils.getInstance().post(timeCallDuration);
    }

    /**
     * Splits the remaining milliseconds into units, so 14000 gives 00:14; the hour part appears
     * only when it is above 0.
     */
    private void showCallDuration() {

        int second = (int) ((durationTime / 1000) % 60);
        int minute = (int) ((durationTime / 1000 / 60) % 60);
        int hour = (int) ((durationTime / 1000 / 3600) % 60);
        if (hour > 0) {
            callDuration.setValue(String.format("%02d:%02d:%02d", hour, minute, second));
        } else {
            callDuration.setValue(String.format("%02d:%02d", minute, second));
        }
    }

    /**
     * Removes pending ticks without touching the recorder or the LiveData flags.
     */
    public void stopCallDuration() {
        if (timeCallDuration != null) HandlerUtils.getInstance().remove(timeCallDuration);
    }


    /**
     * Uses postValue, so it may be called off the main thread; the value is applied later on the
     * main thread.
     */
    public void setQuality(String quality) {
        this.quality.postValue(NetworkStateManager.getInstance().quality(quality));
    }

    /**
     * Name of the .pcm file for the current recording; saveDB treats an empty name as nothing to
     * save.
     */
    public String filename;

    /**
     * 启动录音
     */
    public void startAudio() {
        // Creates a timestamped .pcm name and starts saving the file only when no name is set, so
        // a call with a name already set keeps writing the same file.
        if (TextUtils.isEmpty(filename)) {
            filename = YJDateUtils.getNowTitleString() + ".pcm";
            AudioFileManager.getInstance().startSave(Utils.getApp(), filename);
        }
        try {
            initAudioCallback();
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception e) {
            e.printStackTrace();
            filename = "";
            audioEnd();
        }

    }


    AAudio.OnAudioCallback onAudioCallback;

    /**
     * Configures the recorder once, builds the callback on first use and registers it on every
     * call. Recorded chunks go to AudioFileManager, and the end event posts saveDB through
     * HandlerUtils instead of calling it directly.
     */
    public void initAudioCallback() {
        initAudio();
        if (onAudioCallback == null) {
            onAudioCallback = new AAudio.OnAudioCallback() {
                @Override
                public void start() {
                }

                @Override
                public void doing(byte[] bytes) {
                    sendBytes(bytes);
                }

                @Override
                public void end() {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            saveDB();
                        }
                    });
                }
            };
        }
        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }


    /**
     * Runs once per view model. Mono is used unless TransConfig.CHANNELS is 2. The read buffer is
     * one frame in bytes, that is FRAME_SIZE samples times channels times 2 bytes per 16-bit
     * sample; for example, 320 samples in mono give 640 bytes.
     */
    private void initAudio() {
        if (isInitAudio)
            return;
        isInitAudio = true;
        int inputChannel = AudioFormat.CHANNEL_IN_MONO;
        if (TransConfig.CHANNELS == 2) {
            inputChannel = AudioFormat.CHANNEL_IN_STEREO;
        }
        AAudio.Builder builder = new AAudio.Builder()
                .setSampleRateInHz(TransConfig.SAMPLE_RATE)
                .setChannelConfig(inputChannel)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setReadBufferBytes(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 2);
        AAudioSdk.getInstance().setConfig(builder);
    }


    public void sendBytes(byte[] bytes) {
        //录制
        AudioFileManager.getInstance().sendBytes(bytes);

    }

    private String getVideoName() {
        return YJDateUtils.getNowTitleString();
    }

    /**
     * Last row built by saveDB.
     */
    CloneAudioTable transTable;

    /**
     * Returns without saving when no file name is set, and for a duration of 5 or less it shows
     * the hint dialog instead. Otherwise it stores a status-0 clone row with the pcm path and the
     * mp3 path derived from it, starts the MP3 conversion without waiting for its result, and
     * re-reads the current page so the new row appears. Because the first tick runs at once,
     * duration reaches 6 about 5 seconds in, which is the first value accepted.
     */
    private void saveDB() {
        try {
            //保存到本地
            if (TextUtils.isEmpty(filename)) {
                return;
            }
            if (duration <= 5) {
                showConfirmMaxHint();
                return;
            }
            transTable = new CloneAudioTable();
            transTable.duration = duration + "";
            transTable.createTime = YJDateUtils.getNowDayString();
            transTable.voiceName = getVideoName();
            transTable.recordType = CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue();
            transTable.pcmFile = AudioFileManager.getInstance().getFilePath() + "/" + filename;
            transTable.audioStatus = 0;
            transTable.deviceTag = AppStore.getInstance().getDeviceId();

            String filePath = YJFileUtils.changeFileName(transTable.pcmFile);
            transTable.mp3File = filePath;
            // The conversion result is ignored; the row already holds the mp3 path.
            PcmToMp3.getInstance().pcmToMp3(fragment.getValue(), transTable.pcmFile, filePath, new ResultListener() {
                @Override
                public void result(String path) {
                }
            });

            CloneAudioDbHelper.getInstance().put(transTable);
            queryDataDb();

            adapterLiveData.getValue().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    /**
     * Clearing filename before audioEnd means a recording cut short here is not saved if the end
     * callback follows.
     */
    public void closeConfirmNewDialog() {
        if (confirmMaxDialog != null) {
            confirmMaxDialog.dismiss();
        }
        if (isRecording.getValue()) {
            filename = "";
            audioEnd();
        }
    }

    /**
     * Reuses one dialog instance and dismisses any shown copy before showing it again. Both button
     * handlers are empty, so the dialog only informs.
     */
    private void showConfirmMaxHint() {
        ConfirmHint hint = new ConfirmHint();
        hint.title = fragment.getValue().getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        hint.content = fragment.getValue().getString(com.obleto.speak.common.R.string.app_clone_max_time_tips);
        hint.confirm = fragment.getValue().getString(com.obleto.base.R.string.base_btn_confirm);
        if (confirmMaxDialog != null) {
            confirmMaxDialog.dismiss();
        }
        if (confirmMaxDialog == null) {
            confirmMaxDialog = new ConfirmNewDialog();
        }
        confirmMaxDialog.setData(hint);
        confirmMaxDialog.setListener(new OnConfirmListener() {
            @Override
            public void onCancelClick(View v) {
            }

            @Override
            public void onConfirmClick(View v) {
            }
        });
        confirmMaxDialog.show(fragment.getValue().getFragmentManager(), "delConfirmDialog");
    }
}
