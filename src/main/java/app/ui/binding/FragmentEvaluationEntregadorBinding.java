/*
 * Wraps the inflated fragment_evaluation_entregador layout and keeps a typed reference to each
 * required child view in a public final field. Callers get an instance in one of two ways: they
 * inflate the layout through one of the two inflate methods, or they pass an existing root to
 * bind. Both paths end in bind, which resolves every id before it calls the private constructor. A
 * binding is therefore either complete, with every field non-null, or never built, because any
 * missing id throws. The fields are set once and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only through bind, since the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class FragmentEvaluationEntregadorBinding {
  /**
   * Root of the inflated layout, kept private and read through getRoot or getRootView. bind fills
   * it by casting the view it is given. A root that is not a ConstraintLayout fails with
   * ClassCastException, but only after all child lookups have succeeded.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ablAvaliarEnetregador. Field names here often differ from the id names, so
   * check the matching lookup in bind before renaming either one.
   */
  public final AppBarLayout appBar;

  /**
   * Bound from R.id.btnAvaliarEntregadorAtendimentoGostei. Its NaoGostei partner and the Tempo and
   * ValorCobrado pairs below map the same way, with btnAvaliarEntregador in front of the id.
   */
  public final RelativeLayout btnAtendimentoGostei;

  public final RelativeLayout btnAtendimentoNaoGostei;

  /**
   * Bound from R.id.btnAvaliarEntregadorDepois and typed as TextView. If the layout changes this
   * view's class, this type must change with it.
   */
  public final TextView btnDepois;

  /**
   * btnGostei and btnNaoGostei are ConstraintLayout views, bound from
   * R.id.btnAvaliarEntregadorGostei and R.id.btnAvaliarEntregadorNaoGostei.
   */
  public final ConstraintLayout btnGostei;

  public final ConstraintLayout btnNaoGostei;

  public final RelativeLayout btnTempoGostei;

  public final RelativeLayout btnTempoNaoGostei;

  public final RelativeLayout btnValorCobradoGostei;

  public final RelativeLayout btnValorCobradoNaoGostei;

  public final ConstraintLayout btnContatoRevenda;

  /**
   * Bound from R.id.btnEnviarAvaliacaoEntregador, typed as TextView.
   */
  public final TextView btnEnviarAvaliacao;

  /**
   * Bound from R.id.btnFecharAvalicaoEntregador, an id spelled differently from this field.
   */
  public final RelativeLayout btnFecharAvaliacao;

  /**
   * Typed as ImageView despite the btn prefix, bound from the id of the same name.
   */
  public final ImageView btnVerDetalhesPedido;

  public final LinearLayout contentAvaliacoesEspecificas;

  public final LinearLayout contentAvaliarEntregadorDepois;

  public final ConstraintLayout contentEntregadoTempo;

  public final ConstraintLayout contentEntregadorAtendimento;

  public final ConstraintLayout contentEntregadorValorCobrado;

  public final ConstraintLayout contentVerDetalhesPedido;

  /**
   * Bound from R.id.edtAvaliarEntregadorComentario, the only EditText in this binding.
   */
  public final EditText edtComentario;

  /**
   * Bound from R.id.iconEntregadorAvaliar; iconRevenda below comes from R.id.iconRevendaAvaliar.
   */
  public final ImageView iconEntregador;

  public final ImageView iconRevenda;

  /**
   * The imv fields map to ids with imvAvaliarEntregador in front, e.g.
   * R.id.imvAvaliarEntregadorAtendimentoGostei for this one.
   */
  public final ImageView imvAtendimentoGostei;

  public final ImageView imvAtendimentoNaoGostei;

  public final ImageView imvGostei;

  public final ImageView imvNaoGostei;

  public final ImageView imvTempoGostei;

  public final ImageView imvTempoNaoGostei;

  public final ImageView imvValorCobradoGostei;

  public final ImageView imvValorCobradoNaoGostei;

  /**
   * Bound from R.id.progressAvaliarEntregador.
   */
  public final ProgressBar progressBar;

  /**
   * Bound from R.id.toolbarEntregador as the appcompat Toolbar, so the layout must use that class
   * under this id.
   */
  public final Toolbar toolbar;

  /**
   * Bound from R.id.txvAvaliacaoEntregador. The next five txvAvaliacao fields insert Entregador
   * the same way, e.g. R.id.txvAvaliacaoEntregadorTempoValor.
   */
  public final TextView txvAvaliacao;

  public final TextView txvAvaliacaoAtendimento;

  public final TextView txvAvaliacaoTempo;

  public final TextView txvAvaliacaoTempoValor;

  public final TextView txvAvaliacaoValorCobrado;

  public final TextView txvAvaliacaoValorCobradoValor;

  /**
   * Bound from R.id.txvAvaliarEntregadoGostei; txvNaoGostei comes from
   * R.id.txvAvaliarEntregadoNaoGostei.
   */
  public final TextView txvGostei;

  public final TextView txvNaoGostei;

  /**
   * Its id is the only snake_case one looked up in this binding.
   */
  public final TextView txvCamposObrigatorios;

  public final TextView txvComoAvaliaEntrega;

  public final TextView txvEntregadorRevenda;

  public final TextView txvVerDetalhesPedido;

  /**
   * Only bind calls this, after every lookup has returned non-null. The argument order must match
   * the call in bind exactly. Many neighbouring parameters share a type, so a swapped pair still
   * compiles and silently wires the wrong view to a field.
   */
  private FragmentEvaluationEntregadorBinding(ConstraintLayout rootView,
      AppBarLayout appBar, RelativeLayout btnAtendimentoGostei,
      RelativeLayout btnAtendimentoNaoGostei, TextView btnDepois,
      ConstraintLayout btnGostei, ConstraintLayout btnNaoGostei,
      RelativeLayout btnTempoGostei, RelativeLayout btnTempoNaoGostei,
      RelativeLayout btnValorCobradoGostei,
      RelativeLayout btnValorCobradoNaoGostei,
      ConstraintLayout btnContatoRevenda, TextView btnEnviarAvaliacao,
      RelativeLayout btnFecharAvaliacao, ImageView btnVerDetalhesPedido,
      LinearLayout contentAvaliacoesEspecificas,
      LinearLayout contentAvaliarEntregadorDepois,
      ConstraintLayout contentEntregadoTempo,
      ConstraintLayout contentEntregadorAtendimento,
      ConstraintLayout contentEntregadorValorCobrado,
      ConstraintLayout contentVerDetalhesPedido, EditText edtComentario,
      ImageView iconEntregador, ImageView iconRevenda,
      ImageView imvAtendimentoGostei, ImageView imvAtendimentoNaoGostei,
      ImageView imvGostei, ImageView imvNaoGostei,
      ImageView imvTempoGostei, ImageView imvTempoNaoGostei,
      ImageView imvValorCobradoGostei, ImageView imvValorCobradoNaoGostei,
      ProgressBar progressBar, Toolbar toolbar, TextView txvAvaliacao,
      TextView txvAvaliacaoAtendimento, TextView txvAvaliacaoTempo,
      TextView txvAvaliacaoTempoValor, TextView txvAvaliacaoValorCobrado,
      TextView txvAvaliacaoValorCobradoValor, TextView txvGostei,
      TextView txvNaoGostei, TextView txvCamposObrigatorios,
      TextView txvComoAvaliaEntrega, TextView txvEntregadorRevenda,
      TextView txvVerDetalhesPedido) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAtendimentoGostei = btnAtendimentoGostei;
    this.btnAtendimentoNaoGostei = btnAtendimentoNaoGostei;
    this.btnDepois = btnDepois;
    this.btnGostei = btnGostei;
    this.btnNaoGostei = btnNaoGostei;
    this.btnTempoGostei = btnTempoGostei;
    this.btnTempoNaoGostei = btnTempoNaoGostei;
    this.btnValorCobradoGostei = btnValorCobradoGostei;
    this.btnValorCobradoNaoGostei = btnValorCobradoNaoGostei;
    this.btnContatoRevenda = btnContatoRevenda;
    this.btnEnviarAvaliacao = btnEnviarAvaliacao;
    this.btnFecharAvaliacao = btnFecharAvaliacao;
    this.btnVerDetalhesPedido = btnVerDetalhesPedido;
    this.contentAvaliacoesEspecificas = contentAvaliacoesEspecificas;
    this.contentAvaliarEntregadorDepois = contentAvaliarEntregadorDepois;
    this.contentEntregadoTempo = contentEntregadoTempo;
    this.contentEntregadorAtendimento = contentEntregadorAtendimento;
    this.contentEntregadorValorCobrado = contentEntregadorValorCobrado;
    this.contentVerDetalhesPedido = contentVerDetalhesPedido;
    this.edtComentario = edtComentario;
    this.iconEntregador = iconEntregador;
    this.iconRevenda = iconRevenda;
    this.imvAtendimentoGostei = imvAtendimentoGostei;
    this.imvAtendimentoNaoGostei = imvAtendimentoNaoGostei;
    this.imvGostei = imvGostei;
    this.imvNaoGostei = imvNaoGostei;
    this.imvTempoGostei = imvTempoGostei;
    this.imvTempoNaoGostei = imvTempoNaoGostei;
    this.imvValorCobradoGostei = imvValorCobradoGostei;
    this.imvValorCobradoNaoGostei = imvValorCobradoNaoGostei;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txvAvaliacao = txvAvaliacao;
    this.txvAvaliacaoAtendimento = txvAvaliacaoAtendimento;
    this.txvAvaliacaoTempo = txvAvaliacaoTempo;
    this.txvAvaliacaoTempoValor = txvAvaliacaoTempoValor;
    this.txvAvaliacaoValorCobrado = txvAvaliacaoValorCobrado;
    this.txvAvaliacaoValorCobradoValor = txvAvaliacaoValorCobradoValor;
    this.txvGostei = txvGostei;
    this.txvNaoGostei = txvNaoGostei;
    this.txvCamposObrigatorios = txvCamposObrigatorios;
    this.txvComoAvaliaEntrega = txvComoAvaliaEntrega;
    this.txvEntregadorRevenda = txvEntregadorRevenda;
    this.txvVerDetalhesPedido = txvVerDetalhesPedido;
  }

  /**
   * Returns the same object as getRoot, typed as plain View.
   */
  public View getRootView() {
    return getRoot();
  }

  /**
   * Returns the root captured by bind; every call gives the same instance.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout root's layout_ attributes therefore get
   * no parent to be resolved against, and the caller must add the root to a hierarchy itself.
   */
  public static FragmentEvaluationEntregadorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static FragmentEvaluationEntregadorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. parent still supplies layout params, and attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_evaluation_entregador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes this throw, and in that case the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and returns a binding only when all
   * of them are found. Each result is assigned to its declared type. A view of another class under
   * one of these ids fails with ClassCastException rather than counting as missing.
   */
  public static FragmentEvaluationEntregadorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and ends in the exception below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed. For
    // example, if only R.id.btnAvaliarEntregadorDepois is absent, the first three lookups pass, id
    // is set to that id, the fourth check breaks out, and the message below names it.
    missingId: {
      id = R.id.ablAvaliarEnetregador;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorAtendimentoGostei;
      RelativeLayout btnAtendimentoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnAtendimentoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorAtendimentoNaoGostei;
      RelativeLayout btnAtendimentoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnAtendimentoNaoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorDepois;
      TextView btnDepois = ViewBindings.findChildViewById(rootView, id);
      if (btnDepois == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorGostei;
      ConstraintLayout btnGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorNaoGostei;
      ConstraintLayout btnNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnNaoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorTempoGostei;
      RelativeLayout btnTempoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnTempoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorTempoNaoGostei;
      RelativeLayout btnTempoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnTempoNaoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorValorCobradoGostei;
      RelativeLayout btnValorCobradoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnValorCobradoGostei == null) {
        break missingId;
      }

      id = R.id.btnAvaliarEntregadorValorCobradoNaoGostei;
      RelativeLayout btnValorCobradoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (btnValorCobradoNaoGostei == null) {
        break missingId;
      }

      id = R.id.btnContatoRevenda;
      ConstraintLayout btnContatoRevenda = ViewBindings.findChildViewById(rootView, id);
      if (btnContatoRevenda == null) {
        break missingId;
      }

      id = R.id.btnEnviarAvaliacaoEntregador;
      TextView btnEnviarAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarAvaliacao == null) {
        break missingId;
      }

      id = R.id.btnFecharAvalicaoEntregador;
      RelativeLayout btnFecharAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharAvaliacao == null) {
        break missingId;
      }

      id = R.id.btnVerDetalhesPedido;
      ImageView btnVerDetalhesPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnVerDetalhesPedido == null) {
        break missingId;
      }

      id = R.id.contentAvaliacoesEspecificas;
      LinearLayout contentAvaliacoesEspecificas = ViewBindings.findChildViewById(rootView, id);
      if (contentAvaliacoesEspecificas == null) {
        break missingId;
      }

      id = R.id.contentAvaliarEntregadorDepois;
      LinearLayout contentAvaliarEntregadorDepois = ViewBindings.findChildViewById(rootView, id);
      if (contentAvaliarEntregadorDepois == null) {
        break missingId;
      }

      id = R.id.contentEntregadoTempo;
      ConstraintLayout contentEntregadoTempo = ViewBindings.findChildViewById(rootView, id);
      if (contentEntregadoTempo == null) {
        break missingId;
      }

      id = R.id.contentEntregadorAtendimento;
      ConstraintLayout contentEntregadorAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (contentEntregadorAtendimento == null) {
        break missingId;
      }

      id = R.id.contentEntregadorValorCobrado;
      ConstraintLayout contentEntregadorValorCobrado = ViewBindings.findChildViewById(rootView, id);
      if (contentEntregadorValorCobrado == null) {
        break missingId;
      }

      id = R.id.contentVerDetalhesPedido;
      ConstraintLayout contentVerDetalhesPedido = ViewBindings.findChildViewById(rootView, id);
      if (contentVerDetalhesPedido == null) {
        break missingId;
      }

      id = R.id.edtAvaliarEntregadorComentario;
      EditText edtComentario = ViewBindings.findChildViewById(rootView, id);
      if (edtComentario == null) {
        break missingId;
      }

      id = R.id.iconEntregadorAvaliar;
      ImageView iconEntregador = ViewBindings.findChildViewById(rootView, id);
      if (iconEntregador == null) {
        break missingId;
      }

      id = R.id.iconRevendaAvaliar;
      ImageView iconRevenda = ViewBindings.findChildViewById(rootView, id);
      if (iconRevenda == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorAtendimentoGostei;
      ImageView imvAtendimentoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvAtendimentoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorAtendimentoNaoGostei;
      ImageView imvAtendimentoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvAtendimentoNaoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorGostei;
      ImageView imvGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorNaoGostei;
      ImageView imvNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvNaoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorTempoGostei;
      ImageView imvTempoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvTempoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorTempoNaoGostei;
      ImageView imvTempoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvTempoNaoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorValorCobradoGostei;
      ImageView imvValorCobradoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvValorCobradoGostei == null) {
        break missingId;
      }

      id = R.id.imvAvaliarEntregadorValorCobradoNaoGostei;
      ImageView imvValorCobradoNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (imvValorCobradoNaoGostei == null) {
        break missingId;
      }

      id = R.id.progressAvaliarEntregador;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarEntregador;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregador;
      TextView txvAvaliacao = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacao == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregadorAtendimento;
      TextView txvAvaliacaoAtendimento = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregadorTempo;
      TextView txvAvaliacaoTempo = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacaoTempo == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregadorTempoValor;
      TextView txvAvaliacaoTempoValor = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacaoTempoValor == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregadorValorCobrado;
      TextView txvAvaliacaoValorCobrado = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacaoValorCobrado == null) {
        break missingId;
      }

      id = R.id.txvAvaliacaoEntregadorValorCobradoValor;
      TextView txvAvaliacaoValorCobradoValor = ViewBindings.findChildViewById(rootView, id);
      if (txvAvaliacaoValorCobradoValor == null) {
        break missingId;
      }

      id = R.id.txvAvaliarEntregadoGostei;
      TextView txvGostei = ViewBindings.findChildViewById(rootView, id);
      if (txvGostei == null) {
        break missingId;
      }

      id = R.id.txvAvaliarEntregadoNaoGostei;
      TextView txvNaoGostei = ViewBindings.findChildViewById(rootView, id);
      if (txvNaoGostei == null) {
        break missingId;
      }

      id = R.id.txv_campos_obrigatorios_fogaslog;
      TextView txvCamposObrigatorios = ViewBindings.findChildViewById(rootView, id);
      if (txvCamposObrigatorios == null) {
        break missingId;
      }

      id = R.id.txvComoAvaliaEntrega;
      TextView txvComoAvaliaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txvComoAvaliaEntrega == null) {
        break missingId;
      }

      id = R.id.txvEntregadorRevenda;
      TextView txvEntregadorRevenda = ViewBindings.findChildViewById(rootView, id);
      if (txvEntregadorRevenda == null) {
        break missingId;
      }

      id = R.id.txvVerDetalhesPedido;
      TextView txvVerDetalhesPedido = ViewBindings.findChildViewById(rootView, id);
      if (txvVerDetalhesPedido == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast here, so a root of the
      // wrong class throws ClassCastException instead of the missing-view exception.
      return new FragmentEvaluationEntregadorBinding((ConstraintLayout) rootView, appBar,
          btnAtendimentoGostei, btnAtendimentoNaoGostei, btnDepois, btnGostei, btnNaoGostei,
          btnTempoGostei, btnTempoNaoGostei, btnValorCobradoGostei, btnValorCobradoNaoGostei,
          btnContatoRevenda, btnEnviarAvaliacao, btnFecharAvaliacao, btnVerDetalhesPedido,
          contentAvaliacoesEspecificas, contentAvaliarEntregadorDepois, contentEntregadoTempo,
          contentEntregadorAtendimento, contentEntregadorValorCobrado, contentVerDetalhesPedido,
          edtComentario, iconEntregador, iconRevenda, imvAtendimentoGostei, imvAtendimentoNaoGostei,
          imvGostei, imvNaoGostei, imvTempoGostei, imvTempoNaoGostei, imvValorCobradoGostei,
          imvValorCobradoNaoGostei, progressBar, toolbar, txvAvaliacao, txvAvaliacaoAtendimento,
          txvAvaliacaoTempo, txvAvaliacaoTempoValor, txvAvaliacaoValorCobrado,
          txvAvaliacaoValorCobradoValor, txvGostei, txvNaoGostei, txvCamposObrigatorios,
          txvComoAvaliaEntrega, txvEntregadorRevenda, txvVerDetalhesPedido);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // <package>:id/btnAvaliarEntregadorDepois.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
