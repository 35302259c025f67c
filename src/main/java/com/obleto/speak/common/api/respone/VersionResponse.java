/*
 * Version check result that is Parcelable so it can move between Android components in a Parcel.
 * writeToParcel and the Parcel constructor mirror each other field by field, and getVersionStr
 * prefixes the version with V.
 */
package com.obleto.speak.common.api.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionResponse  implements Parcelable{

    public int code;
    public String version = "";
    public Boolean isForce = false;
    public boolean isClose = false;
    public String releaseUrl = "";
    public String content = "";
    public String title = "";
    public String extData;
    public String googleUrl;
    public boolean isWeb = false;
    //是否走ota升级
    public boolean ota = false;



    public boolean isMarket = false;

    /**
     * Fields are read back in exactly the order writeToParcel wrote them, ending with ota,
     * isMarket, isWeb; any mismatch shifts every later field.
     */
    protected VersionResponse(Parcel in) {
        code = in.readInt();
        version = in.readString();
        byte tmpIsForce = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, 2 gives false.
        isForce = tmpIsForce == 0 ? null : tmpIsForce == 1;
        isClose = in.readByte() != 0;
        releaseUrl = in.readString();
        content = in.readString();
        title = in.readString();
        extData = in.readString();
        googleUrl = in.readString();
        ota = in.readByte() != 0;
        isMarket = in.readByte() != 0;
        isWeb = in.readByte() != 0;
    }

    public VersionResponse() {


    }

    public static final  Creator<VersionResponse> CREATOR = new Creator<VersionResponse>() {
        @Override
        public VersionResponse createFromParcel(Parcel in) {
            return new VersionResponse(in);
        }

        @Override
        public VersionResponse[] newArray(int size) {
            return new VersionResponse[size];
        }
    };

    /**
     * For version 1.2.0 this returns V1.2.0; a null version gives Vnull.
     */
    public String getVersionStr() {
        return "V" + version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(version);
        // Packs the nullable isForce into one byte: null as 0, true as 1, false as 2, matching the
        // constructor's decoding.
        dest.writeByte((byte) (isForce == null ? 0 : isForce ? 1 : 2));
        dest.writeByte((byte) (isClose ? 1 : 0));
        dest.writeString(releaseUrl);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(extData);
        dest.writeString(googleUrl);
        dest.writeByte((byte) (ota ? 1 : 0));

        // isMarket and isWeb are written after ota, not in declaration order, and the constructor
        // reads them in this same order.
        dest.writeByte((byte) (isMarket ? 1 : 0));
        dest.writeByte((byte) (isWeb ? 1 : 0));
    }
}
