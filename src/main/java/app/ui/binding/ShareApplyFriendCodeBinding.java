/*
 * Binds the fragment_share_apply_friend_code layout into ten typed fields: three Buttons, an
 * EditText, three TextViews, a LinearLayout, a ScrollView and a nested ToolbarLayoutBinding for
 * the included toolbar. inflate creates the tree and calls bind. bind resolves ids in order and
 * binds the toolbar as soon as it is found. It constructs the instance only if no lookup returns
 * null; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ShareApplyFriendCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAplicarCodigo;

  @NonNull
  public final Button btnAplicarCodigoTransparent;

  @NonNull
  public final Button btnContinuarSemCodigo;

  /**
   * Nested binding made by ToolbarLayoutBinding.bind from the view with id identification_toolbar,
   * not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final LinearLayout lyOriginCheckout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed EditText, so the layout element with id tvCodigoAmigo must be an EditText or a subclass;
   * otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvCodigoAmigo;

  @NonNull
  public final TextView tvLerTermosCondicoes;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private; bind is the only caller and supplies every argument after checking it for null.
   */
  private ShareApplyFriendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAplicarCodigo, @NonNull Button btnAplicarCodigoTransparent,
      @NonNull Button btnContinuarSemCodigo, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull LinearLayout lyOriginCheckout, @NonNull ScrollView scrollView,
      @NonNull EditText tvCodigoAmigo, @NonNull TextView tvLerTermosCondicoes,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnAplicarCodigo = btnAplicarCodigo;
    this.btnAplicarCodigoTransparent = btnAplicarCodigoTransparent;
    this.btnContinuarSemCodigo = btnContinuarSemCodigo;
    this.identificationToolbar = identificationToolbar;
    this.lyOriginCheckout = lyOriginCheckout;
    this.scrollView = scrollView;
    this.tvCodigoAmigo = tvCodigoAmigo;
    this.tvLerTermosCondicoes = tvLerTermosCondicoes;
    this.tvSubtitle = tvSubtitle;
    this.tvTitulo = tvTitulo;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareApplyFriendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true; a null
   * parent is acceptable only with false.
   */
  @NonNull
  public static ShareApplyFriendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_apply_friend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareApplyFriendCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAplicarCodigo;
      Button btnAplicarCodigo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarCodigo == null) {
        break missingId;
      }

      id = R.id.btnAplicarCodigoTransparent;
      Button btnAplicarCodigoTransparent = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarCodigoTransparent == null) {
        break missingId;
      }

      id = R.id.btnContinuarSemCodigo;
      Button btnContinuarSemCodigo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarSemCodigo == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before ly_origin_checkout and the later ids are looked up,
      // so any exception from ToolbarLayoutBinding.bind is raised first.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.ly_origin_checkout;
      LinearLayout lyOriginCheckout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyOriginCheckout == null) {
        break missingId;
      }

      // The scroll view's id constant is read from com.facebook.R rather than the app's R class.
      // The lookup matches whatever id that constant holds, so the layout's scroll view must carry
      // that same id.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCodigoAmigo;
      EditText tvCodigoAmigo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.tvLerTermosCondicoes;
      TextView tvLerTermosCondicoes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLerTermosCondicoes == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The root cast comes last, after all ten lookups; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ShareApplyFriendCodeBinding((ConstraintLayout) rootView, btnAplicarCodigo,
          btnAplicarCodigoTransparent, btnContinuarSemCodigo, binding_identificationToolbar,
          lyOriginCheckout, scrollView, tvCodigoAmigo, tvLerTermosCondicoes, tvSubtitle, tvTitulo);
    }
    // getResourceName renders the failing id; a missing tvTitulo, for instance, produces a message
    // ending in id/tvTitulo. Because id is set before each lookup, it always names the view that
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
