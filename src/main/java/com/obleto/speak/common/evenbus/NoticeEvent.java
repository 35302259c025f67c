/*
 * Event carrying one notice type string, given at construction.
 */
package com.obleto.speak.common.evenbus;

public class NoticeEvent {
    public NoticeEvent(String noticeType){
        this.noticeType = noticeType;
    }

    public String noticeType;
}
