/*
 * Deduction setting with its price kept as a string, plus an int id and string timestamps.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class DeductionConfigBean  implements Serializable {

    public String deductionType;
    public String price;
    public int id;
    public String createTime;
    public String updateTime;
}
