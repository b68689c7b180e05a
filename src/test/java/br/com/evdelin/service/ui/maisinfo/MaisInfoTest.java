package br.com.evdelin.service.ui.maisinfo;

import static br.com.evdelin.service.ui.main.ResaleScreens.names;
import static br.com.evdelin.service.ui.main.ResaleScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.data.entities.FavAndBlocked;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.main.ResaleScreens;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J10: a reseller's details opened from the home card; favourite and block reach the server and the home's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MaisInfoTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty(AppEnvironment.SERVER_PROPERTY, server.url());
        RetrofitClient.resetService();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(AppEnvironment.SERVER_PROPERTY);
    }

    @Before
    public void signedIn() throws Exception {
        ShadowLooper.idleMainLooper();
        ResaleScreens.signIn(server);
    }

    @Test
    public void detailsOpenFromTheHomeCard() throws Exception {
        MaisInfoActivity details = openFirstCardDetails();
        View root = details.getWindow().getDecorView();
        settle(() -> "Demorou um pouco".contentEquals(((TextView) root.findViewById(R.id.tvComment1)).getText()), 15_000);

        assertEquals("Cambuí Gás", ((TextView) root.findViewById(R.id.idRevenda)).getText().toString());
        assertEquals("Demorou um pouco", ((TextView) root.findViewById(R.id.tvComment1)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.contentComment2).getVisibility());
        // the price table: its header row, then the card's products
        RecyclerView prices = root.findViewById(R.id.recProdutos);
        assertTrue(prices.getAdapter().getItemCount() > 1);
        RecyclerView.ViewHolder header = prices.getAdapter().createViewHolder(prices, 0);
        prices.getAdapter().bindViewHolder(header, 0);
        assertEquals("produto", ((TextView) header.itemView.findViewById(R.id.tvProduct)).getText().toString());

        root.findViewById(R.id.btnVerTelefone).performClick();
        Intent phones = shadowOf(details).getNextStartedActivity();
        assertEquals(PhonesActivity.class.getName(), phones.getComponent().getClassName());
    }

    @Test
    public void favouriteAndBlockReachTheServerAndTheHomeList() throws Exception {
        MaisInfoActivity details = openFirstCardDetails();
        View root = details.getWindow().getDecorView();
        TextView favorite = root.findViewById(R.id.btnFavoriteText);
        settle(() -> "Favoritar".contentEquals(favorite.getText()), 15_000);

        root.findViewById(R.id.favoriteResale).performClick();
        settle(() -> "Favorita".contentEquals(favorite.getText()), 15_000);
        assertEquals("Favorito", situationOf(102));

        root.findViewById(R.id.blockResale).performClick();
        settle(details::isFinishing, 15_000);
        assertTrue(details.isFinishing());
        assertEquals("Bloqueado", situationOf(102));

        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        settle(() -> !names(list).isEmpty(), 15_000);
        assertEquals(Collections.singletonList("Gás Central Campinas"), names(list));
        RemoteService.observeRegisterAddress("102", "false", "false").blockingFirst();
    }

    /** The home's first card (the cheapest: Cambuí Gás, 102) opened with its "mais info" button. */
    private static MaisInfoActivity openFirstCardDetails() throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        settle(() -> !names(list).isEmpty(), 15_000);
        list.getChildAt(0).findViewById(R.id.btnMoreInfo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MaisInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MaisInfoActivity.class, intent).setup().get();
    }

    private static String situationOf(int code) {
        List<FavAndBlocked> all = RemoteService.observeFavorites().blockingFirst();
        for (FavAndBlocked f : all) if (f.getCodigoRevenda() == code) return f.getSituacao();
        return null;
    }
}
