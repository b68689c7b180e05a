/*
 * Binds the menu_ajuda layout: a ConstraintLayout root with a single required ImageView. inflate
 * creates the view tree and then calls bind, which either returns the binding or throws naming the
 * missing image id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class MenuAjudaBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id imvMenuJuda.
   */
  @NonNull
  public final ImageView menuJudaImage;

  private MenuAjudaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuJudaImage) {
    this.rootView = rootView;
    this.menuJudaImage = menuJudaImage;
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
  public static MenuAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_ajuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAjudaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvMenuJuda;
      // The child search covers descendants only. A layout whose root itself carried imvMenuJuda
      // would still fail here.
      ImageView menuJudaImage = ViewBindings.findChildViewById(rootView, id);
      if (menuJudaImage == null) {
        break missingId;
      }

      // Casting happens only after the image was found, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      return new MenuAjudaBinding((ConstraintLayout) rootView, menuJudaImage);
    }
    // The only id that can reach this line is imvMenuJuda.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
