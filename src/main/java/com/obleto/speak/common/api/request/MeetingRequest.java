/*
 * Meeting request bean; price is a boxed Float, so it may be null.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class MeetingRequest implements Serializable {
    public String meetingTag;
    public String meetingUuid;
    public Float price;
    public String deviceTag;
}
