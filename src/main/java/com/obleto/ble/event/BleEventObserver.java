/*
 * Abstract base that takes on the BLE library's EventObserver interface and adds nothing.
 */
package com.obleto.ble.event;

import cn.wandersnail.ble.EventObserver;

public abstract class BleEventObserver implements EventObserver {
}
