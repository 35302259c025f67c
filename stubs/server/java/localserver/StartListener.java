/*
 * Stand-in support (part of the local backend server, see LocalServer): surefire's run listener.
 * It starts the server when a test run starts, so that speak.server is set before any test lets
 * the app load AppConfig and DeviceConfig, which keep the hosts they read.
 */
package localserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public final class StartListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        LocalServer.shared();
    }
}
