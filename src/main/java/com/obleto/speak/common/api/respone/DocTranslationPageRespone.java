/*
 * One page of document translation records, with page number, page size and total count as ints.
 */
package com.obleto.speak.common.api.respone;

import com.obleto.speak.common.bean.DocTranslationPageBean;

import java.io.Serializable;
import java.util.List;

public class DocTranslationPageRespone implements Serializable {
    public int pageSize;
    public int page;
    public int total;
    public List<DocTranslationPageBean> records;
}
