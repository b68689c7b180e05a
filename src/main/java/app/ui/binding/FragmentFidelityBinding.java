/*
 * Holds typed references to the views of the fragment_fidelity layout, so callers reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a root that already exists. bind resolves
 * every required child id in a fixed order and throws at the first one that is absent. Otherwise
 * it passes all resolved views to the private constructor, which only stores them. The instance
 * keeps no state beyond these final references, and the included toolbar is exposed as a nested
 * binding rather than as a View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set exactly once by the constructor, so an instance stays tied
 * to the view tree it was bound to; binding a different tree needs a new instance.
 */
public final class FragmentFidelityBinding {
  /**
   * Private, and exposed through getRoot and getRootView; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTerms;

  @NonNull
  public final TextView btnChangePoints;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSituacaoBonus;

  @NonNull
  public final TextView btnStatement;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  /**
   * Declared as ImageView to match the cast in bind, which throws ClassCastException if the view
   * carrying this id is of another type.
   */
  @NonNull
  public final ImageView constraintLayout6;

  @NonNull
  public final RelativeLayout contentFidelity;

  /**
   * A nested binding, not a View: bind wraps the included view with ToolbarLayoutBinding.bind, so
   * the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivPointsBig;

  @NonNull
  public final NestedScrollView layoutFidelity;

  @NonNull
  public final ConstraintLayout layoutPoints;

  @NonNull
  public final ConstraintLayout layoutUnregistered;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * A separate field from progressBar below; the two are found by different ids and have different
   * types.
   */
  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView tvBottomBlue;

  @NonNull
  public final TextView tvBottomDiamond;

  @NonNull
  public final TextView tvBottomGold;

  @NonNull
  public final TextView tvBottomSilver;

  @NonNull
  public final TextView tvEndKg;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvMidBlue;

  @NonNull
  public final TextView tvMidDiamond;

  @NonNull
  public final TextView tvMidGold;

  @NonNull
  public final TextView tvMidKg;

  @NonNull
  public final TextView tvMidSilver;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStartKg;

  @NonNull
  public final TextView tvTopBlue;

  @NonNull
  public final TextView tvTopDiamond;

  @NonNull
  public final TextView tvTopGold;

  @NonNull
  public final TextView tvTopSilver;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts any view type that carries this
   * id.
   */
  @NonNull
  public final View view35;

  @NonNull
  public final TextView whenPointsDiamond;

  @NonNull
  public final TextView whenPointsGold;

  @NonNull
  public final TextView whenPointsSilver;

  /**
   * Only stores the references and does no checks, so the non-null promise on each field rests on
   * bind having rejected every missing view first. Since it is private, bind is the only way to
   * create an instance.
   */
  private FragmentFidelityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTerms,
      @NonNull TextView btnChangePoints, @NonNull TextView btnRegister,
      @NonNull TextView btnSituacaoBonus, @NonNull TextView btnStatement,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ImageView constraintLayout6,
      @NonNull RelativeLayout contentFidelity,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23, @NonNull ImageView ivPointsBig,
      @NonNull NestedScrollView layoutFidelity, @NonNull ConstraintLayout layoutPoints,
      @NonNull ConstraintLayout layoutUnregistered, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout progressBarLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView textView78, @NonNull TextView textView80,
      @NonNull TextView textView81, @NonNull TextView textView85, @NonNull TextView textView87,
      @NonNull TextView textView91, @NonNull TextView textView96, @NonNull TextView tvBottomBlue,
      @NonNull TextView tvBottomDiamond, @NonNull TextView tvBottomGold,
      @NonNull TextView tvBottomSilver, @NonNull TextView tvEndKg, @NonNull TextView tvKg,
      @NonNull TextView tvMidBlue, @NonNull TextView tvMidDiamond, @NonNull TextView tvMidGold,
      @NonNull TextView tvMidKg, @NonNull TextView tvMidSilver, @NonNull TextView tvPoints,
      @NonNull TextView tvRanking, @NonNull TextView tvStartKg, @NonNull TextView tvTopBlue,
      @NonNull TextView tvTopDiamond, @NonNull TextView tvTopGold, @NonNull TextView tvTopSilver,
      @NonNull View view35, @NonNull TextView whenPointsDiamond,
      @NonNull TextView whenPointsGold, @NonNull TextView whenPointsSilver) {
    // Plain assignments, one per parameter; each final field must be assigned exactly once here or
    // the class does not compile.
    this.rootView = rootView;
    this.actionTerms = actionTerms;
    this.btnChangePoints = btnChangePoints;
    this.btnRegister = btnRegister;
    this.btnSituacaoBonus = btnSituacaoBonus;
    this.btnStatement = btnStatement;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout6 = constraintLayout6;
    this.contentFidelity = contentFidelity;
    this.identificationToolbar = identificationToolbar;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.ivPointsBig = ivPointsBig;
    this.layoutFidelity = layoutFidelity;
    this.layoutPoints = layoutPoints;
    this.layoutUnregistered = layoutUnregistered;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.progressBarLayout = progressBarLayout;
    this.progressBar = progressBar;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView85 = textView85;
    this.textView87 = textView87;
    this.textView91 = textView91;
    this.textView96 = textView96;
    this.tvBottomBlue = tvBottomBlue;
    this.tvBottomDiamond = tvBottomDiamond;
    this.tvBottomGold = tvBottomGold;
    this.tvBottomSilver = tvBottomSilver;
    this.tvEndKg = tvEndKg;
    this.tvKg = tvKg;
    this.tvMidBlue = tvMidBlue;
    this.tvMidDiamond = tvMidDiamond;
    this.tvMidGold = tvMidGold;
    this.tvMidKg = tvMidKg;
    this.tvMidSilver = tvMidSilver;
    this.tvPoints = tvPoints;
    this.tvRanking = tvRanking;
    this.tvStartKg = tvStartKg;
    this.tvTopBlue = tvTopBlue;
    this.tvTopDiamond = tvTopDiamond;
    this.tvTopGold = tvTopGold;
    this.tvTopSilver = tvTopSilver;
    this.view35 = view35;
    this.whenPointsDiamond = whenPointsDiamond;
    this.whenPointsGold = whenPointsGold;
    this.whenPointsSilver = whenPointsSilver;
  }

  /**
   * Delegates to getRoot, so both return the same object; this one is typed as a plain View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  /**
   * Returns the view given to bind, which is the layout's top-level view when the instance came
   * from inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * ignores the layout params of the XML root.
   */
  @NonNull
  public static FragmentFidelityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it; a null parent together with false is allowed.
   */
  @NonNull
  public static FragmentFidelityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the new layout, and bind would then search the wrong tree. The parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fidelity, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, using the params
      // computed above.
      parent.addView(root);
    }
    // bind runs after any attachment, so when attachToParent is true a missing view throws after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere, as long as it is a ConstraintLayout
   * that contains every listed id.
   */
  @NonNull
  public static FragmentFidelityBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, leaves the block with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Success
    // returns from inside the block, so the code after the block runs only on failure. Example: if
    // both btn_register and tv_points are absent, the lookup stops at btn_register, the third
    // check, and the error names that id.
    missingId: {
      id = R.id.action_terms;
      // findChildViewById searches the views below rootView, not rootView itself. If a view with
      // this id exists but is not a TextView, the cast throws ClassCastException instead of the
      // missing-view error.
      TextView actionTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTerms == null) {
        break missingId;
      }

      id = R.id.btn_change_points;
      TextView btnChangePoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePoints == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_situacao_bonus;
      TextView btnSituacaoBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSituacaoBonus == null) {
        break missingId;
      }

      id = R.id.btn_statement;
      TextView btnStatement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStatement == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ImageView constraintLayout6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.contentFidelity;
      RelativeLayout contentFidelity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFidelity == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Found as a plain View first; wrapping it only after the null check keeps
      // ToolbarLayoutBinding.bind from ever receiving null.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and is not turned into this
      // method's missing-view message.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.iv_points_big;
      ImageView ivPointsBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPointsBig == null) {
        break missingId;
      }

      id = R.id.layout_fidelity;
      NestedScrollView layoutFidelity = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutFidelity == null) {
        break missingId;
      }

      id = R.id.layout_points;
      ConstraintLayout layoutPoints = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.layout_unregistered;
      ConstraintLayout layoutUnregistered = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUnregistered == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = com.facebook.R.id.progress_bar;
      ConstraintLayout progressBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_blue;
      TextView tvBottomBlue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlue == null) {
        break missingId;
      }

      id = R.id.tv_bottom_diamond;
      TextView tvBottomDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDiamond == null) {
        break missingId;
      }

      id = R.id.tv_bottom_gold;
      TextView tvBottomGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGold == null) {
        break missingId;
      }

      id = R.id.tv_bottom_silver;
      TextView tvBottomSilver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSilver == null) {
        break missingId;
      }

      id = R.id.tv_end_kg;
      TextView tvEndKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndKg == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_mid_blue;
      TextView tvMidBlue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidBlue == null) {
        break missingId;
      }

      id = R.id.tv_mid_diamond;
      TextView tvMidDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidDiamond == null) {
        break missingId;
      }

      id = R.id.tv_mid_gold;
      TextView tvMidGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidGold == null) {
        break missingId;
      }

      id = R.id.tv_mid_kg;
      TextView tvMidKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidKg == null) {
        break missingId;
      }

      id = R.id.tv_mid_silver;
      TextView tvMidSilver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMidSilver == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_start_kg;
      TextView tvStartKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartKg == null) {
        break missingId;
      }

      id = R.id.tv_top_blue;
      TextView tvTopBlue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlue == null) {
        break missingId;
      }

      id = R.id.tv_top_diamond;
      TextView tvTopDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopDiamond == null) {
        break missingId;
      }

      id = R.id.tv_top_gold;
      TextView tvTopGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopGold == null) {
        break missingId;
      }

      id = R.id.tv_top_silver;
      TextView tvTopSilver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopSilver == null) {
        break missingId;
      }

      id = R.id.view35;
      // No cast here, so this check fails only when the id is absent, never because of a wrong
      // view type.
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.when_points_diamond;
      TextView whenPointsDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whenPointsDiamond == null) {
        break missingId;
      }

      id = R.id.when_points_gold;
      TextView whenPointsGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whenPointsGold == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.when_points_silver;
      TextView whenPointsSilver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whenPointsSilver == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException only when the layout is otherwise complete. The
      // arguments must keep the constructor's parameter order: many share the type TextView, so a
      // swap would still compile.
      return new FragmentFidelityBinding((ConstraintLayout) rootView, actionTerms,
          btnChangePoints, btnRegister, btnSituacaoBonus, btnStatement, constraintLayout18,
          constraintLayout19, constraintLayout20, constraintLayout6, contentFidelity,
          binding_identificationToolbar, imageView21, imageView22, imageView23, ivPointsBig,
          layoutFidelity, layoutPoints, layoutUnregistered, linearLayout2, linearLayout3,
          linearLayout4, linearLayout6, progressBarLayout, progressBar, textView78, textView80,
          textView81, textView85, textView87, textView91, textView96, tvBottomBlue, tvBottomDiamond,
          tvBottomGold, tvBottomSilver, tvEndKg, tvKg, tvMidBlue, tvMidDiamond, tvMidGold,
          tvMidKg, tvMidSilver, tvPoints, tvRanking, tvStartKg, tvTopBlue, tvTopDiamond,
          tvTopGold, tvTopSilver, view35, whenPointsDiamond, whenPointsGold, whenPointsSilver);
    }
    // Runs only after a break. getResourceName turns the failing id into a name of the form
    // package:type/entry, and it throws Resources.NotFoundException if these resources don't know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries that name; for example,
    // the name ends in id/tv_points when tv_points is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
