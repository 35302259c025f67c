/*
 * Batch text response with source and target language ids, a texts list created up front and a
 * default scene.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class TextsBatchRespone  implements Serializable {
    /** 翻译源语言 **/
    public int from;
    /** 翻译目标语言 **/
    public int to;
    /** 合成文本 **/
    public ArrayList<String> texts = new ArrayList<>();    //语音合成文本
    public String scene = "PHOTO_BATCH";
    public String businessType;


    /**
     * Prints only from, to and texts under the label TextsBatchPram; scene and businessType are
     * left out.
     */
    @Override
    public String toString() {
        return "TextsBatchPram{" +
                "from=" + from +
                ", to=" + to +
                ", texts=" + texts +
                '}';
    }
}
