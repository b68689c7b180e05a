/*
 * Binds the item_fidelity row layout, exposing its date, description, points and header text views
 * together with a guideline and a separator view. The inflate overloads create the row and route
 * it through bind. bind checks nine ids in order and throws on the first missing one with its
 * resource name. Ids come from two R classes: the guideline id from the imported R, and every
 * other id and the layout itself from the fully qualified R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.evdelin.autocep.R;

public final class FidelityItemBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a non-drawing ConstraintLayout helper that positions other children; it is
   * bound here like any other required child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expiredHeader;

  @NonNull
  public final TextView fidelityDate;

  @NonNull
  public final TextView fidelityDesc;

  @NonNull
  public final TextView negativePoints;

  @NonNull
  public final TextView positivePoints;

  @NonNull
  public final TextView yearHeader;

  @NonNull
  public final View separatorView;

  private FidelityItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView expireDate, @NonNull TextView expiredHeader,
      @NonNull TextView fidelityDate, @NonNull TextView fidelityDesc,
      @NonNull TextView negativePoints, @NonNull TextView positivePoints,
      @NonNull TextView yearHeader, @NonNull View separatorView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.expireDate = expireDate;
    this.expiredHeader = expiredHeader;
    this.fidelityDate = fidelityDate;
    this.fidelityDesc = fidelityDesc;
    this.negativePoints = negativePoints;
    this.positivePoints = positivePoints;
    this.yearHeader = yearHeader;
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
  public static FidelityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FidelityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified while the import names a different R class. The parent is
    // passed only for layout params; the addView below attaches when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.item_fidelity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FidelityItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The only id taken from the imported R class; the eight below use the fully qualified R.
      // The guideline is found only if this id matches the one the inflated layout assigned.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_expire_date;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_expired_header;
      TextView expiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (expiredHeader == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_fidelity_date;
      TextView fidelityDate = ViewBindings.findChildViewById(rootView, id);
      if (fidelityDate == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_fidelity_desc;
      TextView fidelityDesc = ViewBindings.findChildViewById(rootView, id);
      if (fidelityDesc == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_negative_points;
      TextView negativePoints = ViewBindings.findChildViewById(rootView, id);
      if (negativePoints == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_positive_points;
      TextView positivePoints = ViewBindings.findChildViewById(rootView, id);
      if (positivePoints == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_year_header;
      TextView yearHeader = ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.view7;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every public field of the new
      // binding is set.
      return new FidelityItemBinding((ConstraintLayout) rootView, guideline, expireDate,
          expiredHeader, fidelityDate, fidelityDesc, negativePoints, positivePoints, yearHeader,
          separatorView);
    }
    // id holds the lookup that failed. For example, a missing tv_negative_points stops the chain
    // before tv_positive_points is tried, and the message ends with id/tv_negative_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
