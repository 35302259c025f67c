/*
 * Holds SUCCESS, matching the HTTP 200 OK status code.
 */
package com.obleto.base.net;

public class NetCode {

    public static int SUCCESS = 200;

}
