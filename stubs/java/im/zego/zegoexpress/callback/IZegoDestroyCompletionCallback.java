/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: called once an engine is destroyed. */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
