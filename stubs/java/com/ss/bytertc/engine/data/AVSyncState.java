/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: an audio-video sync event (never raised here). */
package com.ss.bytertc.engine.data;

public enum AVSyncState {
    
}
