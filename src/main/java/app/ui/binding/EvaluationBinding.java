/*
 * Gives typed, non-null access to the 51 child views of the fragment_evaluation layout plus its
 * ConstraintLayout root, so callers read fields instead of repeating findViewById calls. Either
 * inflate overload builds the tree from the layout resource and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves each id in the same order as the
 * fields are declared and stops at the first one absent, throwing a NullPointerException that
 * names it. The private constructor therefore only ever receives a complete set. The object holds
 * nothing besides these final references.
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

import com.google.android.material.appbar.AppBarLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * Every reference is set once in the private constructor, and instances come only from bind,
 * directly or through inflate. Each child field is therefore known non-null, even though the views
 * are checked one by one at runtime.
 */
public final class EvaluationBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts it, so the layout's top element
   * must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields bound to bt_evaluation_did_not_like through bt_evaluation_third_liked use two
   * container types: the liked and did-not-like entries are ConstraintLayouts, and the first,
   * second and third ones are RelativeLayouts. Each declared type must match the layout element,
   * because bind casts to it.
   */
  @NonNull
  public final ConstraintLayout btEvaluationDidNotLike;

  @NonNull
  public final RelativeLayout btEvaluationFirstDisliked;

  @NonNull
  public final RelativeLayout btEvaluationFirstLiked;

  @NonNull
  public final ConstraintLayout btEvaluationLiked;

  @NonNull
  public final RelativeLayout btEvaluationSecondDisliked;

  @NonNull
  public final RelativeLayout btEvaluationSecondLiked;

  @NonNull
  public final RelativeLayout btEvaluationThirdDisliked;

  @NonNull
  public final RelativeLayout btEvaluationThirdLiked;

  /**
   * Bound to R.id.btnAvaliarDepois and typed as TextView, so callers get only TextView methods,
   * and bind accepts only a TextView or subclass under that id.
   */
  @NonNull
  public final TextView btnAvaliarDepois;

  /**
   * Bound to R.id.btnFecharAvalicao and declared as RelativeLayout, so the element with that id
   * must be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final RelativeLayout btnFecharAvalicao;

  @NonNull
  public final TextView btnSendEvaluation;

  @NonNull
  public final RelativeLayout centerView;

  /**
   * constraintLayout10, textView25 and textView33 take their names from ids with numeric suffixes;
   * the numbers are part of the ids and imply no position or count.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * The only editable view in this binding; its text is read straight from the widget, and the
   * binding keeps no copy of it.
   */
  @NonNull
  public final EditText etTextToEvaluate;

  @NonNull
  public final ImageView iconResale;

  /**
   * Bound to R.id.identification_toolbar as a Material AppBarLayout. It is distinct from the
   * toolbar field, which is bound to R.id.toolbar and typed as the appcompat Toolbar.
   */
  @NonNull
  public final AppBarLayout identificationToolbar;

  /**
   * Image views that share their name endings with the bt_evaluation_* containers above
   * (did_not_like, first_disliked through third_liked). bind looks them up by their own
   * iv_evaluation_* ids, so the pairing exists only in the naming, and nothing in this class links
   * a container to its image.
   */
  @NonNull
  public final ImageView ivEvaluationDidNotLike;

  @NonNull
  public final ImageView ivEvaluationFirstDisliked;

  @NonNull
  public final ImageView ivEvaluationFirstLiked;

  @NonNull
  public final ImageView ivEvaluationLiked;

  @NonNull
  public final ImageView ivEvaluationSecondDisliked;

  @NonNull
  public final ImageView ivEvaluationSecondLiked;

  @NonNull
  public final ImageView ivEvaluationThirdDisliked;

  @NonNull
  public final ImageView ivEvaluationThirdLiked;

  @NonNull
  public final ConstraintLayout layoutEvaluationOptions;

  @NonNull
  public final ConstraintLayout layoutEvaluationOptionsList;

  @NonNull
  public final ConstraintLayout layoutEvaluationText;

  @NonNull
  public final ConstraintLayout phoneResale;

  /**
   * The single ProgressBar, bound to R.id.progress_bar_order_evaluation. bind only looks it up, so
   * its visibility and progress are whatever the layout and callers set.
   */
  @NonNull
  public final ProgressBar progressBarOrderEvaluation;

  @NonNull
  public final ImageView seeDetailsEvaluation;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView33;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. A layout element of the
   * platform class would fail bind's cast, because neither class extends the other.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * tvEvaluationCommert keeps the spelling of its id, R.id.tv_evaluation_commert, so searches for
   * the field must use that exact form.
   */
  @NonNull
  public final TextView tvEvaluationCommert;

  @NonNull
  public final TextView tvEvaluationDidNotLike;

  @NonNull
  public final TextView tvEvaluationLiked;

  @NonNull
  public final TextView tvEvaluationResale;

  @NonNull
  public final TextView tvEvaluationWhat;

  /**
   * Bind resolves tv_first_option, tv_first_option_value, tv_first_question, tv_fourth_option,
   * tv_fourth_option_value, tv_second_text and tv_third_option in that order. That follows the
   * declaration order here, not the first-to-fourth order the names suggest, and it decides which
   * id is reported when several are missing.
   */
  @NonNull
  public final TextView tvFirstOption;

  @NonNull
  public final TextView tvFirstOptionValue;

  @NonNull
  public final TextView tvFirstQuestion;

  @NonNull
  public final TextView tvFourthOption;

  @NonNull
  public final TextView tvFourthOptionValue;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvThirdOption;

  @NonNull
  public final TextView txvCamposObrigatorios;

  /**
   * The four fields for view_line01 to view_line04 are typed as View, so bind applies no cast to
   * them and any element class in the layout satisfies these fields.
   */
  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final View viewLine03;

  @NonNull
  public final View viewLine04;

  /**
   * Only bind calls this, after all 51 lookups succeed. The parameter order must match the
   * argument list at the end of bind. Many neighbouring parameters share a type, so swapping two
   * of the same type would still compile but store the wrong views.
   */
  private EvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btEvaluationDidNotLike,
      @NonNull RelativeLayout btEvaluationFirstDisliked,
      @NonNull RelativeLayout btEvaluationFirstLiked, @NonNull ConstraintLayout btEvaluationLiked,
      @NonNull RelativeLayout btEvaluationSecondDisliked,
      @NonNull RelativeLayout btEvaluationSecondLiked,
      @NonNull RelativeLayout btEvaluationThirdDisliked,
      @NonNull RelativeLayout btEvaluationThirdLiked, @NonNull TextView btnAvaliarDepois,
      @NonNull RelativeLayout btnFecharAvalicao, @NonNull TextView btnSendEvaluation,
      @NonNull RelativeLayout centerView, @NonNull ConstraintLayout constraintLayout10,
      @NonNull EditText etTextToEvaluate, @NonNull ImageView iconResale,
      @NonNull AppBarLayout identificationToolbar, @NonNull ImageView ivEvaluationDidNotLike,
      @NonNull ImageView ivEvaluationFirstDisliked, @NonNull ImageView ivEvaluationFirstLiked,
      @NonNull ImageView ivEvaluationLiked, @NonNull ImageView ivEvaluationSecondDisliked,
      @NonNull ImageView ivEvaluationSecondLiked, @NonNull ImageView ivEvaluationThirdDisliked,
      @NonNull ImageView ivEvaluationThirdLiked,
      @NonNull ConstraintLayout layoutEvaluationOptions,
      @NonNull ConstraintLayout layoutEvaluationOptionsList,
      @NonNull ConstraintLayout layoutEvaluationText, @NonNull ConstraintLayout phoneResale,
      @NonNull ProgressBar progressBarOrderEvaluation, @NonNull ImageView seeDetailsEvaluation,
      @NonNull TextView textView25, @NonNull TextView textView33, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvEvaluationCommert,
      @NonNull TextView tvEvaluationDidNotLike, @NonNull TextView tvEvaluationLiked,
      @NonNull TextView tvEvaluationResale, @NonNull TextView tvEvaluationWhat,
      @NonNull TextView tvFirstOption, @NonNull TextView tvFirstOptionValue,
      @NonNull TextView tvFirstQuestion, @NonNull TextView tvFourthOption,
      @NonNull TextView tvFourthOptionValue, @NonNull TextView tvSecondText,
      @NonNull TextView tvThirdOption, @NonNull TextView txvCamposObrigatorios,
      @NonNull View viewLine01, @NonNull View viewLine02, @NonNull View viewLine03,
      @NonNull View viewLine04) {
    // Plain assignments with no checks: the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.btEvaluationDidNotLike = btEvaluationDidNotLike;
    this.btEvaluationFirstDisliked = btEvaluationFirstDisliked;
    this.btEvaluationFirstLiked = btEvaluationFirstLiked;
    this.btEvaluationLiked = btEvaluationLiked;
    this.btEvaluationSecondDisliked = btEvaluationSecondDisliked;
    this.btEvaluationSecondLiked = btEvaluationSecondLiked;
    this.btEvaluationThirdDisliked = btEvaluationThirdDisliked;
    this.btEvaluationThirdLiked = btEvaluationThirdLiked;
    this.btnAvaliarDepois = btnAvaliarDepois;
    this.btnFecharAvalicao = btnFecharAvalicao;
    this.btnSendEvaluation = btnSendEvaluation;
    this.centerView = centerView;
    this.constraintLayout10 = constraintLayout10;
    this.etTextToEvaluate = etTextToEvaluate;
    this.iconResale = iconResale;
    this.identificationToolbar = identificationToolbar;
    this.ivEvaluationDidNotLike = ivEvaluationDidNotLike;
    this.ivEvaluationFirstDisliked = ivEvaluationFirstDisliked;
    this.ivEvaluationFirstLiked = ivEvaluationFirstLiked;
    this.ivEvaluationLiked = ivEvaluationLiked;
    this.ivEvaluationSecondDisliked = ivEvaluationSecondDisliked;
    this.ivEvaluationSecondLiked = ivEvaluationSecondLiked;
    this.ivEvaluationThirdDisliked = ivEvaluationThirdDisliked;
    this.ivEvaluationThirdLiked = ivEvaluationThirdLiked;
    this.layoutEvaluationOptions = layoutEvaluationOptions;
    this.layoutEvaluationOptionsList = layoutEvaluationOptionsList;
    this.layoutEvaluationText = layoutEvaluationText;
    this.phoneResale = phoneResale;
    this.progressBarOrderEvaluation = progressBarOrderEvaluation;
    this.seeDetailsEvaluation = seeDetailsEvaluation;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEvaluationCommert = tvEvaluationCommert;
    this.tvEvaluationDidNotLike = tvEvaluationDidNotLike;
    this.tvEvaluationLiked = tvEvaluationLiked;
    this.tvEvaluationResale = tvEvaluationResale;
    this.tvEvaluationWhat = tvEvaluationWhat;
    this.tvFirstOption = tvFirstOption;
    this.tvFirstOptionValue = tvFirstOptionValue;
    this.tvFirstQuestion = tvFirstQuestion;
    this.tvFourthOption = tvFourthOption;
    this.tvFourthOptionValue = tvFourthOptionValue;
    this.tvSecondText = tvSecondText;
    this.tvThirdOption = tvThirdOption;
    this.txvCamposObrigatorios = txvCamposObrigatorios;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
    this.viewLine03 = viewLine03;
    this.viewLine04 = viewLine04;
  }

  /**
   * Returns the stored root typed as ConstraintLayout, so callers can use constraint-specific API
   * without casting.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot, widened to View for callers that only need a generic view.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the tree stays detached.
   */
  @NonNull
  public static EvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
   * it.
   */
  @NonNull
  public static EvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns the layout's own
    // root rather than parent, and that root is what bind receives. Parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    // Adding the view after inflation gives the same attached result as attachToRoot true, while
    // keeping the returned view as the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: for a tree lacking both tv_third_option and view_line03, the lookups succeed up to
   * tv_third_option, the 46th, which breaks out of the block. view_line03 is never checked, so the
   * message names only tv_third_option.
   */
  @NonNull
  public static EvaluationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // The labelled block acts as a jump target. Every failed lookup breaks to the code after it,
    // while full success returns from inside, so the throw below runs only on failure. The label
    // and the later local String missingId live in separate namespaces and do not clash.
    missingId: {
      id = R.id.bt_evaluation_did_not_like;
      // findChildViewById searches the views under rootView. A match of the wrong class throws
      // ClassCastException at this cast instead of the missing-view exception.
      ConstraintLayout btEvaluationDidNotLike =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationDidNotLike == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_first_disliked;
      RelativeLayout btEvaluationFirstDisliked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationFirstDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_first_liked;
      RelativeLayout btEvaluationFirstLiked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationFirstLiked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_liked;
      ConstraintLayout btEvaluationLiked =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_second_disliked;
      RelativeLayout btEvaluationSecondDisliked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationSecondDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_second_liked;
      RelativeLayout btEvaluationSecondLiked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationSecondLiked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_third_disliked;
      RelativeLayout btEvaluationThirdDisliked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationThirdDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_third_liked;
      RelativeLayout btEvaluationThirdLiked =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationThirdLiked == null) {
        break missingId;
      }

      id = R.id.btnAvaliarDepois;
      TextView btnAvaliarDepois = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarDepois == null) {
        break missingId;
      }

      id = R.id.btnFecharAvalicao;
      RelativeLayout btnFecharAvalicao =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFecharAvalicao == null) {
        break missingId;
      }

      id = R.id.btn_send_evaluation;
      TextView btnSendEvaluation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSendEvaluation == null) {
        break missingId;
      }

      id = R.id.center_view;
      RelativeLayout centerView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.et_text_to_evaluate;
      EditText etTextToEvaluate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTextToEvaluate == null) {
        break missingId;
      }

      id = R.id.icon_resale;
      ImageView iconResale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconResale == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      AppBarLayout identificationToolbar =
          (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_did_not_like;
      ImageView ivEvaluationDidNotLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationDidNotLike == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_first_disliked;
      ImageView ivEvaluationFirstDisliked =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationFirstDisliked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_first_liked;
      ImageView ivEvaluationFirstLiked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationFirstLiked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_liked;
      ImageView ivEvaluationLiked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_second_disliked;
      ImageView ivEvaluationSecondDisliked =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationSecondDisliked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_second_liked;
      ImageView ivEvaluationSecondLiked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationSecondLiked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_third_disliked;
      ImageView ivEvaluationThirdDisliked =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationThirdDisliked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_third_liked;
      ImageView ivEvaluationThirdLiked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationThirdLiked == null) {
        break missingId;
      }

      id = R.id.layout_evaluation_options;
      ConstraintLayout layoutEvaluationOptions =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationOptions == null) {
        break missingId;
      }

      id = R.id.layout_evaluation_options_list;
      ConstraintLayout layoutEvaluationOptionsList =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationOptionsList == null) {
        break missingId;
      }

      id = R.id.layout_evaluation_text;
      ConstraintLayout layoutEvaluationText =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationText == null) {
        break missingId;
      }

      id = R.id.phoneResale;
      ConstraintLayout phoneResale = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneResale == null) {
        break missingId;
      }

      id = R.id.progress_bar_order_evaluation;
      ProgressBar progressBarOrderEvaluation =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrderEvaluation == null) {
        break missingId;
      }

      id = R.id.seeDetailsEvaluation;
      ImageView seeDetailsEvaluation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsEvaluation == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_commert;
      TextView tvEvaluationCommert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCommert == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_did_not_like;
      TextView tvEvaluationDidNotLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDidNotLike == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_liked;
      TextView tvEvaluationLiked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_resale;
      TextView tvEvaluationResale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationResale == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_what;
      TextView tvEvaluationWhat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationWhat == null) {
        break missingId;
      }

      id = R.id.tv_first_option;
      TextView tvFirstOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_first_option_value;
      TextView tvFirstOptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_first_question;
      TextView tvFirstQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tv_fourth_option;
      TextView tvFourthOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOption == null) {
        break missingId;
      }

      id = R.id.tv_fourth_option_value;
      TextView tvFourthOptionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.tv_third_option;
      TextView tvThirdOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThirdOption == null) {
        break missingId;
      }

      id = R.id.txv_campos_obrigatorios;
      TextView txvCamposObrigatorios = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txvCamposObrigatorios == null) {
        break missingId;
      }

      id = R.id.view_line01;
      // No cast for the four view_line lookups, matching their View-typed fields.
      View viewLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01 == null) {
        break missingId;
      }

      id = R.id.view_line02;
      View viewLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine02 == null) {
        break missingId;
      }

      id = R.id.view_line03;
      View viewLine03 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine03 == null) {
        break missingId;
      }

      id = R.id.view_line04;
      View viewLine04 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine04 == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order. rootView is cast only here, so a root that is
      // not a ConstraintLayout throws ClassCastException after all 51 children were found.
      return new EvaluationBinding((ConstraintLayout) rootView, btEvaluationDidNotLike,
          btEvaluationFirstDisliked, btEvaluationFirstLiked, btEvaluationLiked,
          btEvaluationSecondDisliked, btEvaluationSecondLiked, btEvaluationThirdDisliked,
          btEvaluationThirdLiked, btnAvaliarDepois, btnFecharAvalicao, btnSendEvaluation,
          centerView, constraintLayout10, etTextToEvaluate, iconResale, identificationToolbar,
          ivEvaluationDidNotLike, ivEvaluationFirstDisliked, ivEvaluationFirstLiked,
          ivEvaluationLiked, ivEvaluationSecondDisliked, ivEvaluationSecondLiked,
          ivEvaluationThirdDisliked, ivEvaluationThirdLiked, layoutEvaluationOptions,
          layoutEvaluationOptionsList, layoutEvaluationText, phoneResale, progressBarOrderEvaluation,
          seeDetailsEvaluation, textView25, textView33, toolbar, toolbarTitle, tvEvaluationCommert,
          tvEvaluationDidNotLike, tvEvaluationLiked, tvEvaluationResale, tvEvaluationWhat,
          tvFirstOption, tvFirstOptionValue, tvFirstQuestion, tvFourthOption, tvFourthOptionValue,
          tvSecondText, tvThirdOption, txvCamposObrigatorios, viewLine01, viewLine02, viewLine03,
          viewLine04);
    }
    // Reached only through a break. getResourceName returns the id's full package:type/entry name,
    // so for the example above the message ends in :id/tv_third_option.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced. Callers that
    // catch exceptions from bind should expect this type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
