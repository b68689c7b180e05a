/*
 * Binds a small tag layout that holds one AppCompatTextView under a ConstraintLayout root. inflate
 * builds it from R.layout.include_tag_retirada_payment_fragment and calls bind. bind either finds
 * the text view or throws, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class TagRetiradaPaymentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tagText;

  private TagRetiradaPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static TagRetiradaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view, so the binding wraps the tag root. A true
   * flag requires a non-null parent.
   */
  @NonNull
  public static TagRetiradaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_tag_retirada_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagRetiradaPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here. A break means tvRetiradaTagNavBar was not found, and the
    // message names it.
    missingId: {
      id = R.id.tvRetiradaTagNavBar;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast only after the text view is found. A root of another type throws
      // ClassCastException.
      return new TagRetiradaPaymentBinding((ConstraintLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
