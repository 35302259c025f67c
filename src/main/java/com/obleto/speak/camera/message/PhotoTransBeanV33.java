/*
 * Mutable holder for a text-recognition result: orientation, exif and scene strings plus a list of
 * regions, each holding its own lines. Unlike PhotoTransBeanV3, the regions list starts null and
 * lines have no word list. Both Regions and Lines carry a toText string. YjOcrViewModel keeps
 * instances of this class in its beanV33 and dataList LiveData fields.
 */
package com.obleto.speak.camera.message;

import java.util.ArrayList;

public class PhotoTransBeanV33 {
    public String orientation;
    public String exif;
    public String scene;
    /**
     * Not initialized, so toString prints "regions=null" until a list is assigned.
     */
    public ArrayList<Regions> regions;

    public static class Regions {
        public String dir;
        public String boundingBox;
        public int text_height;
        public String toText;
        public ArrayList<Lines> lines = new ArrayList<>();

        /**
         * Omits text_height and toText, so log output does not show them.
         */
        @Override
        public String toString() {
            return "Regions{" +
                    "boundingBox='" + boundingBox + '\'' +
                    ", dir='" + dir + '\'' +
                    ", lines=" + lines +
                    '}';
        }
    }

    public static class Lines {
        public int text_height;
        public String text;
        public String boundingBox;
        public String toText;

        /**
         * Omits toText from the output.
         */
        @Override
        public String toString() {
            return "Lines{" +
                    "boundingBox='" + boundingBox + '\'' +
                    ", text_height=" + text_height +
                    ", text='" + text + '\'' +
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
        return "PhotoTransBeanV33{" +
                "orientation='" + orientation + '\'' +
                ", exif='" + exif + '\'' +
                ", scene='" + scene + '\'' +
                ", regions=" + regions +
                '}';
    }
}
