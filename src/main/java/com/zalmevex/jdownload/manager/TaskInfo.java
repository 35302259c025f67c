/*
 * Holds one download's id, target location and live progress, and notifies registered observers.
 * Callers create it through Builder, which assigns a random id. The package's manager and source
 * change length, state, speed and error through the protected setters, then call
 * notifyObservers(). The observer list is transient and rebuilt on deserialization, so observers
 * are never serialized.
 */
package com.zalmevex.jdownload.manager;

import com.zalmevex.jdownload.JDownloadObservable;
import com.zalmevex.jdownload.JDownloadObserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TaskInfo extends JDownloadObservable implements Serializable {
    private String taskId; //指定UUID
    private String dir; //文件路径
    private String fileName; // 如果没有，则自动拉取
    /**
     * Set to -1 when the response gives no length; it stays 0 until the first progress update.
     */
    private long totalLength; // 总共需要下载的长度
    /**
     * Bytes obtained so far; also the offset for the next ranged request.
     */
    private long currentLength;
    private String url; // 下载地址
    /**
     * Set to 0 when a download starts, 1 when queued, 2 while data is read, 4 on completion and 5
     * on failure.
     */
    private int state = 0;
    private float speed;
    private String error;
    private transient List<JDownloadObserver> observers = new ArrayList<>();


    private TaskInfo() {
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Deserialization skips this class's field initializers. Without this line the transient
        // list would be null, and register or notifyObservers would throw.
        observers = new ArrayList<>();
    }

    public float getSpeed() {
        return speed;
    }

    protected void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getState() {
        return state;
    }

    protected void setState(int state) {
        this.state = state;
    }

    protected void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    protected void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    protected void setDir(String dir) {
        this.dir = dir;
    }

    protected void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getError() {
        // The message is exposed only while the state is 5. A later state change hides it without
        // clearing it.
        if (state == 5) {
            return error;
        }
        return null;
    }

    protected void setError(String error) {
        this.error = error;
    }


    public String getTaskId() {
        return taskId;
    }

    public String getDir() {
        return dir;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void register(JDownloadObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregister(JDownloadObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // The base method does nothing; each observer then receives this same object.
        super.notifyObservers();
        for (JDownloadObserver observer : observers) {
            observer.update(this);
        }
    }

    @Override
    public String toString() {
        return "TaskInfo{" +
                ", taskId='" + taskId + '\'' +
                ", dir='" + dir + '\'' +
                ", fileName='" + fileName + '\'' +
                ", totalLength=" + totalLength +
                ", currentLength=" + currentLength +
                ", url='" + url + '\'' +
                ", state=" + state +
                ", speed=" + speed +
                ",error="+getError()+
                '}';
    }

    public static class Builder {
        private String url;
        private String fileName;
        private String dir;


        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * No field is validated here; an empty or non-http URL fails later, when start() builds
         * the request.
         */
        public TaskInfo build() {
            TaskInfo task = new TaskInfo();
            // A random UUID with its dashes removed: 32 hex characters.
            task.taskId = UUID.randomUUID().toString().replace("-", "");
            task.url = url;
            task.dir = dir;
            task.fileName = fileName;
            return task;
        }
    }
}
