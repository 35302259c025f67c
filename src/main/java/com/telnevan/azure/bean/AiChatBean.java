/*
 * Holds one chat message as plain public fields. Its only behaviour is toString, which prints
 * every field; AiChatAdapter.setData relies on it when it logs each appended bean.
 */
package com.telnevan.azure.bean;

public class AiChatBean {

    public long id;
    public String identifier;
    public String nikeName; // 用户昵称
    public String deviceTag;
    /**
     * isDelete is an int flag rather than a boolean, and no value range is enforced here.
     */
    public int isDelete;    // 是否删除
    public int fromId;      // 用户Id
    public int toId;        // 用户Id
    public boolean isLeft;  // 是否为左边消息
    public String fromText; // 用户输入
    public String fromTextValue; // 用户输入转化
    public String toText;   // 图灵返回
    public String uuid;
    public int index;
    public int type; // 消息类型

    /**
     * String fields are wrapped in single quotes and numbers are left bare, so a null nikeName
     * prints as nikeName='null'.
     */
    @Override
    public String toString() {
        return "AiChatBean{" +
                "id=" + id +
                ", identifier='" + identifier + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", deviceTag='" + deviceTag + '\'' +
                ", isDelete=" + isDelete +
                ", fromId=" + fromId +
                ", toId=" + toId +
                ", isLeft=" + isLeft +
                ", fromText='" + fromText + '\'' +
                ", fromTextValue='" + fromTextValue + '\'' +
                ", toText='" + toText + '\'' +
                ", uuid='" + uuid + '\'' +
                ", index=" + index +
                ", type=" + type +
                '}';
    }
}
