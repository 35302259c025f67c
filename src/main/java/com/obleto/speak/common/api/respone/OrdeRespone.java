/*
 * One page of balance records, with total, page number, page size and page count.
 */
package com.obleto.speak.common.api.respone;

import com.obleto.speak.common.bean.BalanceBean;

import java.io.Serializable;
import java.util.List;

public class OrdeRespone implements  Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public int pages;
    public List<BalanceBean> list;

}
