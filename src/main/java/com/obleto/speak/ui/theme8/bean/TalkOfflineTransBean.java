/*
 * Holds one conversation translation entry: language codes, source and translated text, side, ids
 * and timestamp. As a Parcelable it can pass between Android components. The Parcel constructor
 * and writeToParcel must keep the same field order. id, isLast and drawableAnim are not parcelled,
 * so a restored instance has id 0, isLast false and the default animation resource.
 */
package com.obleto.speak.ui.theme8.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obleto.base.R;
import com.obleto.speak.common.db.table.TalkTransTable;

public class TalkOfflineTransBean extends TalkTransTable implements Parcelable {

    public int id;
    public String fromCode;//语言代码
    public String toCode;
    public int isLeft;
    public String fromText;
    public String toText;
    public String seq;
    public String sid;
    public long time;
    public boolean isChecked;
    public boolean isLast;
    public String showLanguage;
    public String speakerId;

    /**
     * Boxed Integer, so it may hold null. The field initializer sets it to the volume-play
     * animation in every constructor, the Parcel one included.
     */
    public Integer drawableAnim = R.drawable.anim_volume_play;

    public boolean isLoading() {
        // An entry with neither source nor translated text counts as still loading.
        // TextUtils.isEmpty treats null and "" alike.
        return TextUtils.isEmpty(fromText) && TextUtils.isEmpty(toText);
    }

    public TalkOfflineTransBean() {

    }

    protected TalkOfflineTransBean(Parcel in) {
        fromCode = in.readString();
        toCode = in.readString();
        isLeft = in.readInt();
        fromText = in.readString();
        toText = in.readString();
        seq = in.readString();
        sid = in.readString();
        time = in.readLong();
        // The boolean travels as a single byte, 1 for true and 0 for false.
        isChecked = in.readByte() != 0;
        showLanguage = in.readString();
        speakerId = in.readString();
    }

    public static final Creator<TalkOfflineTransBean> CREATOR = new Creator<TalkOfflineTransBean>() {
        @Override
        public TalkOfflineTransBean createFromParcel(Parcel in) {
            return new TalkOfflineTransBean(in);
        }

        @Override
        public TalkOfflineTransBean[] newArray(int size) {
            return new TalkOfflineTransBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromCode);
        dest.writeString(toCode);
        dest.writeInt(isLeft);
        dest.writeString(fromText);
        dest.writeString(toText);
        dest.writeString(seq);
        dest.writeString(sid);
        dest.writeLong(time);
        // 写入顺序需与 Parcel 构造器的读取顺序一致
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(showLanguage);
        dest.writeString(speakerId);
    }

    @Override
    public String toString() {
        // Debug text only; it leaves out showLanguage, speakerId and isLast.
        return "TalkTransBean{" +
                "id=" + id +
                ", fromId=" + fromCode +
                ", toId=" + toCode +
                ", isLeft=" + isLeft +
                ", fromText='" + fromText + '\'' +
                ", toText='" + toText + '\'' +
                ", seq='" + seq + '\'' +
                ", sid='" + sid + '\'' +
                ", time=" + time +
                ", isChecked=" + isChecked +
                ", drawableAnim=" + drawableAnim +
                '}';
    }
}
