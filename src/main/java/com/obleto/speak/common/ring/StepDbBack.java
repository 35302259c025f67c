/*
 * Receives step rows from a RingDbManager read, or null when none came back.
 */
package com.obleto.speak.common.ring;

import com.obleto.speak.common.ring.bean.RingStepBean;

import java.util.List;

public interface StepDbBack {

    public void stepBack(List<RingStepBean> mList);

}
