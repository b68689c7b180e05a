package br.com.evdelin.service.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import br.com.evdelin.service.R;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.util.ServiceUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Signs the seeded client in on the stand-in server and waits on the app's screens, for the order tests. */
public final class OrderFlow {

    static final String DDD = "19";
    static final String PHONE = "987650001";

    private OrderFlow() {
    }

    private static Token token;

    /** The seeded client of stubs/server-data/clients.json signs in by SMS code; the app keeps the session and address. */
    public static JsonObject signIn(StubServer server) throws Exception {
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        HttpClient http = HttpClient.newHttpClient();
        send(server, http, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + DDD + PHONE + "\"}", null);
        String session = "{\"telefoneSemMascara\":\"" + DDD + PHONE + "\",\"codigoSMS\":\"" + server.backend().lastCode(DDD + PHONE)
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        token = new Gson().fromJson(send(server, http, "POST", "/v1/cliente/sms", session, null), Token.class);
        JsonObject user = JsonParser.parseString(send(server, http, "GET", "/v1/cliente/" + token.getIdCliente(), null,
                token.getAccessToken())).getAsJsonObject();
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing(DDD);
        configuration.setPhoneNumber(PHONE);
        configuration.setToken(token);
        configuration.setName(user.get("nome").getAsString());
        configuration.setFirstAccess1(true);
        // as the login keeps the address: with its city and state (the purchase events carry the city)
        ServiceUtils.saveCityAddress(new Gson().fromJson(user.getAsJsonArray("enderecos").get(0), Address.class));
        AppConfigurationManager.save(configuration);
        // the start loads the backend's configuration (status list, cancel reasons, item limit)
        configuration.setStatusList();
        settle(() -> configuration.getMotivosCancelamento() != null, 5_000);
        return user;
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds or the time is up. */
    public static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The client record (GET cliente) as the app reads it after sign-in. */
    public static JsonObject client(StubServer server) throws Exception {
        return JsonParser.parseString(send(server, HttpClient.newHttpClient(), "GET", "/v1/cliente/" + token.getIdCliente(), null,
                token.getAccessToken())).getAsJsonObject();
    }

    /** Places an order of one 13 kg cylinder at reseller 101 for delivery, as the checkout sends it (OrderPayload); returns its id. */
    public static String placeOrder(StubServer server, String payment) throws Exception {
        String body = "{\"pagamento\":{\"formaPagamento\":\"" + payment + "\",\"provedor\":\"EVDELIN\"},"
                + "\"cliente\":{\"idCliente\":" + token.getIdCliente() + ",\"idEndereco\":7001},"
                + "\"itensPedido\":[{\"produto\":\"P13\",\"quantidade\":1,\"preco\":110.0}],\"taxas\":{\"taxaEntrega\":0.0},"
                + "\"detalhes\":{\"tipoPedido\":\"Entrega\",\"recebedorPedido\":\"Maria Souza\",\"troco\":0.0},"
                + "\"revendaEscolhida\":{\"revendaEscolhida\":101}}";
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + "/v1/pedido/novo-pedido"))
                .header("client_id", AppEnvironment.getApiKey()).header("access_token", token.getAccessToken())
                .header("idCliente", String.valueOf(token.getIdCliente())).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return JsonParser.parseString(response.body()).getAsJsonObject().get("idPedido").getAsString();
    }

    /** Finishes the order on the checkout: confirms the address and the receiver in the popup, then finishes again. */
    public static void pay(Activity checkout) throws InterruptedException {
        checkout.findViewById(R.id.btn_finish_order).performClick();
        settle(() -> false, 200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.getContentView().findViewById(R.id.btnConfirmarEndereco).performClick();
            popup.getContentView().findViewById(R.id.btnConfirmarRecebedor).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            checkout.findViewById(R.id.btn_finish_order).performClick();
        }
    }

    /** Pays the checkout in cash with change for R$ 200 and returns the id of the order its detail opens with. */
    public static String payInCash(Activity checkout) throws Exception {
        settle(() -> false, 300);
        checkout.findViewById(R.id.layout_money).performClick();
        ((TextView) checkout.findViewById(R.id.et_order_change)).setText("200,00");
        pay(checkout);
        Intent detail = waitForStart(checkout, 10_000);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getStringExtra("orderId");
    }

    /** The next activity the screen starts, waited for. */
    public static Intent waitForStart(Activity activity, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        if (next[0] == null) throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
        return next[0];
    }

    private static String send(StubServer server, HttpClient http, String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }
}
