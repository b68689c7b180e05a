/*
 * Binds the fragment_share layout into typed fields for its buttons, containers, images, progress
 * bars, texts, plain views and a nested toolbar binding. Either inflate overload creates the
 * ConstraintLayout root and passes it to bind, which looks up every child in one fixed order,
 * wraps the toolbar view in a ToolbarLayoutBinding, and only then calls the constructor with all
 * references. Fields are final and set once, so a binding holds the views found when bind ran;
 * nothing here queries the tree again later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ShareBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * All public fields are non-null once construction succeeds, because bind throws before the
   * constructor if any lookup returns null.
   */
  public final Button btnChangePhoneNumber;

  public final Button btnChangeSituacaBonus;

  public final Button btnCompartilharAgora;

  /**
   * Typed TextView, not Button, so only TextView methods are available on it without a cast; the
   * layout must declare a TextView or subclass under this id.
   */
  public final TextView btnCopiar;

  public final Button btnTermosCondicoes;

  /**
   * Filled from R.id.constraintLayout6; the field name adds Image, and the view found under that
   * id must be an ImageView.
   */
  public final ImageView constraintLayout6Image;

  /**
   * Like the other content fields, this container's view class must be the declared type or a
   * subclass of it, or the lookup throws.
   */
  public final ConstraintLayout contentShareBottons;

  public final ConstraintLayout contentShareCelular;

  public final ConstraintLayout contentShareCelularCemReais;

  public final RelativeLayout contentShareCodigo;

  public final LinearLayout contentShareConvite;

  public final RelativeLayout contentShareConviteText;

  public final RelativeLayout contentShareSeguinteCelular;

  /**
   * Holds a nested binding rather than a View; the toolbar's own children are reached through it,
   * and its root is the view found under R.id.identification_toolbar.
   */
  public final ToolbarLayoutBinding identificationToolbar;

  public final ImageView imvShareCelular;

  public final ImageView imvShareFacaAssim;

  public final ImageView imvShareFacaAssimPasso2;

  public final ImageView imvShareFacaAssimPasso3;

  public final LinearLayout lyConvite1;

  public final LinearLayout lyConvite2;

  /**
   * Each of the three ProgressBar fields is required; bind fails if any one of their ids is
   * absent.
   */
  public final ProgressBar progressBar1;

  public final ProgressBar progressBar2;

  public final ProgressBar progressBar3;

  public final ScrollView scrollView;

  /**
   * Typed as a ConstraintLayout container; the three ProgressBar fields above are separate views.
   */
  public final ConstraintLayout shareProgressBar;

  public final TextView tvAplicarCodigoDele;

  public final TextView tvAplicarCodigoDeleLabel;

  public final TextView tvBonusSeraoCreditadosCelular;

  public final TextView tvCodigoAmigo;

  public final TextView tvTelefone;

  public final TextView tvVoceTemDireito10Convites;

  public final TextView txvShareBonusChegaraViaSms;

  public final TextView txvShareCelularSifrao;

  public final TextView txvShareCelularSubtitle;

  public final TextView txvShareCelularTitle;

  public final TextView txvShareCelularValue;

  public final TextView txvShareFacaAssim;

  public final TextView txvShareFacaAssimPasso2Code;

  public final TextView txvShareFacaAssimPasso2Subtitle;

  public final TextView txvShareFacaAssimPasso2Title;

  public final TextView txvShareFacaAssimPasso3Subtitle;

  public final TextView txvShareFacaAssimPasso3Title;

  public final TextView txvShareFacaAssimSubtitle;

  public final TextView txvShareFacaAssimTitle;

  public final TextView txvShareSeuCodigo;

  /**
   * The four viewShare fields are typed plain View, so any view class in the layout satisfies the
   * lookup, and only View methods are exposed.
   */
  public final View viewShare1;

  public final View viewShare2;

  public final View viewShare3;

  public final View viewShare4;

  /**
   * Arguments are positional and many share a type, so the call in bind must keep exactly this
   * order; swapping two TextView arguments would still compile and bind the wrong views.
   */
  private ShareBinding(ConstraintLayout rootView, Button btnChangePhoneNumber,
      Button btnChangeSituacaBonus, Button btnCompartilharAgora, TextView btnCopiar,
      Button btnTermosCondicoes, ImageView constraintLayout6Image,
      ConstraintLayout contentShareBottons, ConstraintLayout contentShareCelular,
      ConstraintLayout contentShareCelularCemReais, RelativeLayout contentShareCodigo,
      LinearLayout contentShareConvite, RelativeLayout contentShareConviteText,
      RelativeLayout contentShareSeguinteCelular, ToolbarLayoutBinding identificationToolbar,
      ImageView imvShareCelular, ImageView imvShareFacaAssim, ImageView imvShareFacaAssimPasso2,
      ImageView imvShareFacaAssimPasso3, LinearLayout lyConvite1, LinearLayout lyConvite2,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      ScrollView scrollView, ConstraintLayout shareProgressBar, TextView tvAplicarCodigoDele,
      TextView tvAplicarCodigoDeleLabel, TextView tvBonusSeraoCreditadosCelular,
      TextView tvCodigoAmigo, TextView tvTelefone, TextView tvVoceTemDireito10Convites,
      TextView txvShareBonusChegaraViaSms, TextView txvShareCelularSifrao,
      TextView txvShareCelularSubtitle, TextView txvShareCelularTitle,
      TextView txvShareCelularValue, TextView txvShareFacaAssim,
      TextView txvShareFacaAssimPasso2Code, TextView txvShareFacaAssimPasso2Subtitle,
      TextView txvShareFacaAssimPasso2Title, TextView txvShareFacaAssimPasso3Subtitle,
      TextView txvShareFacaAssimPasso3Title, TextView txvShareFacaAssimSubtitle,
      TextView txvShareFacaAssimTitle, TextView txvShareSeuCodigo, View viewShare1,
      View viewShare2, View viewShare3, View viewShare4) {
    // The constructor is private, so bind is the only way in, and its null checks are what keep
    // these fields non-null.
    this.rootView = rootView;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnChangeSituacaBonus = btnChangeSituacaBonus;
    this.btnCompartilharAgora = btnCompartilharAgora;
    this.btnCopiar = btnCopiar;
    this.btnTermosCondicoes = btnTermosCondicoes;
    this.constraintLayout6Image = constraintLayout6Image;
    this.contentShareBottons = contentShareBottons;
    this.contentShareCelular = contentShareCelular;
    this.contentShareCelularCemReais = contentShareCelularCemReais;
    this.contentShareCodigo = contentShareCodigo;
    this.contentShareConvite = contentShareConvite;
    this.contentShareConviteText = contentShareConviteText;
    this.contentShareSeguinteCelular = contentShareSeguinteCelular;
    this.identificationToolbar = identificationToolbar;
    this.imvShareCelular = imvShareCelular;
    this.imvShareFacaAssim = imvShareFacaAssim;
    this.imvShareFacaAssimPasso2 = imvShareFacaAssimPasso2;
    this.imvShareFacaAssimPasso3 = imvShareFacaAssimPasso3;
    this.lyConvite1 = lyConvite1;
    this.lyConvite2 = lyConvite2;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.scrollView = scrollView;
    this.shareProgressBar = shareProgressBar;
    this.tvAplicarCodigoDele = tvAplicarCodigoDele;
    this.tvAplicarCodigoDeleLabel = tvAplicarCodigoDeleLabel;
    this.tvBonusSeraoCreditadosCelular = tvBonusSeraoCreditadosCelular;
    this.tvCodigoAmigo = tvCodigoAmigo;
    this.tvTelefone = tvTelefone;
    this.tvVoceTemDireito10Convites = tvVoceTemDireito10Convites;
    this.txvShareBonusChegaraViaSms = txvShareBonusChegaraViaSms;
    this.txvShareCelularSifrao = txvShareCelularSifrao;
    this.txvShareCelularSubtitle = txvShareCelularSubtitle;
    this.txvShareCelularTitle = txvShareCelularTitle;
    this.txvShareCelularValue = txvShareCelularValue;
    this.txvShareFacaAssim = txvShareFacaAssim;
    this.txvShareFacaAssimPasso2Code = txvShareFacaAssimPasso2Code;
    this.txvShareFacaAssimPasso2Subtitle = txvShareFacaAssimPasso2Subtitle;
    this.txvShareFacaAssimPasso2Title = txvShareFacaAssimPasso2Title;
    this.txvShareFacaAssimPasso3Subtitle = txvShareFacaAssimPasso3Subtitle;
    this.txvShareFacaAssimPasso3Title = txvShareFacaAssimPasso3Title;
    this.txvShareFacaAssimSubtitle = txvShareFacaAssimSubtitle;
    this.txvShareFacaAssimTitle = txvShareFacaAssimTitle;
    this.txvShareSeuCodigo = txvShareSeuCodigo;
    this.viewShare1 = viewShare1;
    this.viewShare2 = viewShare2;
    this.viewShare3 = viewShare3;
    this.viewShare4 = viewShare4;
  }

  /**
   * The static type is ConstraintLayout because bind casts to it; callers needing layout-specific
   * methods can use it without another cast.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, widened to View.
   */
  public View getRootView() {
    return getRoot();
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the root has no
   * container-supplied layout params.
   */
  public static ShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  public static ShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root itself; the
    // container, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // Adding by hand keeps the return value as the fragment root; with attachToParent true, parent
    // must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding all the ids below.
   */
  public static ShareBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // id is declared outside the block so its last assigned value survives the break and names the
    // view that was not found.
    missingId: {
      // Lookups run top to bottom; for example, if btnChangePhoneNumber is found and
      // btnChangeSituacaBonus is not, the block is left with id set to R.id.btnChangeSituacaBonus
      // and no later view is searched.
      id = R.id.btnChangePhoneNumber;
      Button btnChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnChangeSituacaBonus;
      Button btnChangeSituacaBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSituacaBonus == null) {
        break missingId;
      }

      id = R.id.btnCompartilharAgora;
      Button btnCompartilharAgora = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartilharAgora == null) {
        break missingId;
      }

      id = R.id.btnCopiar;
      // The generic lookup returns the view cast to the variable's type, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      TextView btnCopiar = ViewBindings.findChildViewById(rootView, id);
      if (btnCopiar == null) {
        break missingId;
      }

      id = R.id.btnTermosCondicoes;
      Button btnTermosCondicoes = ViewBindings.findChildViewById(rootView, id);
      if (btnTermosCondicoes == null) {
        break missingId;
      }

      // The id here is constraintLayout6 while the variable is named with Image; a missing view
      // reports the constraintLayout6 name.
      id = R.id.constraintLayout6;
      ImageView constraintLayout6Image = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6Image == null) {
        break missingId;
      }

      id = R.id.content_share_bottons;
      ConstraintLayout contentShareBottons = ViewBindings.findChildViewById(rootView, id);
      if (contentShareBottons == null) {
        break missingId;
      }

      id = R.id.content_share_celular;
      ConstraintLayout contentShareCelular = ViewBindings.findChildViewById(rootView, id);
      if (contentShareCelular == null) {
        break missingId;
      }

      // The variable is the camel-case form of the id, so a failure message shows
      // content_share_celular_cem_reais as written in the layout.
      id = R.id.content_share_celular_cem_reais;
      ConstraintLayout contentShareCelularCemReais = ViewBindings.findChildViewById(rootView, id);
      if (contentShareCelularCemReais == null) {
        break missingId;
      }

      id = R.id.content_share_codigo;
      RelativeLayout contentShareCodigo = ViewBindings.findChildViewById(rootView, id);
      if (contentShareCodigo == null) {
        break missingId;
      }

      id = R.id.content_share_convite;
      LinearLayout contentShareConvite = ViewBindings.findChildViewById(rootView, id);
      if (contentShareConvite == null) {
        break missingId;
      }

      id = R.id.content_share_convite_text;
      RelativeLayout contentShareConviteText = ViewBindings.findChildViewById(rootView, id);
      if (contentShareConviteText == null) {
        break missingId;
      }

      id = R.id.content_share_seguinte_celular;
      RelativeLayout contentShareSeguinteCelular = ViewBindings.findChildViewById(rootView, id);
      if (contentShareSeguinteCelular == null) {
        break missingId;
      }

      // Declared as a plain View because only its presence is checked here; its typed wrapper is
      // built below.
      View identificationToolbar;
      id = R.id.identification_toolbar;
      identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Called only after the null check, so ToolbarLayoutBinding.bind always receives a non-null
      // view; anything it throws is not caught and leaves this method.
      ToolbarLayoutBinding identificationToolbarBinding = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imv_share_celular;
      ImageView imvShareCelular = ViewBindings.findChildViewById(rootView, id);
      if (imvShareCelular == null) {
        break missingId;
      }

      id = R.id.imv_share_facaassim;
      ImageView imvShareFacaAssim = ViewBindings.findChildViewById(rootView, id);
      if (imvShareFacaAssim == null) {
        break missingId;
      }

      id = R.id.imv_share_facaassim_passo2;
      ImageView imvShareFacaAssimPasso2 = ViewBindings.findChildViewById(rootView, id);
      if (imvShareFacaAssimPasso2 == null) {
        break missingId;
      }

      id = R.id.imv_share_facaassim_passo3;
      ImageView imvShareFacaAssimPasso3 = ViewBindings.findChildViewById(rootView, id);
      if (imvShareFacaAssimPasso3 == null) {
        break missingId;
      }

      id = R.id.ly_convite1;
      LinearLayout lyConvite1 = ViewBindings.findChildViewById(rootView, id);
      if (lyConvite1 == null) {
        break missingId;
      }

      id = R.id.ly_convite2;
      LinearLayout lyConvite2 = ViewBindings.findChildViewById(rootView, id);
      if (lyConvite2 == null) {
        break missingId;
      }

      // The progress bar ids keep their numeric suffixes; the message for a missing one names
      // progressBar1, progressBar2 or progressBar3 exactly as declared.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // This id comes from a library's R class, not this package's R, so the layout's scroll view
      // must use that same id for the lookup to succeed.
      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A failure here reports the share_progress_bar name; all lookups before it have already
      // succeeded.
      id = R.id.share_progress_bar;
      ConstraintLayout shareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shareProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAplicarCodigoDele;
      TextView tvAplicarCodigoDele = ViewBindings.findChildViewById(rootView, id);
      if (tvAplicarCodigoDele == null) {
        break missingId;
      }

      id = R.id.tvAplicarCodigoDeleLabel;
      TextView tvAplicarCodigoDeleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAplicarCodigoDeleLabel == null) {
        break missingId;
      }

      id = R.id.tvBonusSeraoCreditadosCelular;
      TextView tvBonusSeraoCreditadosCelular = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusSeraoCreditadosCelular == null) {
        break missingId;
      }

      id = R.id.tvCodigoAmigo;
      TextView tvCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.tvTelefone;
      TextView tvTelefone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefone == null) {
        break missingId;
      }

      id = R.id.tvVoceTemDireito10Convites;
      TextView tvVoceTemDireito10Convites = ViewBindings.findChildViewById(rootView, id);
      if (tvVoceTemDireito10Convites == null) {
        break missingId;
      }

      id = R.id.txv_share_bonus_chegara_via_sms;
      TextView txvShareBonusChegaraViaSms = ViewBindings.findChildViewById(rootView, id);
      if (txvShareBonusChegaraViaSms == null) {
        break missingId;
      }

      id = R.id.txv_share_celular_sifrao;
      TextView txvShareCelularSifrao = ViewBindings.findChildViewById(rootView, id);
      if (txvShareCelularSifrao == null) {
        break missingId;
      }

      id = R.id.txv_share_celular_subtitle;
      TextView txvShareCelularSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareCelularSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_share_celular_title;
      TextView txvShareCelularTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareCelularTitle == null) {
        break missingId;
      }

      id = R.id.txv_share_celular_value;
      TextView txvShareCelularValue = ViewBindings.findChildViewById(rootView, id);
      if (txvShareCelularValue == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim;
      TextView txvShareFacaAssim = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssim == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_passo2_code;
      TextView txvShareFacaAssimPasso2Code = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimPasso2Code == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_passo2_subtitle;
      TextView txvShareFacaAssimPasso2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimPasso2Subtitle == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_passo2_title;
      TextView txvShareFacaAssimPasso2Title = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimPasso2Title == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_passo3_subtitle;
      TextView txvShareFacaAssimPasso3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimPasso3Subtitle == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_passo3_title;
      TextView txvShareFacaAssimPasso3Title = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimPasso3Title == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_subtitle;
      TextView txvShareFacaAssimSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimSubtitle == null) {
        break missingId;
      }

      id = R.id.txv_share_faca_assim_title;
      TextView txvShareFacaAssimTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvShareFacaAssimTitle == null) {
        break missingId;
      }

      // Each step only assigns id, looks up and tests, so adding a view means adding the same
      // three-part step and a constructor argument in the matching position.
      id = R.id.txv_share_seu_codigo;
      TextView txvShareSeuCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txvShareSeuCodigo == null) {
        break missingId;
      }

      // The four plain-View lookups accept any view class, so they can fail only when the id is
      // absent.
      id = R.id.view_share1;
      View viewShare1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare1 == null) {
        break missingId;
      }

      id = R.id.view_share2;
      View viewShare2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare2 == null) {
        break missingId;
      }

      id = R.id.view_share3;
      View viewShare3 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare3 == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, no break has occurred and control reaches the constructor
      // call.
      id = R.id.view_share4;
      View viewShare4 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ShareBinding((ConstraintLayout) rootView, btnChangePhoneNumber,
          btnChangeSituacaBonus, btnCompartilharAgora, btnCopiar, btnTermosCondicoes,
          constraintLayout6Image, contentShareBottons, contentShareCelular,
          contentShareCelularCemReais, contentShareCodigo, contentShareConvite,
          contentShareConviteText, contentShareSeguinteCelular, identificationToolbarBinding,
          imvShareCelular, imvShareFacaAssim, imvShareFacaAssimPasso2, imvShareFacaAssimPasso3,
          lyConvite1, lyConvite2, progressBar1, progressBar2, progressBar3, scrollView,
          shareProgressBar, tvAplicarCodigoDele, tvAplicarCodigoDeleLabel,
          tvBonusSeraoCreditadosCelular, tvCodigoAmigo, tvTelefone, tvVoceTemDireito10Convites,
          txvShareBonusChegaraViaSms, txvShareCelularSifrao, txvShareCelularSubtitle,
          txvShareCelularTitle, txvShareCelularValue, txvShareFacaAssim,
          txvShareFacaAssimPasso2Code, txvShareFacaAssimPasso2Subtitle,
          txvShareFacaAssimPasso2Title, txvShareFacaAssimPasso3Subtitle,
          txvShareFacaAssimPasso3Title, txvShareFacaAssimSubtitle, txvShareFacaAssimTitle,
          txvShareSeuCodigo, viewShare1, viewShare2, viewShare3, viewShare4);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
