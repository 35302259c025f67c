/*
 * Process-wide registry of key-event handlers, created lazily through the nested holder class.
 * Handlers live in two independent places: one slot managed by add, get and remove, and a
 * tag-keyed map managed by put and del. replyAll forwards an event only to the map entries.
 */
package com.obleto.base.manager;

import android.view.KeyEvent;

import java.util.HashMap;

/**
 * @描述 拦截按钮事件
 */

public class BaseOnKeyDownManager {

    private BaseOnKeyDownManager(){}

    public static BaseOnKeyDownManager getInstance(){
        return Helper.manager;
    }

    OnKeyDown onKeyDown;
    public void add(OnKeyDown keyDown){
        this.onKeyDown = keyDown;
    }
    public OnKeyDown get(){
        return this.onKeyDown;
    }
    public void remove() {
        this.onKeyDown = null;
    }

    HashMap<String,OnKeyDown> onKeyDownHashMap = new HashMap<>();

    /**
     * Putting an existing tag replaces its earlier handler.
     */
    public void put(String tag,  OnKeyDown keyDown){
        onKeyDownHashMap.put(tag,keyDown);
    }


    public void del(String tag){
        onKeyDownHashMap.remove(tag);
    }

    public interface OnKeyDown {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    public void replyAll(KeyEvent event){

        for (OnKeyDown keyDown : onKeyDownHashMap.values()) {
            // Each handler's boolean result is ignored, and HashMap order decides who runs first.
            keyDown.onKeyDown(event.getKeyCode(),event);
        }

    }

    static class Helper{

        static BaseOnKeyDownManager manager = new BaseOnKeyDownManager();

    }

}
