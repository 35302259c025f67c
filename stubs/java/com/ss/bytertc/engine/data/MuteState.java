/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a mute event (never raised here). */
package com.ss.bytertc.engine.data;

public enum MuteState {
    
}
