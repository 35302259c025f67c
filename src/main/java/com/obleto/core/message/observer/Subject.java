/*
 * Keeps observers keyed by a serial number in an unsynchronized HashMap. Adding under an existing
 * key replaces the old observer without stopping it, while remove stops it first. Subclasses
 * decide how notifyObserver delivers.
 */
package com.obleto.core.message.observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布者/订阅者
 */
public abstract class Subject {

    protected Map<String, Observer> mObservers = new HashMap<>();

    /**
     * 订阅者是否存在
     *
     * @param serialNo 唯一标识
     * @return true：存在，false：不存在。
     */
    public boolean isExist(String serialNo) {
        return mObservers.containsKey(serialNo);
    }

    /**
     * 添加订阅者
     */
    public void add(String serialNo, Observer observer) {
        mObservers.put(serialNo, observer);
    }

    /**
     * 移除订阅者
     *
     * @param serialNo 唯一标识
     */
    public void remove(String serialNo) {
        Observer observer = mObservers.get(serialNo);
        if(observer != null){
            // Stops the observer before dropping it so it can end its worker; an unknown key does
            // nothing.
            observer.stop();
        }
        mObservers.remove(serialNo);

    }

    /**
     * 发布
     */
    public abstract void notifyObserver(String text);

}
