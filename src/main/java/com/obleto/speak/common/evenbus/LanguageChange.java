/*
 * Event carrying one int page value, fixed at construction.
 */
package com.obleto.speak.common.evenbus;

public class LanguageChange {
    public int eventBusPage;

    public LanguageChange(int eventBusPage) {
        this.eventBusPage = eventBusPage;
    }
}
