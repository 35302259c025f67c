/*
 * Runs a main-thread tick that fires every registered callback in insertion order and then posts
 * itself again 1000 ms later through init(). Once run() or init() starts it, it repeats until
 * stop() clears the callbacks and removes pending posts. Callbacks are keyed by string, and the
 * first one registered under a key stays.
 */
package com.obleto.core.ws;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateRunnableManager implements Runnable{
    private final Handler mHandler;

    static UpdateRunnableManager updateRunnable;

    /**
     * Created lazily on first call; its handler is always bound to the main looper, whatever
     * thread calls this.
     */
    public static UpdateRunnableManager getInstance() {
        if (updateRunnable == null) {
            updateRunnable = new UpdateRunnableManager();
        }
        return updateRunnable;
    }

    private UpdateRunnableManager(){
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    void init(){
        try {
            mHandler.postDelayed(this,1000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    Map<String,Callback> callbackMap = new LinkedHashMap<>();

    @Override
    public void run() {
        try {
            if (callbackMap != null) {
                for (Map.Entry<String, Callback> entry : callbackMap.entrySet()) {
                    Callback callback = entry.getValue();
                    // If any callback throws, the rest are skipped and init() is not reached, so
                    // ticking stops until it is started again.
                    callback.onCallback();
                }
            }
            // Rescheduling comes after the callbacks, so a slow callback pushes each later tick
            // back by its own running time.
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void stop(){
        try {
            if (callbackMap != null) {
                callbackMap.clear();
            }
            mHandler.removeCallbacks(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface Callback {
        void onCallback();
    }

    public void setCallback(String key, Callback callback) {
        try {
            // A key that is already present keeps its old callback; to replace one, call
            // remove(key) first.
            if (callbackMap != null && !callbackMap.containsKey(key)) {
                callbackMap.put(key, callback);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void remove(String key){
        try {
            if (callbackMap != null) {
                callbackMap.remove(key);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
