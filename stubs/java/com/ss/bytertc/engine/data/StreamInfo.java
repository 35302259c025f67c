/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a user's stream in a room. */
package com.ss.bytertc.engine.data;

public class StreamInfo {
    public String roomId;
    public String userId;
    public String streamId;
}
