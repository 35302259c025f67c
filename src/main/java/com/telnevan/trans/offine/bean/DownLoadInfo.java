/*
 * Holds the progress and size state of one download on top of the inherited record fields, such as
 * tag and url, that DownLoadDict reads. Progress, last progress and position are plain fields that
 * are set and read back as given. The content length and downloaded length instead add each value
 * passed to their setters onto a running total. The suffix defaults to ".apk" and the download
 * type to 0.
 */
package com.telnevan.trans.offine.bean;

import java.io.Serializable;

public class DownLoadInfo extends OfflineMode implements Serializable {

    private int downType = 0;
    private int progress = 0;//当前进度
    /**
     * Starts at -1 while progress starts at 0, so the two differ before any update.
     */
    private int lastProgress = -1;//最后进度
    private long contentLength;//总大小
    private int position;
    private long downLength = 0;//已下载的大小
    private String suffix = ".apk";
    /**
     * Declared volatile so that a write made on one thread is seen by reads on another thread.
     */
    private volatile long downLoadCount = 0;


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getContentLength() {
        return contentLength;
    }

    /**
     * Adds to the stored total instead of replacing it: calling with 100 and then 50 leaves 150.
     */
    public void setContentLength(long contentLength) {
        this.contentLength += contentLength;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getDownLength() {
        return downLength;
    }

    /**
     * Accumulates like setContentLength: passing 40 and then 60 gives a downloaded length of 100.
     */
    public void setDownLength(long downLength) {
        this.downLength += downLength;
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public long getDownLoadCount() {
        return downLoadCount;
    }

    public void setDownLoadCount(long downLoadCount) {
        this.downLoadCount = downLoadCount;
    }


    public int getDownType() {
        return downType;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

}
