package br.com.evdelin.service;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.StubServer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Signs a client in on the stand-in server (SMS code) and keeps the session where the login screens keep it. */
public final class SignedIn {

    public final Token token;
    public final JsonObject user;
    private final StubServer server;

    private SignedIn(StubServer server, Token token, JsonObject user) {
        this.server = server;
        this.token = token;
        this.user = user;
    }

    /** The client of ddd + phone (a new one when the phone is new; with one address in Campinas then). */
    public static SignedIn client(StubServer server, String ddd, String phone) throws Exception {
        String number = ddd + phone;
        send(server, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + number + "\"}", null);
        String address = "{\"rua\":\"Rua Barão de Jaguara\",\"numero\":\"" + phone.substring(phone.length() - 3)
                + "\",\"bairro\":\"Centro\",\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\",\"cep\":\"13010-001\","
                + "\"latitude\":-22.9051,\"longitude\":-47.0589,\"situacao\":\"1\",\"idCidadeAtendimento\":1}";
        String session = "{\"telefoneSemMascara\":\"" + number + "\",\"codigoSMS\":\"" + server.backend().lastCode(number)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6,\"enderecos\":[" + address + "]}";
        Token token = new Gson().fromJson(send(server, "POST", "/v1/cliente/sms", session, null), Token.class);
        SignedIn in = new SignedIn(server, token, JsonParser.parseString(
                send(server, "GET", "/v1/cliente/" + token.getIdCliente(), null, token.getAccessToken())).getAsJsonObject());

        AppConfigurationManager.clearAllConfiguration();
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing(ddd);
        configuration.setPhoneNumber(phone);
        configuration.setToken(token);
        configuration.setCodigoAmigo(in.user.get("codigoAmigo").getAsString());
        JsonArray addresses = in.user.getAsJsonArray("enderecos");
        configuration.setAddress(new Gson().fromJson(addresses.get(0), Address.class));
        return in;
    }

    /** A call of this client to the server, as the app makes it. */
    public JsonObject get(String path) throws Exception {
        return JsonParser.parseString(send(server, "GET", path, null, token.getAccessToken())).getAsJsonObject();
    }

    public JsonArray list(String path) throws Exception {
        return JsonParser.parseString(send(server, "GET", path, null, token.getAccessToken())).getAsJsonArray();
    }

    public String put(String path, String body) throws Exception {
        return send(server, "PUT", path, body, token.getAccessToken());
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds or the time is up. */
    public static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // lets the main looper's frames (layout) and posted work run
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view that shows the text (or its nearest clickable parent), as a finger would. */
    public static void clickText(View root, String text) {
        View shown = find(root, text);
        if (shown == null) throw new AssertionError("no view shows " + text);
        View target = shown;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The shown text view of that text under root, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String send(StubServer server, String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }
}
