/*
 * onCreate stores the application context in a static field and registers lifecycle callbacks
 * whose start and stop events move a static counter up and down. Both static getters read this
 * shared state from any caller in the process, and neither gives a meaningful value before
 * onCreate has run.
 */
package com.obleto.zego.provider;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Started by the system before the app's code runs (declared in the manifest): keeps the
 * Application and counts the started activities, so that the room code can tell when the app is in
 * the background. It serves no data.
 */
public class ZegoInitProvider extends ContentProvider {
    /**
     * Null until onCreate runs; static so callers need no provider instance.
     */
    private static Application application;
    /**
     * Counts activities between onStart and onStop, not created ones; the lifecycle callbacks that
     * change it arrive on the main thread.
     */
    private static int startedActivities;

    public static Application getApplication() {
        return application;
    }

    public static boolean isOnBackground() {
        // For example, one start followed by one stop leaves 0 and returns true; it also returns
        // true before any activity has started.
        return startedActivities == 0;
    }

    @Override
    public boolean onCreate() {
        // A provider's context gives the Application as its application context, which is what
        // makes the cast hold.
        application = (Application) getContext().getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
