/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the answer to sending a custom command. */
package im.zego.zegoexpress.callback;

public interface IZegoIMSendCustomCommandCallback {
    void onIMSendCustomCommandResult(int errorCode);
}
