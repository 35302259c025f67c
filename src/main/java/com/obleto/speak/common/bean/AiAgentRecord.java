/*
 * Wraps a list of AiAgentBean entries in a single records field.
 */
package com.obleto.speak.common.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class AiAgentRecord extends BaseObservable implements Serializable {

    public List<AiAgentBean> records;
}
