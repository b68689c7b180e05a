/*
 * Inflates the evaluation layout and wraps its ConstraintLayout root and 45 required child views
 * in public final fields. Both inflate overloads end in bind, and bind is the one caller of the
 * private constructor, so an already inflated view can go straight to bind. Bind runs every lookup
 * before building the object. The first absent id aborts with an unchecked exception, and a view
 * of the wrong class aborts with ClassCastException at its assignment. After construction the
 * object holds only these references and changes nothing.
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

import com.google.android.material.appbar.AppBarLayout;

import br.com.evdelin.service.R;

/**
 * Holds one typed, non-null reference per required view of the layout inflated below. The
 * references are resolved once in bind and are final, so they never point at other views later.
 * The constructor is private, so every instance comes through bind and never has a missing view.
 */
public final class FragmentEvaluationEvdelinLogBinding {
  /**
   * Kept private and exposed through getRoot, which returns the exact object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, as is btEvaluationLiked, while the first and third liked and
   * disliked buttons are RelativeLayouts. Changing a tag in the layout means changing the type
   * here, in the constructor parameter and in the local inside bind, or bind throws
   * ClassCastException.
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
  public final RelativeLayout btEvaluationThirdDisliked;

  @NonNull
  public final RelativeLayout btEvaluationThirdLiked;

  /**
   * A TextView bound from btnAvaliarDepoisEvdelinLog. That id, btnFecharAvalicaoEvdelinLog and
   * questionsLayoutEvdelinLog are the three ids in bind without the _fogaslog suffix, so a bulk
   * rename of that suffix in the layout leaves them untouched.
   */
  @NonNull
  public final TextView btnAvaliarDepois;

  @NonNull
  public final RelativeLayout btnFecharAvalicao;

  /**
   * Typed as ImageView, so an ImageButton under this id also passes bind, since ImageButton
   * extends ImageView.
   */
  @NonNull
  public final ImageView btnSeeOrderDetails;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under its id, Button included.
   */
  @NonNull
  public final TextView btnSendEvaluation;

  @NonNull
  public final RelativeLayout centerView;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * The only EditText here, and so the only field that takes typed text; a plain TextView with
   * this id fails the cast in bind because EditText extends TextView, not the reverse.
   */
  @NonNull
  public final EditText etTextToEvaluate;

  @NonNull
  public final ImageView iconEntregador;

  /**
   * AppBarLayout comes from the Material components library; the Toolbar field is looked up
   * separately, so both views need their own ids even if one is nested in the other.
   */
  @NonNull
  public final AppBarLayout identificationToolbar;

  @NonNull
  public final ImageView ivEvaluationDidNotLike;

  @NonNull
  public final ImageView ivEvaluationFirstDisliked;

  @NonNull
  public final ImageView ivEvaluationFirstLiked;

  @NonNull
  public final ImageView ivEvaluationLiked;

  @NonNull
  public final ImageView ivEvaluationThirdDisliked;

  @NonNull
  public final ImageView ivEvaluationThirdLiked;

  @NonNull
  public final ConstraintLayout layoutEvaluationOptions;

  @NonNull
  public final ConstraintLayout layoutEvaluationText;

  /**
   * Bound from phoneentregador_fogaslog, whose spelling differs in case from the field name;
   * search for the id, not the field, when editing the layout.
   */
  @NonNull
  public final ConstraintLayout phoneEntregador;

  /**
   * The only ProgressBar; nothing in this class shows or hides it, so its visibility is whatever
   * the layout sets until a caller changes it.
   */
  @NonNull
  public final ProgressBar progressBarOrderEvaluation;

  @NonNull
  public final ConstraintLayout questionsLayout;

  /**
   * Named after its id textView25_fogaslog, like textView33; the names say nothing of content, so
   * check the layout before reusing them.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView33;

  /**
   * This is androidx.appcompat.widget.Toolbar. A platform android.widget.Toolbar under this id
   * would fail the cast in bind, as neither class extends the other.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up on its own rather than through toolbar, so it need not be a child of the Toolbar; it
   * only has to sit somewhere under the root.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Its id is tv_evaluation_commert_fogaslog; renaming the id in the layout alone stops this class
   * compiling, since that R.id constant would no longer exist.
   */
  @NonNull
  public final TextView tvEvaluationCommert;

  @NonNull
  public final TextView tvEvaluationDidNotLike;

  @NonNull
  public final TextView tvEvaluationEntregador;

  @NonNull
  public final TextView tvEvaluationLiked;

  @NonNull
  public final TextView tvEvaluationWhat;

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
  public final TextView txvCamposObrigatorios;

  /**
   * Typed as plain View, so the layout may use any view class under this id without a cast
   * failing; the same holds for viewLine02 and viewLine04.
   */
  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final View viewLine04;

  /**
   * Parameters are positional and many share a type, so the argument list in bind must keep this
   * exact order. Swapping two neighbours of the same type, such as tvFirstOption and
   * tvFirstOptionValue, still compiles but binds each field to the other's view.
   */
  private FragmentEvaluationEvdelinLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btEvaluationDidNotLike,
      @NonNull RelativeLayout btEvaluationFirstDisliked,
      @NonNull RelativeLayout btEvaluationFirstLiked,
      @NonNull ConstraintLayout btEvaluationLiked,
      @NonNull RelativeLayout btEvaluationThirdDisliked,
      @NonNull RelativeLayout btEvaluationThirdLiked,
      @NonNull TextView btnAvaliarDepois,
      @NonNull RelativeLayout btnFecharAvalicao, @NonNull ImageView btnSeeOrderDetails,
      @NonNull TextView btnSendEvaluation, @NonNull RelativeLayout centerView,
      @NonNull ConstraintLayout constraintLayout10,
      @NonNull EditText etTextToEvaluate, @NonNull ImageView iconEntregador,
      @NonNull AppBarLayout identificationToolbar,
      @NonNull ImageView ivEvaluationDidNotLike,
      @NonNull ImageView ivEvaluationFirstDisliked,
      @NonNull ImageView ivEvaluationFirstLiked,
      @NonNull ImageView ivEvaluationLiked,
      @NonNull ImageView ivEvaluationThirdDisliked,
      @NonNull ImageView ivEvaluationThirdLiked,
      @NonNull ConstraintLayout layoutEvaluationOptions,
      @NonNull ConstraintLayout layoutEvaluationText,
      @NonNull ConstraintLayout phoneEntregador,
      @NonNull ProgressBar progressBarOrderEvaluation,
      @NonNull ConstraintLayout questionsLayout, @NonNull TextView textView25,
      @NonNull TextView textView33, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvEvaluationCommert,
      @NonNull TextView tvEvaluationDidNotLike,
      @NonNull TextView tvEvaluationEntregador,
      @NonNull TextView tvEvaluationLiked, @NonNull TextView tvEvaluationWhat,
      @NonNull TextView tvFirstOption, @NonNull TextView tvFirstOptionValue,
      @NonNull TextView tvFirstQuestion, @NonNull TextView tvFourthOption,
      @NonNull TextView tvFourthOptionValue, @NonNull TextView tvSecondText,
      @NonNull TextView txvCamposObrigatorios, @NonNull View viewLine01,
      @NonNull View viewLine02, @NonNull View viewLine04) {
    // Each field takes the parameter of the same name, so wrong wiring can only come from argument
    // order at the call in bind, never from these assignments.
    this.rootView = rootView;
    this.btEvaluationDidNotLike = btEvaluationDidNotLike;
    this.btEvaluationFirstDisliked = btEvaluationFirstDisliked;
    this.btEvaluationFirstLiked = btEvaluationFirstLiked;
    this.btEvaluationLiked = btEvaluationLiked;
    this.btEvaluationThirdDisliked = btEvaluationThirdDisliked;
    this.btEvaluationThirdLiked = btEvaluationThirdLiked;
    this.btnAvaliarDepois = btnAvaliarDepois;
    this.btnFecharAvalicao = btnFecharAvalicao;
    this.btnSeeOrderDetails = btnSeeOrderDetails;
    this.btnSendEvaluation = btnSendEvaluation;
    this.centerView = centerView;
    this.constraintLayout10 = constraintLayout10;
    this.etTextToEvaluate = etTextToEvaluate;
    this.iconEntregador = iconEntregador;
    this.identificationToolbar = identificationToolbar;
    this.ivEvaluationDidNotLike = ivEvaluationDidNotLike;
    this.ivEvaluationFirstDisliked = ivEvaluationFirstDisliked;
    this.ivEvaluationFirstLiked = ivEvaluationFirstLiked;
    this.ivEvaluationLiked = ivEvaluationLiked;
    this.ivEvaluationThirdDisliked = ivEvaluationThirdDisliked;
    this.ivEvaluationThirdLiked = ivEvaluationThirdLiked;
    this.layoutEvaluationOptions = layoutEvaluationOptions;
    this.layoutEvaluationText = layoutEvaluationText;
    this.phoneEntregador = phoneEntregador;
    this.progressBarOrderEvaluation = progressBarOrderEvaluation;
    this.questionsLayout = questionsLayout;
    this.textView25 = textView25;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEvaluationCommert = tvEvaluationCommert;
    this.tvEvaluationDidNotLike = tvEvaluationDidNotLike;
    this.tvEvaluationEntregador = tvEvaluationEntregador;
    this.tvEvaluationLiked = tvEvaluationLiked;
    this.tvEvaluationWhat = tvEvaluationWhat;
    this.tvFirstOption = tvFirstOption;
    this.tvFirstOptionValue = tvFirstOptionValue;
    this.tvFirstQuestion = tvFirstQuestion;
    this.tvFourthOption = tvFourthOption;
    this.tvFourthOptionValue = tvFourthOptionValue;
    this.tvSecondText = tvSecondText;
    this.txvCamposObrigatorios = txvCamposObrigatorios;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
    // The constructor does no checks of its own and relies on bind having found every view first.
    this.viewLine04 = viewLine04;
  }

  /**
   * Same object as getRoot, only widened to View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root given to bind, cast, so it is the view the inflater produced or the view
    // the caller passed in.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout params from the
   * layout file are not resolved against any container until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentEvaluationEvdelinLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent, and that root is what bind needs. The parent still supplies matching layout params for
   * the root. Attaching is done here through addView, so passing attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static FragmentEvaluationEvdelinLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the one layout this class reads. An id used in bind that exists in no layout breaks
    // compilation, and one that exists elsewhere but not here fails in bind.
    View root = inflater.inflate(R.layout.fragment_evaluation_evdelin_log, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the root stays attached to parent although no
      // binding is returned.
      parent.addView(root);
    }
    // bind searches from the new root, so views with the same ids elsewhere in parent are never
    // picked up.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView. Throws NullPointerException naming the first
   * absent id. Throws ClassCastException when rootView is not a ConstraintLayout, or when a view
   * carrying a listed id has a different type than the local it is assigned to.
   */
  @NonNull
  public static FragmentEvaluationEvdelinLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Checks run in field order, so when several views are absent only the earliest in this list
    // is reported. Fixing that one can reveal the next on the following run.
    missingId: {
      id = R.id.bt_evaluation_did_not_like_fogaslog;
      // findChildViewById is generic, so the cast to ConstraintLayout happens implicitly on this
      // assignment; a view of another class throws ClassCastException here, ahead of any later
      // missing-id report.
      ConstraintLayout btEvaluationDidNotLike = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationDidNotLike == null) {
        // Breaking out discards the locals already found, so a failed bind leaves no partial
        // binding object.
        break missingId;
      }

      id = R.id.bt_evaluation_first_disliked_fogaslog;
      RelativeLayout btEvaluationFirstDisliked = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationFirstDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_first_liked_fogaslog;
      RelativeLayout btEvaluationFirstLiked = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationFirstLiked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_liked_fogaslog;
      ConstraintLayout btEvaluationLiked = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_third_disliked_fogaslog;
      RelativeLayout btEvaluationThirdDisliked = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationThirdDisliked == null) {
        break missingId;
      }

      id = R.id.bt_evaluation_third_liked_fogaslog;
      RelativeLayout btEvaluationThirdLiked = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluationThirdLiked == null) {
        break missingId;
      }

      id = R.id.btnAvaliarDepoisEvdelinLog;
      TextView btnAvaliarDepois = ViewBindings.findChildViewById(rootView, id);
      if (btnAvaliarDepois == null) {
        break missingId;
      }

      id = R.id.btnFecharAvalicaoEvdelinLog;
      RelativeLayout btnFecharAvalicao = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharAvalicao == null) {
        break missingId;
      }

      id = R.id.btnSeeOrderDetails_fogaslog;
      ImageView btnSeeOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeOrderDetails == null) {
        break missingId;
      }

      id = R.id.btn_send_evaluation_fogaslog;
      TextView btnSendEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEvaluation == null) {
        break missingId;
      }

      id = R.id.center_view_fogaslog;
      RelativeLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout10_fogaslog;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.et_text_to_evaluate_fogaslog;
      EditText etTextToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etTextToEvaluate == null) {
        break missingId;
      }

      id = R.id.icon_entregador_fogaslog;
      ImageView iconEntregador = ViewBindings.findChildViewById(rootView, id);
      if (iconEntregador == null) {
        break missingId;
      }

      id = R.id.identification_toolbar_fogaslog;
      // Checked before the Toolbar, so if both views are wrong, the AppBarLayout problem is the
      // one reported first.
      AppBarLayout identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_did_not_like_fogaslog;
      ImageView ivEvaluationDidNotLike = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationDidNotLike == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_first_disliked_fogaslog;
      ImageView ivEvaluationFirstDisliked = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationFirstDisliked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_first_liked_fogaslog;
      ImageView ivEvaluationFirstLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationFirstLiked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_liked_fogaslog;
      ImageView ivEvaluationLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_third_disliked_fogaslog;
      ImageView ivEvaluationThirdDisliked = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationThirdDisliked == null) {
        break missingId;
      }

      id = R.id.iv_evaluation_third_liked_fogaslog;
      ImageView ivEvaluationThirdLiked = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationThirdLiked == null) {
        break missingId;
      }

      id = R.id.layout_evaluation_options_fogaslog;
      ConstraintLayout layoutEvaluationOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationOptions == null) {
        break missingId;
      }

      id = R.id.layout_evaluation_text_fogaslog;
      ConstraintLayout layoutEvaluationText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluationText == null) {
        break missingId;
      }

      id = R.id.phoneentregador_fogaslog;
      ConstraintLayout phoneEntregador = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntregador == null) {
        break missingId;
      }

      id = R.id.progress_bar_order_evaluation_fogaslog;
      ProgressBar progressBarOrderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOrderEvaluation == null) {
        break missingId;
      }

      // The field name questionsLayout drops the EvdelinLog part of its id, unlike the _fogaslog
      // ids, whose fields drop that suffix.
      id = R.id.questionsLayoutEvdelinLog;
      ConstraintLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.textView25_fogaslog;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView33_fogaslog;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.toolbar_fogaslog;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_fogaslog;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_commert_fogaslog;
      TextView tvEvaluationCommert = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationCommert == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_did_not_like_fogaslog;
      TextView tvEvaluationDidNotLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDidNotLike == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_entregador_fogaslog;
      TextView tvEvaluationEntregador = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationEntregador == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_liked_fogaslog;
      TextView tvEvaluationLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationLiked == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_what_fogaslog;
      TextView tvEvaluationWhat = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationWhat == null) {
        break missingId;
      }

      id = R.id.tv_first_option_fogaslog;
      TextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tv_first_option_value_fogaslog;
      TextView tvFirstOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_first_question_fogaslog;
      TextView tvFirstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tv_fourth_option_fogaslog;
      TextView tvFourthOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOption == null) {
        break missingId;
      }

      id = R.id.tv_fourth_option_value_fogaslog;
      TextView tvFourthOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_second_text_fogaslog;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.txv_campos_obrigatorios_fogaslog;
      TextView txvCamposObrigatorios = ViewBindings.findChildViewById(rootView, id);
      if (txvCamposObrigatorios == null) {
        break missingId;
      }

      id = R.id.view_line01_fogaslog;
      // A plain View lookup: only presence is checked here, never class.
      View viewLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01 == null) {
        break missingId;
      }

      id = R.id.view_line02_fogaslog;
      View viewLine02 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine02 == null) {
        break missingId;
      }

      // Last of 45 checks; getting past it means every required view exists and every typed
      // assignment succeeded.
      id = R.id.view_line04_fogaslog;
      View viewLine04 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine04 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-id message. The arguments are
      // positional and must follow the constructor's order exactly.
      return new FragmentEvaluationEvdelinLogBinding((ConstraintLayout) rootView, btEvaluationDidNotLike,
          btEvaluationFirstDisliked, btEvaluationFirstLiked,
          btEvaluationLiked, btEvaluationThirdDisliked,
          btEvaluationThirdLiked, btnAvaliarDepois, btnFecharAvalicao,
          btnSeeOrderDetails, btnSendEvaluation, centerView,
          constraintLayout10, etTextToEvaluate, iconEntregador,
          identificationToolbar, ivEvaluationDidNotLike,
          ivEvaluationFirstDisliked, ivEvaluationFirstLiked,
          ivEvaluationLiked, ivEvaluationThirdDisliked,
          ivEvaluationThirdLiked, layoutEvaluationOptions,
          layoutEvaluationText, phoneEntregador, progressBarOrderEvaluation,
          questionsLayout, textView25, textView33, toolbar,
          toolbarTitle, tvEvaluationCommert, tvEvaluationDidNotLike,
          tvEvaluationEntregador, tvEvaluationLiked, tvEvaluationWhat,
          tvFirstOption, tvFirstOptionValue, tvFirstQuestion,
          tvFourthOption, tvFourthOptionValue, tvSecondText,
          txvCamposObrigatorios, viewLine01, viewLine02, viewLine04);
    }
    // id still holds the value set just before the failed lookup, which is why every check assigns
    // it first. A new check that looks up a view without first setting id would report the
    // previous check's name here.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so a missing view ends the caller unless that caller catches
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
