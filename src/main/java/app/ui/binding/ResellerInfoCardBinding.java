/*
 * Binds the info_lista_revenda_card layout, whose root is a LinearLayout, to eleven typed child
 * views: three ImageViews, two LinearLayouts and six TextViews. inflate creates the tree and
 * optionally adds it to a parent, then bind resolves each id in a fixed order. A missing id ends
 * the lookup at once and is reported through a NullPointerException carrying its resource name.
 * Otherwise the private constructor stores every view in a final public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

public final class ResellerInfoCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView deliveryTimeIcon;

  /**
   * Both LinearLayouts are found under the LinearLayout root, by the ids layoutFav and
   * layoutSatisfacao.
   */
  @NonNull
  public final LinearLayout favoriteLayout;

  @NonNull
  public final LinearLayout satisfactionLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView resellerNameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView satisfactionText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView ratingText;

  /**
   * Arguments follow the order of the lookups in bind, which is alphabetical by id. Swapping two
   * arguments of the same type would still compile but would bind the wrong views.
   */
  private ResellerInfoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView distanceIcon,
      @NonNull ImageView favoriteIcon, @NonNull ImageView deliveryTimeIcon,
      @NonNull LinearLayout favoriteLayout, @NonNull LinearLayout satisfactionLayout,
      @NonNull TextView distanceText, @NonNull TextView resellerNameText,
      @NonNull TextView messageText, @NonNull TextView satisfactionText,
      @NonNull TextView deliveryTimeText, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.distanceIcon = distanceIcon;
    this.favoriteIcon = favoriteIcon;
    this.deliveryTimeIcon = deliveryTimeIcon;
    this.favoriteLayout = favoriteLayout;
    this.satisfactionLayout = satisfactionLayout;
    this.distanceText = distanceText;
    this.resellerNameText = resellerNameText;
    this.messageText = messageText;
    this.satisfactionText = satisfactionText;
    this.deliveryTimeText = deliveryTimeText;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, no layout parameters are generated, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellerInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind sees the card root even when a parent is given.
    // addView then attaches it only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.info_lista_revenda_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellerInfoCardBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id still set. For example, a layout that holds the seven
    // earlier views but lacks tvRecado is reported as id/tvRecado.
    missingId: {
      id = R.id.imgDistancia;
      ImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.imgTempoEntrega;
      ImageView deliveryTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeIcon == null) {
        break missingId;
      }

      id = R.id.layoutFav;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.layoutSatisfacao;
      LinearLayout satisfactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLayout == null) {
        break missingId;
      }

      id = R.id.tvDistancia;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvNomeRevenda;
      TextView resellerNameText = ViewBindings.findChildViewById(rootView, id);
      if (resellerNameText == null) {
        break missingId;
      }

      id = R.id.tvRecado;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // SatisfactionButtonBinding also uses tvSatisfacao. The ids share one R namespace, and each
      // binding searches only under its own root.
      id = R.id.tvSatisfacao;
      TextView satisfactionText = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionText == null) {
        break missingId;
      }

      id = R.id.tvTempoEntrega;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.tvTextClassificacao;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ResellerInfoCardBinding((LinearLayout) rootView, distanceIcon, favoriteIcon,
          deliveryTimeIcon, favoriteLayout, satisfactionLayout, distanceText, resellerNameText,
          messageText, satisfactionText, deliveryTimeText, ratingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
