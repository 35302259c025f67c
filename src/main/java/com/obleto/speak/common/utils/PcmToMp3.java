/*
 * Wraps raw 16-bit mono 16 kHz PCM in a WAV header and copies the samples into the target path,
 * using one lazily created shared instance. pcmToMp3 runs that conversion on an RxJava IO thread
 * and delivers the target path, or an empty string on failure, to the listener on the main thread.
 * When a fragment is given, it also shows and dismisses the loading dialog and toasts on failure.
 */
package com.obleto.speak.common.utils;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.obleto.base.BaseFragment;
import com.obleto.base.utils.DisposableUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.common.manager.ResultListener;
import com.obleto.speak.common.net.AutoDisposeTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class PcmToMp3 {
    private static PcmToMp3 mPcmToMp3;

    public static PcmToMp3 getInstance() {
        if (mPcmToMp3 == null) {
            // Creation is guarded by the class lock so concurrent first calls build one instance.
            synchronized (PcmToMp3.class) {
                if (mPcmToMp3 == null) {
                    mPcmToMp3 = new PcmToMp3();
                }
            }
        }
        return mPcmToMp3;
    }

    private Observable<String> mp3Observable;
    private HashMap<String, String> pcmToMp3Map = new HashMap<>();

    /**
     * Nothing happens without a listener; the fragment is optional and only drives the dialog,
     * toasts and lifecycle binding.
     */
    public void pcmToMp3(final BaseFragment fragment, final String pcmPath, final String mp3Path, ResultListener listener) {
        if (null == listener) {
            return;
        }
        // Skips conversion and answers at once when the target already passes
        // YJFileUtils.isFileAndSize with the 50 limit.
        if (YJFileUtils.isFileAndSize(mp3Path, 50L)) {
            listener.result(mp3Path);
            return;
        }
        if (fragment != null) {
            LoadingNewDialog.getInstance().setHintText(fragment.getString(com.obleto.speak.common.R.string.app_cpm_to_mp3));
        }
        // Replaced on every call; emits mp3Path after a successful write, or an empty string if
        // convertAudioFiles throws any Exception.
        mp3Observable = new Observable<String>() {
            @Override
            protected void subscribeActual(Observer<? super String> observer) {
                try {
                    PcmToMp3.convertAudioFiles(pcmPath, mp3Path);
                    observer.onNext(mp3Path);
                } catch (Exception s) {
                    observer.onNext("");
                }
            }
        };
        Observer<String> mp3Observer = new Observer<String>() {
                    Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(String tag) {
                        try {
                            DisposableUtils.stop(d);
                            d = null;
                            if (fragment != null) {
                                LoadingNewDialog.getInstance().dismiss();
                            }
                            // An empty tag means failure. With a fragment, a toast is shown and
                            // the listener is not called; without one, the listener receives the
                            // empty string.
                            if (TextUtils.isEmpty(tag)) {
                                if (fragment != null) {
                                    Toaster.showShort(fragment.getString(com.obleto.speak.common.R.string.app_cpm_to_mp3_file));
                                    return;
                                }
                            }
                            if (listener != null)
                                listener.result(tag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        try {
                            DisposableUtils.stop(d);
                            d = null;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        if (fragment != null) {
                            Toaster.showShort(fragment.getString(com.obleto.speak.common.R.string.app_cpm_to_mp3_file));
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (fragment != null) {
                            LoadingNewDialog.getInstance().dismiss();
                        }
                    }
                };
        // Conversion runs on the IO scheduler and the observer runs on the main thread.
        Observable<String> scheduled = mp3Observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (fragment != null) {
            // Binds the subscription to the fragment's view lifecycle owner through
            // AutoDisposeTools.
            scheduled.to(AutoDisposeTools.autoDisposable(fragment.getViewLifecycleOwner()))
                    .subscribe(mp3Observer);
        } else {
            scheduled.subscribe(mp3Observer);
        }
    }


    /**
     * 实现pcm跟wav的转换
     *
     * @param pcmPath pcm
     * @param wavPath wav
     * @throws IOException
     */

    public static String convertAudioFiles(String pcmPath, String wavPath) throws IOException {

        // First pass only counts bytes, because the header needs the data length before any sample
        // is written.
        FileInputStream fis = new FileInputStream(pcmPath);
        FileOutputStream fos = new FileOutputStream(wavPath);

        byte[] buf = new byte[1024 * 4];
        int size = fis.read(buf);

        int PCMSize = 0;
        while (size != -1) {
            PCMSize += size;
            size = fis.read(buf);
        }
        fis.close();

//填入参数，比特率等等,这里用的是16位单声道 16000 hz
        WaveHeader header = new WaveHeader();
//长度字段 = 内容的大小（PCMSize) + 头部字段的大小
//(不包括front_ annchunkid字段的大小)
        header.fileLength = PCMSize + (44 - 8);
        // Header values: 16-bit samples, one channel, format tag 1, 16000 samples per second.
        header.FmtHdrLeth = 16;
        header.BitsPerSample = 16;
        header.Channels = 1;
        header.FormatTag = 0x0001;
        header.SamplesPerSec = 16000;
        // BlockAlign = 1 * 16 / 8 = 2 bytes per frame, so AvgBytesPerSec = 2 * 16000 = 32000.
        header.BlockAlign = (short) (header.Channels * header.BitsPerSample / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        // For one second of audio (32000 PCM bytes), the data length is 32000 and fileLength is
        // 32000 + 36 = 32036.
        header.DataHdrLeth = PCMSize;

        byte[] h = header.getHeader();

//write header
        fos.write(h, 0, h.length);

//write data stream
        fis = new FileInputStream(pcmPath);
        // Second pass reopens the PCM file and copies it unchanged after the header, in 4 KB
        // chunks.
        size = fis.read(buf);
        while (size != -1) {
            fos.write(buf, 0, size);
            size = fis.read(buf);
        }
        fis.close();
        fos.close();
        // pcmToMp3 ignores this return value and emits mp3Path instead.
        return "ok";
    }


}
