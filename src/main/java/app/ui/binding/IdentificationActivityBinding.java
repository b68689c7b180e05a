/*
 * Holds typed references to the views of the identification screen. The `inflate` methods create
 * the layout and pass its root to `bind`. `bind` takes an already inflated root and looks up each
 * required child by id. The lookups run one at a time, so the first absent child stops the search
 * and becomes a `NullPointerException` that names that child's resource. The toolbar child is
 * wrapped in its own `IdentificacaoToolbarBinding`, so its views are reached through
 * `includeToolbar` rather than through fields of this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class IdentificationActivityBinding {
  /**
   * This is the view handed to `bind`, cast to `ConstraintLayout`. It is kept private and exposed
   * only through `getRoot` and `getRootLayout`.
   */
  private final ConstraintLayout root;

  public final TextView btnIdentificationEnter;

  public final TextView btnIdentificationWithoutIdentification;

  public final TextView btnIdentificationWithoutInvitation;

  public final ImageView imvIdentificationPhone;

  /**
   * A nested binding, not a raw view: `bind` finds the child with id `includeToolbar` and passes
   * it to `IdentificacaoToolbarBinding.bind`.
   */
  public final IdentificacaoToolbarBinding includeToolbar;

  public final TextView txvIdentificationBonus;

  public final TextView txvIdentificationFriend;

  private IdentificationActivityBinding(ConstraintLayout root, TextView btnIdentificationEnter,
      TextView btnIdentificationWithoutIdentification, TextView btnIdentificationWithoutInvitation,
      ImageView imvIdentificationPhone, IdentificacaoToolbarBinding includeToolbar,
      TextView txvIdentificationBonus, TextView txvIdentificationFriend) {
    this.root = root;
    this.btnIdentificationEnter = btnIdentificationEnter;
    this.btnIdentificationWithoutIdentification = btnIdentificationWithoutIdentification;
    this.btnIdentificationWithoutInvitation = btnIdentificationWithoutInvitation;
    this.imvIdentificationPhone = imvIdentificationPhone;
    this.includeToolbar = includeToolbar;
    this.txvIdentificationBonus = txvIdentificationBonus;
    this.txvIdentificationFriend = txvIdentificationFriend;
  }

  /**
   * Returns the same object as `getRootLayout`, widened to `View` for callers that only need a
   * plain view.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return root;
  }

  public static IdentificationActivityBinding bind(View rootView) {
    // Stops at the first missing required child and reports its resource name.
    int id;
    // This is a labeled block. Each `break` skips the `return` and lands on the error path with
    // `id` still holding the id that just failed. For example, if only `imv_identification_phone`
    // is absent, the three button lookups succeed, `id` is left at that image id, and the message
    // names it. Children after it are never checked.
    missingId: {
      id = R.id.btn_identification_enter;
      TextView btnIdentificationEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationEnter == null) {
        break missingId;
      }

      id = R.id.btn_identification_without_identification;
      TextView btnIdentificationWithoutIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationWithoutIdentification == null) {
        break missingId;
      }

      id = R.id.btn_identification_without_invitation;
      TextView btnIdentificationWithoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationWithoutInvitation == null) {
        break missingId;
      }

      id = R.id.imv_identification_phone;
      ImageView imvIdentificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (imvIdentificationPhone == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs only after the include view was found, and the nested `bind` then resolves the
      // toolbar's own children.
      IdentificacaoToolbarBinding binding_includeToolbar = IdentificacaoToolbarBinding.bind(includeToolbar);

      id = R.id.txv_identification_bonus;
      TextView txvIdentificationBonus = ViewBindings.findChildViewById(rootView, id);
      if (txvIdentificationBonus == null) {
        break missingId;
      }

      id = R.id.txv_identification_friend;
      TextView txvIdentificationFriend = ViewBindings.findChildViewById(rootView, id);
      if (txvIdentificationFriend == null) {
        break missingId;
      }

      // The cast runs only after every child was found, and it throws `ClassCastException` if the
      // root is not a `ConstraintLayout`.
      return new IdentificationActivityBinding((ConstraintLayout) rootView,
          btnIdentificationEnter, btnIdentificationWithoutIdentification,
          btnIdentificationWithoutInvitation, imvIdentificationPhone, binding_includeToolbar,
          txvIdentificationBonus, txvIdentificationFriend);
    }
    // `getResourceName` turns the numeric id into its `package:type/name` form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IdentificationActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static IdentificationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // `false` is always passed here whatever `attachToParent` says. `parent` only supplies layout
    // parameters, and `inflate` then returns the layout's own root, which is what `bind` expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_identification, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true, or this line throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }
}
