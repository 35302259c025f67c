/*
 * Keeps the voice broadcast screen's settings as LiveData and finds the user's clone voice in the
 * local database. queryDataDb blocks the calling thread on the database Single and caches the
 * whole list in cloneList. It then publishes the first enabled entry through userCloneInfo.
 */
package com.obleto.speak.ui.theme8.my;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;

import io.reactivex.Single;

import java.util.List;

public class VoiceBroadcastViewModel8 extends YJViewModel<OnVoiceBroadcastListener8> {

    /**
     * Starts from the sound-enable value stored in AppStore, not a fixed default.
     */
    public MutableLiveData<Integer> soundType = new MutableLiveData<>(AppStore.getInstance().getSoundEnable());
    public MutableLiveData<Integer> speedProgress = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> showClone = new MutableLiveData<>(true);
    public MutableLiveData<CloneAudioTable> userCloneInfo = new MutableLiveData<>();

    List<CloneAudioTable> cloneList;

    public void queryDataDb() {
        Single<List<CloneAudioTable>> listSingle = CloneAudioDbHelper.getInstance().getSyncAvailableList(
                CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue(),
                true);

        if (listSingle != null) {
            // 缓存音色列表记录
            cloneList = listSingle.blockingGet();
            if (cloneList != null && cloneList.size() > 0) {
                for (CloneAudioTable item : cloneList) {
                    // 查找第一个已启用的克隆音色
                    if (item.enabled) {
                        // setValue must run on the main thread, so queryDataDb is meant to be
                        // called there despite blocking. If no entry is enabled, userCloneInfo
                        // keeps its previous value, which is null at first.
                        userCloneInfo.setValue(item);
                        break;
                    }
                }
            }
        }
    }
}
