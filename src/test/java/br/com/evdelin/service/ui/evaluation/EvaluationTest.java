/*
 * Drives the app's rating screens end to end against a stub server: each test signs in, sets up an
 * order over the server client, opens the home or the rating screen, clicks through it and then
 * checks both the order read back from the server and the text on the detail screen that follows.
 * The class shares one server, started before all tests and stopped after them. Activities are
 * built with Robolectric, and screens that an activity launches are found in its started-intent
 * queue by `next`. Anything that loads asynchronously is awaited through `settle` with a limit of
 * 10_000.
 */
package br.com.evdelin.service.ui.evaluation;

import static br.com.evdelin.service.SignedIn.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.ServerClient;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.detail.DetailActivity;
import br.com.evdelin.service.ui.maisinfo.PhonesActivity;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.main.listaRevendas.ListaRevendasFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A concluded order is rated from the home, its deliverer on their own screen, "rate later" stops asking, a cancelled order is rated on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Shared by every test in the class. Each test signs in with a different number so it has its
     * own client and orders.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before the first test, so all tests use the same server.
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Test
    public void concludedOrderIsRatedFromTheHome() throws Exception {
        // The order is concluded before any screen opens, so the home finds a concluded, unrated
        // last order.
        ServerClient client = ServerClient.signIn(server, "19", "987651501");
        // Cambuí Gás has no deliverers in the app: its orders are rated on the reseller's screen
        String orderId = client.concludedOrder("102", "P13", 1);
        // the client has ordered in the app (the last order) and has seen the home's first instructions
        AppConfigurationManager.getAppConfiguration().setLastOrder(Integer.valueOf(orderId));
        AppConfigurationManager.getAppConfiguration().setFirstAccess1(true);

        // Starting the home is enough to reach the rating screen: `next` waits until the home
        // launches EvaluationActivity and then builds that activity from the captured intent.
        Activity evaluation = next(start(new Intent(RuntimeEnvironment.getApplication(), RevendasActivity.class)),
                EvaluationActivity.class);
        // The rating layout fills in only after the order loads, so the test waits for the send
        // button before it reads any view.
        ServerClient.settle(() -> evaluation.findViewById(R.id.btn_send_evaluation) != null, 10_000);
        assertEquals("Cambuí Gás", ((TextView) evaluation.findViewById(R.id.tv_evaluation_resale)).getText().toString());
        // sent with no grade, it asks for the required fields
        View screen = evaluation.getWindow().getDecorView();
        // The required-fields label starts hidden and is shown only after a send that has no
        // grade.
        View required = evaluation.findViewById(R.id.txv_campos_obrigatorios);
        assertFalse(required.isShown());
        clickText(screen, "Enviar avaliação");
        assertTrue(required.isShown());
        assertEquals(evaluation.getString(R.string.string_required_fields), ((TextView) required).getText().toString());
        // A grade and a delivery-time choice are set before the second send, and that send goes
        // through.
        clickText(screen, "Gostei");
        clickText(screen, "Tempo de entrega: bom");
        ((EditText) evaluation.findViewById(R.id.et_text_to_evaluate)).setText("Chegou rápido");
        clickText(screen, "Enviar avaliação");

        Activity detail = next(evaluation, DetailActivity.class);
        JsonObject order = client.order(orderId);
        // Choosing "Gostei" is stored on the server as "Positivo" under dadosCliente, and the
        // comment is stored under avaliacao.
        assertEquals("Positivo", order.getAsJsonObject("dadosCliente").get("avaliacao").getAsString());
        assertEquals("Chegou rápido", order.getAsJsonObject("avaliacao").get("comentario").getAsString());
        assertTrue(evaluation.isFinishing());
        TextView rating = detail.findViewById(R.id.tvResaleSatisfaction);
        // The detail loads the order itself, so its satisfaction label is polled until it reads
        // the liked text.
        assertTrue(ServerClient.settle(() -> rating.getText().toString().equals("Você gostou"), 10_000));
    }

    @Test
    public void theDelivererWhoBroughtTheOrderIsRated() throws Exception {
        // Reseller "101" is used here, unlike "102" in the home test, and this order's rating
        // screen shows the deliverer layout.
        ServerClient client = ServerClient.signIn(server, "19", "987651504");
        String orderId = client.concludedOrder("101", "P13", 1);
        JsonObject details = client.order(orderId).getAsJsonObject("dadosPedido");
        // Opens the rating screen directly with the order id, without going through the home.
        Activity evaluation = rating(orderId);
        ServerClient.settle(() -> evaluation.findViewById(R.id.btnEnviarAvaliacaoEntregador) != null, 10_000);
        // The time label joins the order's initial and final delivery hours with " - ", for
        // example "10:00" and "11:00" become "10:00 - 11:00".
        assertEquals(details.get("horaEntregaInicial").getAsString() + " - " + details.get("horaEntregaFinal").getAsString(),
                ((TextView) evaluation.findViewById(R.id.txvAvaliacaoEntregadorTempoValor)).getText().toString());
        // the reseller's phones, looked up by the order's reseller
        Intent[] phones = new Intent[1];
        // The click is repeated inside the poll because the reseller's phones may not be known
        // yet. The array carries the started intent out of the lambda, since a lambda cannot
        // assign a local variable.
        ServerClient.settle(() -> {
            evaluation.findViewById(R.id.btnContatoRevenda).performClick();
            return (phones[0] = shadowOf(evaluation).getNextStartedActivity()) != null;
        }, 10_000);
        assertEquals(PhonesActivity.class.getName(), phones[0].getComponent().getClassName());

        // The send button stays disabled until the four aspects are rated.
        assertFalse("sent once every aspect is rated", evaluation.findViewById(R.id.btnEnviarAvaliacaoEntregador).isEnabled());
        // The four "Gostei" buttons are clicked first and the send button last, so send is only
        // pressed once it is enabled.
        for (int button : new int[]{R.id.btnAvaliarEntregadorGostei, R.id.btnAvaliarEntregadorTempoGostei,
                R.id.btnAvaliarEntregadorAtendimentoGostei, R.id.btnAvaliarEntregadorValorCobradoGostei, R.id.btnEnviarAvaliacaoEntregador}) {
            evaluation.findViewById(button).performClick();
        }
        Activity detail = next(evaluation, DetailActivity.class);
        // The deliverer's rating goes under dadosEntregador rather than dadosCliente.
        assertEquals("Positivo", client.order(orderId).getAsJsonObject("dadosEntregador").get("avaliacao").getAsString());
        TextView rating = detail.findViewById(R.id.tvLogSatisfaction);
        assertTrue(ServerClient.settle(() -> rating.getText().toString().equals("Você gostou"), 10_000));
    }

    @Test
    public void anOrderBroughtByTheDeliveryLogOpensItsRatingOnTheFirstChoice() throws Exception {
        // Keeps the EvaluationActivity type so that showEvaluation can be called on it directly.
        ServerClient client = ServerClient.signIn(server, "19", "987651505");
        String orderId = client.concludedOrder("101", "P13", 1);
        EvaluationActivity evaluation = rating(orderId);
        ServerClient.settle(() -> evaluation.findViewById(R.id.btnEnviarAvaliacaoEntregador) != null, 10_000);
        // the stand-in sends no delivery-log data: the same order, as the app reads one brought by the delivery log
        JsonObject order = client.order(orderId);
        // Adds a dadosEvdelinLog object to the order read back from the server, then passes the
        // result through showEvaluation as OrderData. This makes the screen switch to its fogaslog
        // layout.
        order.add("dadosEvdelinLog", JsonParser.parseString("{\"nome\":\"Entregador Log\"}"));
        evaluation.showEvaluation(new Gson().fromJson(order, OrderData.class));
        ServerClient.settle(() -> evaluation.findViewById(R.id.bt_evaluation_liked_fogaslog) != null, 10_000);
        // The fogaslog options stay hidden until a first choice is made; clicking "liked" shows
        // both the options and their required-fields label.
        assertFalse(evaluation.findViewById(R.id.layout_evaluation_options_fogaslog).isShown());
        evaluation.findViewById(R.id.bt_evaluation_liked_fogaslog).performClick();
        assertTrue(evaluation.findViewById(R.id.layout_evaluation_options_fogaslog).isShown());
        assertTrue(evaluation.findViewById(R.id.txv_campos_obrigatorios_fogaslog).isShown());
    }

    @Test
    public void rateLaterStopsTheHomeAsking() throws Exception {
        ServerClient client = ServerClient.signIn(server, "19", "987651502");
        String orderId = client.concludedOrder("102", "P13", 1);
        Activity evaluation = rating(orderId);
        // Waits for the "rate later" button to exist, because the layout loads asynchronously.
        ServerClient.settle(() -> evaluation.findViewById(R.id.btnAvaliarDepois) != null, 10_000);
        evaluation.findViewById(R.id.btnAvaliarDepois).performClick();
        // Rating later closes the screen without sending a grade, so the server's avaliacao field
        // stays JSON null.
        assertTrue(evaluation.isFinishing());
        assertTrue(client.order(orderId).getAsJsonObject("dadosCliente").get("avaliacao").isJsonNull());

        // the home's check of the last order: concluded and not rated, but to be rated later
        AppConfigurationManager.getAppConfiguration().setFirstAccess1(true);
        // A fresh home is started so the test can reach its list fragment, which handles the
        // last-order check.
        RevendasActivity home = (RevendasActivity) start(new Intent(RuntimeEnvironment.getApplication(), RevendasActivity.class));
        ListaRevendasFragment list = (ListaRevendasFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Calls the list's order callback directly with the order as the server returns it.
        // Because the order was put off, the home must start no activity, and the rating screen in
        // particular does not open.
        list.new OrderDataCallback().onSuccess(new Gson().fromJson(client.order(orderId), OrderData.class));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void cancelledOrderIsRatedOnItsOwnScreen() throws Exception {
        ServerClient client = ServerClient.signIn(server, "19", "987651503");
        // Here the order is only placed, not concluded. The PUT below cancels it on the client's
        // behalf, with "Demora" as the reason.
        String orderId = client.order("101", "P13", 1);
        client.call("PUT", "/v1/pedido/atualiza-pedido?idPedido=" + orderId + "&situacao=CanceladoCliente&motivo_cancelamento=Demora", null);

        Activity evaluation = rating(orderId);
        // A cancelled order gets the rating layout with the _cancel ids, not the regular one.
        ServerClient.settle(() -> evaluation.findViewById(R.id.btn_send_evaluation_cancel) != null, 10_000);
        // "Did not like" on this screen is stored as "Negativo".
        evaluation.findViewById(R.id.bt_evaluation_did_not_like_cancel).performClick();
        ((EditText) evaluation.findViewById(R.id.et_evaluation_coment_cancel)).setText("Ninguém avisou");
        evaluation.findViewById(R.id.btn_send_evaluation_cancel).performClick();

        Activity detail = next(evaluation, DetailActivity.class);
        JsonObject order = client.order(orderId);
        assertEquals("Negativo", order.getAsJsonObject("dadosCliente").get("avaliacao").getAsString());
        // the detail tells who asked for the cancellation and why
        TextView who = detail.findViewById(R.id.tvWhoRequestCanceling);
        // The detail builds this text from who cancelled and the reason given in the PUT. It loads
        // asynchronously, so the test polls for it.
        assertTrue(ServerClient.settle(() -> who.getText().toString().equals("Cancelamento solicitado por Cliente\n\nMotivo da solicitação: Demora"), 10_000));
        assertEquals("Ninguém avisou", order.getAsJsonObject("avaliacao").get("comentario").getAsString());
    }

    /** The rating screen of this order, as its link or notification opens it. */
    private static EvaluationActivity rating(String orderId) throws Exception {
        // The order id travels as the "orderId" extra, the only input the screen gets here.
        return (EvaluationActivity) start(new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class).putExtra("orderId", orderId));
    }

    /**
     * Builds and starts any activity from an intent alone, taking its class from the intent's
     * component. setup() takes it to the resumed state before returning it.
     */
    private static Activity start(Intent intent) throws Exception {
        // Class.forName returns Class<?>, so the narrowing cast cannot be checked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is handed over as is, so its extras reach the activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start the screen of this class, and starts it. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // The array keeps a match found in one poll until the poll ends, and it lets the lambda
        // write the result.
        Intent[] next = new Intent[1];
        ServerClient.settle(() -> {
            // Takes started intents off the queue one by one and drops those for other classes, so
            // an earlier launch of a different screen does not block the match. The dropped
            // intents are lost to later calls.
            Intent started = shadowOf(from).getNextStartedActivity();
            while (started != null && !started.getComponent().getClassName().equals(type.getName())) {
                started = shadowOf(from).getNextStartedActivity();
            }
            if (started != null) next[0] = started;
            return next[0] != null;
        }, 10_000);
        // If no match appeared within the limit, the failure names the screen that never opened.
        assertNotNull(type.getSimpleName() + " not opened", next[0]);
        return start(next[0]);
    }
}
