/*
 * Holds a batch task id and the per-file tasks in that batch, each linking a file id to a task id
 * and status.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

public class TranscriptionTaskData implements Serializable {

    public String batchTaskId;
    public List<TaskItem> taskList;

    public static class TaskItem implements Serializable {

        public String fileId;
        public String status;
        public String taskId;
    }

}
