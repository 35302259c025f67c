package com.obleto.speak.common.api.respone;

import java.io.Serializable;

/**
 * Reply of /api/doc-translation/single and /retry: the task id and how many target languages were
 * accepted.
 */
public class DocTranslationRespone implements Serializable {
    private String taskId;
    private int successCount;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }
}
