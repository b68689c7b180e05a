package br.com.evdelin.service.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import br.com.evdelin.service.data.entities.config.DocuSign;
import br.com.evdelin.service.data.entities.order.DadosCliente;
import enums.OrderSituation;

/** Rules of the data entities that screens rest on, read from backend JSON as the app reads it (Gson). */
public class DataEntityRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void historyDeliveryAddressFillsTheOrderClient() {
        HistoricOrder order = gson.fromJson("{\"numeroPedido\":\"77\",\"enderecoEntrega\":{\"idCliente\":\"42\","
                + "\"rua\":\"Rua A\",\"numero\":\"10\",\"bairro\":\"Centro\",\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\","
                + "\"pontoReferencia\":\"Praca\",\"latitude\":-22.9,\"longitude\":-47.06,\"cep\":\"13000-000\"}}", HistoricOrder.class);
        DadosCliente client = new DadosCliente();
        client.setNome("old");

        assertSame(client, client.getDadosClienteFromHistory(order.getAddress()));
        assertEquals(Integer.valueOf(42), client.getIdCliente());
        assertEquals("Rua A", client.getRua());
        assertEquals("10", client.getNumero());
        assertEquals("SP", client.getSiglaEstado());
        assertEquals("Praca", client.getPontoReferencia());
        assertEquals(-47.06, client.getLongitude(), 0);
        assertEquals("", client.getCep());
        assertEquals("", client.getNome());
    }

    @Test
    public void potentialOrderSituationIsReadFromTheBackendText() {
        assertSame(OrderSituation.CONCLUIDO, gson.fromJson("{\"situacao\":\"Concluido\"}", OrderPontential.class).getSituacaoEnum());
        assertSame(OrderSituation.AGUARDANDO_SER_ACEITO, gson.fromJson("{\"situacao\":\"aguardandoseraceito\"}", OrderPontential.class).getSituacaoEnum());
        assertNull(gson.fromJson("{\"situacao\":\"CanceladoCliente\"}", OrderPontential.class).getSituacaoEnum());
        assertNull(new OrderPontential().getSituacaoEnum());
    }

    @Test
    public void resaleTagTellsClosedAndTooFar() {
        assertTrue(new TagRevenda("Revenda FECHADA", null, null).isClosed());
        assertTrue(new TagRevenda("Revenda fechada", null, null).isDisponivel());
        assertFalse(new TagRevenda("Muito distante", null, null).isDisponivel());
        assertFalse(new TagRevenda(null, null, null).isClosed());
        assertTrue(new TagRevenda("", null, null).isDisponivel());
    }

    @Test
    public void productLimitAllowsOnlyWhatIsLeft() {
        ProductEdged edged = gson.fromJson("{\"limite\":10,\"qtdeCompra\":7}", ProductEdged.class);
        assertTrue(edged.canBuy(3));
        assertFalse(edged.canBuy(4));
    }

    @Test
    public void docuSignPrivateKeyLinesAreJoinedWithoutTrailingNewline() {
        assertEquals("-----BEGIN-----\nAAA\n-----END-----", new DocuSign("u", "a", "i", "s",
                Arrays.asList("-----BEGIN-----", "AAA", "-----END-----"), Collections.emptyList()).getPrivateKeyString());
    }
}
