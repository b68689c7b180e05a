/*
 * Binds one review row inflated from item_row_avaliacoes_places. inflate builds the tree, bind
 * fetches nine required children by id, and the private constructor stores them under English
 * field names. The ids are looked up in one order and passed to the constructor in another, so the
 * mapping from id to field is fixed by the final constructor call, not by the lookup sequence.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/** Binding used to inflate item_row_avaliacoes_places.*/
public final class PlaceReviewRowBinding {
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.contentAvaliacao.
     */
    public final LinearLayout contentLayout;

    /**
     * Filled from R.id.txvAvaliacaoComentario.
     */
    public final AppCompatTextView commentText;

    /**
     * Filled from R.id.txvAvaliacaoData.
     */
    public final AppCompatTextView dateText;

    /**
     * Filled from R.id.txvAvaliacaoPlacesHeader.
     */
    public final AppCompatTextView placesHeaderText;

    /**
     * ratingStar1 through ratingStar5 come from R.id.imgAvaliacao1Estrela through
     * R.id.imgAvaliacao5Estrela with the digit kept the same, so star N in the layout is
     * ratingStarN here.
     */
    public final AppCompatImageView ratingStar1;

    public final AppCompatImageView ratingStar2;

    public final AppCompatImageView ratingStar3;

    public final AppCompatImageView ratingStar4;

    public final AppCompatImageView ratingStar5;

    /**
     * This order puts the three text views before the five stars, unlike bind's lookup order. The
     * text views share one type and the stars another, so swapping two of a kind in the call would
     * still compile.
     */
    private PlaceReviewRowBinding(ConstraintLayout rootView, LinearLayout contentLayout,
            AppCompatTextView commentText, AppCompatTextView dateText,
            AppCompatTextView placesHeaderText, AppCompatImageView ratingStar1,
            AppCompatImageView ratingStar2, AppCompatImageView ratingStar3,
            AppCompatImageView ratingStar4, AppCompatImageView ratingStar5) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.dateText = dateText;
        this.placesHeaderText = placesHeaderText;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
    }

    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaceReviewRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaceReviewRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the row root, not the parent, so bind always receives
        // the row. A given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_row_avaliacoes_places, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed before the constructor runs. Otherwise the id of the first missing
     * view is reported through getResourceName.
     */
    public static PlaceReviewRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contentAvaliacao;
            LinearLayout contentAvaliacao = ViewBindings.findChildViewById(rootView, id);
            if (contentAvaliacao == null) {
                break missingId;
            }

            id = R.id.imgAvaliacao1Estrela;
            AppCompatImageView imgAvaliacao1Estrela = ViewBindings.findChildViewById(rootView, id);
            if (imgAvaliacao1Estrela == null) {
                break missingId;
            }

            id = R.id.imgAvaliacao2Estrela;
            AppCompatImageView imgAvaliacao2Estrela = ViewBindings.findChildViewById(rootView, id);
            if (imgAvaliacao2Estrela == null) {
                break missingId;
            }

            id = R.id.imgAvaliacao3Estrela;
            AppCompatImageView imgAvaliacao3Estrela = ViewBindings.findChildViewById(rootView, id);
            if (imgAvaliacao3Estrela == null) {
                break missingId;
            }

            id = R.id.imgAvaliacao4Estrela;
            AppCompatImageView imgAvaliacao4Estrela = ViewBindings.findChildViewById(rootView, id);
            if (imgAvaliacao4Estrela == null) {
                break missingId;
            }

            id = R.id.imgAvaliacao5Estrela;
            AppCompatImageView imgAvaliacao5Estrela = ViewBindings.findChildViewById(rootView, id);
            if (imgAvaliacao5Estrela == null) {
                break missingId;
            }

            // The text views are looked up after all five stars. When a star and a text view are
            // both missing, the star's id is the one reported.
            id = R.id.txvAvaliacaoComentario;
            AppCompatTextView txvAvaliacaoComentario = ViewBindings.findChildViewById(rootView, id);
            if (txvAvaliacaoComentario == null) {
                break missingId;
            }

            id = R.id.txvAvaliacaoData;
            AppCompatTextView txvAvaliacaoData = ViewBindings.findChildViewById(rootView, id);
            if (txvAvaliacaoData == null) {
                break missingId;
            }

            id = R.id.txvAvaliacaoPlacesHeader;
            AppCompatTextView txvAvaliacaoPlacesHeader = ViewBindings.findChildViewById(rootView, id);
            if (txvAvaliacaoPlacesHeader == null) {
                break missingId;
            }

            // Maps txvAvaliacaoComentario to commentText, txvAvaliacaoData to dateText, and
            // txvAvaliacaoPlacesHeader to placesHeaderText, then the stars in order 1 to 5.
            return new PlaceReviewRowBinding((ConstraintLayout) rootView, contentAvaliacao,
                    txvAvaliacaoComentario, txvAvaliacaoData, txvAvaliacaoPlacesHeader,
                    imgAvaliacao1Estrela, imgAvaliacao2Estrela, imgAvaliacao3Estrela,
                    imgAvaliacao4Estrela, imgAvaliacao5Estrela);
        }
        // Example: if only R.id.txvAvaliacaoData is absent, id still holds it at the break, so the
        // message ends with id/txvAvaliacaoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
