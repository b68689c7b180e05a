/*
 * Declares the two remote lookups as Retrofit calls that share one overload name. One is a GET
 * with the credentials and code as query parameters. The other is a SOAP POST whose headers are
 * fixed and whose envelope is sent as XML.
 */
package com.evdelin.autocep.rest;

import com.evdelin.autocep.rest.request.AutoCepXMLRequest;
import com.evdelin.autocep.rest.response.AutoCepResponse;
import com.evdelin.autocep.rest.response.AutoCepXMLEnvelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AutoCepApi {

    @GET("webserviceinterface/WS.ashx")
    Call<AutoCepResponse> getAddressAutoCep(@Query("chave") String chave,
                                            @Query("codigo") String codigo,
                                            @Query("cep") String cep);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: http://www.autocep.com.br/webcep/wsEndereco.asmx/AutenticaClienteXml"})
    @POST("webcep/wsEndereco.asmx")
    Call<AutoCepXMLEnvelope> getAddressAutoCep(@Body AutoCepXMLRequest xmlRequest);
}
