/*
 * Binds the new_lista_revenda_special_card layout, a RelativeLayout holding an arrow container,
 * two images and two text views. bind looks up the five ids in a fixed order. It either throws,
 * naming the first missing id, or returns a binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class SpecialCardBinding {
  /**
   * Private; callers reach it through getRootLayout, or through getRoot when a plain View is
   * enough.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a RelativeLayout, not a Button, so any click handling is attached to this container.
   */
  @NonNull
  public final RelativeLayout arrowButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final ImageView promoButtonImage;

  @NonNull
  public final TextView cardText;

  private SpecialCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arrowButton, @NonNull TextView description,
      @NonNull ImageView promoImage, @NonNull ImageView promoButtonImage,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.description = description;
    this.promoImage = promoImage;
    this.promoButtonImage = promoButtonImage;
    this.cardText = cardText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static SpecialCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the addView below attaches the root when asked
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.new_lista_revenda_special_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_special_card_arrow;
      RelativeLayout arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imagePromo;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.imagePromoButon;
      ImageView promoButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (promoButtonImage == null) {
        break missingId;
      }

      id = R.id.textoCard;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new SpecialCardBinding((RelativeLayout) rootView, arrowButton, description,
          promoImage, promoButtonImage, cardText);
    }
    // id still holds the failing lookup. For example, a missing imagePromo means
    // btn_special_card_arrow and descricao were found, and the message ends in id/imagePromo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
