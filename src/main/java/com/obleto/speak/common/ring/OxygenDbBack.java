/*
 * Receives blood oxygen rows from a RingDbManager read, or null when none came back.
 */
package com.obleto.speak.common.ring;

import com.obleto.speak.common.ring.bean.RingOxygenBean;

import java.util.List;

public interface OxygenDbBack {

    public void oxygenBack(List<RingOxygenBean> mList);

}
