/*
 * Stand-in for the Bluetrum earbuds SDK (com.bluetrum), which no registry serves: the firmware
 * update session. With no earbuds there is no session to reset.
 */
package com.bluetrum.fota;

public class OtaManager {

    public void reset() {
    }
}
