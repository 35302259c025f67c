/*
 * Base class for objects that observers register with. notifyObservers does nothing by default.
 */
package com.zalmevex.jdownload;

abstract public class JDownloadObservable {

    public abstract void register(JDownloadObserver observer);

    abstract public void unregister(JDownloadObserver observer);

    public void notifyObservers() {

    }
}
