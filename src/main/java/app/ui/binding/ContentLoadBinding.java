/*
 * Gives typed access to the content_load layout, a RelativeLayout holding a refresh button, an
 * alert container, two images, a ProgressWheel spinner and a message text. inflate builds the tree
 * and hands the root to bind. bind looks up each child by id and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The private rootView and
 * the public rootLayout both end up referring to the same RelativeLayout instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class ContentLoadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final LinearLayout contentAlert;

  @NonNull
  public final AppCompatImageView imgDraw;

  @NonNull
  public final AppCompatImageView imgError;

  /**
   * Typed as ProgressWheel from the materialishprogress library, so the layout's view under pgLoad
   * must be that class or the cast in bind fails.
   */
  @NonNull
  public final ProgressWheel pgLoad;

  /**
   * Not looked up by id like the other fields: bind takes it straight from the root, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ContentLoadBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnRefresh,
      @NonNull LinearLayout contentAlert, @NonNull AppCompatImageView imgDraw,
      @NonNull AppCompatImageView imgError, @NonNull ProgressWheel pgLoad,
      @NonNull RelativeLayout rootLayout, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.contentAlert = contentAlert;
    this.imgDraw = imgDraw;
    this.imgError = imgError;
    this.pgLoad = pgLoad;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
  }

  // Root as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is added is decided by the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so on a break it still holds the id that was missing and the
    // message below names that view.
    missingId: {
      id = R.id.btnRefresh;
      // A view of another class under this id throws ClassCastException rather than reaching the
      // missing-view path.
      AppCompatButton btnRefresh = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.contentAlert;
      LinearLayout contentAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentAlert == null) {
        break missingId;
      }

      id = R.id.imgDraw;
      AppCompatImageView imgDraw = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.pgLoad;
      ProgressWheel pgLoad = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (pgLoad == null) {
        break missingId;
      }

      // No lookup or null check here: the root was passed in non-null, and the child search could
      // never match the root's own id. A root that is not a RelativeLayout fails at this cast,
      // before tvMessage is even checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This cast yields the same instance already held in rootLayout, so both fields share one
      // view.
      return new ContentLoadBinding((RelativeLayout) rootView, btnRefresh, contentAlert, imgDraw,
          imgError, pgLoad, rootLayout, tvMessage);
    }
    // Converts the numeric id to its full resource name, e.g. one ending in id/tvMessage, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
