/*
 * Stand-in support (part of the local backend server, see LocalServer): surefire's run listener.
 * It starts the server when a test run starts, so that speak.server is set before any test lets
 * the app load AppConfig and DeviceConfig, which keep the hosts they read. It also gives the JVM
 * the default handler of uncaught exceptions that a phone's process has: Bugly, which each test's app
 * starts, hands such an exception on to that handler, and without one it ends the whole test JVM.
 */
package localserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public final class StartListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        LocalServer.shared();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
    }
}
