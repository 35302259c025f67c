/*
 * Pairs a record title with a flag telling whether the change is a deletion.
 */
package com.obleto.speak.evenbus;

public class SimultaneousRecordChange {
    public boolean isDelete;
    public String title;

    public SimultaneousRecordChange(String title, boolean isDelete) {
        this.title = title;
        this.isDelete = isDelete;
    }
}
