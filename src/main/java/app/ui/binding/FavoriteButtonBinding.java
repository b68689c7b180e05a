/*
 * Gives typed access to the partial_button_favoritar layout, a LinearLayout holding one TextView
 * and one image. inflate creates the tree and passes its root to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FavoriteButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFavoriteText;

  @NonNull
  public final AppCompatImageView favoriteResaleImage;

  private FavoriteButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFavoriteText, @NonNull AppCompatImageView favoriteResaleImage) {
    this.rootView = rootView;
    this.btnFavoriteText = btnFavoriteText;
    this.favoriteResaleImage = favoriteResaleImage;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its layout_
    // attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.partial_button_favoritar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the error names the earliest missing
    // view.
    missingId: {
      id = R.id.btnFavoriteText;
      // The cast assumes the view under btnFavoriteText is a TextView; another class throws
      // ClassCastException.
      TextView btnFavoriteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteText == null) {
        break missingId;
      }

      id = R.id.favoriteResaleImage;
      AppCompatImageView favoriteResaleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteResaleImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FavoriteButtonBinding((LinearLayout) rootView, btnFavoriteText,
          favoriteResaleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
