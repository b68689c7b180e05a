/*
 * Binds fragment_share_apply_friend_code_success: inflate creates the tree, and bind collects two
 * buttons, the toolbar, a ScrollView and four TextViews by id, in the order the fields are
 * declared. The toolbar is wrapped in a nested ToolbarLayoutBinding. Lookup halts at the first
 * absent child, whose resource name goes into a NullPointerException; otherwise all eight are
 * stored with the ConstraintLayout root in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentShareApplyFriendCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAplicarCodigo;

  @NonNull
  public final Button btnRemoverCodigo;

  /**
   * Nested binding built from the identification_toolbar child, rather than that child as a plain
   * View.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCodigoAmigo;

  @NonNull
  public final TextView tvCodigoPrimeiraCompra;

  @NonNull
  public final TextView tvLerTermosCondicoes;

  @NonNull
  public final TextView tvTitulo;

  private FragmentShareApplyFriendCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAplicarCodigo, @NonNull Button btnRemoverCodigo,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView tvCodigoAmigo, @NonNull TextView tvCodigoPrimeiraCompra,
      @NonNull TextView tvLerTermosCondicoes, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnAplicarCodigo = btnAplicarCodigo;
    this.btnRemoverCodigo = btnRemoverCodigo;
    this.identificationToolbar = identificationToolbar;
    this.scrollView = scrollView;
    this.tvCodigoAmigo = tvCodigoAmigo;
    this.tvCodigoPrimeiraCompra = tvCodigoPrimeiraCompra;
    this.tvLerTermosCondicoes = tvLerTermosCondicoes;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareApplyFriendCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareApplyFriendCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation but is joined only under attachToParent.
    // That branch calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_share_apply_friend_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareApplyFriendCodeSuccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before every search, so at a break it holds exactly the id that came back null.
    // For example, a layout lacking tvLerTermosCondicoes stops there and never looks up tvTitulo.
    missingId: {
      id = R.id.btnAplicarCodigo;
      Button btnAplicarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarCodigo == null) {
        break missingId;
      }

      id = R.id.btnRemoverCodigo;
      Button btnRemoverCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverCodigo == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // This binding is built before the scrollView lookup, so anything it throws comes ahead of a
      // missing-scrollView error.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      // The scrollView id comes from com.facebook.R, not the app's R class, but it is searched for
      // like the others.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCodigoAmigo;
      TextView tvCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.tvCodigoPrimeiraCompra;
      TextView tvCodigoPrimeiraCompra = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoPrimeiraCompra == null) {
        break missingId;
      }

      id = R.id.tvLerTermosCondicoes;
      TextView tvLerTermosCondicoes = ViewBindings.findChildViewById(rootView, id);
      if (tvLerTermosCondicoes == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast to ConstraintLayout happens
      // here and throws ClassCastException for any other root type.
      return new FragmentShareApplyFriendCodeSuccessBinding((ConstraintLayout) rootView,
          btnAplicarCodigo, btnRemoverCodigo, binding_identificationToolbar, scrollView,
          tvCodigoAmigo, tvCodigoPrimeiraCompra, tvLerTermosCondicoes, tvTitulo);
    }
    // The message carries the package-qualified name from getResourceName; for example, it ends in
    // id/tvTitulo when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
