/*
 * LiveData the update dialog writes into: the version response, download progress as a float and
 * as percent text, a completed flag, and a status code starting at 0 (not downloaded).
 */
package com.obleto.speak.common.dialog.update;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.api.respone.VersionResponse;

public class UpdateAppViewModel extends YJViewModel<OnUpdateAppListener> {
  public   MutableLiveData<VersionResponse> bean=new MutableLiveData<>();
  public   MutableLiveData<Float> downloadProgress=new MutableLiveData<>();
  public   MutableLiveData<String> progressText=new MutableLiveData<>();
  public   MutableLiveData<Boolean> hasDownload=new MutableLiveData<>();
  public   MutableLiveData<Integer> downStatus=new MutableLiveData<>(0);

}
