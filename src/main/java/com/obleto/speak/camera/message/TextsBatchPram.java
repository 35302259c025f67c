/*
 * Request holder for a batch of texts with a scene (default "PHOTO_BATCH"), business type, from
 * and to ints, and a text list created empty by the constructor.
 */
package com.obleto.speak.camera.message;

import java.util.ArrayList;

public class TextsBatchPram {
    public String scene = "PHOTO_BATCH";
    public String businessType;
    public int from;
    public int to;
    public ArrayList<String> texts;

    public TextsBatchPram(){
        texts = new ArrayList<>();
    }

    /**
     * Leaves out scene and businessType.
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
