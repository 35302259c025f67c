package com.fluid.afm;

import android.content.Context;

/**
 * Stand-in for FluidMarkdown's AFMInitializer (FluidMarkdown is not served from a registry). The
 * stand-in's views set up their renderer themselves and the app passes no image, link or log
 * handler, so there is nothing to initialise.
 */
public class AFMInitializer {

    public static void init(Context context, Object imageHandler, Object linkHandler, Object logger) {
    }
}
