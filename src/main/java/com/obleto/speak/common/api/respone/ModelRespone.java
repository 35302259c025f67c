/*
 * Model download info: URL, size, model path and a CRC-64 hash string.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class ModelRespone  implements Serializable {
    public String url;
    public long size;
    public String modelPath;
    public String hashCrc64ecma;
}
