/*
 * Binds the partial_avaliacoes_place layout, whose root must be a LinearLayout, to typed fields
 * for a button, a title, a ConstraintLayout and three numbered groups of views. bind looks up each
 * child by id below the root. It stops at the first missing id with a NullPointerException naming
 * that resource, casts the root, and hands every view to the private constructor, which only
 * stores them. The root is kept twice: as the private rootLayout returned by getRoot, and as the
 * public containerLayout field. Callers reach views through the public final fields after calling
 * either inflate overload or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * View binding for {@code res/layout/partial_avaliacoes_place.xml} (root is a {@code LinearLayout}).
 */
public final class PartialAvaliacoesPlaceBinding {

    /**
     * The same object as containerLayout, because bind passes the cast root into both constructor
     * slots.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found by id anywhere below the root, not only among its direct children, because
     * findChildViewById searches each child's subtree.
     */
    @NonNull
    public final Button btnAvaliacoesMais;

    /**
     * The digits 1, 2 and 3 in this and the later field names group views by entry. For each digit
     * there is one LinearLayout, five AppCompatImageView fields and two AppCompatTextView fields.
     */
    @NonNull
    public final LinearLayout contentAvaliacoesPlaceComment1;

    @NonNull
    public final LinearLayout contentAvaliacoesPlaceComment2;

    @NonNull
    public final LinearLayout contentAvaliacoesPlaceComment3;

    /**
     * Declared as ConstraintLayout, so the assignment in bind throws ClassCastException if the
     * view with this id is some other class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentAvaliacoesPlaceReviews;

    /**
     * Fifteen image fields follow, five per entry, suffixed Cinco, Duas, Quatro, Tres and Uma in
     * that order. The constructor parameters and the argument list in bind use the same positional
     * order. Reordering or adding a field means changing all three places together, or views land
     * in the wrong fields without any error when the types match.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao1CincoEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao1DuasEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao1QuatroEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao1TresEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao1UmaEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao2CincoEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao2DuasEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao2QuatroEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao2TresEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao2UmaEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao3CincoEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao3DuasEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao3QuatroEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao3TresEstrela;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAvaliacao3UmaEstrela;

    /**
     * This field is not looked up by id. bind casts the root view itself, so it is identical to
     * rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Six AppCompatTextView fields follow, two per entry. The view behind each id must be an
     * AppCompatTextView or a subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Comentario;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Data;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Comentario;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Data;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Comentario;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Data;

    /**
     * Declared as a plain TextView, so any TextView subclass with this id binds, including an
     * AppCompatTextView.
     */
    @NonNull
    public final TextView txvAvaliacoesPlaceTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     * The parameters are positional, and the first and twenty-second both receive the root
     * LinearLayout.
     */
    private PartialAvaliacoesPlaceBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull Button btnAvaliacoesMais,
                                          @NonNull LinearLayout contentAvaliacoesPlaceComment1,
                                          @NonNull LinearLayout contentAvaliacoesPlaceComment2,
                                          @NonNull LinearLayout contentAvaliacoesPlaceComment3,
                                          @NonNull androidx.constraintlayout.widget.ConstraintLayout contentAvaliacoesPlaceReviews,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao1CincoEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao1DuasEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao1QuatroEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao1TresEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao1UmaEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao2CincoEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao2DuasEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao2QuatroEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao2TresEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao2UmaEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao3CincoEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao3DuasEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao3QuatroEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao3TresEstrela,
                                          @NonNull androidx.appcompat.widget.AppCompatImageView imgAvaliacao3UmaEstrela,
                                          @NonNull LinearLayout containerLayout,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Comentario,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Data,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Comentario,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Data,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Comentario,
                                          @NonNull androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Data,
                                          @NonNull TextView txvAvaliacoesPlaceTitle) {
        this.rootLayout = rootLayout;
        this.btnAvaliacoesMais = btnAvaliacoesMais;
        this.contentAvaliacoesPlaceComment1 = contentAvaliacoesPlaceComment1;
        this.contentAvaliacoesPlaceComment2 = contentAvaliacoesPlaceComment2;
        this.contentAvaliacoesPlaceComment3 = contentAvaliacoesPlaceComment3;
        this.contentAvaliacoesPlaceReviews = contentAvaliacoesPlaceReviews;
        this.imgAvaliacao1CincoEstrela = imgAvaliacao1CincoEstrela;
        this.imgAvaliacao1DuasEstrela = imgAvaliacao1DuasEstrela;
        this.imgAvaliacao1QuatroEstrela = imgAvaliacao1QuatroEstrela;
        this.imgAvaliacao1TresEstrela = imgAvaliacao1TresEstrela;
        this.imgAvaliacao1UmaEstrela = imgAvaliacao1UmaEstrela;
        this.imgAvaliacao2CincoEstrela = imgAvaliacao2CincoEstrela;
        this.imgAvaliacao2DuasEstrela = imgAvaliacao2DuasEstrela;
        this.imgAvaliacao2QuatroEstrela = imgAvaliacao2QuatroEstrela;
        this.imgAvaliacao2TresEstrela = imgAvaliacao2TresEstrela;
        this.imgAvaliacao2UmaEstrela = imgAvaliacao2UmaEstrela;
        this.imgAvaliacao3CincoEstrela = imgAvaliacao3CincoEstrela;
        this.imgAvaliacao3DuasEstrela = imgAvaliacao3DuasEstrela;
        this.imgAvaliacao3QuatroEstrela = imgAvaliacao3QuatroEstrela;
        this.imgAvaliacao3TresEstrela = imgAvaliacao3TresEstrela;
        this.imgAvaliacao3UmaEstrela = imgAvaliacao3UmaEstrela;
        this.containerLayout = containerLayout;
        this.txvAvaliacao1Comentario = txvAvaliacao1Comentario;
        this.txvAvaliacao1Data = txvAvaliacao1Data;
        this.txvAvaliacao2Comentario = txvAvaliacao2Comentario;
        this.txvAvaliacao2Data = txvAvaliacao2Data;
        this.txvAvaliacao3Comentario = txvAvaliacao3Comentario;
        this.txvAvaliacao3Data = txvAvaliacao3Data;
        this.txvAvaliacoesPlaceTitle = txvAvaliacoesPlaceTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRootLayout, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * With a null parent the inflater has nothing to build the root's layout params against, so
     * layout_ attributes on the root are not applied and nothing is attached.
     */
    @NonNull
    public static PartialAvaliacoesPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialAvaliacoesPlaceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so parent only provides layout
        // params. Attachment is done by the explicit addView, and attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.partial_avaliacoes_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required id is missing, the exception is thrown while the
        // inflated root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static PartialAvaliacoesPlaceBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so each failure branch passes missingId the
        // id that was searched last. That id is the one that came back null.
        int id;
        id = R.id.btnAvaliacoesMais;
        // findChildViewById returns null when no view below the root has the id, and also when the
        // root is not a ViewGroup. The result type comes from the declared variable, so a wrong
        // view class fails here with ClassCastException.
        Button btnAvaliacoesMais = ViewBindings.findChildViewById(rootView, id);
        if (btnAvaliacoesMais == null) {
            // The first missing view ends bind, and later ids are not checked. The message
            // therefore names a single id, even when several are absent.
            throw missingId(rootView, id);
        }

        id = R.id.contentAvaliacoesPlaceComment1;
        LinearLayout contentAvaliacoesPlaceComment1 = ViewBindings.findChildViewById(rootView, id);
        if (contentAvaliacoesPlaceComment1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.contentAvaliacoesPlaceComment2;
        LinearLayout contentAvaliacoesPlaceComment2 = ViewBindings.findChildViewById(rootView, id);
        if (contentAvaliacoesPlaceComment2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.contentAvaliacoesPlaceComment3;
        LinearLayout contentAvaliacoesPlaceComment3 = ViewBindings.findChildViewById(rootView, id);
        if (contentAvaliacoesPlaceComment3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.contentAvaliacoesPlaceReviews;
        // The lookups run in the same order as the fields, so the first absent view in that order
        // is the one reported.
        androidx.constraintlayout.widget.ConstraintLayout contentAvaliacoesPlaceReviews =
                ViewBindings.findChildViewById(rootView, id);
        if (contentAvaliacoesPlaceReviews == null) {
            throw missingId(rootView, id);
        }

        // The image lookups go through entry 1, then 2, then 3. Within each entry they run Cinco,
        // Duas, Quatro, Tres, Uma.
        id = R.id.imgAvaliacao1CincoEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao1CincoEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao1CincoEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao1DuasEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao1DuasEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao1DuasEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao1QuatroEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao1QuatroEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao1QuatroEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao1TresEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao1TresEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao1TresEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao1UmaEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao1UmaEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao1UmaEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao2CincoEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao2CincoEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao2CincoEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao2DuasEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao2DuasEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao2DuasEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao2QuatroEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao2QuatroEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao2QuatroEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao2TresEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao2TresEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao2TresEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao2UmaEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao2UmaEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao2UmaEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao3CincoEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao3CincoEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao3CincoEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao3DuasEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao3DuasEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao3DuasEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao3QuatroEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao3QuatroEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao3QuatroEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao3TresEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao3TresEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao3TresEstrela == null) {
            throw missingId(rootView, id);
        }

        id = R.id.imgAvaliacao3UmaEstrela;
        androidx.appcompat.widget.AppCompatImageView imgAvaliacao3UmaEstrela =
                ViewBindings.findChildViewById(rootView, id);
        if (imgAvaliacao3UmaEstrela == null) {
            throw missingId(rootView, id);
        }

        // No id lookup here: the root itself is cast to LinearLayout. The cast throws
        // ClassCastException if the layout's root has another type, and it is reached only after
        // every earlier lookup has succeeded.
        LinearLayout containerLayout = (LinearLayout) rootView;

        // The text lookups check each entry's Comentario view before its Data view, for entries 1
        // to 3 in order.
        id = R.id.txvAvaliacao1Comentario;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Comentario =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao1Comentario == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txvAvaliacao1Data;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao1Data =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao1Data == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txvAvaliacao2Comentario;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Comentario =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao2Comentario == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txvAvaliacao2Data;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao2Data =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao2Data == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txvAvaliacao3Comentario;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Comentario =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao3Comentario == null) {
            throw missingId(rootView, id);
        }

        id = R.id.txvAvaliacao3Data;
        androidx.appcompat.widget.AppCompatTextView txvAvaliacao3Data =
                ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacao3Data == null) {
            throw missingId(rootView, id);
        }

        // The title is the last lookup. Reaching the return means every one of the twenty-eight
        // child views was found and had a compatible type.
        id = R.id.txvAvaliacoesPlaceTitle;
        TextView txvAvaliacoesPlaceTitle = ViewBindings.findChildViewById(rootView, id);
        if (txvAvaliacoesPlaceTitle == null) {
            throw missingId(rootView, id);
        }

        // containerLayout is passed twice, first as rootLayout and again in its own slot, which is
        // why the two fields always refer to the same LinearLayout.
        return new PartialAvaliacoesPlaceBinding(containerLayout,
                btnAvaliacoesMais, contentAvaliacoesPlaceComment1, contentAvaliacoesPlaceComment2,
                contentAvaliacoesPlaceComment3, contentAvaliacoesPlaceReviews,
                imgAvaliacao1CincoEstrela, imgAvaliacao1DuasEstrela, imgAvaliacao1QuatroEstrela,
                imgAvaliacao1TresEstrela, imgAvaliacao1UmaEstrela, imgAvaliacao2CincoEstrela,
                imgAvaliacao2DuasEstrela, imgAvaliacao2QuatroEstrela, imgAvaliacao2TresEstrela,
                imgAvaliacao2UmaEstrela, imgAvaliacao3CincoEstrela, imgAvaliacao3DuasEstrela,
                imgAvaliacao3QuatroEstrela, imgAvaliacao3TresEstrela, imgAvaliacao3UmaEstrela,
                containerLayout, txvAvaliacao1Comentario, txvAvaliacao1Data,
                txvAvaliacao2Comentario, txvAvaliacao2Data, txvAvaliacao3Comentario,
                txvAvaliacao3Data, txvAvaliacoesPlaceTitle);
    }

    /**
     * Returns the exception, and each caller throws it. getResourceName gives the fully qualified
     * package:type/entry name of the id for the message. If the id is not a known resource,
     * getResourceName throws Resources.NotFoundException instead.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
