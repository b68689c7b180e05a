/*
 * Each test gets its own HttpServer on a free loopback port and an AutoCepApi built by Retrofit
 * against it. SoapConverterFactory is added before Gson, and Retrofit tries factories in order, so
 * the SOAP request and envelope types go through the XML converter while the JSON lookup falls
 * through to Gson. The server keeps the method, URI and body of the last request in received, and
 * answers POST with SOAP_ANSWER and any other method with JSON. Tests check both the request as
 * sent on the wire and the parsed result.
 */
package com.evdelin.autocep.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdelin.autocep.rest.request.AutoCepDataXMLRequest;
import com.evdelin.autocep.rest.request.AutoCepXMLRequest;
import com.evdelin.autocep.rest.response.AutoCepResponse;
import com.evdelin.autocep.rest.response.AutoCepXMLAddress;
import com.evdelin.autocep.rest.response.AutoCepXMLEnvelope;
import com.evdelin.autocep.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The AutoCep lookups on a loopback server, with the client's converters. */
public class AutoCepSoapTest {

    /**
     * One EnderecoCEP with an extra element that no assertion reads; its CEP matches the one the
     * SOAP test sends.
     */
    private static final String SOAP_ANSWER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
            + "<AutenticaClienteXmlResponse xmlns=\"http://www.autocep.com.br/webcep/wsEndereco.asmx\">"
            + "<AutenticaClienteXmlResult><ListaEnderecoCEP><EnderecoCEP>"
            + "<TIPO>Avenida</TIPO><NOME>Paulista</NOME><BAIRRO1>Bela Vista</BAIRRO1><UF>SP</UF>"
            + "<CEP>01310100</CEP><CIDADE>São Paulo</CIDADE><EXTRA>x</EXTRA>"
            + "</EnderecoCEP></ListaEnderecoCEP></AutenticaClienteXmlResult>"
            + "</AutenticaClienteXmlResponse></soap:Body></soap:Envelope>";

    /**
     * The handler runs on the server's thread and the test reads on its own, so an atomic
     * reference makes the write visible.
     */
    private final AtomicReference<String> received = new AtomicReference<>();
    private HttpServer server;
    private AutoCepApi api;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The method alone picks the reply, so both lookups share one context.
            boolean soap = "POST".equals(exchange.getRequestMethod());
            byte[] answer = (soap ? SOAP_ANSWER : "{\"cidade\":\"São Paulo\",\"uf\":\"SP\",\"resultado\":\"1\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", soap ? "text/xml; charset=utf-8" : "application/json");
            // The exact length gives a fixed-length body; closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Converter order matters: with Gson first, Gson could take the SOAP types as well.
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(new AutoCepAPIClient.SoapConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AutoCepApi.class);
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void soapLookupSendsTheCepInTheEnvelopeAndReadsTheAddress() throws Exception {
        AutoCepXMLRequest request = new AutoCepXMLRequest();
        request.dataRequest = new AutoCepDataXMLRequest();
        request.dataRequest.clientId = "id";
        // unmask drops the hyphen, which is why the envelope must contain <CEP>01310100</CEP>.
        request.dataRequest.cep = Utils.unmask("01310-100");

        AutoCepXMLEnvelope envelope = api.getAddressAutoCep(request).execute().body();

        String sent = received.get();
        assertTrue(sent, sent.startsWith("POST /webcep/wsEndereco.asmx\n"));
        // (?s) lets . cross line breaks, and the pattern also checks that Envelope, Body, the
        // operation and the CEP appear in that order.
        assertTrue(sent, sent.matches("(?s).*Envelope.*Body.*AutenticaClienteXml.*<CEP>01310100</CEP>.*"));
        // The address sits four levels down the parsed envelope.
        AutoCepXMLAddress address = envelope.getBody().getAddress().getAutoCepItem().getAutoCepAddress();
        assertEquals("Paulista", address.getName());
        assertEquals("Bela Vista", address.getNeighborhoodOne());
        assertEquals("São Paulo", address.getCity());
        assertEquals("SP", address.getUf());
        assertEquals("01310100", address.getPostalCode());
    }

    @Test
    public void jsonLookupStaysOnGson() throws Exception {
        AutoCepResponse response = api.getAddressAutoCep("secret", "id", "01310100").execute().body();

        // The query parameters follow the method's argument order; a GET has an empty body, so the
        // record ends with the newline.
        assertEquals("GET /webserviceinterface/WS.ashx?chave=secret&codigo=id&cep=01310100\n", received.get());
        assertEquals("São Paulo", response.getCidade());
        assertEquals("SP", response.getUf());
    }
}
