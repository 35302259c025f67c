/*
 * Runs SpeakApp's startup, prepares the route cache, then initializes ARouter with this
 * application.
 */
package com.fenroria.mosstalk;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obleto.speak.SpeakApp;

public class MySpeakApp extends SpeakApp {

    @Override
    public void onCreate() {
        super.onCreate();
        prepareARouterRouteCache();
        ARouter.init(this);
    }
}
