package br.com.evdelin.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.stub.StubServer;

import com.google.gson.Gson;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the resellers' tests share: the seeded client signed in at its address, and reading the screens. */
public final class ResaleScreens {

    private ResaleScreens() {
    }

    /** Signs in the seeded client of stubs/server-data/clients.json (Campinas) as the login would leave it. */
    public static JsonObject signIn(StubServer server) throws Exception {
        AppConfigurationManager.clearAllConfiguration();
        HttpClient http = HttpClient.newHttpClient();
        send(server, http, "PUT", "/v1/geral/solicita-sms?tipoEnvio=SMS", "{\"numeroTelefone\":\"19987650001\"}", null);
        String session = "{\"telefoneSemMascara\":\"19987650001\",\"codigoSMS\":\"" + server.backend().lastCode("19987650001")
                + "\",\"tipoCliente\":\"PF\",\"idOrigemDigital\":6}";
        Token token = new Gson().fromJson(send(server, http, "POST", "/v1/cliente/sms", session, null), Token.class);
        JsonObject user = JsonParser.parseString(send(server, http, "GET", "/v1/cliente/" + token.getIdCliente(), null,
                token.getAccessToken())).getAsJsonObject();
        AppConfiguration configuration = AppConfigurationManager.getAppConfiguration();
        configuration.setClientCode(String.valueOf(token.getIdCliente()));
        configuration.setDirectDistanceDialing("19");
        configuration.setPhoneNumber("987650001");
        configuration.setToken(token);
        configuration.setAddress(new Gson().fromJson(user.getAsJsonArray("enderecos").get(0), Address.class));
        // the first-access instructions were seen
        configuration.setFirstAccess1(true);
        // Android creates the manifest's content providers (Picasso's, which Picasso.get() needs) as the process starts;
        // Robolectric leaves that to the test
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        return user;
    }

    /** Lets the app work (its requests, its timers) until the condition holds or the limit passes. */
    public static void settle(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The names on the reseller cards of the list, in order: each card bound as the list binds it, also those below the screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(card, i);
            TextView name = card.itemView.findViewById(R.id.tvNomeRevenda);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The first visible view under root whose text is the given one. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String send(StubServer server, HttpClient http, String method, String path, String body, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("client_id", AppEnvironment.getApiKey())
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) request.header("access_token", token);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(path, 200, response.statusCode());
        return response.body();
    }
}
