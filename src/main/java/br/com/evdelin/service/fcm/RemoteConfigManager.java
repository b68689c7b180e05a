/*
 * Reads app settings from Firebase Remote Config and turns them into typed values, mostly JSON
 * strings parsed with Gson or org.json into entity objects. Many keys hold one object per
 * environment, and the getters return the homologation or production part depending on
 * AppEnvironment.isProduction(). On a missing or unreadable value each getter falls back in its
 * own way: a logged default object, null, false, a fixed message or a built-in URL.
 * fetchRemoteConfig fetches and activates new values, then rebuilds the shared REST service;
 * getters read whatever values are active at the moment they are called.
 */
package br.com.evdelin.service.fcm;

import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.data.entities.AppVersion;
import br.com.evdelin.service.data.entities.AppVersionItem;
import br.com.evdelin.service.data.entities.BackendUrl;
import br.com.evdelin.service.data.entities.Bonus;
import br.com.evdelin.service.data.entities.CentralEvdelin;
import br.com.evdelin.service.data.entities.CompartilheEGanhe;
import br.com.evdelin.service.data.entities.Dica;
import br.com.evdelin.service.data.entities.DisabilitarAutenticacaoSms;
import br.com.evdelin.service.data.entities.DisabilitarAutenticacaoSmsItem;
import br.com.evdelin.service.data.entities.FalhaAutenticacao;
import br.com.evdelin.service.data.entities.FalhaAutenticacaoItem;
import br.com.evdelin.service.data.entities.FirebaseListaRevendaInativo;
import br.com.evdelin.service.data.entities.LimiteDicaDiario;
import br.com.evdelin.service.data.entities.Mensagem;
import br.com.evdelin.service.data.entities.MensagemTelefoneLigacao;
import br.com.evdelin.service.data.entities.MostrarItem;
import br.com.evdelin.service.data.entities.OrderCancellation;
import br.com.evdelin.service.data.entities.PontentialRequest;
import br.com.evdelin.service.data.entities.PontoCadastroCompleto;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.util.ServiceUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import br.com.evdelin.service.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton whose getters hold no per-instance state; every read goes through the
 * static remoteConfig, so all callers see the same active values.
 */
public class RemoteConfigManager {

    private static final String KEY_PEDIDO_POTENCIAL = "pedido_potencial";
    private static final String KEY_COMPARTILHE_GANHE = "compartilhe_ganhe";
    private static final String KEY_MOSTRAR_DISTANCIA_REVENDA = "mostrar_distancia_revenda";
    private static final String KEY_MOSTRAR_HELPSHIFT = "mostrar_helpshift";
    private static final String KEY_CANCELAMENTO_PEDIDO = "cancelamento_pedido";
    private static final String KEY_VERSAO_APP = "versao_app_evdelin";
    private static final String KEY_URL_BACKEND = "url_backend";
    private static final String KEY_CANCELAR_PEDIDO = "cancelar_pedido";
    private static final String KEY_MOTIVO_CANCELAMENTO = "motivo_cancelamento";
    private static final String KEY_CENTRAL_EVDELIN = "central_evdelin";
    private static final String KEY_LISTA_REVENDA_INATIVO = "lista_revenda_inativo";
    private static final String KEY_PONTO_CADASTRO_COMPLETO = "ponto_cadastro_completo";
    private static final String KEY_DESABILITAR_AUTENTICACAO_SMS = "desabilitar_autenticacao_sms";
    private static final String KEY_FALHA_AUTENTICACAO = "falha_autenticacao";
    private static final String KEY_CONFIRMA_EXCLUSAO = "confirma_exclusao";
    private static final String KEY_GET_DICA = "get_dica";
    private static final String KEY_LIMITE_DICA_DIARIO = "limite_dica_diario";
    private static final String KEY_MOSTRAR_EVDELIN_AVISA = "mostrar_evdelin_avisa";
    private static final String KEY_MOSTRAR_COZINHA_SEGURA = "mostrar_cozinha_segura";
    private static final String KEY_COMPARTILHE_E_GANHE = "compartilhe_e_ganhe";
    private static final String KEY_MENSAGEM_TELEFONE_LIGACAO = "mensagem_telefone_ligacao";

    private static RemoteConfigManager instance;
    /**
     * Static and shared with the static fetch callbacks below, which activate new values on this
     * same object.
     */
    private static final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Synchronized on the class so that concurrent first calls cannot create two instances.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /**
     * A key that Remote Config does not hold reads as false; any exception is logged and also
     * gives false.
     */
    public boolean isMostrarDistanciaRevenda() {
        boolean mostrarDistancia;
        try {
            mostrarDistancia = remoteConfig.getBoolean(KEY_MOSTRAR_DISTANCIA_REVENDA);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "mostrarDistanciaRevenda");
            mostrarDistancia = false;
        }
        return mostrarDistancia;
    }

    // Cancelling is enabled only when the cancel button is on and the call button is off.
    public Boolean getCancelOrderEnabled() {
        String data = remoteConfig.getString(KEY_CANCELAR_PEDIDO);
        boolean btnCancelar = false;
        boolean btnLigar = false;

        // The environment decides which sub-object is read. For example, in production
        // {"ambienteProducao":{"btnCancelar":true,"btnLigar":false}} leaves btnCancelar true and
        // btnLigar false.
        String ambiente = AppEnvironment.isProduction() ? "ambienteProducao" : "ambienteHomologacao";
        try {
            JSONObject jObject = new JSONObject(data);

            // If the environment object is absent or the JSON cannot be parsed, both flags stay
            // false and the method returns false.
            if (jObject.has(ambiente)) {
                JSONObject jObjectAmbiente = (JSONObject) jObject.get(ambiente);
                btnCancelar = (Boolean) jObjectAmbiente.get("btnCancelar");
                btnLigar = (Boolean) jObjectAmbiente.get("btnLigar");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Of the four flag combinations, only (true, false) yields true; (true, true), (false,
        // true) and (false, false) all yield false.
        if (btnCancelar && !btnLigar) {
            return true;
        } else if (!btnCancelar && btnLigar) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * Gson gives null for an empty value, so an unset key returns null. There is no try block, so
     * malformed JSON throws to the caller.
     */
    public AppVersionItem getAppVersion() {
        Type type = new TypeToken<AppVersion>(){}.getType();
        String data = remoteConfig.getString(KEY_VERSAO_APP);
        AppVersion result = new Gson().fromJson(data, type);

        if (result == null) {
            return null;
        } else {
            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        }

    }

    public String getBackendUrl() {
        String url = null;
        Type type = new TypeToken<BackendUrl>(){}.getType();

        try {
            String data = remoteConfig.getString(KEY_URL_BACKEND);
            BackendUrl result = new Gson().fromJson(data, type);
            url = result.getNewUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every failure path ends here with url null or empty: a parse error, a missing object or
        // an empty newUrl. In that case the built-in address decoded from Base64 is returned
        // instead of the remote one.
        return (url == null || url.isEmpty()) ? ServiceUtils.decodeBase64("aHR0cHM6Ly9hcGktZm9nYXMuc2Vuc2VkaWEuY29tL2dlc3Rhby1jb25zdW1pZG9yLWZpbmFsLw==") : url;
    }

    /**
     * When the key is unset, a fixed share message is returned instead of null. A set value
     * returns the environment's Mensagem.
     */
    public Mensagem getCompartilheEGanheMessage() {
        Type type = new TypeToken<CompartilheEGanhe>(){}.getType();
        String data = remoteConfig.getString(KEY_COMPARTILHE_E_GANHE);
        CompartilheEGanhe result = new Gson().fromJson(data, type);

        if (result == null) {
            return new Mensagem("Olá!\n" +
                    "Estou te enviando um bônus de celular de R$10 para você ganhar na sua primeira compra de gás no app Chamaviva.\n" +
                    "Insira o código A1B2C3D4E5 na área Opções. Baixe o app e aproveite! https://app.example/share");
        } else {
            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        }
    }

    /**
     * The default Bonus is returned only when parsing throws. An unset key still returns Gson's
     * null.
     */
    public Bonus getBonus() {
        try {
            Type type = new TypeToken<Bonus>() {}.getType();
            String data = remoteConfig.getString(KEY_COMPARTILHE_GANHE);

            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "compartilhe_ganhe");
            return new Bonus();
        }
    }

    /**
     * Reads confirma_exclusao into the same FalhaAutenticacao shape that getFalhaAutenticacao
     * uses, and picks the environment item the same way.
     */
    public FalhaAutenticacaoItem getConfirmaExclusao() {
        Type type = new TypeToken<FalhaAutenticacao>(){}.getType();
        String data = remoteConfig.getString(KEY_CONFIRMA_EXCLUSAO);
        FalhaAutenticacao result = new Gson().fromJson(data, type);

        if (result == null) {
            return null;
        } else {
            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        }
    }

    /**
     * Same pattern as getBonus: a new Dica on exception, otherwise whatever Gson returns,
     * including null.
     */
    public Dica getDica() {
        try {
            Type type = new TypeToken<Dica>() {}.getType();
            String data = remoteConfig.getString(KEY_GET_DICA);

            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "get_dica");
            return new Dica();
        }
    }

    /**
     * Both an unset key and any exception end in null, because the local variable is never
     * assigned.
     */
    public DisabilitarAutenticacaoSmsItem getDisabilitarAutenticacaoSms() {
        DisabilitarAutenticacaoSmsItem disabilitarAutenticacaoSms = null;
        try {
            Type type = new TypeToken<DisabilitarAutenticacaoSms>() {}.getType();
            String data = remoteConfig.getString(KEY_DESABILITAR_AUTENTICACAO_SMS);
            DisabilitarAutenticacaoSms result = new Gson().fromJson(data, type);

            if (result == null) {
                return null;
            } else {
                if (!AppEnvironment.isProduction()) {
                    return result.getAmbienteHomologacao();
                }
                return result.getAmbienteProducao();
            }
        } catch (Exception ignored) {
        }
        return disabilitarAutenticacaoSms;
    }

    /**
     * Unset key returns null; malformed JSON is not caught and reaches the caller.
     */
    public FalhaAutenticacaoItem getFalhaAutenticacao() {
        Type type = new TypeToken<FalhaAutenticacao>(){}.getType();
        String data = remoteConfig.getString(KEY_FALHA_AUTENTICACAO);
        FalhaAutenticacao result = new Gson().fromJson(data, type);

        if (result == null) {
            return null;
        } else {
            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        }
    }

    /**
     * Every exception returns 1. This includes an unset key, because Gson's null result is
     * dereferenced before any check.
     */
    public int getLimiteDicaDiario() {
        try {
            Type type = new TypeToken<LimiteDicaDiario>() {}.getType();
            String data = remoteConfig.getString(KEY_LIMITE_DICA_DIARIO);
            LimiteDicaDiario result = new Gson().fromJson(data, type);

            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "get_dica");
            return 1;
        }
    }

    /**
     * On a parse failure, the fallback object is built with true.
     */
    public FirebaseListaRevendaInativo getListaRevendaInativo() {
        try {
            Type type = new TypeToken<FirebaseListaRevendaInativo>() {}.getType();
            String data = remoteConfig.getString(KEY_LISTA_REVENDA_INATIVO);

            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "lista_revenda_inativo");
            return new FirebaseListaRevendaInativo(true);
        }
    }

    /**
     * Like getCompartilheEGanheMessage, this returns a fixed Mensagem when the key is unset rather
     * than null.
     */
    public Mensagem getMensagemTelefoneLigacao() {
        Type type = new TypeToken<MensagemTelefoneLigacao>(){}.getType();
        String data = remoteConfig.getString(KEY_MENSAGEM_TELEFONE_LIGACAO);
        MensagemTelefoneLigacao result = new Gson().fromJson(data, type);

        if (result == null) {
            return new Mensagem("ligaremos através do telefone +55 (11) 5555-0100");
        } else {
            if (!AppEnvironment.isProduction()) {
                return result.getAmbienteHomologacao();
            }
            return result.getAmbienteProducao();
        }
    }

    /**
     * No fallback and no try: an unset key returns null and malformed JSON throws.
     */
    public OrderCancellation getCancelamentoPedido() {
        Type type = new TypeToken<OrderCancellation>(){}.getType();
        String data = remoteConfig.getString(KEY_CANCELAMENTO_PEDIDO);
        OrderCancellation result = new Gson().fromJson(data, type);
        return result;
    }

    /**
     * Same contract as getCancelamentoPedido: null when the key is unset, and an exception on bad
     * JSON.
     */
    public PontentialRequest getPedidoPotencial() {
        Type type = new TypeToken<PontentialRequest>(){}.getType();
        String data = remoteConfig.getString(KEY_PEDIDO_POTENCIAL);
        PontentialRequest result = new Gson().fromJson(data, type);
        return result;
    }

    /**
     * New PontoCadastroCompleto on exception; Gson's null when the key is unset.
     */
    public PontoCadastroCompleto getPontoCadastroCompleto() {
        try {
            Type type = new TypeToken<PontoCadastroCompleto>() {}.getType();
            String data = remoteConfig.getString(KEY_PONTO_CADASTRO_COMPLETO);

            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "ponto_cadastro_completo");
            return new PontoCadastroCompleto();
        }
    }

    /**
     * Expects a JSON array of objects, each with a "motivo" string. A parse error stops the loop
     * but keeps what was already added. For example, [{"motivo":"A"},{"x":1}] returns ["A"]
     * because getString throws on the second element.
     */
    public List<String> getMotivoCancelamento() {
        String data = remoteConfig.getString(KEY_MOTIVO_CANCELAMENTO);
        List<String> motivosCancelamento = new ArrayList<>();

        try {
            JSONArray jArray = new JSONArray(data);

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = (JSONObject) jArray.get(i);
                motivosCancelamento.add(jObject.getString("motivo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return motivosCancelamento;
    }

    /**
     * New CentralEvdelin on exception; Gson's null when the key is unset.
     */
    public CentralEvdelin getCentralEvdelin() {
        try {
            Type type = new TypeToken<CentralEvdelin>() {}.getType();
            String data = remoteConfig.getString(KEY_CENTRAL_EVDELIN);

            return new Gson().fromJson(data, type);
        } catch (Exception e) {
            Logger.logError(e.getMessage(), getClass(), "central_evdelin");
            return new CentralEvdelin();
        }
    }

    /**
     * Same as isMostrarDistanciaRevenda, except the exception is printed rather than logged.
     */
    public boolean isMostrarHelpshift() {
        boolean mostrar;
        try {
            mostrar = remoteConfig.getBoolean(KEY_MOSTRAR_HELPSHIFT);
        } catch (Exception e) {
            e.printStackTrace();
            mostrar = false;
        }
        return mostrar;
    }

    /**
     * Starts two independent asynchronous requests and returns at once: a config fetch followed by
     * activation, and an instance-token request. Callers get nothing back and must not expect new
     * values until the activation callback has run.
     */
    public void fetchRemoteConfig() {
        // The minimum fetch interval is 12 hours, that is 43200 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12))
                .build();
        // The settings call is not awaited before fetch is issued on the next line.
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The explicit 3600-second argument sets the cache expiration for this fetch only. The
        // completion result goes to activateIfSuccessful.
        remoteConfig.fetch(TimeUnit.HOURS.toSeconds(1)).addOnCompleteListener(RemoteConfigManager::activateIfSuccessful);

        // Unrelated to the config values; only the token is passed on, and only on success.
        FirebaseInstanceId.getInstance()
                .getInstanceId()
            .addOnSuccessListener(RemoteConfigManager::handleToken);

    }

    /**
     * Activation happens only after a successful fetch. The service rebuild sits in an on-complete
     * listener, so it runs whether or not activation itself succeeded. It replaces the static
     * RemoteService.api that other code reads.
     */
    private static void activateIfSuccessful(Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activate().addOnCompleteListener(activation -> {
                // url_backend may have changed: the backend service is built again from it
                RetrofitClient.resetService();
                RemoteService.api = RetrofitClient.getService();
            });
        }
    }

    /**
     * Hands the instance token to MyApplication on every successful request, replacing any earlier
     * value.
     */
    private static void handleToken(InstanceIdResult instanceIdResult) {
        String newToken = instanceIdResult.getToken();
        MyApplication.setToken(newToken);
    }

    /**
     * An unset key returns false. So does any exception, for example a missing environment item,
     * since isMostrar() is then called on null and the catch falls through to false.
     */
    public boolean isMostrarCozinhaSegura() {
        boolean mostrar = false;
        try {
            Type type = new TypeToken<MostrarItem>(){}.getType();
            String data = remoteConfig.getString(KEY_MOSTRAR_COZINHA_SEGURA);
            MostrarItem result = new Gson().fromJson(data, type);

            if (result == null) {
                return false;
            } else {
                if (!AppEnvironment.isProduction()) {
                    return result.getAmbienteHomologacao().isMostrar();
                }
                return result.getAmbienteProducao().isMostrar();
            }
        } catch (Exception ignored) {
        }
        return mostrar;
    }

    /**
     * Same logic as isMostrarCozinhaSegura but reads mostrar_evdelin_avisa. Unset keys, parse
     * errors and missing environment items all give false.
     */
    public boolean isMostrarEvdelinAvisa() {
        boolean mostrar = false;
        try {
            Type type = new TypeToken<MostrarItem>(){}.getType();
            String data = remoteConfig.getString(KEY_MOSTRAR_EVDELIN_AVISA);
            MostrarItem result = new Gson().fromJson(data, type);

            if (result == null) {
                return false;
            } else {
                if (!AppEnvironment.isProduction()) {
                    return result.getAmbienteHomologacao().isMostrar();
                }
                return result.getAmbienteProducao().isMostrar();
            }
        } catch (Exception ignored) {
        }
        return mostrar;
    }
}
