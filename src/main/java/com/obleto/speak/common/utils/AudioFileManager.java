/*
 * Appends raw byte chunks to a named file in the app's files directory and estimates the recording
 * length from the byte count. startSave opens the file in append mode. sendBytes adds the chunk
 * size on the caller's thread and queues the write on a single background thread. stopSaving waits
 * for that queue to drain, then flushes and closes. The singleton keeps one pair of streams, so
 * startSave must run before sendBytes, and each startSave replaces the stream fields.
 */
package com.obleto.speak.common.utils;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioFileManager {
    private static final String filePath = "/sdcard/Mosstalk";
    private FileOutputStream fileOutputStream;
    private BufferedOutputStream outputStream;
    /**
     * Counts bytes handed to sendBytes since the last startSave, not bytes confirmed written.
     */
    private long fileSize = 0;
    /**
     * A single thread keeps queued chunks in the order in which sendBytes received them.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private File saveFile;
    private File fileDir;
    private static AudioFileManager mAudioFileManager;

    public static AudioFileManager getInstance() {
        if (mAudioFileManager == null) {
            synchronized (AudioFileManager.class) {
                if (mAudioFileManager == null) {
                    mAudioFileManager = new AudioFileManager();
                }
            }
        }

        return mAudioFileManager;
    }

    public void startSave(Context context,String fileName) {
        fileDir = context.getFilesDir();
        this.fileSize = 0l;
        saveFile = new File(fileDir,fileName);
        try {
            // Append mode means an existing file with this name keeps its earlier bytes, while
            // fileSize starts again at zero.
            fileOutputStream = new FileOutputStream(saveFile, true);
            outputStream = new BufferedOutputStream(fileOutputStream);
        }catch (FileNotFoundException e){
        }


    }
    /**
     * Returns the directory, not the file path; empty until startSave has run.
     */
    public String getFilePath(){
        if (fileDir!=null) {
            return fileDir.getPath();
        }else {
            return "";
        }
    }

    public void stopSaving() {
        try {
            // Wait for the writes already queued by sendBytes before closing the streams.
            executorService.submit(new Runnable() {
                // An empty task queued behind the pending writes; get() returns only after every
                // earlier chunk has been handled.
                @Override
                public void run() {
                }
            }).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            if (outputStream != null) {
                // Flushing before close pushes the buffered tail into the file.
                outputStream.flush();
                outputStream.close();
                outputStream = null;
            }
        }catch (IOException e){
        }

        try{
            if (fileOutputStream != null) {
                fileOutputStream.close();
                fileOutputStream = null;
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public long getFileSize(){
        return this.fileSize;
    }

    public void sendBytes(final byte[] bytes) {
        // With no open stream the chunk is dropped and is not counted.
        if (fileOutputStream == null) return;
        fileSize += bytes.length;
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (outputStream != null) {
                        outputStream.write(bytes);
                    }

                } catch (IOException e) {
                }
            }
        });
    }

    // 按 32000 字节/秒换算的录音时长（毫秒）
    public long getTimeTotal(){
        long seconds = 0;
        try{
             // Integer division: 80000 bytes gives 2 s and so 2000 ms, while 63999 bytes gives 1
             // s, so any partial second is dropped.
             seconds = fileSize / 32000;
        }catch (Exception e){
            e.printStackTrace();
            seconds = 0;
        }
        return  seconds*1000;
    }


}
