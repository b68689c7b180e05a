/*
 * Binds item_help_faq: its ConstraintLayout root, exposed both through getRoot and as faqLayout,
 * plus three required children. Either inflate overload creates the tree and passes its root to
 * bind. bind throws NullPointerException naming the first child id it cannot find.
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

public final class ItemHelpFaqBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ImageView imgCodigoAmigo;

  @NonNull
  public final ConstraintLayout lyCodigoAmigo;

  @NonNull
  public final TextView tvDescricao;

  private ItemHelpFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqLayout, @NonNull ImageView imgCodigoAmigo,
      @NonNull ConstraintLayout lyCodigoAmigo, @NonNull TextView tvDescricao) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.imgCodigoAmigo = imgCodigoAmigo;
    this.lyCodigoAmigo = lyCodigoAmigo;
    this.tvDescricao = tvDescricao;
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
  public static ItemHelpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below so that bind receives
    // the root.
    View root = inflater.inflate(R.layout.item_help_faq, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting before any id is assigned, so it cannot trigger the missing-view
      // exception. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout faqLayout = (ConstraintLayout) rootView;

      id = R.id.imgCodigoAmigo;
      ImageView imgCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (imgCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.ly_codigo_amigo;
      // A nested ConstraintLayout, distinct from the root, found by its own id.
      ConstraintLayout lyCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (lyCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.tvDescricao;
      TextView tvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (tvDescricao == null) {
        break missingId;
      }

      return new ItemHelpFaqBinding((ConstraintLayout) rootView, faqLayout, imgCodigoAmigo,
          lyCodigoAmigo, tvDescricao);
    }
    // Example: if only tvDescricao is missing, both earlier checks pass, and the message names the
    // tvDescricao resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
