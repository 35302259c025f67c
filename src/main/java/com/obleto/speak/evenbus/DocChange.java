/*
 * Describes a change to a task by id and title, with flags for deletion and child status. The
 * three-argument form sets isChild to false and leaves toLangId null.
 */
package com.obleto.speak.evenbus;

public class DocChange {
    public boolean isDelete;
    public boolean isChild;
    public String taskId;
    public String title;
    public Integer toLangId;

    public DocChange(String taskId, String title, boolean isDelete) {
        this.taskId = taskId;
        this.title = title;
        this.isDelete = isDelete;
        isChild=false;
    }
    public DocChange(String taskId, String title, boolean isDelete,boolean isChild,Integer toLangId) {
        this.taskId = taskId;
        this.title = title;
        this.isDelete = isDelete;
        this.isChild=isChild;
        this.toLangId=toLangId;
    }
}
