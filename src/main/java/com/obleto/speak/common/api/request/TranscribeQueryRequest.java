/*
 * Transcription query that can name individual task ids or one batch task id.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;

public class TranscribeQueryRequest implements Serializable {

    public List<String> taskIds;


    /**
     *batch taskId
     */
    public String  batchTaskId;
}
