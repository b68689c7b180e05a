/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit interface;
 * RetrofitClient.getService builds the one implementation and caches it. Each method returns a
 * Call that sends nothing until execute or enqueue runs, and a Call can run only once. Every
 * method sends a client_id header. Many also send access_token, while the two SMS login calls send
 * Authorization. Gson turns request bodies into JSON and JSON replies into the declared types;
 * methods typed ResponseBody give the raw body, which the caller must close.
 */
package br.com.evdelin.service.rest;

import app.payload.ClientSession;
import app.payload.ClientValidation;
import app.payload.ClientPhone;
import app.payload.ClientUpdateRequest;
import payload.OrderPayload;
import app.payload.LoyaltyExchange;
import app.payload.LocationInfo;
import app.payload.PatchOrderRequest;
import app.payload.BlacklistPlacesRequest;
import app.payload.ResaleCardActions;
import app.payload.ResaleFavorite;
import app.payload.ResaleRequest;
import app.payload.StringUtils2;

import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.BonusesSituation;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.entities.FavAndBlocked;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.Hint;
import br.com.evdelin.service.data.entities.HistoricOrder;
import br.com.evdelin.service.data.entities.OtherProduct;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.config.ConfigResponseBase;
import br.com.evdelin.service.data.entities.order.RequestBase;
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO;
import br.com.evdelin.service.data.entities.release.AvaliacaoRevendaResp;
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress;
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddressDTO;
import br.com.evdelin.service.data.entities.release.FriendCode;
import br.com.evdelin.service.data.entities.release.FriendCodeResponse;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp;

import c2.ApiResponse;
import model.TicketResult;
import request.OrderRequest;
import app.response.AnalysisData;
import app.response.SafeKitchenResponse;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * A listing sent as a PUT, so the filter travels in the JSON body and not in the query string.
     */
    @PUT(ApiPaths.resaleCardsPath)
    Call<List<ResaleCard>> listResales(
            @Body ResaleRequest resaleRequest,
            @Header("client_id") String clientId
    );

    /**
     * The data travels in the body, and the call is authenticated with access_token as well as
     * client_id.
     */
    @POST(ApiPaths.blacklistPlacesPath)
    Call<RequestBase> blacklistPlaces(
            @Body BlacklistPlacesRequest data,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Needs only client_id; city and state are plain query strings, so the caller must pass them
     * in the form the server expects.
     */
    @GET(ApiPaths.outrosProdutosPath)
    Call<List<OtherProduct>> getOtherProducts(
            @Query("cidade") String cidade,
            @Query("estado") String estado,
            @Header("client_id") String clientId
    );

    @PUT(ApiPaths.updateOrderPath)
    Call<ResponseBody> updateOrder(
            @Query("idPedido") String pedidoId,
            @Query("idOrigem") String origem,
            @Query("situacao") String status,
            @Query("motivo_cancelamento") String motivoCancelamento,
            @Query("numeroDispositivo") String numero,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * The two date strings go out unchanged, because no formatting is applied here, so the caller
     * builds them in the server's format.
     */
    @GET(ApiPaths.orderHistoryPath)
    Call<List<HistoricOrder>> getOrderHistory(
            @Query("idCliente") String clienteId,
            @Query("data_inicial") String dataInicial,
            @Query("data_final") String dataFinal,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * getCliente, deleteCliente and updateCliente share clientePath and differ only in verb. id
     * replaces {id} and is URL-encoded, and a null id throws before any request is made.
     */
    @GET(ApiPaths.clientePath)
    Call<User> getCliente(
            @Path("id") String id,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    @DELETE(ApiPaths.clientePath)
    Call<ResponseBody> deleteCliente(
            @Path("id") String id,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Sends the ClientUpdateRequest as JSON. The reply is not parsed, so the caller checks the
     * status code and closes the body.
     */
    @PUT(ApiPaths.clientePath)
    Call<ResponseBody> updateCliente(
            @Path("id") String id,
            @Body ClientUpdateRequest data,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * ano is a String, so the year is sent exactly as the caller writes it.
     */
    @GET(ApiPaths.fidelityProgramPath)
    Call<FidelityProgram> getFidelityProgram(
            @Query("idCliente") String clienteId,
            @Query("ano") String ano,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    @POST(ApiPaths.fidelityExchangePath)
    Call<ResponseBody> exchangeFidelityPoints(
            @Body LoyaltyExchange data,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * The customer id goes into the path here, not into the query as in most other customer calls.
     */
    @GET(ApiPaths.bonusStatusPath)
    Call<List<BonusesSituation>> getBonusStatus(
            @Path("idCliente") String clienteId,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * idCliente is an Integer; passing null drops the parameter instead of sending zero.
     */
    @GET(ApiPaths.favoriteResalePath)
    Call<List<FavAndBlocked>> getFavoriteResales(
            @Query("idCliente") Integer idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    @PUT(ApiPaths.favoriteResalePath)
    Call<ResponseBody> updateFavoriteResale(
            @Body ResaleFavorite data,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * A read on friendCodePath; createFriendCode and updateFriendCode reuse the same path with
     * POST and PUT and the same FriendCode body type.
     */
    @GET(ApiPaths.friendCodePath)
    Call<FriendCodeResponse> getCodigoAmigo(
            @Query("idCliente") Integer idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * POST creates and PUT at the next method updates; the server tells them apart only by the
     * verb.
     */
    @POST(ApiPaths.friendCodePath)
    Call<ResponseBody> createFriendCode(
            @Body FriendCode code,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    @PUT(ApiPaths.friendCodePath)
    Call<ResponseBody> updateFriendCode(
            @Body FriendCode code,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * A PUT to a separate path, which takes a ClientPhone instead of a FriendCode.
     */
    @PUT(ApiPaths.friendCodeChangePath)
    Call<ResponseBody> changeFriendCode(
            @Body ClientPhone request,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * clientId is sent as the idCliente query value, while clientId2 fills the client_id header.
     * Swapping the two arguments sends both to the wrong place with no compile error.
     */
    @GET(ApiPaths.orderPath)
    Call<RequestBase> getOrder(
            @Query("idPedido") String pedidoId,
            @Query("idOrigemDigital") String origemDigital,
            @Query("idCliente") String clientId,
            @Header("client_id") String clientId2,
            @Header("access_token") String accessToken
    );

    /**
     * Needs no access token. A null neighborhood drops the bairro filter from the request.
     */
    @GET(ApiPaths.geralAddressPath)
    Call<List<Address>> getNeighborhoods(
            @Query("cidade") String city,
            @Query("siglaEstado") String stateCode,
            @Query("bairro") String neighborhood,
            @Header("client_id") String clientId
    );

    /**
     * Authenticates with an Authorization header instead of access_token, and the reply is parsed
     * into a Token.
     */
    @POST(ApiPaths.smsPath)
    Call<Token> sendSms(
            @Body ClientSession data,
            @Header("client_id") String clientId,
            @Header("Authorization") String authorization
    );

    /**
     * Same endpoint and body as sendSms, plus token_antigo. A null oldToken leaves that header
     * out, which makes the request identical to sendSms.
     */
    @POST(ApiPaths.smsPath)
    Call<Token> sendSmsReplacingToken(
            @Body ClientSession data,
            @Header("client_id") String clientId,
            @Header("Authorization") String authorization,
            @Header("token_antigo") String oldToken
    );

    /**
     * No body, so all answers travel in the query. A list repeats the key for each item, so
     * ["a","b"] becomes itemAvaliado=a&itemAvaliado=b, and null Integer answers are left out.
     */
    @PUT(ApiPaths.avaliaPedidoPath)
    Call<ApiResponse<Object>> rateOrder(
            @Query("idPedido") String pedidoId,
            @Query("nota") String nota,
            @Query("respostaTempo") Integer respostaTempo,
            @Query("respostaAtendimento") Integer respostaAtendimento,
            @Query("respostaValor") Integer respostaValor,
            @Query("comentario") String comentario,
            @Query("itemAvaliado") List<String> itemAvaliado,
            @Query("tipoAvaliacao") String tipoAvaliacao,
            @Query("respostaSimples") Integer respostaSimples,
            @Query("respostaNovaCompra") Integer respostaNovaCompra,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Query-only PUT. The whole reply comes back unparsed as a ResponseBody.
     */
    @PUT(ApiPaths.avaliaLojaPath)
    Call<ResponseBody> rateStore(
            @Query("idCliente") String idCliente,
            @Query("idPedido") String idPedido,
            @Query("resposta") String resposta,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Returns the list for one customer; a null idCliente leaves out the filter.
     */
    @GET(ApiPaths.evdelinAvisaPath)
    Call<List<EvdelinNotifyAddress>> getEvdelinAvisaList(
            @Query("idCliente") Integer idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Sends a JSON body and the idCliente query parameter together in one PUT.
     */
    @PUT(ApiPaths.evdelinAvisaPath)
    Call<ResponseBody> updateEvdelinAvisa(
            @Body EvdelinNotifyAddressDTO data,
            @Query("idCliente") Integer idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * A GET whose only input is the path id; the reply is raw and must be closed.
     */
    @GET(ApiPaths.evdelinAvisaChangePath)
    Call<ResponseBody> getEvdelinAvisaEnvio(
            @Path("idEvdelinAvisa") String idEvdelinAvisa,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Sent with client_id only. Any null argument among the four query parameters is left out.
     */
    @GET(ApiPaths.dicaEvdelinPath)
    Call<List<Hint>> getHints(
            @Query("idOrigemDigital") String idOrigemDigital,
            @Query("idCliente") String idCliente,
            @Query("cidade") String cidade,
            @Query("estado") String estado,
            @Header("client_id") String clientId
    );

    /**
     * The GET reads AnalysisData from safeKitchenPath, and the POST in the next method sends a
     * ClientValidation to the same path.
     */
    @GET(ApiPaths.safeKitchenPath)
    Call<AnalysisData> getSecureKitchen(
            @Query("idCliente") String clienteId,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    @POST(ApiPaths.safeKitchenPath)
    Call<SafeKitchenResponse> enrollSafeKitchen(
            @Body ClientValidation data,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Selection is made by query parameters only, and the reply is a list even for a single resale
     * code.
     */
    @GET(ApiPaths.resaleMoreInfoPath)
    Call<List<RevendaMaisInfoResp>> getRevendaMaisInfo(
            @Query("codigoRevenda") String codigoRevenda,
            @Query("maisInfo") String maisInfo,
            @Query("placeId") String placeId,
            @Header("client_id") String clientId
    );

    /**
     * Takes the same ResaleRequest body as listResales but sends it to another path and parses a
     * single Revenda.
     */
    @PUT(ApiPaths.resaleInfoPath)
    Call<Revenda> listResaleInfo(
            @Body ResaleRequest resaleRequest,
            @Header("client_id") String clientId
    );

    /**
     * The date bounds are passed through as strings without formatting, like getOrderHistory.
     */
    @GET(ApiPaths.resaleReviewsPath)
    Call<List<AvaliacaoRevendaResp>> getResaleReviews(
            @Query("codigoRevenda") String codigoRevenda,
            @Query("dtInicial") String dtInicial,
            @Query("dtFinal") String dtFinal,
            @Header("client_id") String clientId
    );

    @GET(ApiPaths.cityListPath)
    Call<List<City>> getCities(
            @Query("idOrigemDigital") String idOrigemDigital,
            @Header("client_id") String clientId
    );

    /**
     * The StringUtils2 object is serialized by Gson as the JSON body, and tipoEnvio goes in the
     * query.
     */
    @PUT(ApiPaths.requestSmsPath)
    Call<ResponseBody> requestSms(
            @Body StringUtils2 numeroTelefone,
            @Query("tipoEnvio") String tipoEnvio,
            @Header("client_id") String clientId
    );

    @PUT(ApiPaths.notReceivedSmsPath)
    Call<ResponseBody> notReceivedSms(
            @Body ResaleCardActions request,
            @Header("client_id") String clientId
    );

    /**
     * Same endpoint as getCustomerHelpForClient. That method with a null idCliente builds the same
     * request as this one.
     */
    @GET(ApiPaths.customerHelpPath)
    Call<AjudaClienteDTO> getCustomerHelp(
            @Query("tipoAjuda") Integer tipoAjuda,
            @Query("origemDigital") Integer origemDigital,
            @Header("client_id") String clientId
    );

    @GET(ApiPaths.customerHelpPath)
    Call<AjudaClienteDTO> getCustomerHelpForClient(
            @Query("tipoAjuda") Integer tipoAjuda,
            @Query("origemDigital") Integer origemDigital,
            @Query("idCliente") Integer idCliente,
            @Header("client_id") String clientId
    );

    /**
     * A PUT with every value in the query and an empty body. The reply is parsed into a
     * TicketResult.
     */
    @PUT(ApiPaths.couponPath)
    Call<TicketResult> validateCoupon(
            @Query("idCliente") String idCliente,
            @Query("idOrigemDigital") String idOrigemDigital,
            @Query("cupomDesconto") String cupomDesconto,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Here idCliente is an HTTP header, not a query parameter, and the order itself is the JSON
     * body.
     */
    @POST(ApiPaths.newOrderPath)
    Call<OrderRequest> createOrder(
            @Body OrderPayload request,
            @Header("idCliente") String idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * A PATCH on the same path as getOrder, with idCliente again in a header. The reply wraps the
     * OrderRequest in an ApiResponse.
     */
    @PATCH(ApiPaths.orderPath)
    Call<ApiResponse<OrderRequest>> patchOrder(
            @Body PatchOrderRequest request,
            @Header("idCliente") String idCliente,
            @Header("client_id") String clientId,
            @Header("access_token") String accessToken
    );

    /**
     * Needs only the digital-origin id and client_id, with no access token.
     */
    @GET(ApiPaths.configPath)
    Call<ConfigResponseBase> getConfig(
            @Query("idOrigemDigital") String idOrigemDigital,
            @Header("client_id") String clientId
    );

    /**
     * Only client_id is sent, and the LocationInfo goes in the JSON body.
     */
    @POST(ApiPaths.unlistedCityPath)
    Call<ResponseBody> reportUnlistedCity(
            @Body LocationInfo request,
            @Header("client_id") String clientId
    );
}
