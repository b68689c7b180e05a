/*
 * Robolectric tests of a reseller's details screen and the screens it starts, against a stub
 * server started once for the class. Each test signs in with ResaleScreens.signIn, then opens the
 * details either from a home card through openCardDetails or directly with a reseller code, as an
 * order would. Waits use settle on texts that arrive from the server, and each screen the details
 * start is taken from the started intent and built by openFrom. The favourite-and-block test
 * changes reseller 102 on the server and reads it back with situationOf, so its state is shared
 * with later tests through the server.
 */
package br.com.evdelin.service.ui.maisinfo;

import static br.com.evdelin.service.ui.main.ResaleScreens.names;
import static br.com.evdelin.service.ui.main.ResaleScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.FavAndBlocked;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.stub.AppServer;
import br.com.evdelin.service.stub.StubServer;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.main.ResaleScreens;
import br.com.evdelin.service.ui.main.map.ResaleLocationActivity;

import java.io.File;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A reseller's details opened from the home card; favourite and block reach the server and the home's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MaisInfoTest {

    /**
     * Shared by the class's tests, so favourites and blocks set by one test are on the server for
     * the next.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop(server);
    }

    @Before
    public void signedIn() throws Exception {
        // the backend address (url_backend) comes from Remote Config
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        // Runs what the fetch left on the main looper before the home screen that needs the
        // backend address is built.
        ShadowLooper.idleMainLooper();
        // Clears and reseeds the configuration, so each test starts signed in as the same client.
        ResaleScreens.signIn(server);
    }

    @Test
    public void detailsOpenFromTheHomeCard() throws Exception {
        MaisInfoActivity details = openFirstCardDetails();
        View root = details.getWindow().getDecorView();
        // The first review arrives after the screen opens; its text marks that the details have
        // loaded.
        settle(() -> "Demorou um pouco".contentEquals(((TextView) root.findViewById(R.id.tvComment1)).getText()), 15_000);

        assertEquals("Cambuí Gás", ((TextView) root.findViewById(R.id.idRevenda)).getText().toString());
        assertEquals("Demorou um pouco", ((TextView) root.findViewById(R.id.tvComment1)).getText().toString());
        assertEquals("03/03/2025", ((TextView) root.findViewById(R.id.tvDataEntrega1)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.contentComment2).getVisibility());
        // the price table: its header row, then the card's products
        RecyclerView prices = root.findViewById(R.id.recProdutos);
        assertTrue(prices.getAdapter().getItemCount() > 1);
        // View type 0 is passed directly, since the header is the table's first row.
        RecyclerView.ViewHolder header = prices.getAdapter().createViewHolder(prices, 0);
        prices.getAdapter().bindViewHolder(header, 0);
        assertEquals("produto", ((TextView) header.itemView.findViewById(R.id.tvProduct)).getText().toString());

        root.findViewById(R.id.btnVerTelefone).performClick();
        // The phones screen is only checked to be started, not built.
        Intent phones = shadowOf(details).getNextStartedActivity();
        assertEquals(PhonesActivity.class.getName(), phones.getComponent().getClassName());
        // the WhatsApp link opens as the home's card opens it
        root.findViewById(R.id.chatResale).performClick();
        assertEquals("https://wa.me/551932000102", shadowOf(details).getNextStartedActivity().getData().toString());
    }

    @Test
    public void favouriteAndBlockReachTheServerAndTheHomeList() throws Exception {
        MaisInfoActivity details = openFirstCardDetails();
        View root = details.getWindow().getDecorView();
        TextView favorite = root.findViewById(R.id.btnFavoriteText);
        // Waits for the not-yet-favourite label so the click below toggles from a known state.
        settle(() -> "Favoritar".contentEquals(favorite.getText()), 15_000);

        root.findViewById(R.id.favoriteResale).performClick();
        settle(() -> "Favorita".contentEquals(favorite.getText()), 15_000);
        // situationOf asks the server, so this shows the change reached it and not only the
        // screen.
        assertEquals("Favorito", situationOf(102));

        root.findViewById(R.id.blockResale).performClick();
        // Blocking closes the details; isFinishing turns true once the finish has run.
        settle(details::isFinishing, 15_000);
        assertTrue(details.isFinishing());
        assertEquals("Bloqueado", situationOf(102));

        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        settle(() -> !names(list).isEmpty(), 15_000);
        // The home now lists only Central: 102 is left out as blocked.
        assertEquals(Collections.singletonList("Gás Central Campinas"), names(list));
        // blockingFirst waits for the server's reply, so this call for 102 completes before the
        // next test signs in.
        RemoteService.observeRegisterAddress("102", "false", "false").blockingFirst();
    }

    @Test
    public void reviewsMedalsShareCardAndMapOpenFromTheDetails() throws Exception {
        // Position 1 is Central in the home's default order, the second-cheapest.
        MaisInfoActivity details = openCardDetails(1);
        View root = details.getWindow().getDecorView();
        // The medals count "1" marks that Central's details have loaded.
        settle(() -> "1".contentEquals(((TextView) root.findViewById(R.id.btnMedals)).getText()), 15_000);
        assertEquals("Gás Central Campinas", ((TextView) root.findViewById(R.id.idRevenda)).getText().toString());

        View reviews = openFrom(details, R.id.seeAllComments, CommentsActivity.class);
        RecyclerView comments = reviews.findViewById(R.id.rvComments);
        assertEquals(2, comments.getAdapter().getItemCount());
        // each review with its date
        RecyclerView.ViewHolder first = comments.getAdapter().createViewHolder(comments, 0);
        comments.getAdapter().bindViewHolder(first, 0);
        assertEquals("10/05/2025", ((TextView) first.itemView.findViewById(R.id.tvDataEntrega)).getText().toString());
        assertEquals(View.GONE, reviews.findViewById(R.id.tv_empty_evaluation).getVisibility());

        View medals = openFrom(details, R.id.btnMedals, MedalsActivity.class);
        assertEquals("Gás Central Campinas", ((TextView) medals.findViewById(R.id.resaleMedalsTxt)).getText().toString());
        assertEquals(1, ((RecyclerView) medals.findViewById(R.id.rvMedals)).getAdapter().getItemCount());

        View map = openFrom(details, R.id.btnEndereco, ResaleLocationActivity.class);
        // Only the start of the address is compared.
        assertTrue(((TextView) map.findViewById(R.id.enderecoRevenda)).getText().toString().startsWith("Rua Barão de Jaguara"));

        // the share card is drawn to an image and handed to the chooser through the app's file provider
        View share = openFrom(details, R.id.btnShareScreen, ShareInfoActivity.class);
        share.findViewById(R.id.shareButton).performClick();
        // Taken from the application's shadow, not the details', since the share screen was built
        // separately and started the chooser itself.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The image is the stream extra of the intent wrapped inside the chooser.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("br.com.evdelin.service.provider", image.getAuthority());
        // The drawn card must have been written to the cache directory, where the provider hands
        // it out.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/image.png").length() > 0);
    }

    @Test
    public void aResellerWithNoReviewsShowsTheEmptyState() throws Exception {
        // as an order's detail opens it: by the reseller's code (Sorocaba Gás has no reviews)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaisInfoActivity.class)
                .putExtra("resaleCode", "201").putExtra("moreInfoSimple", true).putExtra("isDelivery", true);
        MaisInfoActivity details = Robolectric.buildActivity(MaisInfoActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        // The name arrives from the server, so the test waits for it before checking the review
        // slot.
        settle(() -> "Sorocaba Gás".contentEquals(((TextView) root.findViewById(R.id.idRevenda)).getText()), 15_000);
        assertEquals(View.GONE, root.findViewById(R.id.contentComment1).getVisibility());
        // without the card, the details' own WhatsApp link
        root.findViewById(R.id.chatResale).performClick();
        // A different number from the home card's link, taken from the details themselves.
        assertEquals("https://wa.me/551533000201", shadowOf(details).getNextStartedActivity().getData().toString());

        View reviews = openFrom(details, R.id.seeAllComments, CommentsActivity.class);
        assertEquals(0, ((RecyclerView) reviews.findViewById(R.id.rvComments)).getAdapter().getItemCount());
        TextView empty = reviews.findViewById(R.id.tv_empty_evaluation);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Nenhuma avaliação ainda", empty.getText().toString());
    }

    /** Clicks the details' view and builds the screen it starts, checked to be the given one. */
    private static View openFrom(MaisInfoActivity details, int button, Class<? extends android.app.Activity> screen) {
        // The click must start exactly the given screen, or the assertEquals fails before the
        // screen is built.
        details.findViewById(button).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built with the same intent, so the new screen gets the extras the details passed.
        View root = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        return root;
    }

    /** The home's first card (the cheapest: Cambuí Gás, 102) opened with its "mais info" button. */
    private static MaisInfoActivity openFirstCardDetails() throws Exception {
        return openCardDetails(0);
    }

    /**
     * Opens the card at position in the home's default order.
     */
    private static MaisInfoActivity openCardDetails(int position) throws Exception {
        RevendasActivity home = Robolectric.buildActivity(RevendasActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rcviewRevendas);
        settle(() -> names(list).size() > position, 15_000);
        // Scrolling lets the list lay out and attach the holder; findViewHolderForAdapterPosition
        // returns null for rows not attached.
        list.scrollToPosition(position);
        settle(() -> list.findViewHolderForAdapterPosition(position) != null, 15_000);
        // The holder was found non-null by the settle above, or this line throws.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMoreInfo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MaisInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MaisInfoActivity.class, intent).setup().get();
    }

    /**
     * Returns the situation of the first entry with that code from the server's favourites list,
     * or null when the code has none.
     */
    private static String situationOf(int code) {
        List<FavAndBlocked> all = RemoteService.observeFavorites().blockingFirst();
        for (FavAndBlocked f : all) if (f.getCodigoRevenda() == code) return f.getSituacao();
        return null;
    }
}
