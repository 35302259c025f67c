/*
 * Declares NotifyListener, an interface with no methods to implement.
 */
package com.obleto.speak.common.manager;

public interface NotifyListener {

}
