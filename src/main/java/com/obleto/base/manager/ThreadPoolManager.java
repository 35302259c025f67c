/*
 * Eagerly created singleton that runs submitted tasks one at a time, in submission order, on a
 * single background thread.
 */
package com.obleto.base.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private static final ThreadPoolManager manager = new ThreadPoolManager();
    private ThreadPoolManager() {}

    public static ThreadPoolManager getInstance() {
        return manager;
    }

    private ExecutorService service = Executors.newSingleThreadExecutor();

    public void addTask(final Runnable runnable) {
        service.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException | Error e) {
                    e.printStackTrace();
                    // submit wraps this in a discarded Future, so the rethrown throwable is stored
                    // there and the worker thread keeps running.
                    throw e;
                }
            }
        });
    }

}
