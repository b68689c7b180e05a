/*
 * Wraps the views of the fragment_evdelin_notify layout in a typed holder. inflate creates the
 * tree unattached, optionally adds it to a parent, and passes it to bind. bind resolves eight
 * children by id in a fixed order and reuses the root itself as the layout field. The included
 * toolbar is exposed as its own ToolbarLayoutBinding rather than as a raw view. The first missing
 * id stops the lookups and is reported by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

/**
 * Holds the views of fragment_evdelin_notify, looked up once so callers use fields instead of
 * repeated id searches. Every field is non-null once construction succeeds.
 */
public final class EvdelinNotifyBinding {
  /**
   * Refers to the same object as layout, since bind passes the cast root for both.
   */
  private final ConstraintLayout rootView;

  public final Button addressButton;

  public final TextView btnHome;

  public final ToolbarLayoutBinding identificationToolbar;

  public final ImageView imageView17;

  public final ConstraintLayout layout;

  public final TextView textView55;

  public final TextView textView86;

  public final TextView textView89;

  public final TextView textView90;

  private EvdelinNotifyBinding(ConstraintLayout rootView, Button addressButton,
      TextView btnHome, ToolbarLayoutBinding identificationToolbar,
      ImageView imageView17, ConstraintLayout layout,
      TextView textView55, TextView textView86, TextView textView89,
      TextView textView90) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.btnHome = btnHome;
    this.identificationToolbar = identificationToolbar;
    this.imageView17 = imageView17;
    this.layout = layout;
    this.textView55 = textView55;
    this.textView86 = textView86;
    this.textView89 = textView89;
    this.textView90 = textView90;
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EvdelinNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater. When attachToParent is true, parent
   * must be non-null.
   */
  public static EvdelinNotifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evdelin_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EvdelinNotifyBinding bind(View rootView) {
    // Keeps the id of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.adressButton;
      Button addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // The included toolbar is first found as a plain View and checked for null. Only then is it
      // wrapped, so a missing include is reported with this id. Any failure raised by
      // ToolbarLayoutBinding.bind propagates out of this method.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // This cast comes after four successful lookups, so a root that is not a ConstraintLayout
      // gets through those and then fails here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and layout end up holding
      // the same object.
      return new EvdelinNotifyBinding((ConstraintLayout) rootView, addressButton, btnHome,
          binding_identificationToolbar, imageView17, layout, textView55, textView86, textView89,
          textView90);
    }
    // Turns the last attempted id into its resource name so the exception says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
