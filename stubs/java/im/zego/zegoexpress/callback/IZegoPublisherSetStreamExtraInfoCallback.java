/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the answer to setting a stream's extra info. */
package im.zego.zegoexpress.callback;

public interface IZegoPublisherSetStreamExtraInfoCallback {
    void onPublisherSetStreamExtraInfoResult(int errorCode);
}
