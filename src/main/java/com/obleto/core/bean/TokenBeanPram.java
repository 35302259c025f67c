package com.obleto.core.bean;

/**
 * The body of POST /api/ws/token (the camera's Api), which the code declares and never fills.
 */
public class TokenBeanPram {
}
