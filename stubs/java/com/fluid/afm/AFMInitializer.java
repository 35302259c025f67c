/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm;

import android.content.Context;

/** Library set-up; the stand-in keeps the application context only. */
public final class AFMInitializer {
    private static Context appContext;

    private AFMInitializer() {
    }

    public static void init(Context context, Object imageLoader, Object logger, Object config) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }
}
