/*
 * A chat translation record that extends the translation table type and can be passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel read and write the
 * same eleven fields in the same order. id, isLast and drawableAnim are not written, so a copy
 * rebuilt from a parcel has id 0, isLast false and drawableAnim back at its field default.
 * isLoading treats a record whose source and target texts are both empty as still being
 * translated.
 */
package com.obleto.speak.ui.base.translation.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obleto.base.R;
import com.obleto.speak.common.db.table.TalkTransTable;

public class TalkTransBean extends TalkTransTable implements Parcelable {
    public int id;
    public int fromId;
    public int toId;
    public int isLeft;
    public String fromText;
    public String toText;
    public String seq;
    public String sid;
    public long time;
    public String speakerId;//说话人 id
    public boolean isChecked;
    public String showLanguage;//对方展示语言文本
    public Integer drawableAnim = R.drawable.anim_volume_play;
    //是否是新加载的消息（最后一条消息）
    public boolean isLast;

    public TalkTransBean() {
    }

    //翻译中状态：原文和译文都为空
    public boolean isLoading() {
        // TextUtils.isEmpty is true for both null and "", so a record with only one text filled is
        // no longer loading.
        return TextUtils.isEmpty(fromText) && TextUtils.isEmpty(toText);
    }

    /**
     * Must read exactly in the order writeToParcel writes. Adding a field to only one side shifts
     * every later value, for example time would be read from string bytes.
     */
    protected TalkTransBean(Parcel in) {
        fromId = in.readInt();
        toId = in.readInt();
        isLeft = in.readInt();
        fromText = in.readString();
        toText = in.readString();
        seq = in.readString();
        sid = in.readString();
        time=in.readLong();
        speakerId = in.readString();
        showLanguage = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching the write side.
        isChecked = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromId);
        dest.writeInt(toId);
        dest.writeInt(isLeft);
        dest.writeString(fromText);
        dest.writeString(toText);
        dest.writeString(seq);
        dest.writeString(sid);
        dest.writeLong(time);
        dest.writeString(speakerId);
        dest.writeString(showLanguage);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TalkTransBean{" +
                "id=" + id +
                ", fromId=" + fromId +
                ", toId=" + toId +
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

    /**
     * Parcel uses this to rebuild the bean through the protected parcel constructor.
     */
    public static final Parcelable.Creator<TalkTransBean> CREATOR = new Parcelable.Creator<TalkTransBean>() {
        @Override
        public TalkTransBean createFromParcel(Parcel in) {
            return new TalkTransBean(in);
        }

        @Override
        public TalkTransBean[] newArray(int size) {
            return new TalkTransBean[size];
        }
    };


}
