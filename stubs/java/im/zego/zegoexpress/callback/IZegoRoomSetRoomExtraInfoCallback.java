/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the answer to setting room extra info. */
package im.zego.zegoexpress.callback;

public interface IZegoRoomSetRoomExtraInfoCallback {
    void onRoomSetRoomExtraInfoResult(int errorCode);
}
