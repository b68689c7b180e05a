package br.com.evdelin.service.app;

import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.data.entities.Token;

/**
 * The environment the app talks to: the backend base URL (Remote Config url_backend), the app's
 * credentials for the client_id and Authorization headers, and the signed-in user's token.
 * <p>
 * The JVM system property {@code evdelin.server} (e.g. http://127.0.0.1:43123) points every outside
 * host at one server: a URL https://host/path becomes {@code <server>/host/path}. Unset, the URLs
 * stand as given.
 */
public final class AppEnvironment {

    /** The system property naming the server that stands in for every outside host. */
    public static final String SERVER_PROPERTY = "evdelin.server";

    private static final String API_KEY = "YOUR_CLIENT_ID";
    private static final String CLIENT_AUTHORIZATION = "Basic YOUR_CLIENT_CREDENTIALS";

    private AppEnvironment() {
    }

    /** The Remote Config entries of this build are the production ones. */
    public static boolean isProduction() {
        return true;
    }

    /** The app's key, sent as client_id. */
    public static String getApiKey() {
        return API_KEY;
    }

    /** The app's credentials for the sign-in calls (Authorization header). */
    public static String getClientAuthorization() {
        return CLIENT_AUTHORIZATION;
    }

    /** The signed-in user's access token (access_token, token_antigo), or null when signed out. */
    public static String getUserAuthorization() {
        Token token = AppConfigurationManager.getAppConfiguration().getToken();
        return token == null ? null : token.getAccessToken();
    }

    /** The signed-in user's access token, as the client update calls send it. */
    public static String getAuthToken() {
        return getUserAuthorization();
    }

    /** The backend base URL: Remote Config url_backend, resolved against evdelin.server. */
    public static String getBaseUrl() {
        String url = resolveUrl(RemoteConfigManager.getInstance().getBackendUrl());
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * With evdelin.server set, a URL of another host becomes {@code <server>/<host>/<path>}; one
     * already on that server, or any URL while the property is unset, is returned as it is.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        server = server.replaceAll("/+$", "");
        if (url.startsWith(server)) {
            return url;
        }
        int scheme = url.indexOf("://");
        return server + "/" + (scheme < 0 ? url : url.substring(scheme + 3));
    }
}
