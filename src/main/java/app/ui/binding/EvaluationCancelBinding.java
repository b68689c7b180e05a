/*
 * Binds the fragment_evaluation_order_cancel layout, whose root is a ConstraintLayout, to one
 * typed public field per required child view. inflate builds the layout and passes its root to
 * bind, and bind can also take a root inflated elsewhere. bind checks twenty-two child ids one
 * after another. The first id that finds no view ends the search with a NullPointerException that
 * names it. So every public field of a returned binding refers to a view that was actually found
 * under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

public final class EvaluationCancelBinding {
  /**
   * The layout root, returned by getRoot; it is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxLikedDisliked;

  /**
   * These two are bound as ConstraintLayout containers, not as button widgets. The image and text
   * inside them are looked up as the separate ivEvaluation and tvEvaluation fields.
   */
  @NonNull
  public final ConstraintLayout btEvaluationDidNotLikeCancel;

  @NonNull
  public final ConstraintLayout btEvaluationLikedCancel;

  @NonNull
  public final TextView btnAvaliarDepoisCancelado;

  /**
   * Typed as RelativeLayout even though its id begins with btn, so the id alone does not tell the
   * view type.
   */
  @NonNull
  public final RelativeLayout btnFecharAvalicaoCancelado;

  @NonNull
  public final TextView btnSendEvaluationCancel;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final EditText etEvaluationComentCancel;

  @NonNull
  public final ImageView iconResale;

  /**
   * Looked up here as a plain AppBarLayout. MenuBinding and WebViewBinding instead turn the same
   * identification_toolbar id into a nested ToolbarLayoutBinding.
   */
  @NonNull
  public final AppBarLayout identificationToolbar;

  @NonNull
  public final ImageView ivEvaluationDidNotLikeCancel;

  @NonNull
  public final ImageView ivEvaluationLikedCancel;

  @NonNull
  public final ProgressBar progressBarOrderEvaluationCancel;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView seeDetailsEvaluationCancel;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEvaluationDidNotLikeCancel;

  @NonNull
  public final TextView tvEvaluationLikedCancel;

  @NonNull
  public final TextView tvEvaluationResale;

  /**
   * Private, so instances come only from bind, which supplies a view it has found for every
   * parameter.
   */
  private EvaluationCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxLikedDisliked,
      @NonNull ConstraintLayout btEvaluationDidNotLikeCancel,
      @NonNull ConstraintLayout btEvaluationLikedCancel,
      @NonNull TextView btnAvaliarDepoisCancelado,
      @NonNull RelativeLayout btnFecharAvalicaoCancelado, @NonNull TextView btnSendEvaluationCancel,
      @NonNull ConstraintLayout constraintLayout10, @NonNull EditText etEvaluationComentCancel,
      @NonNull ImageView iconResale, @NonNull AppBarLayout identificationToolbar,
      @NonNull ImageView ivEvaluationDidNotLikeCancel,
      @NonNull ImageView ivEvaluationLikedCancel,
      @NonNull ProgressBar progressBarOrderEvaluationCancel,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView seeDetailsEvaluationCancel,
      @NonNull TextView textView25, @NonNull TextView textView33, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvEvaluationDidNotLikeCancel,
      @NonNull TextView tvEvaluationLikedCancel, @NonNull TextView tvEvaluationResale) {
    this.rootView = rootView;
    this.boxLikedDisliked = boxLikedDisliked;
    this.btEvaluationDidNotLikeCancel = btEvaluationDidNotLikeCancel;
    this.btEvaluationLikedCancel = btEvaluationLikedCancel;
    this.btnAvaliarDepoisCancelado = btnAvaliarDepoisCancelado;
    this.btnFecharAvalicaoCancelado = btnFecharAvalicaoCancelado;
    this.btnSendEvaluationCancel = btnSendEvaluationCancel;
    this.constraintLayout10 = constraintLayout10;
    this.etEvaluationComentCancel = etEvaluationComentCancel;
    this.iconResale = iconResale;
    this.identificationToolbar = identificationToolbar;
    this.ivEvaluationDidNotLikeCancel = ivEvaluationDidNotLikeCancel;
    this.ivEvaluationLikedCancel = ivEvaluationLikedCancel;
    this.progressBarOrderEvaluationCancel = progressBarOrderEvaluationCancel;
    this.relativeLayout2 = relativeLayout2;
    this.seeDetailsEvaluationCancel = seeDetailsEvaluationCancel;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEvaluationDidNotLikeCancel = tvEvaluationDidNotLikeCancel;
    this.tvEvaluationLikedCancel = tvEvaluationLikedCancel;
    this.tvEvaluationResale = tvEvaluationResale;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static EvaluationCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens only through the addView call below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.fragment_evaluation_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCancelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in hand.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in it. For example, if
    // only icon_resale is absent, the eight lookups before it succeed and the error names
    // icon_resale; the thirteen lookups after it are never run.
    missingId: {
      id = R.id.box_liked_disliked;
      ConstraintLayout boxLikedDisliked = ViewBindings.findChildViewById(rootView, id);
      if (boxLikedDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_did_not_like_cancel;
      ConstraintLayout btEvaluationDidNotLikeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationDidNotLikeCancel == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_liked_cancel;
      ConstraintLayout btEvaluationLikedCancel = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationLikedCancel == null) {
        break missingId;
      }

      id = R.id.btnAvaliarDepoisCancelado;
      TextView btnAvaliarDepoisCancelado = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarDepoisCancelado == null) {
        break missingId;
      }

      id = R.id.btnFecharAvalicaoCancelado;
      RelativeLayout btnFecharAvalicaoCancelado = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharAvalicaoCancelado == null) {
        break missingId;
      }

      id = R.id.btn_send_evaluation_cancel;
      TextView btnSendEvaluationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEvaluationCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.et_evaluation_coment_cancel;
      EditText etEvaluationComentCancel = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluationComentCancel == null) {
        break missingId;
      }

      id = R.id.icon_resale;
      ImageView iconResale = ViewBindings.findChildViewById(rootView, id);
      if (iconResale == null) {
        break missingId;
      }

      // This lookup keeps the AppBarLayout itself and does not bind its children.
      id = R.id.identification_toolbar;
      AppBarLayout identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_did_not_like_cancel;
      ImageView ivEvaluationDidNotLikeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationDidNotLikeCancel == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_liked_cancel;
      ImageView ivEvaluationLikedCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLikedCancel == null) {
        break missingId;
      }

      id = R.id.progress_bar_order_evaluation_cancel;
      ProgressBar progressBarOrderEvaluationCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrderEvaluationCancel == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.seeDetailsEvaluationCancel;
      ImageView seeDetailsEvaluationCancel = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsEvaluationCancel == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_did_not_like_cancel;
      TextView tvEvaluationDidNotLikeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDidNotLikeCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_liked_cancel;
      TextView tvEvaluationLikedCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationLikedCancel == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_resale;
      TextView tvEvaluationResale = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationResale == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The root cast requires the top
      // view of the layout to be a ConstraintLayout, or it throws ClassCastException.
      return new EvaluationCancelBinding((ConstraintLayout) rootView, boxLikedDisliked,
          btEvaluationDidNotLikeCancel, btEvaluationLikedCancel, btnAvaliarDepoisCancelado,
          btnFecharAvalicaoCancelado, btnSendEvaluationCancel, constraintLayout10,
          etEvaluationComentCancel, iconResale, identificationToolbar, ivEvaluationDidNotLikeCancel,
          ivEvaluationLikedCancel, progressBarOrderEvaluationCancel, relativeLayout2,
          seeDetailsEvaluationCancel, textView25, textView33, toolbar, toolbarTitle,
          tvEvaluationDidNotLikeCancel, tvEvaluationLikedCancel, tvEvaluationResale);
    }
    // Only the first missing id is reported, so fixing the layout can reveal further missing ids
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
