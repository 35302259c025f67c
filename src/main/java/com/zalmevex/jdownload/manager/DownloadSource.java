/*
 * Wraps a response body's source to report download progress into a TaskInfo. Each read adds to a
 * running byte count. About once a second, and at end of stream, it writes the total length,
 * current length, state 2 and speed into the task. It then posts notifyObservers to the main
 * thread.
 */
package com.zalmevex.jdownload.manager;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class DownloadSource extends ForwardingSource {
    private long total = 0;//本次已读取的字节数
    private final TaskInfo taskInfo;//设置最新值
    int updateCount;//采集信息次数

    private long current = 0;

    private long time = 0;
    private long currentLength = 0;
    private final long lastLength;//最后一次记录的点
    private final ResponseBody responseBody;//服务器的原始数据，也就是最后的content-length

    public DownloadSource(Source source, TaskInfo taskInfo, ResponseBody responseBody) {
        super(source);
        this.taskInfo = taskInfo;
        this.responseBody = responseBody;
        // Bytes already held before this response. Progress and total are offset by this value for
        // a resumed ranged request.
        this.lastLength = taskInfo.getCurrentLength();
        updateCount = 0;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        long current = System.currentTimeMillis();
        if (read != -1) {
            total += read;
        }
        //距上次更新超过1秒或读取结束时更新进度
        if (current - this.current > 1000 || read == -1) {
            updateCount++;//采集信息次数
            this.current = current;
            if (taskInfo != null) {
                long bodyLength = responseBody.contentLength();
                // Example: 4000 bytes from an earlier run plus a 6000-byte body gives a total of
                // 10000. An unknown body length (-1) stays -1.
                taskInfo.setTotalLength(bodyLength == -1 ? -1 : lastLength + bodyLength);
                taskInfo.setState(2);
                taskInfo.setCurrentLength(lastLength == 0 ? total : lastLength + total);
                speed();
                Utils.getMainHandler().post(taskInfo::notifyObservers);
            }
        }
        return read;
    }

    //大约每秒采集一次
    private void speed() {
        long current = System.currentTimeMillis();
        long deltaTime = current - time;
        // Gaps under a second are skipped, and the first call (time 0) only records a baseline.
        // After that, 20000 bytes over 1000 ms gives 20000 / 10000 = 2.0.
        if (deltaTime < 1000) return;
        if (time > 0) {
            long deltaLength = taskInfo.getCurrentLength() - currentLength;//byte字节
            float speed = deltaLength / (deltaTime * 10f);
            taskInfo.setSpeed(speed);
        }
        time = System.currentTimeMillis();
        currentLength = taskInfo.getCurrentLength();
    }
}
