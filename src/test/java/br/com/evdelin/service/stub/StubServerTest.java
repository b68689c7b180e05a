package br.com.evdelin.service.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Sign-in by code, the signed-in client's data and an order's life on the stand-in backend. */
public class StubServerTest {

    private StubServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The access_token header is added only when a token is given. The response is returned
     * whatever its status, so tests can assert on 401 and 409.
     */
    private HttpResponse<String> call(String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", "app")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void codeSignsInAndOrdersMoveThroughStatuses() throws Exception {
        assertEquals(200, call("PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"19911112222\"}", null).statusCode());
        String code = server.backend().lastCode("19911112222");
        String session = "{\"telefoneSemMascara\":\"19911112222\",\"codigoSMS\":\"%s\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        // The wrong code is chosen so it can never equal the real one, which makes the 401 a real
        // rejection and not a chance match.
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals(401, call("POST", "/v1/cliente/sms", String.format(session, wrong), null).statusCode());
        JsonObject token = JsonParser.parseString(call("POST", "/v1/cliente/sms", String.format(session, code), null).body()).getAsJsonObject();
        String id = token.get("idCliente").getAsString();
        String access = token.get("access_token").getAsString();

        // Without access_token the client's own data is refused with 401.
        assertEquals(401, call("GET", "/v1/cliente/" + id, null, null).statusCode());
        String address = "{\"enderecos\":[{\"rua\":\"Avenida Brasil\",\"numero\":\"10\",\"bairro\":\"Jardim Guanabara\","
                + "\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\",\"latitude\":-22.889,\"longitude\":-47.07}],\"nome\":\"Ana\"}";
        assertEquals(200, call("PUT", "/v1/cliente/" + id, address, access).statusCode());
        JsonObject user = JsonParser.parseString(call("GET", "/v1/cliente/" + id, null, access).body()).getAsJsonObject();
        assertEquals("Ana", user.get("nome").getAsString());
        // The request sent no idCidadeAtendimento, so the server sets 1 for this Campinas address.
        assertEquals(1, user.getAsJsonArray("enderecos").get(0).getAsJsonObject().get("idCidadeAtendimento").getAsInt());

        String order = "{\"revendaEscolhida\":{\"revendaEscolhida\":101},\"itensPedido\":[{\"produto\":\"P13\",\"quantidade\":2}],"
                + "\"pagamento\":{\"formaPagamento\":\"Dinheiro\"},\"detalhes\":{\"tipoPedido\":\"Entrega\"}}";
        // Order creation is built by hand because, besides the token, it needs an idCliente header
        // that call does not add.
        HttpRequest create = HttpRequest.newBuilder(URI.create(server.url() + "/v1/pedido/novo-pedido"))
                .header("access_token", access).header("idCliente", id).POST(HttpRequest.BodyPublishers.ofString(order)).build();
        String orderId = JsonParser.parseString(http.send(create, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().get("idPedido").getAsString();
        // Three advances from a new order bring it to Concluido, which the situation assertion
        // below confirms.
        server.backend().advanceOrder(orderId);
        server.backend().advanceOrder(orderId);
        server.backend().advanceOrder(orderId);
        JsonObject details = JsonParser.parseString(call("GET", "/v1/pedido?idPedido=" + orderId, null, access).body())
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("dadosPedido");
        assertEquals("Concluido", details.get("situacao").getAsString());
        // The total is worked out by the server for two P13 cylinders paid in cash with delivery.
        assertEquals(215.0, details.getAsJsonObject("dadosPagamento").get("total").getAsDouble(), 0.001);
        // Cancelling an order that is already concluded is refused with 409.
        assertEquals(409, call("PUT", "/v1/pedido/atualiza-pedido?idPedido=" + orderId + "&situacao=CanceladoCliente", null, access).statusCode());
        JsonObject program = JsonParser.parseString(call("GET", "/v1/cliente/programa-fidelidade?idCliente=" + id, null, access).body()).getAsJsonObject();
        // The loyalty total is read after the concluded order.
        assertEquals(26, program.getAsJsonObject("situacaoCliente").get("totalPontos").getAsInt());
        // remote-config needs no token, and its body contains this server's own URL followed by a
        // slash.
        assertTrue(call("GET", "/remote-config", null, null).body().contains(server.url() + "/"));
    }
}
