/*
 * Prepares a recorded audio file for sharing and hands it to ShareUtils. shareAudioRecord builds
 * on prepareAudioRecord, which on subscription runs prepareShareFile. That method checks that the
 * source exists and is non-empty and returns it unchanged unless WAV is requested. Otherwise it
 * reuses a WAV target no older than the source, or converts according to the detected input type.
 * The optional FileReadyAction runs right after preparation, before RxUtils.observableToMain is
 * applied. Failures tell the callback whether the source itself was missing.
 */
package com.obleto.speak.common.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.obleto.audio.AudioOpusConverter;
import com.obleto.base.utils.RxUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.speak.common.net.AutoDisposeTools;
import com.obleto.speak.common.play.AudioInputTypeDetector;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;

/**
 * App 端录音文件处理与分享统一入口。
 * <p>
 * 未指定缓存路径时，分享文件保存到 App 私有目录：<code>context.getFilesDir()/audio_share</code>。
 * <p>
 * 优先复用已有的 WAV；只有源文件更新或目标文件不存在/不是 WAV 时才重新转换。
 */
public final class AudioRecordShareManager {
    /**
     * Subdirectory of the application files directory, used only when no cached path is given.
     */
    private static final String SHARE_DIRECTORY = "audio_share";

    private AudioRecordShareManager() {
    }

    public static AudioRecordShareManager getInstance() {
        return Holder.INSTANCE;
    }

    /** 文件准备完成后、分享前执行的附加操作。 */
    public interface FileReadyAction {
        void onFileReady(File shareFile) throws Exception;
    }

    /** 分享流程回调。 */
    public interface ShareCallback {
        void onStart();

        void onFinish();

        void onError(Throwable throwable, boolean sourceUnavailable);
    }

    public void shareAudioRecord(
            LifecycleOwner lifecycleOwner,
            Context context,
            String audioPath,
            String cachedAudioPath,
            String shareFileName,
            boolean convertWav,
            FileReadyAction fileReadyAction,
            ShareCallback callback) {
        // Runs synchronously on the caller's thread before any file work starts.
        callback.onStart();
        prepareAudioRecord(context, audioPath, cachedAudioPath, shareFileName, convertWav)
                .map(shareFile -> {
                    // Anything thrown here ends the stream in onError, so the file is not shared.
                    if (fileReadyAction != null) {
                        fileReadyAction.onFileReady(shareFile);
                    }
                    return shareFile;
                })
                .compose(RxUtils.observableToMain())
                .doFinally(callback::onFinish)
                .to(AutoDisposeTools.autoDisposable(lifecycleOwner))
                .subscribe(new ResourceObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        // Called once, with the prepared file, or with the source file itself when
                        // convertWav is false.
                        ShareUtils.shareFile(context, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag separates a missing or empty source from conversion or other
                        // failures.
                        callback.onError(e, isSourceUnavailable(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 准备可分享文件，需要时转换为 WAV。
     */
    public Observable<File> prepareAudioRecord(
            Context context,
            String audioPath,
            String cachedAudioPath,
            String shareFileName,
            boolean convertWav) {
        // fromCallable defers all file work until subscription and turns a thrown exception into
        // onError.
        return Observable.fromCallable(
                () -> prepareShareFile(
                        context,
                        audioPath,
                        cachedAudioPath,
                        shareFileName,
                        convertWav));
    }

    /**
     * Synchronized on the single instance, so preparations run one at a time and two calls never
     * write a target file at once.
     */
    private synchronized File prepareShareFile(
            Context context,
            String audioPath,
            String cachedAudioPath,
            String shareFileName,
            boolean convertWav) throws IOException {
        File sourceFile = requireSourceFile(audioPath);
        if (!convertWav) {
            return sourceFile;
        }

        File targetFile;
        // With no cached path, the name comes from shareFileName or, when that is blank, from the
        // source name plus ".wav" (rec.opus becomes rec.opus.wav), then passes through
        // YJFileUtils.sanitizeFileName.
        if (isBlank(cachedAudioPath)) {
            File shareDirectory = getShareDirectory(context);
            String fileName = sanitizeFileName(shareFileName, sourceFile);
            targetFile = new File(shareDirectory, fileName);

        } else {
            targetFile = new File(cachedAudioPath);
        }
        // A target that is a file, no older than the source and recognised as WAV is returned
        // without converting again.
        File reusableFile = getReusableWave(targetFile, sourceFile);
        if (reusableFile != null) {
            return reusableFile;
        }

        // 按源文件的实际格式选择转换方式
        AudioInputTypeDetector.InputType inputType = AudioInputTypeDetector.detect(sourceFile);
        switch (inputType) {
            case RAW_OPUS:
                return AudioOpusConverter.exportRawOpusToWave(sourceFile, targetFile);

            case PCM:
                return AudioOpusConverter.exportPcmToWave(sourceFile, targetFile);

            case OGG_OPUS:
                return AudioOpusConverter.exportToWave(sourceFile, targetFile);

            default:
                // Other detected types fail with a plain IOException, for which
                // isSourceUnavailable reports false.
                throw new IOException("Unsupported audio input type: " + inputType);
        }
    }

    public boolean isSourceUnavailable(Throwable throwable) {
        // Walks the cause chain, so a SourceUnavailableException wrapped inside another exception
        // is still recognised.
        Throwable current = throwable;
        while (current != null) {
            if (current instanceof SourceUnavailableException) {
                return true;
            }
            current = current.getCause();
        }
        return false;
    }

    /** 为列表标题或录音名称构造共享 WAV 文件名。 */
    public String buildShareFileName(String title, long recordId, boolean includeRecordId) {
        String safeTitle = YJFileUtils.stripAudioFileSuffix(title);
        // Example: a blank title with recordId 42 and includeRecordId true gives "42_42.wav",
        // while the title "Meeting" with includeRecordId false gives "Meeting.wav" if the
        // sanitizer leaves it unchanged.
        String baseName = YJFileUtils.sanitizeFileName(isBlank(safeTitle) ? String.valueOf(recordId) : safeTitle);
        // If sanitizing leaves nothing, the record ID is used as the name instead.
        if (isBlank(baseName)) {
            baseName = String.valueOf(recordId);
        }
        String prefix = includeRecordId ? recordId + "_" : "";
        return prefix + baseName + ".wav";
    }

    private File getShareDirectory(Context context) throws IOException {
        if (context == null) {
            throw new IOException("Context is unavailable");
        }

        // Uses the application context, so the directory does not depend on which Context was
        // passed in.
        return new File(context.getApplicationContext().getFilesDir(), SHARE_DIRECTORY);
    }

    private File requireSourceFile(String audioPath)
            throws SourceUnavailableException {
        if (isBlank(audioPath)) {
            throw new SourceUnavailableException("Audio source does not exist or is empty");
        }

        File file = new File(audioPath);
        // A directory or a zero-length file is rejected the same way as a path that does not
        // exist.
        if (!file.isFile() || file.length() == 0) {
            throw new SourceUnavailableException("Audio source does not exist or is empty");
        }
        return file;
    }

    private File getReusableWave(File targetFile, File sourceFile) {
        try {
            // A missing, older or non-WAV target returns null, and the caller then converts over
            // targetFile.
            if (!targetFile.isFile() || targetFile.lastModified() < sourceFile.lastModified()
                    || !AudioOpusConverter.isWave(targetFile)) {
                return null;
            }
            return targetFile;
        } catch (IOException ignored) {
            // 目标缓存无效时重新生成即可；源音频不可用的情况已由 requireSourceFile 处理。
            return null;
        }
    }

    private String sanitizeFileName(String candidateName, File sourceFile) {
        String rawName = isBlank(candidateName)
                ? sourceFile.getName() + ".wav"
                : candidateName;
        return YJFileUtils.sanitizeFileName(rawName);
    }

    private boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** 源文件不存在或为空，与普通分享失败区分开。 */
    private static final class SourceUnavailableException extends IOException {
        private SourceUnavailableException(String message) {
            super(message);
        }
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    private static final class Holder {
        private static final AudioRecordShareManager INSTANCE = new AudioRecordShareManager();
    }
}
