/*
 * Carries one recognized text block of a photo translation across Parcel boundaries such as a
 * Bundle, with its source and translated text, language ids, bounding box and text height.
 */
package com.obleto.speak.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 照片转译结果bean
 */
public class PhotoResultBean implements Parcelable {

    public String boundingBox;
    public String fromText;
    public String toText;
    public int from;
    public int to;
    public int text_height;

    public PhotoResultBean() {
    }

    protected PhotoResultBean(Parcel in) {
        // Reads must follow the exact order writeToParcel writes, which differs from the field
        // declaration order; changing one side without the other misreads every later value.
        from = in.readInt();
        to = in.readInt();
        fromText = in.readString();
        toText = in.readString();
        boundingBox = in.readString();
        text_height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(from);
        dest.writeInt(to);
        dest.writeString(fromText);
        dest.writeString(toText);
        dest.writeString(boundingBox);
        dest.writeInt(text_height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoResultBean> CREATOR = new Creator<PhotoResultBean>() {
        @Override
        public PhotoResultBean createFromParcel(Parcel in) {
            return new PhotoResultBean(in);
        }

        @Override
        public PhotoResultBean[] newArray(int size) {
            return new PhotoResultBean[size];
        }
    };
}
