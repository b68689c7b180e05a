/*
 * Binds the fragment_detail layout to six typed fields. Four of them are plain views: the detail
 * container, a loading container, a ScrollView and a SwipeRefreshLayout. Two are nested bindings
 * for included layouts. inflate builds the layout and passes its root to bind, which looks up each
 * id in order. For the two included layouts, bind hands the found view to that layout's own bind.
 * The first missing id makes bind throw a NullPointerException naming that id, and no instance is
 * built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class DetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailContainer;

  /**
   * Holds a ToolbarLayoutBinding, not a View. The toolbar's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * A PartialAlertLogBinding filled from a view whose id name differs from this field's name.
   */
  @NonNull
  public final PartialAlertLogBinding popupLogInfo;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Called only from bind, with every argument already checked non-null. The two ConstraintLayout
   * parameters sit side by side, so swapping them in the call would still compile.
   */
  private DetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailContainer,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ConstraintLayout loading,
      @NonNull PartialAlertLogBinding popupLogInfo, @NonNull ScrollView scrollView3,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.identificationToolbar = identificationToolbar;
    this.loading = loading;
    this.popupLogInfo = popupLogInfo;
    this.scrollView3 = scrollView3;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.detail_container;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Typed as plain View because it is only the root of an included layout. Its typed form
      // comes from the nested bind below.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. The nested
      // bind is not wrapped in a try, so anything it throws propagates out of this bind.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.popupEvdelinLogInfo;
      View popupLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogInfo == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding: the view is found by id first, then wrapped by
      // its own binding class.
      PartialAlertLogBinding binding_popupLogInfo = PartialAlertLogBinding.bind(popupLogInfo);

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DetailFragmentBinding((ConstraintLayout) rootView, detailContainer,
          binding_identificationToolbar, loading, binding_popupLogInfo, scrollView3,
          swiperefresh);
    }
    // Reached only through a break, so id names the first lookup that failed, in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
