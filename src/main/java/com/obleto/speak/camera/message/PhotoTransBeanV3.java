/*
 * Mutable data holder for a recognized-text result: a direction, a bounding box, and an ordered
 * list of lines. Each line carries its text, height, box and word entries. The lists start empty,
 * so they are non-null unless reassigned, and each toString nests its children's output for
 * logging.
 */
package com.obleto.speak.camera.message;

import java.util.ArrayList;

public class PhotoTransBeanV3 {
    public String dir;
    public String boundingBox;
    public ArrayList<Lines> lines = new ArrayList<>();

    /**
     * A text line; toString prints words through Words.toString.
     */
    public static class Lines {
        public int text_height;
        public String text;
        public String boundingBox;
        public ArrayList<Words> words = new ArrayList<>();

        @Override
        public String toString() {
            return "Lines{" +
                    "boundingBox='" + boundingBox + '\'' +
                    ", text_height=" + text_height +
                    ", text='" + text + '\'' +
                    ", words=" + words +
                    '}';
        }
    }
    public static class Words {
        public String word;
        public String boundingBox;
        @Override
        public String toString() {
            return "Words{" +
                    "boundingBox='" + boundingBox + '\'' +
                    ", word='" + word + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PhotoTransBeanV3{" +
                "boundingBox='" + boundingBox + '\'' +
                ", dir='" + dir + '\'' +
                ", lines=" + lines +
                '}';
    }
}
