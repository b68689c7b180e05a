package br.com.evdelin.service.host;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.stub.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under the Robolectric host outside of a test run: starts the stand-in server on a
 * free loopback port, points the app at it (evdelin.server), launches the launcher activity as a
 * new user would, follows the screens it opens, prints what the last one shows and writes a PNG
 * screenshot.
 *
 *   mvn -B -ntp -q test-compile exec:exec@run-app        (screenshot in target/screenshots/main.png)
 *
 * Robolectric only runs inside a JUnit runner, so main() hands the work to JUnitCore.
 */
public final class AppHost {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty(AppEnvironment.SERVER_PROPERTY, server.url());
        System.out.println("Stand-in server: " + server.url());
        Result result;
        try {
            result = new JUnitCore().run(LaunchApp.class);
        } finally {
            server.stop();
        }
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
