/*
 * Callback that receives a TaskInfo each time that task notifies its observers.
 */
package com.zalmevex.jdownload;

import com.zalmevex.jdownload.manager.TaskInfo;

public interface JDownloadObserver {
    void update(TaskInfo task);
}
