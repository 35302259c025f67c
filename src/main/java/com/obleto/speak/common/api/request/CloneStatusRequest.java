/*
 * Request listing the voice ids whose clone status is wanted.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;

public class CloneStatusRequest implements Serializable {
    /**
     * 音色id列表
     */
    public List<String> voiceIds;
}
