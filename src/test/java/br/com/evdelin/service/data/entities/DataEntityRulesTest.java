/*
 * Pins rules of the data entities that screens rely on. Inputs are parsed from backend-style JSON
 * with Gson, or built with constructors, and then checked through getters and helper methods. The
 * rules covered are: copying a history delivery address into order client data, reading an order
 * situation from backend text, the resale tag's closed and available flags, the product purchase
 * limit, joining private-key lines, and turning other products into a resale card and an order
 * item.
 */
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
import br.com.evdelin.service.data.entities.order.ItensPedido;
import br.com.evdelin.service.data.entities.release.OutrosProdutos;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import enums.OrderSituation;

/** Rules of the data entities that screens rest on, read from backend JSON as the app reads it (Gson). */
public class DataEntityRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void historyDeliveryAddressFillsTheOrderClient() {
        // The delivery address sits under enderecoEntrega and uses the backend's Portuguese field
        // names, which is what Gson maps from.
        HistoricOrder order = gson.fromJson("{\"numeroPedido\":\"77\",\"enderecoEntrega\":{\"idCliente\":\"42\","
                + "\"rua\":\"Rua A\",\"numero\":\"10\",\"bairro\":\"Centro\",\"cidade\":\"Campinas\",\"siglaEstado\":\"SP\","
                + "\"pontoReferencia\":\"Praca\",\"latitude\":-22.9,\"longitude\":-47.06,\"cep\":\"13000-000\"}}", HistoricOrder.class);
        DadosCliente client = new DadosCliente();
        client.setNome("old");

        // getDadosClienteFromHistory fills the receiver and returns that same object. The id
        // string "42" becomes Integer 42. cep ends up "" although the JSON has one, and the name
        // set before the call is replaced by "".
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
        // "Concluido" maps to CONCLUIDO, and the lowercase, run-together "aguardandoseraceito"
        // maps to AGUARDANDO_SER_ACEITO. An unmatched text such as CanceladoCliente, or no
        // situation at all, gives null instead of an exception.
        assertSame(OrderSituation.CONCLUIDO, gson.fromJson("{\"situacao\":\"Concluido\"}", OrderPontential.class).getSituacaoEnum());
        assertSame(OrderSituation.AGUARDANDO_SER_ACEITO, gson.fromJson("{\"situacao\":\"aguardandoseraceito\"}", OrderPontential.class).getSituacaoEnum());
        assertNull(gson.fromJson("{\"situacao\":\"CanceladoCliente\"}", OrderPontential.class).getSituacaoEnum());
        assertNull(new OrderPontential().getSituacaoEnum());
    }

    @Test
    public void resaleTagTellsClosedAndTooFar() {
        // Closed is detected whatever the case of "fechada", yet a closed resale still counts as
        // available. "Muito distante" is not available. A null text is not closed, and an empty
        // text counts as available.
        assertTrue(new TagRevenda("Revenda FECHADA", null, null).isClosed());
        assertTrue(new TagRevenda("Revenda fechada", null, null).isDisponivel());
        assertFalse(new TagRevenda("Muito distante", null, null).isDisponivel());
        assertFalse(new TagRevenda(null, null, null).isClosed());
        assertTrue(new TagRevenda("", null, null).isDisponivel());
    }

    @Test
    public void productLimitAllowsOnlyWhatIsLeft() {
        // With a limit of 10 and 7 already bought, 3 are left: 7 + 3 = 10 is allowed, while 7 + 4
        // = 11 is refused.
        ProductEdged edged = gson.fromJson("{\"limite\":10,\"qtdeCompra\":7}", ProductEdged.class);
        assertTrue(edged.canBuy(3));
        assertFalse(edged.canBuy(4));
    }

    @Test
    public void docuSignPrivateKeyLinesAreJoinedWithoutTrailingNewline() {
        // The lines are joined with "\n" between them, and none is added after the last.
        assertEquals("-----BEGIN-----\nAAA\n-----END-----", new DocuSign("u", "a", "i", "s",
                Arrays.asList("-----BEGIN-----", "AAA", "-----END-----"), Collections.emptyList()).getPrivateKeyString());
    }

    @Test
    public void otherProductsBecomeACardThePaymentScreenMatchesByCode() {
        // Only precoGas carries a price. The card uses it as both the delivery and the pickup
        // price, and gives precoVasilhame back as the text "20.0".
        OutrosProdutos others = gson.fromJson("{\"formaPagamento\":{\"aceitaPagDinheiro\":true,\"taxaCartao\":3,"
                + "\"taxaMaquinaDebito\":1,\"taxaMaquinaCredito\":2},\"produtos\":[{\"produto\":\"P20\",\"descricao\":\"Agua\","
                + "\"precoGas\":12.5,\"precoVasilhame\":20.0,\"textoAExibir\":\"Agua 20L\",\"itemAmount\":2}]}", OutrosProdutos.class);
        ResaleCard card = others.toResaleCard();
        PurchaseRelease purchase = card.getPurchaseList().get(0);

        // With cash accepted and card fees present, the card's payment method reports that a
        // method exists. The debit and credit machine fees pass through unchanged.
        assertTrue(card.getPaymentMethod().hasPaymentMethod());
        assertEquals(1, card.getPaymentMethod().getTaxaMaquinaDebito());
        assertEquals(2, card.getPaymentMethod().getTaxaMaquinaCredito());
        assertEquals("P20", purchase.getProduto());
        assertEquals("Agua 20L", purchase.getTextoAExibir());
        assertEquals(12.5, purchase.getPrecoEntrega(), 0);
        assertEquals(12.5, purchase.getPrecoRetirada(), 0);
        assertEquals("20.0", purchase.getValorVasilhame());

        // The same product also becomes an order item, with its code as the product code,
        // itemAmount as the quantity and textoAExibir as the text.
        ItensPedido item = others.getProdutos().get(0).toItensPedido();
        assertEquals("P20", item.getCodigoProduto());
        assertEquals(Integer.valueOf(2), item.getQuantidade());
        assertEquals("Agua 20L", item.getTextoProduto());
    }
}
