package com.obleto.speak.common.api.respone;

import java.io.Serializable;

/**
 * Reply of /api/async/transfer/get/{orderNo}.
 */
public class TransferTaskResponse implements Serializable {
}
