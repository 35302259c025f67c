/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the constants the app uses. */
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_CHAT_ROOM
}
