/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: what an engine is created with. */
package com.ss.bytertc.engine.data;

import android.content.Context;

public class EngineConfig {
    public Context context;
    public String appID;
}
