/*
 * Binds a layout with a ConstraintLayout root to twelve children, six ImageViews and six
 * TextViews, grouped by distance, evaluation and time. Each group has two images and two texts.
 * inflate creates the view tree and passes it to bind, which resolves every id in a fixed order.
 * The binding is constructed only when all twelve are present; otherwise bind throws with the name
 * of the first missing id. The resulting object is only a set of final references and has no state
 * beyond them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class DetailsInstructionsBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivArrowDistanceInstructions;

  public final ImageView ivArrowEvaluationInstructions;

  public final ImageView ivArrowTimeInstructions;

  public final ImageView ivDistanceInstructions;

  public final ImageView ivEvaluationInstructions;

  public final ImageView ivTimeInstructions;

  public final TextView tvDistanceInstructions;

  public final TextView tvDistanceInstructionsData;

  public final TextView tvEvaluationInstructions;

  public final TextView tvEvaluationInstructionsData;

  public final TextView tvTimeInstructions;

  public final TextView tvTimeInstructionsData;

  /**
   * In this class only bind calls this constructor, and it passes views already checked for null,
   * so every field is non-null after construction.
   */
  private DetailsInstructionsBinding(ConstraintLayout rootView,
      ImageView ivArrowDistanceInstructions,
      ImageView ivArrowEvaluationInstructions,
      ImageView ivArrowTimeInstructions, ImageView ivDistanceInstructions,
      ImageView ivEvaluationInstructions, ImageView ivTimeInstructions,
      TextView tvDistanceInstructions, TextView tvDistanceInstructionsData,
      TextView tvEvaluationInstructions, TextView tvEvaluationInstructionsData,
      TextView tvTimeInstructions, TextView tvTimeInstructionsData) {
    this.rootView = rootView;
    this.ivArrowDistanceInstructions = ivArrowDistanceInstructions;
    this.ivArrowEvaluationInstructions = ivArrowEvaluationInstructions;
    this.ivArrowTimeInstructions = ivArrowTimeInstructions;
    this.ivDistanceInstructions = ivDistanceInstructions;
    this.ivEvaluationInstructions = ivEvaluationInstructions;
    this.ivTimeInstructions = ivTimeInstructions;
    this.tvDistanceInstructions = tvDistanceInstructions;
    this.tvDistanceInstructionsData = tvDistanceInstructionsData;
    this.tvEvaluationInstructions = tvEvaluationInstructions;
    this.tvEvaluationInstructionsData = tvEvaluationInstructionsData;
    this.tvTimeInstructions = tvTimeInstructions;
    this.tvTimeInstructionsData = tvTimeInstructionsData;
  }

  /**
   * Delegates to getRoot, so both accessors return the identical root object.
   */
  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsInstructionsBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  public static DetailsInstructionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_details_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsInstructionsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookups run in the order the constructor takes its arguments: first the three arrow
      // images, then the other three images, then the six texts, with each plain text before its
      // Data text.
      id = R.id.ivArrowDistanceInstructions;
      // The lookup only checks for null. A child with this id but of another type fails at the
      // cast with ClassCastException.
      ImageView ivArrowDistanceInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDistanceInstructions == null) {
        break missingId;
      }

      id = R.id.ivArrowEvaluationInstructions;
      ImageView ivArrowEvaluationInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEvaluationInstructions == null) {
        break missingId;
      }

      id = R.id.ivArrowTimeInstructions;
      ImageView ivArrowTimeInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTimeInstructions == null) {
        break missingId;
      }

      id = R.id.ivDistanceInstructions;
      ImageView ivDistanceInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceInstructions == null) {
        break missingId;
      }

      id = R.id.ivEvaluationInstructions;
      ImageView ivEvaluationInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationInstructions == null) {
        break missingId;
      }

      id = R.id.ivTimeInstructions;
      ImageView ivTimeInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeInstructions == null) {
        break missingId;
      }

      id = R.id.tvDistanceInstructions;
      TextView tvDistanceInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceInstructions == null) {
        break missingId;
      }

      id = R.id.tvDistanceInstructionsData;
      TextView tvDistanceInstructionsData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceInstructionsData == null) {
        break missingId;
      }

      id = R.id.tvEvaluationInstructions;
      TextView tvEvaluationInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationInstructions == null) {
        break missingId;
      }

      id = R.id.tvEvaluationInstructionsData;
      TextView tvEvaluationInstructionsData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationInstructionsData == null) {
        break missingId;
      }

      id = R.id.tvTimeInstructions;
      TextView tvTimeInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInstructions == null) {
        break missingId;
      }

      id = R.id.tvTimeInstructionsData;
      TextView tvTimeInstructionsData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInstructionsData == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast still needs the layout's top
      // view to be a ConstraintLayout.
      return new DetailsInstructionsBinding((ConstraintLayout) rootView,
          ivArrowDistanceInstructions, ivArrowEvaluationInstructions, ivArrowTimeInstructions,
          ivDistanceInstructions, ivEvaluationInstructions, ivTimeInstructions,
          tvDistanceInstructions, tvDistanceInstructionsData, tvEvaluationInstructions,
          tvEvaluationInstructionsData, tvTimeInstructions, tvTimeInstructionsData);
    }
    // For example, if only tvTimeInstructionsData is absent, eleven lookups pass and id is left at
    // R.id.tvTimeInstructionsData, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
