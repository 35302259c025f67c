/*
 * Parcelable holder for extra version flags, so it can be passed between Android components in a
 * Parcel; the Parcel constructor and writeToParcel must handle the fields in one shared order.
 */
package com.obleto.speak.common.api.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionExtData implements Parcelable {

    public String google = "";
    public int isMarket = 0;
    public int isWeb = 0;

    /**
     * Reads google, isMarket, isWeb in exactly the order writeToParcel writes them; changing one
     * side without the other misreads the data.
     */
    protected VersionExtData(Parcel in) {
        google = in.readString();
        isMarket = in.readInt();
        isWeb = in.readInt();
    }

    public VersionExtData() {
    }

    public static final Creator<VersionExtData> CREATOR = new Creator<VersionExtData>() {
        @Override
        public VersionExtData createFromParcel(Parcel in) {
            return new VersionExtData(in);
        }

        @Override
        public VersionExtData[] newArray(int size) {
            return new VersionExtData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(google);
        dest.writeInt(isMarket);
        dest.writeInt(isWeb);
    }
}
