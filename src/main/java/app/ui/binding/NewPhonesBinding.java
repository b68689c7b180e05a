/*
 * Binds the fragment_new_phones layout: three buttons, two nested ConstraintLayouts, a
 * RecyclerView, three text views, a toolbar with its title and a separator view. inflate creates
 * the tree and passes the root to bind. bind tries twelve ids one after another and either builds
 * the binding from all of them or throws, naming the first id it could not find. Nothing here sets
 * an adapter on the RecyclerView or listeners on the buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class NewPhonesBinding {
  /**
   * The layout root, returned by both getRootLayout and getRoot; it must be a ConstraintLayout
   * because bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nopeButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout notContactResaleLayout;

  @NonNull
  public final RecyclerView phonesList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Bound from id view37 as a plain View; bind never narrows its type.
   */
  @NonNull
  public final View separatorView;

  /**
   * Argument order matches field declaration order, and bind passes the twelve children in exactly
   * this order. Adding a view therefore means updating the field, this constructor and bind
   * together.
   */
  private NewPhonesBinding(@NonNull ConstraintLayout rootView, @NonNull Button nopeButton,
      @NonNull Button okButton, @NonNull Button yesButton,
      @NonNull ConstraintLayout buttonsLayout,
      @NonNull ConstraintLayout notContactResaleLayout, @NonNull RecyclerView phonesList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull View separatorView) {
    this.rootView = rootView;
    this.nopeButton = nopeButton;
    this.okButton = okButton;
    this.yesButton = yesButton;
    this.buttonsLayout = buttonsLayout;
    this.notContactResaleLayout = notContactResaleLayout;
    this.phonesList = phonesList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.separatorView = separatorView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static NewPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the addView below
    // attaches the root, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_new_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPhonesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path after it; the
    // return inside is the only normal exit.
    missingId: {
      id = R.id.btNope;
      Button nopeButton = ViewBindings.findChildViewById(rootView, id);
      if (nopeButton == null) {
        break missingId;
      }

      id = R.id.btOk;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.btYes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.layout_not_contact_resale;
      ConstraintLayout notContactResaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (notContactResaleLayout == null) {
        break missingId;
      }

      id = R.id.rvPhones;
      RecyclerView phonesList = ViewBindings.findChildViewById(rootView, id);
      if (phonesList == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view37;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast turns the generic root into the
      // ConstraintLayout stored in rootView.
      return new NewPhonesBinding((ConstraintLayout) rootView, nopeButton, okButton, yesButton,
          buttonsLayout, notContactResaleLayout, phonesList, titleText, subtitleText,
          footerText, toolbar, toolbarTitle, separatorView);
    }
    // Resolves the id that stopped the chain into its full resource name. For example, if btYes is
    // missing after btNope and btOk were found, the message ends in id/btYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
