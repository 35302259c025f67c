/*
 * Has no fields, so an instance conveys information only through its type.
 */
package com.obleto.speak.evenbus;

public class CloneEvent {
    public CloneEvent() {

    }
}
