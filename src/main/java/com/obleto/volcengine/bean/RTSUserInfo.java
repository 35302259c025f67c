/*
 * Describes one room participant with display, media and stream details; it can be copied through
 * clone and sorts by loginTime through compareTo.
 */
package com.obleto.volcengine.bean;

public class RTSUserInfo implements Comparable<RTSUserInfo>, Cloneable {
    public String nickName;
    public String avatar;
    public String userID;
    public int position;
    public int colorIndex = -1;// 名字颜色索引
    public long loginTime = 0;
    public boolean cameraOpen = true;
    public boolean micOpen = true;
    public String videoStreamId;
    public String audioStreamId;
    public boolean selectItem;

    public RTSUserInfo(String userID) {
        this.userID = userID;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // 这种情况不应该发生，不过如果真的发生了，则手动创建一个新的实例
            RTSUserInfo userInfo = new RTSUserInfo(userID);
            userInfo.avatar = avatar;
            userInfo.nickName = nickName;
            userInfo.micOpen = micOpen;
            userInfo.cameraOpen = cameraOpen;
            userInfo.videoStreamId = videoStreamId;
            userInfo.audioStreamId = audioStreamId;
            o = userInfo;
        }
        return o;
    }


    @Override
    public int compareTo(RTSUserInfo userInfo) {
        // A zero loginTime makes this entry compare greater than a non-zero one, so it sorts after it.
        if (this.loginTime == 0) {
            return userInfo.loginTime == 0 ? 0 : 1;
        } else {
            // For two non-zero times the result is their difference reduced modulo 100000000 and
            // cast to int; for example, 5000 against 2000 gives 3000, so the later login sorts
            // later.
            return (int) ((this.loginTime - userInfo.loginTime) % 100000000);
        }
    }

}
