/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the view a video is drawn on. */
package com.ss.bytertc.engine;

import android.view.View;

public class VideoCanvas {
    public View renderView;
    public int renderMode;
    public static final int RENDER_MODE_HIDDEN = 1;
}
