/*
 * Gives typed access to the partial_user_not_logged_disclaimer layout: three TextViews, an image
 * and two included layouts. Each include is stored as its own nested binding rather than a raw
 * view. inflate builds the tree and passes its root to bind. bind checks the six ids in field
 * order and, if any is absent, throws a NullPointerException naming the first one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class UserNotLoggedDisclaimerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  /**
   * Nested binding built by PaymentNoUserBinding.bind from the view under include8NoUser; its
   * inner views are reached through this object.
   */
  @NonNull
  public final PaymentNoUserBinding include8NoUser;

  /**
   * Nested binding of the view under the id layout_header_user_not_logged, whose name differs from
   * this field's name.
   */
  @NonNull
  public final PartialHeaderUserNotLoggedBinding layoutHeaderUserNotLogged;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView userNotFindImage;

  private UserNotLoggedDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull PaymentNoUserBinding include8NoUser,
      @NonNull PartialHeaderUserNotLoggedBinding layoutHeaderUserNotLogged,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ImageView userNotFindImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.include8NoUser = include8NoUser;
    this.layoutHeaderUserNotLogged = layoutHeaderUserNotLogged;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.userNotFindImage = userNotFindImage;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotLoggedDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotLoggedDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params; the add happens below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_user_not_logged_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotLoggedDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id set to the view that was missing.
    missingId: {
      id = R.id.firstText;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.include8NoUser;
      // Found as a plain View because only the nested binding made from it is kept.
      View include8NoUser = ViewBindings.findChildViewById(rootView, id);
      if (include8NoUser == null) {
        break missingId;
      }
      // Called only after the null check, so PaymentNoUserBinding.bind never receives null from
      // here.
      PaymentNoUserBinding binding_include8NoUser = PaymentNoUserBinding.bind(include8NoUser);

      id = R.id.layout_header_user_not_logged;
      View layoutHeaderUserNotLogged = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderUserNotLogged == null) {
        break missingId;
      }
      // Also reached only when the header view was found; the result, not the raw view, goes into
      // the constructor.
      PartialHeaderUserNotLoggedBinding binding_layoutHeaderUserNotLogged = PartialHeaderUserNotLoggedBinding.bind(layoutHeaderUserNotLogged);

      id = R.id.secondText;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.userNotFindImage;
      ImageView userNotFindImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userNotFindImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new UserNotLoggedDisclaimerBinding((ConstraintLayout) rootView, firstText,
          binding_include8NoUser, binding_layoutHeaderUserNotLogged, secondText, thirdText,
          userNotFindImage);
    }
    // getResourceName converts the id to its full name, e.g. one ending in id/userNotFindImage,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
