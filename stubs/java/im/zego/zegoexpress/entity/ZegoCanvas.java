/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the view a stream is drawn on. */
package im.zego.zegoexpress.entity;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public View view;
    public ZegoViewMode viewMode;
    public int backgroundColor;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
