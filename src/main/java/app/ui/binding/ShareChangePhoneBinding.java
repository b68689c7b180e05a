/*
 * Binds the fragment_share_change_phone layout: a ConstraintLayout root with a change-number
 * button, an included toolbar wrapped in ToolbarLayoutBinding, a scroll view, a text and two edit
 * texts. inflate builds the tree and hands its root to bind. bind resolves the children in order
 * and returns the binding, or throws with the resource name of the first id not found. The scroll
 * view's id is read from com.facebook.R rather than the app's R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ShareChangePhoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id btnMudarNumero.
   */
  @NonNull
  public final Button btnChangeNumber;

  /**
   * A nested binding over the included toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound from tvCodigoArea, a read-only TextView.
   */
  @NonNull
  public final TextView codigoAreaText;

  /**
   * Bound from tvCodigoEstado, which is an EditText despite the tv prefix on its id.
   */
  @NonNull
  public final EditText codigoEstadoText;

  /**
   * Bound from tvTelefone, also an EditText.
   */
  @NonNull
  public final EditText telefoneText;

  private ShareChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeNumber, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ScrollView scrollView, @NonNull TextView codigoAreaText,
      @NonNull EditText codigoEstadoText, @NonNull EditText telefoneText) {
    this.rootView = rootView;
    this.btnChangeNumber = btnChangeNumber;
    this.identificationToolbar = identificationToolbar;
    this.scrollView = scrollView;
    this.codigoAreaText = codigoAreaText;
    this.codigoEstadoText = codigoEstadoText;
    this.telefoneText = telefoneText;
  }

  @NonNull
  public View getRootView() {
    // Same object as getRoot, typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container-built layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true means parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_share_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still naming it, and the code goes straight to the
    // throw.
    missingId: {
      id = R.id.btnMudarNumero;
      Button btnMudarNumero = ViewBindings.findChildViewById(rootView, id);
      if (btnMudarNumero == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // The toolbar's root is fetched as a plain View and must exist before it can be wrapped.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method unchanged, and the later
      // lookups never run.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      // This id comes from com.facebook.R, not the app's R. The layout's ScrollView must carry
      // that same id value to be found.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCodigoArea;
      TextView tvCodigoArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoArea == null) {
        break missingId;
      }

      id = R.id.tvCodigoEstado;
      EditText tvCodigoEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoEstado == null) {
        break missingId;
      }

      id = R.id.tvTelefone;
      EditText tvTelefone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefone == null) {
        break missingId;
      }

      // The root is cast because the child search never matches the root itself. A
      // non-ConstraintLayout root throws ClassCastException here, after all six lookups succeeded.
      return new ShareChangePhoneBinding((ConstraintLayout) rootView, btnMudarNumero,
          binding_identificationToolbar, scrollView, tvCodigoArea, tvCodigoEstado, tvTelefone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
