/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the audio scenario of an engine. */
package com.ss.bytertc.engine.type;

public enum AudioScenarioType {
    DEFAULT, CHATROOM
}
