/*
 * Tracks activities through weak references so they can be finished together, and starts
 * EmptyActivity in a fresh task when the app is in the background. EmptyActivity registers itself
 * through setAct when it is created, and finishAct finishes each registered activity that is still
 * alive, then empties the list.
 */
package com.obleto.speak.common.emptyact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obleto.base.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActManager {
    /**
     * Weak references let finished activities be garbage-collected, and finishAct skips any whose
     * referent is gone.
     */
    private List<WeakReference<Activity>> mList;
    private WeakReference<Activity> mReference;
    private static ActManager mInstance;

    private ActManager() {
        mList = new ArrayList<WeakReference<Activity>>();
    }

    public static ActManager getInstance() {
        if (mInstance == null) {
            synchronized (ActManager.class) {
                if (mInstance == null) {
                    mInstance = new ActManager();
                }
            }
        }
        return mInstance;
    }

    // 设置当前终止销毁的页面
    public void setAct(Activity act) {
        // mReference keeps only the latest registration, while the list holds all of them until
        // finishAct runs.
        mReference = new WeakReference<Activity>(act);
        mList.add(mReference);
    }

    public void startAct(Context context) {
        try {
            if (App.isAppInForeground()) {
                //app前台
            } else {
                //app后台 拉起app
                Intent intent = new Intent(context.getApplicationContext(), EmptyActivity.class);
                // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK removes
                // the task's existing activities first.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清除所有页面
    public void finishAct() {
        try {
            if (mList != null && mList.size() > 0) {
                for (WeakReference<Activity> item : mList) {
                    if (item != null && item.get() != null) {
                        item.get().finish();
                    }
                }
                mList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
