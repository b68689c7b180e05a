package br.com.evdelin.service.stub;

import static org.junit.Assert.assertEquals;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** A client signed in on the stand-in server (by its SMS code) and in the app's configuration; it orders over HTTP. */
public final class ServerClient {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    private final StubServer server;
    public final String id;
    public final String token;

    private ServerClient(StubServer server, String id, String token) {
        this.server = server;
        this.id = id;
        this.token = token;
    }

    /** Signs the phone (DDD + number) in, with an address in Campinas, and makes it the app's signed-in client. */
    public static ServerClient signIn(StubServer server, String ddd, String phone) throws Exception {
        // the Remote Config values that the application fetched from this server (its address among them) become active
        settle(() -> FirebaseRemoteConfig.getInstance().getString("url_backend").contains(server.url()), 10_000);
        // as in a new process: the services are built for this server (an earlier test class may have built them for its own)
        RetrofitClient.resetService();
        RemoteService.api = RetrofitClient.getService();
        send(server, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + ddd + phone + "\"}", null);
        String session = "{\"telefoneSemMascara\":\"" + ddd + phone + "\",\"codigoSMS\":\"" + server.backend().lastCode(ddd + phone)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        Token token = new Gson().fromJson(send(server, "POST", "/v1/cliente/sms", session, null), Token.class);
        ServerClient client = new ServerClient(server, String.valueOf(token.getIdCliente()), token.getAccessToken());
        client.call("PUT", "/v1/cliente/" + client.id, "{\"nome\":\"Cliente " + phone + "\",\"enderecos\":[{\"rua\":\"Rua Barão de Jaguara\","
                + "\"numero\":\"120\",\"bairro\":\"Centro\",\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\",\"latitude\":-22.9051,\"longitude\":-47.0589}]}");
        JsonObject user = client.get("/v1/cliente/" + client.id);

        AppConfigurationManager.clearAllConfiguration();
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(client.id);
        configuration.setDirectDistanceDialing(ddd);
        configuration.setPhoneNumber(phone);
        configuration.setToken(token);
        configuration.setAddress(new Gson().fromJson(user.getAsJsonArray("enderecos").get(0), Address.class));
        AppConfigurationManager.saveAllConfiguration();
        return client;
    }

    /** Places a cash order of this many cylinders of the product at the reseller; the reseller then moves it to "Concluido". */
    public String concludedOrder(String resale, String product, int quantity) throws Exception {
        String id = order(resale, product, quantity);
        while (!server.backend().advanceOrder(id).equals("Concluido")) {
            // accept, dispatch, deliver
        }
        return id;
    }

    /** Places a cash order of this many cylinders of the product at the reseller, and returns its id. */
    public String order(String resale, String product, int quantity) throws Exception {
        String body = "{\"revendaEscolhida\":{\"revendaEscolhida\":" + resale + "},\"itensPedido\":[{\"produto\":\"" + product
                + "\",\"quantidade\":" + quantity + "}],\"pagamento\":{\"formaPagamento\":\"Dinheiro\"},\"detalhes\":{\"tipoPedido\":\"Entrega\"}}";
        HttpRequest create = HttpRequest.newBuilder(URI.create(server.url() + "/v1/pedido/novo-pedido")).header("access_token", token)
                .header("idCliente", id).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response = HTTP.send(create, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject().get("idPedido").getAsString();
    }

    /** The order as the server keeps it (data of GET v1/pedido). */
    public JsonObject order(String orderId) throws Exception {
        return get("/v1/pedido?idPedido=" + orderId).getAsJsonObject("data");
    }

    public JsonObject get(String path) throws Exception {
        return JsonParser.parseString(call("GET", path, null)).getAsJsonObject();
    }

    public String call(String method, String path, String body) throws Exception {
        return send(server, method, path, body, token);
    }

    private static String send(StubServer server, String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path + ": " + response.body(), 200, response.statusCode());
        return response.body();
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds or the time is up. */
    public static boolean settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
