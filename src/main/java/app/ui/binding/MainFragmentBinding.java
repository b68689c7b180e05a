/*
 * Binds the fragment_main layout to eleven typed fields around a list of resales. These include a
 * RecyclerView inside a SwipeRefreshLayout, two ProgressBars, an empty-list TextView, title and
 * subtitle text, an image, a container and a plain View. Either inflate overload builds the layout
 * and passes its root to bind. bind checks each id in a fixed order and returns a binding only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. Fields
 * are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView despite its btn prefix, so it exposes TextView methods, not Button ones.
   */
  @NonNull
  public final TextView btnUpdateConnection;

  @NonNull
  public final ImageView ivMainScreen;

  @NonNull
  public final ConstraintLayout layoutOtherContext;

  @NonNull
  public final ProgressBar progressBarResale;

  @NonNull
  public final ProgressBar progressBarResaleOtherContext;

  /**
   * Filled from the view with id rv_resales, not an id matching this field's name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmptyResaleList;

  @NonNull
  public final TextView tvMainScreenSubTitle;

  @NonNull
  public final TextView tvMainScreenTitle;

  /**
   * Only typed as View, so only View methods such as visibility and layout params are available
   * without a cast.
   */
  @NonNull
  public final View view26;

  /**
   * Called only from bind, after all eleven lookups succeed. Several adjacent parameters share a
   * type, such as the two ProgressBars and the three TextViews near the end. Their order must
   * match bind's call, because a swap would compile and bind the wrong views.
   */
  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateConnection, @NonNull ImageView ivMainScreen,
      @NonNull ConstraintLayout layoutOtherContext, @NonNull ProgressBar progressBarResale,
      @NonNull ProgressBar progressBarResaleOtherContext, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvEmptyResaleList,
      @NonNull TextView tvMainScreenSubTitle, @NonNull TextView tvMainScreenTitle,
      @NonNull View view26) {
    this.rootView = rootView;
    this.btnUpdateConnection = btnUpdateConnection;
    this.ivMainScreen = ivMainScreen;
    this.layoutOtherContext = layoutOtherContext;
    this.progressBarResale = progressBarResale;
    this.progressBarResaleOtherContext = progressBarResaleOtherContext;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
    this.tvEmptyResaleList = tvEmptyResaleList;
    this.tvMainScreenSubTitle = tvMainScreenSubTitle;
    this.tvMainScreenTitle = tvMainScreenTitle;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Any attaching happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks past the return to the throw. If tv_main_screen_title and view26 were
    // both missing, the message would name tv_main_screen_title, the earlier of the two in this
    // order.
    missingId: {
      id = R.id.btn_update_connection;
      TextView btnUpdateConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateConnection == null) {
        break missingId;
      }

      id = R.id.iv_main_screen;
      ImageView ivMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivMainScreen == null) {
        break missingId;
      }

      id = R.id.layout_other_context;
      ConstraintLayout layoutOtherContext = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherContext == null) {
        break missingId;
      }

      id = R.id.progress_bar_resale;
      ProgressBar progressBarResale = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResale == null) {
        break missingId;
      }

      id = R.id.progress_bar_resale_other_context;
      ProgressBar progressBarResaleOtherContext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResaleOtherContext == null) {
        break missingId;
      }

      id = R.id.rv_resales;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_resale_list;
      TextView tvEmptyResaleList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResaleList == null) {
        break missingId;
      }

      id = R.id.tv_main_screen_sub_title;
      TextView tvMainScreenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainScreenSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_screen_title;
      TextView tvMainScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainScreenTitle == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // The unchecked cast makes a ConstraintLayout root a precondition. Any other root type
      // throws ClassCastException.
      return new MainFragmentBinding((ConstraintLayout) rootView, btnUpdateConnection, ivMainScreen,
          layoutOtherContext, progressBarResale, progressBarResaleOtherContext, recyclerView,
          swipeContainer, tvEmptyResaleList, tvMainScreenSubTitle, tvMainScreenTitle, view26);
    }
    // Only reachable through a break. getResourceName turns the failed int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
