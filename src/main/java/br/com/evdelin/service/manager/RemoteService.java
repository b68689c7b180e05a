package br.com.evdelin.service.manager;

import android.content.Context;
import android.view.View;

import app.payload.ClientPhone;
import app.payload.ClientUpdateRequest;
import app.payload.ClientValidation;
import app.payload.LoyaltyExchange;
import app.payload.ResaleFavorite;
import app.payload.ResaleRequest;
import app.response.AnalysisData;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.ActivityNavigation;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.BonusesSituation;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.entities.FavAndBlocked;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.Hint;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.config.ConfigData;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.AjudaClienteDTO;
import br.com.evdelin.service.data.entities.release.EvdelinNotifyAddress;
import br.com.evdelin.service.data.entities.release.FriendCode;
import br.com.evdelin.service.data.entities.release.FriendCodeResponse;
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO;
import br.com.evdelin.service.data.entities.release.Revenda;
import br.com.evdelin.service.data.entities.release.RevendaMaisInfoResp;
import br.com.evdelin.service.rest.ApiService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.rest.UnauthorizedException;
import br.com.evdelin.service.ui.address.NeighborhoodListener;
import br.com.evdelin.service.ui.help.HelpTopic;
import br.com.evdelin.service.ui.load.CityNotSelectedException;
import br.com.evdelin.service.ui.load.ResaleListException;
import br.com.evdelin.service.util.ServiceUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app's calls to its backend (ApiService), as Rx streams or through a ResultCallback. A 401
 * answer ends a stream with UnauthorizedException and reaches a callback as onUnauthorized; any
 * other failed answer is an HttpException and onError. Callbacks run on the main thread.
 */
public class RemoteService {

    /** Digital-origin id of this app, sent with every request that asks for one. */
    private static final String ORIGIN = "6";

    public static ApiService api = RetrofitClient.getService();

    /** Tells observers that a sign-in or profile update has finished (the argument is sent on). */
    public static final LoginObservable loginObservable = new LoginObservable();

    protected RemoteService() {
    }

    // ===== client =====

    public static Observable<User> getUser(String clientCode) {
        return call(() -> RetrofitClient.getService().getCliente(clientCode, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()));
    }

    /**
     * Loads the signed-in client and stores it (ServiceUtils.saveUserData), then emits the update
     * that tells the server about this device. A client with an address outside the served cities
     * ends the stream with CityNotSelectedException.
     */
    public static Observable<ClientUpdateRequest> observeUser(ActivityNavigation activityNavigation) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        return getUser(configuration.getClientCode()).map(user -> {
            ClientUpdateRequest update = ServiceUtils.saveUserData(user, configuration, activityNavigation);
            if (configuration.getAddress() != null && configuration.getIdCidadeAtendimento() == 0) {
                throw new CityNotSelectedException("endereço fora das cidades atendidas");
            }
            return update;
        });
    }

    /** Sends the device update; any failure but a 401 ends with ResaleListException (the client is loaded). */
    public static Observable<Boolean> observeDeviceUpdate(ClientUpdateRequest update) {
        String clientCode = AppConfigurationManager.getAppConfiguration().getClientCode();
        return call(() -> RetrofitClient.getService().updateCliente(clientCode, update, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()))
                .map(body -> Boolean.TRUE)
                .onErrorResumeNext((Throwable e) -> Observable.error(e instanceof UnauthorizedException ? e : new ResaleListException(e.getMessage())));
    }

    /** Loads the terms of use (help topic TERMO_USO) and keeps the link of the first entry. */
    public static Observable<Boolean> observeTerms() {
        return getHelpClienteNoLoggin(HelpTopic.TERMO_USO.getId(), Integer.parseInt(ORIGIN)).map(help -> {
            List<QuestoesAjudaDTO> topics = help.getAjudaEvdelin();
            if (!topics.isEmpty()) {
                AppConfigurationManager.getAppConfiguration().setTermsOfUseUrl(topics.get(0).getLinkConteudo());
            }
            return Boolean.TRUE;
        });
    }

    /** Loads the signed-in client, stores it and hands it to the callback; with no client signed in, success with no user. */
    public static Disposable refreshClient(AbstractActivity activity, ResultCallback callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        if (!configuration.isLoggedIn()) return deliver(Observable.just(configuration), callback, guest -> null);
        return deliver(getUser(configuration.getClientCode()).map(user -> {
            ServiceUtils.saveUserData(user, configuration, activity);
            return user;
        }), callback);
    }

    /** Loads the signed-in client's points and class into the configuration. */
    public static Disposable fetchUserPoints(ResultCallback<User> callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        return deliver(getUser(configuration.getClientCode()).map(user -> {
            configuration.setPoints(user.getPoints() == null ? 0 : user.getPoints());
            configuration.setRankingLoyalty(user.getRankingLoyalty());
            AppConfigurationManager.saveAllConfiguration();
            return user;
        }), callback);
    }

    // ===== configuration, cities, help =====

    public static Single<List<ConfigData>> observeConfigData() {
        return call(() -> RetrofitClient.getService().getConfig(ORIGIN, AppEnvironment.getApiKey()))
                .map(config -> config.getData()).singleOrError();
    }

    public static Observable<List<City>> observeCities(Context context) {
        // the served cities are kept in the City table, which CityViewModel reads
        return call(() -> RetrofitClient.getService().getCities(ORIGIN, AppEnvironment.getApiKey()))
                .doOnNext(cities -> {
                    br.com.evdelin.service.data.dao.CityDao dao = br.com.evdelin.service.data.database.AppDatabase.getInstance(context).getCityDao();
                    dao.deleteAll();
                    dao.insertAll(cities);
                });
    }

    /** The neighbourhoods of the configured city, by name. */
    public static Disposable loadNeighborhoods(NeighborhoodListener listener) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        return call(() -> RetrofitClient.getService().getNeighborhoods(configuration.getCity(), configuration.getUf(), "", AppEnvironment.getApiKey()))
                .map(addresses -> {
                    List<String> names = new ArrayList<>();
                    for (Address address : addresses) {
                        names.add(address.getNeighborhood());
                    }
                    return names;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::applyItems, e -> listener.applyItems(new ArrayList<>()));
    }

    public static Observable<AjudaClienteDTO> getHelpClienteNoLoggin(int tipoAjuda, int origemDigital) {
        return call(() -> RetrofitClient.getService().getCustomerHelp(tipoAjuda, origemDigital, AppEnvironment.getApiKey()));
    }

    public static Observable<AjudaClienteDTO> getHelpCliente(int tipoAjuda, int origemDigital, int idCliente) {
        return call(() -> RetrofitClient.getService().getCustomerHelpForClient(tipoAjuda, origemDigital, idCliente, AppEnvironment.getApiKey()));
    }

    public static Disposable fetchHints(ResultCallback<List<Hint>> callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        return deliver(call(() -> RetrofitClient.getService().getHints(ORIGIN, configuration.getClientCode(), configuration.getCity(),
                configuration.getUf(), AppEnvironment.getApiKey())), callback);
    }

    // ===== resellers =====

    /** The resellers for the configured address; with a text, those whose name holds it. */
    public static Observable<Revenda> observeResaleByCity(String codigo) {
        ResaleRequest request = new ResaleRequest();
        request.setClient(ServiceUtils.buildClientData());
        // the list's filter text (the search screen's query) is matched against the resellers' names
        request.setSearch(codigo);
        return getRevendas(request);
    }

    /** The listing for the configured address, whose map places stand in where no partner serves. */
    public static Observable<Revenda> observeResalePlaces() {
        return observeResaleByCity(null);
    }

    public static Observable<Revenda> getRevendas(ResaleRequest request) {
        return call(() -> RetrofitClient.getService().listResaleInfo(request, AppEnvironment.getApiKey()));
    }

    public static Single<Revenda> observeResaleCard(ResaleRequest request) {
        return getRevendas(request).singleOrError();
    }

    public static Observable<List<RevendaMaisInfoResp>> getRevendaMaisInfo(String codigoRevenda, String maisInfo, String placeId) {
        return call(() -> RetrofitClient.getService().getRevendaMaisInfo(codigoRevenda, maisInfo, placeId, AppEnvironment.getApiKey()));
    }

    public static Disposable fetchStoreInfo(View rootView, String codigoRevenda, String placeId, ResultCallback<Object> callback) {
        return deliver(getRevendaMaisInfo(codigoRevenda, "informacoes", placeId), callback);
    }

    /** Whether pickup serves the configured address: the listing for pickup, or null when none. */
    public static Disposable checkRetiradaAvailability(Object view, ResultCallback callback) {
        ResaleRequest request = new ResaleRequest();
        request.setClient(ServiceUtils.buildClientData());
        request.setOrderType("Retirada");
        return deliver(getRevendas(request), callback,
                revenda -> revenda.getQtdeRetirada() != null && revenda.getQtdeRetirada() > 0 ? revenda : null);
    }

    public static Observable<List<FavAndBlocked>> observeFavorites() {
        return call(() -> RetrofitClient.getService().getFavoriteResales(clientId(), AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()));
    }

    /** Favourites ("true"/"false") or blocks a reseller; both "false" take it off the lists. */
    public static Observable<Boolean> observeRegisterAddress(String codigoRevenda, String block, String favorite) {
        ResaleFavorite request = new ResaleFavorite();
        request.setResaleCode(codigoRevenda);
        request.setClientId(AppConfigurationManager.getAppConfiguration().getClientCode());
        request.setBlock(block);
        request.setFavorite(favorite);
        return call(() -> RetrofitClient.getService().updateFavoriteResale(request, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()))
                .map(body -> Boolean.TRUE);
    }

    // ===== orders =====

    public static Disposable fetchOrderDetails(String idPedido, ResultCallback<OrderData> callback) {
        return deliver(call(() -> RetrofitClient.getService().getOrder(idPedido, ORIGIN, AppConfigurationManager.getAppConfiguration().getClientCode(),
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())).map(order -> order.getData()), callback);
    }

    // ===== loyalty, friend code =====

    /** The programme of the year chosen on the statement, or of this year. */
    public static Disposable fetchFidelityProgram(View rootView, ResultCallback callback) {
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        String year = configuration.getSelectYear() == null || configuration.getSelectYear().isEmpty()
                ? String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) : configuration.getSelectYear();
        return deliver(call(() -> RetrofitClient.getService().getFidelityProgram(configuration.getClientCode(), year,
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())), callback);
    }

    public static Disposable fetchBonuses(View rootView, ResultCallback callback) {
        return deliver(call(() -> RetrofitClient.getService().getBonusStatus(AppConfigurationManager.getAppConfiguration().getClientCode(),
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())), callback);
    }

    /** Exchanges points for the item, to be credited to the phone; the callback gets the server's answer. */
    public static Disposable sendCodeRequest(String clientCode, int idItem, String phone, ResultCallback<String> callback) {
        LoyaltyExchange request = new LoyaltyExchange();
        request.setClientId(clientCode);
        request.setLoyaltyExchangeId(String.valueOf(idItem));
        request.setPhone(phone);
        return deliver(call(() -> RetrofitClient.getService().exchangeFidelityPoints(request, AppEnvironment.getApiKey(),
                AppEnvironment.getUserAuthorization())).map(RemoteService::text), callback);
    }

    public static Observable<FriendCodeResponse> getCodigoAmigo(int idCliente) {
        return call(() -> RetrofitClient.getService().getCodigoAmigo(idCliente, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()));
    }

    /** Records a friend's code on first access (POST); the answer's text, or a refusal's, is emitted. */
    public static Observable<String> observeFriendCodeText(FriendCode friendCode) {
        return call(() -> RetrofitClient.getService().createFriendCode(friendCode, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()))
                .map(RemoteService::text).onErrorResumeNext(RemoteService::refusalText);
    }

    /** Applies a friend's code (PUT); the answer's text, or a refusal's, is emitted. */
    public static Observable<String> observeFriendCode(FriendCode friendCode) {
        return call(() -> RetrofitClient.getService().updateFriendCode(friendCode, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()))
                .map(RemoteService::text).onErrorResumeNext(RemoteService::refusalText);
    }

    /** Changes the phone that the friend code credits. */
    public static Observable<Boolean> updateCodigoAmigo(ClientPhone request) {
        return call(() -> RetrofitClient.getService().changeFriendCode(request, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()))
                .map(body -> Boolean.TRUE);
    }

    // ===== reminders (Evdelin Avisa), safe kitchen =====

    public static Observable<List<EvdelinNotifyAddress>> observeNotifyAddresses(int idCliente) {
        return call(() -> RetrofitClient.getService().getEvdelinAvisaList(idCliente, AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization()));
    }

    public static Observable<List<EvdelinNotifyAddress>> observeNotifyAddresses(String clientCode) {
        return observeNotifyAddresses(Integer.parseInt(clientCode));
    }

    public static Disposable fetchRanking(ResultCallback callback) {
        return deliver(call(() -> RetrofitClient.getService().getSecureKitchen(AppConfigurationManager.getAppConfiguration().getClientCode(),
                AppEnvironment.getApiKey(), AppEnvironment.getUserAuthorization())), callback);
    }

    /** Sends the regulator photo (base64) and its validity for analysis. */
    public static Disposable createSafeKitchen(View rootView, String photoData, int year, int month, ResultCallback callback) {
        ClientValidation request = new ClientValidation();
        request.setClientId(AppConfigurationManager.getAppConfiguration().getClientCode());
        request.setDigitalOriginId(ORIGIN);
        request.setRegulatorChecked("true");
        request.setRegulatorYear(String.valueOf(year));
        request.setRegulatorMonth(String.valueOf(month));
        request.setPhotoText(photoData);
        return deliver(call(() -> RetrofitClient.getService().enrollSafeKitchen(request, AppEnvironment.getApiKey(),
                AppEnvironment.getUserAuthorization())), callback);
    }

    // ===== errors =====

    /** Shows the message of a failed answer ("message" of its JSON body, else its text) on the view. */
    public static void showResponseError(View rootView, Response<?> response) {
        if (rootView == null) {
            return;
        }
        String message = null;
        try (ResponseBody body = response.errorBody()) {
            String text = body == null ? "" : body.string();
            message = text.trim().startsWith("{") ? new JSONObject(text).optString("message", text) : text;
        } catch (Exception ignored) {
        }
        ServiceUtils.showSnackbarMessage(rootView, message == null || message.isEmpty() ? response.message() : message);
    }

    // ===== plumbing =====

    protected interface CallFactory<T> {
        Call<T> create();
    }

    /** One request per subscription: its body, UnauthorizedException on 401, HttpException on any other failure. */
    protected static <T> Observable<T> call(CallFactory<T> factory) {
        return Observable.fromCallable(() -> {
            Response<T> response = factory.create().execute();
            if (response.code() == 401) {
                throw new UnauthorizedException();
            }
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            return response.body();
        });
    }

    private static String text(ResponseBody body) throws IOException {
        try (ResponseBody b = body) {
            return b.string();
        }
    }

    /** A refused answer (not a 401) goes on as its body's text, which the screen shows; any other error stays. */
    private static Observable<String> refusalText(Throwable e) throws IOException {
        if (!(e instanceof HttpException) || ((HttpException) e).response().errorBody() == null) return Observable.error(e);
        return Observable.just(text(((HttpException) e).response().errorBody()));
    }

    private static Integer clientId() {
        return Integer.valueOf(AppConfigurationManager.getAppConfiguration().getClientCode());
    }

    private static <T> Disposable deliver(Observable<T> source, ResultCallback callback) {
        return deliver(source, callback, value -> value);
    }

    /**
     * Runs the stream off the main thread and reports to the callback (when there is one) on it:
     * onRequestStart, then onSuccess with the result made of each value, or onUnauthorized / onError, and
     * onFinish last.
     */
    @SuppressWarnings("unchecked")
    private static <T> Disposable deliver(Observable<T> source, ResultCallback callback, Result<T> result) {
        if (callback != null) {
            callback.onRequestStart();
        }
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                value -> {
                    if (callback != null) callback.onSuccess(result.of(value));
                },
                error -> {
                    if (callback == null) return;
                    if (error instanceof UnauthorizedException) callback.onUnauthorized();
                    else callback.onError();
                    callback.onFinish();
                },
                () -> {
                    if (callback != null) callback.onFinish();
                });
    }

    /** What a callback gets for a value (which may be null, unlike an Rx value). */
    private interface Result<T> {
        Object of(T value);
    }

    /** java.util.Observable whose notifyObservers always reaches the observers. */
    public static final class LoginObservable extends java.util.Observable {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    }
}
