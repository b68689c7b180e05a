/*
 * Resolves include_resale_layout into four required views under a LinearLayout root. One of them
 * is the included sub-layout, which is handed to its own binding's bind. Either inflate overload
 * builds the tree and passes its root to bind. bind checks the ids in field order and throws
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to include_resale_layout. The included sub-layout is exposed as a nested
 * IncludeTempoRetiradaResumoBinding rather than a raw View.
 */
public final class IncludeResaleLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View includeResaleLayoutUnderline;

  @NonNull
  public final IncludeTempoRetiradaResumoBinding includeTempoRetiradaResumoView;

  /**
   * Found under R.id.textView40, so a missing-view error reports textView40 rather than this
   * field's name.
   */
  @NonNull
  public final TextView resaleDetail;

  @NonNull
  public final TextView tvEvaluationResale;

  private IncludeResaleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View includeResaleLayoutUnderline,
      @NonNull IncludeTempoRetiradaResumoBinding includeTempoRetiradaResumoView,
      @NonNull TextView resaleDetail, @NonNull TextView tvEvaluationResale) {
    this.rootView = rootView;
    this.includeResaleLayoutUnderline = includeResaleLayoutUnderline;
    this.includeTempoRetiradaResumoView = includeTempoRetiradaResumoView;
    this.resaleDetail = resaleDetail;
    this.tvEvaluationResale = tvEvaluationResale;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeResaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. Attaching is a separate step so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.include_resale_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeResaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for. A break leaves it naming the failed lookup, and
    // the views after it are not checked.
    missingId: {
      id = R.id.include_resale_layout_underline;
      View includeResaleLayoutUnderline = ViewBindings.findChildViewById(rootView, id);
      if (includeResaleLayoutUnderline == null) {
        break missingId;
      }

      // The included view is null-checked before it is handed to IncludeTempoRetiradaResumoBinding.bind,
      // so that call never receives null.
      id = R.id.include_tempo_retirada_resumo_view;
      View includeTempoRetiradaResumoView = ViewBindings.findChildViewById(rootView, id);
      if (includeTempoRetiradaResumoView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked. A failure inside it
      // surfaces before any later missing view is reported.
      IncludeTempoRetiradaResumoBinding binding_includeTempoRetiradaResumoView = IncludeTempoRetiradaResumoBinding.bind(includeTempoRetiradaResumoView);

      id = R.id.textView40;
      TextView resaleDetail = ViewBindings.findChildViewById(rootView, id);
      if (resaleDetail == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_resale;
      TextView tvEvaluationResale = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationResale == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeResaleLayoutBinding((LinearLayout) rootView,
          includeResaleLayoutUnderline, binding_includeTempoRetiradaResumoView, resaleDetail,
          tvEvaluationResale);
    }
    // Example: if tv_evaluation_resale is absent, the message names that resource, such as
    // package:id/tv_evaluation_resale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
