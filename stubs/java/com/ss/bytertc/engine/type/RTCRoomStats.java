/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: room statistics (never raised here). */
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
}
