/*
 * Receives heart rate rows from a RingDbManager read, or null when none came back.
 */
package com.obleto.speak.common.ring;

import com.obleto.speak.common.ring.bean.RingHeartBean;

import java.util.List;

public interface HeartDbBack {

    public void heartBack(List<RingHeartBean> mList);

}
