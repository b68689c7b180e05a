/*
 * Binds the activity_revendas layout, which mixes plain views with three included sections, each
 * wrapped by its own nested binding class. bind walks six ids in order. For each include it first
 * confirms that the include's root exists and then hands it to that class's bind, so a missing
 * include is reported by its own id. The first failure throws with the id's resource name, and no
 * binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class ResellerActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with an id from the imported R class, while all other ids and the layout come from
   * the fully qualified R.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LastOrderBinding lastOrder;

  @NonNull
  public final SpecialCardBinding specialCard;

  @NonNull
  public final SpecialPromoCardBinding specialPromoCard;

  /**
   * Bound from id load_lista_revenda directly as a RelativeLayout, with no nested binding.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final IncludeToolbarHomeBinding topBar;

  private ResellerActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull LastOrderBinding lastOrder, @NonNull SpecialCardBinding specialCard,
      @NonNull SpecialPromoCardBinding specialPromoCard,
      @NonNull RelativeLayout loadingLayout, @NonNull IncludeToolbarHomeBinding topBar) {
    this.rootView = rootView;
    this.content = content;
    this.lastOrder = lastOrder;
    this.specialCard = specialCard;
    this.specialPromoCard = specialPromoCard;
    this.loadingLayout = loadingLayout;
    this.topBar = topBar;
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
  public static ResellerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView controls attachment; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.activity_revendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellerActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.contentUltimoPedido;
      View contentUltimoPedido = ViewBindings.findChildViewById(rootView, id);
      if (contentUltimoPedido == null) {
        break missingId;
      }
      // Built before the later ids are checked, so if a later lookup fails, this nested binding,
      // like the other two, is discarded.
      LastOrderBinding lastOrder = LastOrderBinding.bind(contentUltimoPedido);

      id = br.com.evdelin.service.R.id.layoutSpecialCard;
      View layoutSpecialCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialCard == null) {
        break missingId;
      }
      SpecialCardBinding specialCard = SpecialCardBinding.bind(layoutSpecialCard);

      id = br.com.evdelin.service.R.id.layoutSpecialPromoCard;
      View layoutSpecialPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialPromoCard == null) {
        break missingId;
      }
      SpecialPromoCardBinding specialPromoCard = SpecialPromoCardBinding.bind(layoutSpecialPromoCard);

      id = br.com.evdelin.service.R.id.load_lista_revenda;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.topBarWithAddress;
      View topBarWithAddress = ViewBindings.findChildViewById(rootView, id);
      if (topBarWithAddress == null) {
        break missingId;
      }
      IncludeToolbarHomeBinding topBar = IncludeToolbarHomeBinding.bind(topBarWithAddress);

      // Reached only after all six lookups and the three nested bind calls have returned; the cast
      // requires the root to be a RelativeLayout.
      return new ResellerActivityBinding((RelativeLayout) rootView, content, lastOrder,
          specialCard, specialPromoCard, loadingLayout, topBar);
    }
    // id is the one whose lookup returned null. For example, if layoutSpecialCard is absent,
    // contentUltimoPedido has already been bound and the message names layoutSpecialCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
