/*
 * Wraps a list of TalkTransBean items; the constructor keeps the reference it is given and does
 * not copy the list.
 */
package com.obleto.speak.evenbus;

import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.util.List;

public class SimultaneousRecordEdit {
    public List<TalkTransBean> dataList;

    public SimultaneousRecordEdit(List<TalkTransBean> dataList) {
        this.dataList = dataList;
    }
}
