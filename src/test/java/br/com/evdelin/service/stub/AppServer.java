package br.com.evdelin.service.stub;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.rest.RetrofitClient;

/** Starts a test class's stand-in server and points the app at it (evdelin.server), and undoes both. */
public final class AppServer {

    private AppServer() {
    }

    public static StubServer start() throws Exception {
        StubServer server = new StubServer().start();
        System.setProperty(AppEnvironment.SERVER_PROPERTY, server.url());
        RetrofitClient.resetService();
        return server;
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty(AppEnvironment.SERVER_PROPERTY);
    }
}
