package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * One agent from /api/agent.
 */
public class AgentModeBean implements Serializable {
}
