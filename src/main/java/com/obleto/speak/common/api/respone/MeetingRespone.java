/*
 * Meeting account record; balance is a boxed Float that may be null.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class MeetingRespone  implements Serializable {
    public int id;
    public String deviceTag;
    public Float balance;
    public String createTime;
    public String updateTime;
}
