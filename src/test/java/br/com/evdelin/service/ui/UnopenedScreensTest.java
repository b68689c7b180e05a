/*
 * Starts app screens directly from intents with the extras each one reads, and checks them against
 * a local server that AppServer starts once for the class. Before each test, signedIn clears the
 * stored configuration, gets an SMS code from the server and trades it for a Token. It then saves
 * the client code, phone, token and first server address, so every screen opens as a signed-in
 * client. Tests also call the server directly through send, which attaches the token for signed
 * calls. settle pumps the main looper until the app's asynchronous responses have been applied.
 */
package br.com.evdelin.service.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Resale;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.evaluation.EvaluationDetailActivity;
import br.com.evdelin.service.ui.main.MainActivity;
import br.com.evdelin.service.ui.payment.PaymentComplementActivity;
import br.com.evdelin.service.ui.schedule.ScheduleActivity;
import br.com.evdelin.service.ui.score.ScoreActivity;
import br.com.evdelin.service.ui.sort.SortActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import s1.SortType;

/**
 * The screens that nothing in the app opens, each started by its intent with the extras
 * its code reads (the legacy home, its score, order and hours screens, the sort choice and the
 * address complement), on a client signed in at the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    /** The seeded client of stubs/server-data/clients.json. */
    private static final String PHONE = "19987650001";

    /**
     * Shared by every test in the class: created in startServer and stopped in stopServer.
     */
    private static StubServer server;
    /**
     * One client for the test's own direct calls, separate from the app's networking.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Set afresh in signedIn; send with signed true reads it, so signed calls only work once
     * signedIn has run.
     */
    private Token token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Before
    public void signedIn() throws Exception {
        // Clearing removes whatever an earlier test saved; idling the looper lets any main-thread
        // work posted by the clear finish before new values are written.
        AppConfigurationManager.clearAllConfiguration();
        ShadowLooper.idleMainLooper();
        // Unsigned because no token exists yet; the server records the code it issues, which is
        // then read back through backend().lastCode instead of arriving by SMS.
        send("PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"" + PHONE + "\"}", false);
        // The verification response body is parsed straight into Token, which supplies idCliente
        // and the access token used by every later signed call.
        token = new Gson().fromJson(send("POST", "/v1/cliente/sms", "{\"telefoneSemMascara\":\"" + PHONE + "\",\"codigoSMS\":\""
                + server.backend().lastCode(PHONE) + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}", false), Token.class);
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        // The phone is split into its first two digits as the area code and the rest as the
        // number: an 11-digit value gives 2 + 9 digits.
        configuration.setDirectDistanceDialing(PHONE.substring(0, 2));
        configuration.setPhoneNumber(PHONE.substring(2));
        configuration.setToken(token);
        // The first address of the client's server record becomes the current one, which the home
        // and complement screens then display or prefill.
        configuration.setAddress(new Gson().fromJson(client().getAsJsonArray("enderecos").get(0), Address.class));
        // Persisting matters because the activities built afterwards read the configuration, not
        // this local object.
        AppConfigurationManager.save(configuration);
    }

    @Test
    public void legacyHomeListsTheAddressResalesAndItsMenuOpensTheScore() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_resales);
        // The resale list only fills after the app's request returns, so the looper is pumped
        // until a first row is bound, for up to 10 seconds.
        settle(() -> list.getChildCount() > 0, 10_000);

        assertEquals("Rua Barão de Jaguara, 120 - Centro", ((TextView) home.findViewById(R.id.tv_my_address)).getText().toString());
        // Each list child is itself a TextView, hence the direct cast of the row.
        assertEquals("Gás Central Campinas", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.layout_main_sub_header).getVisibility());

        // A menu click under Robolectric only records the start intent, which
        // getNextStartedActivity then returns instead of opening the screen.
        shadowOf(home).clickMenuItem(R.id.action_score);
        assertEquals(ScoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreShowsTheClientsPointsAndRefreshesThemOnReturn() throws Exception {
        // Read from the server before the screen opens, so the expected text does not depend on
        // what the screen loads.
        int points = client().get("pontosFidelidade").getAsInt();
        ActivityController<ScoreActivity> controller = Robolectric.buildActivity(ScoreActivity.class).setup();
        Activity score = controller.get();
        TextView shown = score.findViewById(R.id.tv_my_score);
        // Matching the number with a space on each side avoids false hits: with 5 points, " 5 "
        // does not match inside "Você tem 15 pontos".
        settle(() -> shown.getText().toString().contains(" " + points + " "), 10_000);
        assertEquals("Você tem " + points + " pontos", shown.getText().toString());

        // Concluding an order raises the client's points on the server, which the next assertion
        // requires so the refresh is observable.
        concludedOrder();
        int now = client().get("pontosFidelidade").getAsInt();
        assertTrue(now > points);
        // Pausing and resuming the same instance is what makes the screen load the points again; a
        // fresh activity would not show that the refresh happens on return.
        controller.pause().resume();
        settle(() -> shown.getText().toString().contains(" " + now + " "), 10_000);
        assertEquals("Você tem " + now + " pontos", shown.getText().toString());
        // The refreshed total must also be written to the stored configuration, not only shown.
        assertEquals(now, AppConfigurationManager.getAppConfiguration().getPoints());
    }

    @Test
    public void homeOpenedForAConcludedOrderShowsItsRatingDetails() throws Exception {
        String orderId = concludedOrder();
        // homeFor passes the order id as an int extra; the home then decides from the order's
        // state which screen to open.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeFor(orderId)).setup().get();
        // That decision waits on a server response, so the start intent is polled for instead of
        // read at once.
        Intent next = waitForStart(home);
        assertEquals(EvaluationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The order travels as a Serializable OrderData keyed by its class name; its id is
        // compared as text with the id order() returned.
        assertEquals(orderId, ((OrderData) next.getSerializableExtra(OrderData.class.getName())).getDadosPedido().getIdPedido().toString());

        // The detail screen is built from the very intent the home produced, so these checks cover
        // the extras the home packed.
        Activity detail = Robolectric.buildActivity(EvaluationDetailActivity.class, next).setup().get();
        assertEquals("Botijão 13 kg", text(detail, R.id.tv_product_name));
        assertEquals("2", text(detail, R.id.tv_product_quantity));
        assertEquals("Dinheiro", text(detail, R.id.tv_payment_method));
        assertEquals("R$ 215.00", text(detail, R.id.tv_total_order_value));
    }

    @Test
    public void homeOpenedForAnOrderStillOnItsWayOpensTheOrderDetail() throws Exception {
        // Created but not advanced, so the order is still open and the home takes the other
        // branch.
        String orderId = order();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, homeFor(orderId)).setup().get();
        Intent next = waitForStart(home);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The home receives the id as an int but forwards it as a String extra, which is why
        // getStringExtra is used here.
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    @Test
    public void scheduleShowsTheResalesOpeningHours() throws Exception {
        // Fetched through a signed call; the response is a JSON array and its first element is
        // mapped onto Resale and passed as a Serializable extra keyed by the class name.
        Resale resale = new Gson().fromJson(JsonParser.parseString(send("GET", "/v1/revenda?codigoRevenda=101", null, true))
                .getAsJsonArray().get(0), Resale.class);
        Activity schedule = Robolectric.buildActivity(ScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class).putExtra(Resale.class.getName(), resale)).setup().get();

        assertEquals("Horários de atendimento da revenda Gás Central Campinas", text(schedule, R.id.tv_schedule_title));
        // Each visible day line is its label and its hours joined by a newline.
        assertEquals("Segunda a sexta\n08:00 às 20:00", text(schedule, R.id.tv_week));
        assertEquals("Sábado\n08:00 às 14:00", text(schedule, R.id.tv_saturday));
        // no Sunday or holiday hours: those lines are hidden
        assertEquals(View.GONE, schedule.findViewById(R.id.tv_sunday).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.tv_holiday).getVisibility());
    }

    @Test
    public void sortKeepsTheConfirmedChoice() {
        Activity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        RecyclerView options = sort.findViewById(R.id.rv_options);
        // Row position is taken from the enum ordinal, so this relies on the options being listed
        // in SortType declaration order.
        options.getChildAt(SortType.CLOSEST.ordinal()).performClick();
        // Tapping an option only selects it; the stored sort stays at its value after the clear
        // until the choice is confirmed.
        assertEquals(SortType.BETTER_PRICE_THIRTEEN_KG, AppConfigurationManager.getAppConfiguration().getSortType());

        // Confirming stores the choice, sets RESULT_OK and finishes, all checked below.
        sort.findViewById(R.id.btn_sort_confirm).performClick();
        assertEquals(SortType.CLOSEST, AppConfigurationManager.getAppConfiguration().getSortType());
        assertEquals(Activity.RESULT_OK, shadowOf(sort).getResultCode());
        assertTrue(sort.isFinishing());
    }

    @Test
    public void complementIsSavedOnTheClientsAddressAndReturned() throws Exception {
        // No extras: the field is prefilled from the current address that signedIn took from the
        // server.
        Activity complement = Robolectric.buildActivity(PaymentComplementActivity.class).setup().get();
        assertEquals("Apto 12", text(complement, R.id.et_complement));
        ((EditText) complement.findViewById(R.id.et_complement)).setText("Bloco B, Apto 34");
        ((EditText) complement.findViewById(R.id.et_receiver_name)).setText("João");
        // The building and condominium options are chosen before confirming, together with the two
        // text fields.
        complement.findViewById(R.id.tv_building).performClick();
        complement.findViewById(R.id.tv_condominium).performClick();
        complement.findViewById(R.id.btn_confirm_address).performClick();

        assertTrue(complement.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(complement).getResultCode());
        // The edited address comes back as a Serializable extra keyed by Address's class name, and
        // it is also stored as the current address.
        Address returned = (Address) shadowOf(complement).getResultIntent().getSerializableExtra(Address.class.getName());
        assertEquals("Bloco B, Apto 34", returned.getComplement());
        assertEquals("João", returned.getReceiverName());
        assertEquals("Bloco B, Apto 34", AppConfigurationManager.getAppConfiguration().getAddress().getComplement());

        // A one-element array lets the lambda keep the last value read, because a lambda cannot
        // assign a local variable.
        String[] saved = new String[1];
        // The server update is asynchronous, so the complement is polled until it matches or 10
        // seconds pass.
        settle(() -> "Bloco B, Apto 34".equals(saved[0] = savedComplement()), 10_000);
        assertEquals("Bloco B, Apto 34", saved[0]);
    }

    // ----- helpers -----

    private static Intent homeFor(String orderId) {
        // The id is parsed to int because the home reads an int extra; "57" becomes 57, and a
        // non-numeric id throws NumberFormatException.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("orderId", Integer.parseInt(orderId));
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the result is kept in next[0]
        // rather than fetched a second time.
        settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10_000);
        assertNotNull(next[0]);
        return next[0];
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A delivery of two 13 kg cylinders paid in cash at reseller 101, as the app's checkout sends it. */
    private String order() throws Exception {
        // Signed, so it needs the token from signedIn; the response's idPedido is returned as
        // text.
        String created = send("POST", "/v1/pedido/novo-pedido", "{\"revendaEscolhida\":{\"revendaEscolhida\":101},\"detalhes\":{\"tipoPedido\":\"Entrega\"},"
                + "\"pagamento\":{\"formaPagamento\":\"Dinheiro\"},\"itensPedido\":[{\"produto\":\"P13\",\"quantidade\":2}]}", true);
        return JsonParser.parseString(created).getAsJsonObject().get("idPedido").getAsString();
    }

    /** An order the reseller has accepted, dispatched and delivered. */
    private String concludedOrder() throws Exception {
        String id = order();
        // Starts empty so the loop runs at least once.
        String status = "";
        // Each advanceOrder call moves the order one step and returns its new status; the loop
        // stops at "Concluido" or after five calls, and the assertion below fails in the latter
        // case.
        for (int step = 0; step < 5 && !"Concluido".equals(status); step++) status = server.backend().advanceOrder(id);
        assertEquals("Concluido", status);
        return id;
    }

    private JsonObject client() throws Exception {
        // The client's full server record, including enderecos and pontosFidelidade, fetched by id
        // with a signed call.
        return JsonParser.parseString(send("GET", "/v1/cliente/" + token.getIdCliente(), null, true)).getAsJsonObject();
    }

    private String savedComplement() {
        // Exceptions thrown by the request or by missing JSON fields yield null, so settle keeps
        // polling. An AssertionError from send is not an Exception and still propagates.
        try {
            return client().getAsJsonArray("enderecos").get(0).getAsJsonObject().get("complemento").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private String send(String method, String path, String body, boolean signed) throws Exception {
        // Every request carries the client_id header; a null body is sent as no body, which GET
        // needs.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // Signed calls add the token's access token and client id, so token must already be set.
        if (signed) request.header("access_token", token.getAccessToken()).header("idCliente", String.valueOf(token.getIdCliente()));
        HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails the test, with the path as the message.
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }

    /** Runs the main looper while the app's requests go to the server, until the condition holds or the time is up. */
    private static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        // Returns quietly on timeout, so callers assert afterwards. With 10_000 ms and a 20 ms
        // sleep that is at most about 500 rounds.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs what the app has posted to the main thread, such as the callbacks of finished
            // requests.
            ShadowLooper.idleMainLooper();
            // Gives the server and the app's background threads time to answer between rounds.
            Thread.sleep(20);
        }
    }
}
