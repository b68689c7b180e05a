/*
 * Binds the fragment_share_info layout, whose root is a LinearLayout. It exposes two nested
 * bindings for included layouts, a toolbar and a share area, plus an ImageButton. inflate builds
 * the layout and passes its root to bind. bind checks three ids in order, wraps the two included
 * views with their own bind methods, and then builds the instance. A missing id makes bind throw a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class ShareInfoFragmentBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Holds an InfoToShareBinding for the included share layout. Its inner views are reached through
   * that binding, not through this class.
   */
  @NonNull
  public final InfoToShareBinding layoutShare;

  @NonNull
  public final ImageButton shareButton;

  private ShareInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull InfoToShareBinding layoutShare,
      @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.layoutShare = layoutShare;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInfoFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.layoutShare;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and any exception it throws propagates out
      // of this bind.
      InfoToShareBinding binding_layoutShare = InfoToShareBinding.bind(layoutShare);

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other type throws ClassCastException here.
      return new ShareInfoFragmentBinding((LinearLayout) rootView, binding_identificationToolbar,
          binding_layoutShare, shareButton);
    }
    // Reached only through a break, when id still holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
