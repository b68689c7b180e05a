/*
 * Gives typed access to layout_recycle_comments_mais_info, a LinearLayout root holding an
 * AppCompat image and two AppCompat text views, one for a comment and one for a date. inflate
 * creates the tree unattached, optionally adds it to a parent, and calls bind. bind looks up the
 * three children in order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class RecycleCommentsBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView comment;

  public final AppCompatImageView commentImage;

  public final AppCompatTextView deliveryDate;

  /**
   * The image comes before the comment in the parameter order, which differs from the field order.
   * bind passes its arguments in this order.
   */
  private RecycleCommentsBinding(LinearLayout rootView,
      AppCompatImageView commentImage, AppCompatTextView comment,
      AppCompatTextView deliveryDate) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentImage = commentImage;
    this.deliveryDate = deliveryDate;
  }

  public View getRootView() {
    return getRoot();
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecycleCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static RecycleCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_comments_mais_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecycleCommentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgHolderComment;
      // The view with this id must be an AppCompatImageView or a subclass. A plain ImageView would
      // make the assignment throw ClassCastException.
      AppCompatImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tvDataEntrega;
      AppCompatTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children are found.
      return new RecycleCommentsBinding((LinearLayout) rootView, commentImage, comment,
          deliveryDate);
    }
    // Names the id of the lookup that returned null, for example tvDataEntrega when only the date
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
