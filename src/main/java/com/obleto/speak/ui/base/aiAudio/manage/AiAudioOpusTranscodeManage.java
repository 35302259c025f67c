/*
 * Queues audio-to-Opus conversions keyed by record id and keeps at most one task active. enqueue
 * adds a Task, and startNextLocked hands the head of the queue to a single worker thread, which
 * starts an asynchronous native conversion. The native callbacks lead to success, error or cancel
 * handling, and each of these ends in finishTask, which clears the active slot and starts the next
 * queued task. On success the record row is pointed at the new .opus file and its status is set to
 * 0. On cancel the partial output is deleted, and a record left at status 6 with no Opus file is
 * set back to 0.
 */
package com.obleto.speak.ui.base.aiAudio.manage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.utils.OpusTranscodeManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AI audio Opus conversion task queue. Pages observe progress by AiAudio record id.
 */
public final class AiAudioOpusTranscodeManage {

    private static final String TAG = "AiAudioOpusTranscode";
    /**
     * Eager singleton, so every caller shares one queue, lock and worker thread.
     */
    private static final AiAudioOpusTranscodeManage INSTANCE = new AiAudioOpusTranscodeManage();

    /**
     * Guards taskQueue, the active* fields and each Task's finished flag.
     */
    private final Object lock = new Object();
    private final ArrayDeque<Task> taskQueue = new ArrayDeque<>();
    /**
     * Copy-on-write, so a listener may add or remove itself during a notification loop.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * The single worker runs task starts, success handling and record resets one after another, in
     * submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by enqueue and used only to pick a fallback output directory. It is volatile because the
     * worker thread reads it outside the lock.
     */
    private volatile Context appContext;
    /**
     * The task whose conversion is in flight; null lets the next enqueue or finishTask start one.
     * activeNativeTask, activeOutputPath and activeProgress describe only this task and are reset
     * together with it.
     */
    private Task activeTask;
    private OpusTranscodeManager.Task activeNativeTask;
    /**
     * The partial output that cancelAll deletes; it is cleared once success handling decides to
     * keep the file.
     */
    private String activeOutputPath;
    private int activeProgress;

    private AiAudioOpusTranscodeManage() {
    }

    public static AiAudioOpusTranscodeManage getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns false without queuing when the context is null, the path is empty or not an existing
     * regular file, or the record id is already active or waiting. Otherwise it queues the task
     * and starts it at once if nothing is active.
     */
    public boolean enqueue(Context context, long recordId, String inputFile, String fileName, long durationMs) {
        if (context == null || TextUtils.isEmpty(inputFile)) {
            return false;
        }
        File input = new File(inputFile);
        if (!input.isFile()) {
            return false;
        }
        appContext = context.getApplicationContext();
        synchronized (lock) {
            if (isQueuedLocked(recordId)) {
                return false;
            }
            String displayName = TextUtils.isEmpty(fileName) ? input.getName() : fileName;
            taskQueue.offer(new Task(recordId, inputFile, displayName, durationMs));
            Log.i(TAG, "Opus task queued, recordId=" + recordId + ", file=" + displayName + ", queueSize=" + taskQueue.size());
            startNextLocked();
            return true;
        }
    }

    public boolean isQueued(long recordId) {
        synchronized (lock) {
            return isQueuedLocked(recordId);
        }
    }

    /**
     * Gives pages that attach mid-task a snapshot; it is null when nothing is active or the active
     * task is already cancelled or finished.
     */
    public TaskState getCurrentTaskState() {
        synchronized (lock) {
            if (activeTask == null || activeTask.cancelled || activeTask.finished) {
                return null;
            }
            return new TaskState(activeTask.recordId, activeTask.fileName, activeProgress);
        }
    }

    /**
     * The lock only guards the snapshot and the emptying of the slot. Cancelling the native job,
     * deleting the output and resetting records all happen after the lock is released.
     */
    public void cancelAll() {
        ArrayDeque<Task> cancelledTasks = new ArrayDeque<>();
        OpusTranscodeManager.Task nativeTask;
        String outputPath;
        synchronized (lock) {
            while (!taskQueue.isEmpty()) {
                Task task = taskQueue.poll();
                if (task != null) {
                    task.cancelled = true;
                    cancelledTasks.offer(task);
                }
            }
            if (activeTask != null) {
                activeTask.cancelled = true;
                cancelledTasks.offer(activeTask);
            }
            nativeTask = activeNativeTask;
            outputPath = activeOutputPath;
            // Clearing the slot lets a new enqueue start at once. The old task's late callbacks
            // then fail the activeTask == task checks and take the cancel path.
            activeTask = null;
            activeNativeTask = null;
            activeOutputPath = null;
            activeProgress = 0;
        }
        if (nativeTask != null) {
            nativeTask.cancel();
        }
        deleteFile(outputPath);
        resetCancelledRecords(cancelledTasks);
    }

    /**
     * The caller must hold lock; this checks the active task, then scans the queue linearly.
     */
    private boolean isQueuedLocked(long recordId) {
        if (activeTask != null && activeTask.recordId == recordId) {
            return true;
        }
        for (Task task : taskQueue) {
            if (task.recordId == recordId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller must hold lock. The task becomes active before the worker runs it, so isQueued
     * stays true for it the whole time.
     */
    private void startNextLocked() {
        if (activeTask != null) {
            return;
        }
        Task task = taskQueue.poll();
        if (task == null) {
            return;
        }
        activeTask = task;
        activeProgress = 0;
        executor.execute(() -> runTask(task));
    }

    private void runTask(Task task) {
        File inputFile = new File(task.inputPath);
        File outputFile = createOpusOutputFile(task.inputPath, task.fileName);
        // No usable directory was found, so an error is reported and the queue moves on.
        if (outputFile == null) {
            notifyError(task.recordId, new IOException("Cannot create opus output file"));
            finishTask(task);
            return;
        }

        long taskStartAt = SystemClock.elapsedRealtime();
        Log.i(TAG, "Opus conversion started, recordId=" + task.recordId
            + ", input=" + task.inputPath + ", inputBytes=" + inputFile.length()
            + ", output=" + outputFile.getAbsolutePath());
        notifyStarted(task.recordId, task.fileName);
        notifyProgress(task.recordId, 0);
        // cancelAll may have run while the output name was chosen; if so, anything at that path is
        // removed and the task finishes without native work.
        synchronized (lock) {
            if (activeTask != task || task.cancelled) {
                deleteFile(outputFile.getAbsolutePath());
                finishTask(task);
                return;
            }
            // From here on, cancelAll can find and delete this output.
            activeOutputPath = outputFile.getAbsolutePath();
        }

        try {
            OpusTranscodeManager.Task nativeTask = OpusTranscodeManager.getInstance().convertToRawOpusAsync(
                inputFile.getAbsolutePath(),
                outputFile.getAbsolutePath(),
                true,
                new OpusTranscodeManager.SimpleCallback() {
                    @Override
                    public void onProgress(OpusTranscodeManager.Task callbackTask, OpusTranscodeManager.Progress progress) {
                        // Drops progress from a task that was cancelled, finished or replaced, and
                        // reports that carry no fraction.
                        if (!isCurrentTask(task) || progress == null || progress.fraction == null) {
                            return;
                        }
                        // For example, a fraction of 0.456 rounds to 46, while 1.0 gives 100,
                        // which the cap below lowers to 99.
                        int value = (int) Math.round(progress.fraction.doubleValue() * 100D);
                        // conversion progress is capped at 99 until the record is updated
                        notifyProgress(task.recordId, Math.max(0, Math.min(99, value)));
                    }

                    @Override
                    public void onSuccess(OpusTranscodeManager.Task callbackTask, OpusTranscodeManager.Result result) {
                        // Moves success handling, including the database write, onto the worker
                        // thread.
                        executor.execute(() -> handleTaskSuccess(task, outputFile, result, taskStartAt));
                    }

                    @Override
                    public void onError(OpusTranscodeManager.Task callbackTask, OpusTranscodeManager.ErrorInfo errorInfo) {
                        // A null ErrorInfo still produces an error, with a generic message.
                        Throwable throwable = new IOException(errorInfo == null
                            ? "Opus conversion failed"
                            : errorInfo.message);
                        handleTaskError(task, outputFile, throwable, taskStartAt);
                    }

                    @Override
                    public void onCancel(OpusTranscodeManager.Task callbackTask) {
                        handleTaskCancelled(task, outputFile);
                    }
                });
            // cancelAll may have run while the native task was being created, before
            // activeNativeTask was set. In that case the new task is cancelled here instead of
            // being stored.
            boolean cancelAfterAssign;
            synchronized (lock) {
                cancelAfterAssign = activeTask != task || task.cancelled;
                if (!cancelAfterAssign) {
                    activeNativeTask = nativeTask;
                }
            }
            if (cancelAfterAssign) {
                nativeTask.cancel();
            }
        } catch (Exception e) {
            handleTaskError(task, outputFile, e, taskStartAt);
        }
    }

    /**
     * A cancelled task takes the cancel path even if its conversion finished. A missing record or
     * a failing update becomes an error, which deletes the output.
     */
    private void handleTaskSuccess(Task task, File outputFile, OpusTranscodeManager.Result result, long taskStartAt) {
        boolean cancelled;
        synchronized (lock) {
            cancelled = task.cancelled;
            if (!cancelled && activeTask == task) {
                // From here on the output is kept, so cancelAll no longer deletes it.
                activeOutputPath = null;
            }
        }
        if (cancelled) {
            handleTaskCancelled(task, outputFile);
            return;
        }
        try {
            // Uses the result's output duration unless the result is null or reports zero or less;
            // for example, outputDurationMs 0 with task.durationMs 5000 stores 5000.
            long durationMs = result == null ? task.durationMs : result.outputDurationMs;
            boolean ok = finishOpusTranscode(task, outputFile, durationMs <= 0L ? task.durationMs : durationMs);
            if (!ok) {
                throw new IOException("Audio record does not exist");
            }
            Log.i(TAG, "Opus conversion succeeded, recordId=" + task.recordId
                + ", outputBytes=" + outputFile.length()
                + ", elapsedMs=" + (SystemClock.elapsedRealtime() - taskStartAt));
            // Progress 100 is sent only here, after the record points at the new file.
            notifyProgress(task.recordId, 100);
            notifySuccess(task.recordId);
        } catch (Exception e) {
            handleTaskError(task, outputFile, e, taskStartAt);
            return;
        }
        finishTask(task);
    }

    /**
     * The output is deleted first on every path. A task cancelled in the meantime is handled as
     * cancelled, not failed, so no error is reported and its record is reset.
     */
    private void handleTaskError(Task task, File outputFile, Throwable throwable, long taskStartAt) {
        deleteFile(outputFile == null ? null : outputFile.getAbsolutePath());
        if (task.cancelled) {
            handleTaskCancelled(task, outputFile);
            return;
        }
        Log.e(TAG, "Opus conversion failed, recordId=" + task.recordId
            + ", elapsedMs=" + (SystemClock.elapsedRealtime() - taskStartAt), throwable);
        notifyError(task.recordId, throwable);
        finishTask(task);
    }

    /**
     * This may run more than once for one task: deleteFile skips a missing file, and finishTask
     * returns early once the task is finished.
     */
    private void handleTaskCancelled(Task task, File outputFile) {
        task.cancelled = true;
        deleteFile(outputFile == null ? null : outputFile.getAbsolutePath());
        executor.execute(() -> resetCancelledRecord(task));
        finishTask(task);
    }

    /**
     * Returns false and deletes the output when the record row no longer exists. Otherwise
     * opusFile and mp3File both point at the new file.
     */
    private boolean finishOpusTranscode(Task task, File opusFile, long durationMs) {
        AiAudioNewTable table = AiAudioNewDbHelper.getInstance().on(task.recordId);
        if (table == null) {
            deleteFile(opusFile == null ? null : opusFile.getAbsolutePath());
            return false;
        }

        String opusPath = opusFile.getAbsolutePath();
        table.opusFile = opusPath;
        table.mp3File = opusPath;
        table.pcmFile = null;
        table.audioFormat = "opus";
        table.audioStatus = 0;
        AiAudioNewDbHelper.getInstance().update(table);

        // imported audio files keep their source; recorded input is removed once converted
        if (table.recordType != AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue()
            && !samePath(task.inputPath, opusPath)) {
            // The same-path check keeps the file when the input and the output resolve to one
            // file.
            deleteFile(task.inputPath);
        }

        return true;
    }

    /**
     * The finished flag makes this run once per task. The slot is cleared only if this task still
     * owns it, because cancelAll may already have cleared it or a newer task may be active.
     */
    private void finishTask(Task task) {
        synchronized (lock) {
            if (task.finished) {
                return;
            }
            task.finished = true;
            if (activeTask == task) {
                activeTask = null;
                activeNativeTask = null;
                activeOutputPath = null;
                activeProgress = 0;
            }
            startNextLocked();
        }
    }

    /**
     * Puts the output next to the input; an input path with no parent falls back to audio_upload
     * under the app's files directory. Returns null if no directory is available or it cannot be
     * created.
     */
    private File createOpusOutputFile(String inputPath, String inputName) {
        File inputFile = new File(inputPath);
        File dir = inputFile.getParentFile();
        if (dir == null && appContext != null) {
            dir = new File(appContext.getFilesDir(), "audio_upload");
        }
        if (dir == null) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String baseName = inputName;
        // Strips only the last extension, and only when the dot is not first: rec.m4a gives rec,
        // while .hidden stays as it is and yields .hidden.opus.
        int dot = baseName == null ? -1 : baseName.lastIndexOf('.');
        if (dot > 0) {
            baseName = baseName.substring(0, dot);
        }
        // A null or empty name falls back to the current time in milliseconds.
        if (TextUtils.isEmpty(baseName)) {
            baseName = String.valueOf(System.currentTimeMillis());
        }
        return new File(dir, getUniqueFileName(dir, baseName + ".opus"));
    }

    /**
     * Inserts 1, 2 and so on before the extension until the name is free; if rec.opus is taken,
     * the result is rec1.opus, then rec2.opus. A name with no dot, or with a dot first or last,
     * gets the number at the end.
     */
    private String getUniqueFileName(File dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return fileName;
        }
        int dot = fileName.lastIndexOf('.');
        String name = dot > 0 && dot < fileName.length() - 1 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 && dot < fileName.length() - 1 ? fileName.substring(dot) : "";
        int index = 1;
        while (true) {
            String candidate = name + index + extension;
            File candidateFile = new File(dir, candidate);
            if (!candidateFile.exists()) {
                return candidate;
            }
            index++;
        }
    }

    private void notifyStarted(long recordId, String fileName) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onTaskStarted(recordId, fileName);
            }
        });
    }

    /**
     * Clamps to 0..100 and stores the value for getCurrentTaskState only when the active task has
     * this id; listeners are told either way, on the main thread.
     */
    private void notifyProgress(long recordId, int progress) {
        int normalizedProgress = Math.max(0, Math.min(100, progress));
        synchronized (lock) {
            if (activeTask != null && activeTask.recordId == recordId) {
                activeProgress = normalizedProgress;
            }
        }
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onTaskProgress(recordId, normalizedProgress);
            }
        });
    }

    private void notifySuccess(long recordId) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onTaskSuccess(recordId);
            }
        });
    }

    private void notifyError(long recordId, Throwable throwable) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onTaskError(recordId, throwable);
            }
        });
    }

    /**
     * Skips null or empty paths and anything that is not a regular file. A false return from
     * delete is ignored, and only exceptions are logged.
     */
    private void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, "Delete file failed, path=" + path, e);
        }
    }

    /**
     * The database work is queued on the worker, so it stays off the thread that called cancelAll.
     */
    private void resetCancelledRecords(ArrayDeque<Task> cancelledTasks) {
        if (cancelledTasks == null || cancelledTasks.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            for (Task task : cancelledTasks) {
                resetCancelledRecord(task);
            }
        });
    }

    /**
     * Skipped when the record was queued again after cancelling. Only a row with audioStatus 6 and
     * no opusFile is set back to 0.
     */
    private void resetCancelledRecord(Task task) {
        if (task == null || isQueued(task.recordId)) {
            return;
        }
        AiAudioNewTable table = AiAudioNewDbHelper.getInstance().on(task.recordId);
        if (table == null || table.audioStatus != 6 || !TextUtils.isEmpty(table.opusFile)) {
            return;
        }
        table.audioStatus = 0;
        AiAudioNewDbHelper.getInstance().update(table);
    }

    /**
     * Lets callbacks ignore a task that cancelAll replaced or that has already ended.
     */
    private boolean isCurrentTask(Task task) {
        synchronized (lock) {
            return activeTask == task && !task.cancelled && !task.finished;
        }
    }

    /**
     * Compares canonical paths and falls back to absolute paths if canonicalisation throws; an
     * empty path never matches.
     */
    private boolean samePath(String pathA, String pathB) {
        if (TextUtils.isEmpty(pathA) || TextUtils.isEmpty(pathB)) {
            return false;
        }
        try {
            return new File(pathA).getCanonicalFile().equals(new File(pathB).getCanonicalFile());
        } catch (IOException e) {
            return new File(pathA).getAbsolutePath().equals(new File(pathB).getAbsolutePath());
        }
    }

    /**
     * Every method is called on the main thread through mainHandler.
     */
    public interface Listener {
        void onTaskStarted(long recordId, String fileName);

        void onTaskProgress(long recordId, int progress);

        void onTaskSuccess(long recordId);

        void onTaskError(long recordId, Throwable throwable);
    }

    /**
     * An immutable snapshot returned by getCurrentTaskState.
     */
    public static final class TaskState {
        public final long recordId;
        public final String fileName;
        public final int progress;

        private TaskState(long recordId, String fileName, int progress) {
            this.recordId = recordId;
            this.fileName = fileName;
            this.progress = progress;
        }
    }

    private static final class Task {
        private final long recordId;
        private final String inputPath;
        private final String fileName;
        private final long durationMs;
        /**
         * Volatile because handleTaskError reads it without the lock, while finished is only
         * touched under the lock.
         */
        private volatile boolean cancelled;
        private boolean finished;

        private Task(long recordId, String inputPath, String fileName, long durationMs) {
            this.recordId = recordId;
            this.inputPath = inputPath;
            this.fileName = fileName;
            this.durationMs = durationMs;
        }
    }
}
