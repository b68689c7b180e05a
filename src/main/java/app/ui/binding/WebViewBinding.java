/*
 * Binds the fragment_web_view layout, whose root is a ConstraintLayout, to a nested toolbar
 * binding, a ProgressBar, a header TextView and a WebView. inflate builds the layout and passes
 * its root to bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first one that is absent. The toolbar subtree is bound through ToolbarLayoutBinding.bind, and
 * the WebView id comes from another package's R class instead of this app's R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class WebViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ProgressBar progressBarWebView;

  @NonNull
  public final TextView tvWebViewHeader;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ProgressBar progressBarWebView, @NonNull TextView tvWebViewHeader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.progressBarWebView = progressBarWebView;
    this.tvWebViewHeader = tvWebViewHeader;
    this.webView = webView;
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
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, and the root is added by addView below only when attachToParent is
    // true; in that case parent must be non-null.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in hand.
    int id;
    // id is set before each lookup, so a break carries the failing id to the message. For example,
    // if tv_web_view_header is missing, the toolbar and progress bar have already been found and
    // the error names tv_web_view_header.
    missingId: {
      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind binds the toolbar's own children, and any exception it throws
      // propagates directly out of bind.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.progress_bar_web_view;
      ProgressBar progressBarWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      id = R.id.tv_web_view_header;
      TextView tvWebViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewHeader == null) {
        break missingId;
      }

      // The id is read from the other package's R class, so the WebView in the layout must carry
      // the id defined there.
      id = com.evdelin.autocep.R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, binding_identificationToolbar,
          progressBarWebView, tvWebViewHeader, webView);
    }
    // getResourceName turns the id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
