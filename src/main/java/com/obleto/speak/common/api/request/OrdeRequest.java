/*
 * Paged order query; pageNo starts at zero and pageSize at 20.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class OrdeRequest implements Serializable {
    public String deviceTag;
    public int pageNo;
    public int pageSize=20;
}
