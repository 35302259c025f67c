/*
 * Receives SDK room events for ChatService: message batches, members joining, and members leaving
 * a given room.
 */
package com.obleto.zego.libimchat.service;

import im.zego.zim.ZIM;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface IChatServiceListener {
    void onReceiveRoomMessage(ArrayList<ZIMMessage> messageList);

    void onRoomMemberJoined(ArrayList<ZIMUserInfo> memberList);

    void onRoomMemberLeft(ZIM zim,ArrayList<ZIMUserInfo> memberList, String roomID);
}
