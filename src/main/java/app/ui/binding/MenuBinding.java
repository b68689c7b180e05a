/*
 * Binds the fragment_menu layout, whose root is a ConstraintLayout, into typed fields. inflate
 * creates the layout and forwards its root to bind. bind checks each required child id in turn and
 * throws a NullPointerException naming the first id it cannot find. The child
 * identification_toolbar is not kept as a raw view: it is handed to ToolbarLayoutBinding.bind, so
 * this binding holds a nested binding for that subtree. The root appears twice in the result, once
 * through getRoot and once as the public rootLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class MenuBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerContent;

  /**
   * Same object as rootView. It is exposed as a public field, while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentMenuBody;

  @NonNull
  public final ConstraintLayout contentMenuLoad;

  @NonNull
  public final ImageView icFidelidade;

  /**
   * A nested binding built from the view found at R.id.identification_toolbar, rather than that
   * view itself; its fields come from ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imgCodigoAmigo;

  @NonNull
  public final ConstraintLayout layoutPoints;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout lyAplicarCodigoAmigo;

  @NonNull
  public final ConstraintLayout lyCodigoAmigo;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView81;

  /**
   * bind passes the same root object for both rootView and rootLayout.
   */
  private MenuBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout centerContent,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentMenuBody, @NonNull ConstraintLayout contentMenuLoad,
      @NonNull ImageView icFidelidade, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ImageView imageView19, @NonNull ImageView imgCodigoAmigo,
      @NonNull ConstraintLayout layoutPoints, @NonNull ConstraintLayout layoutShare,
      @NonNull ConstraintLayout lyAplicarCodigoAmigo, @NonNull ConstraintLayout lyCodigoAmigo,
      @NonNull ProgressBar progressBarQuestions, @NonNull RecyclerView rvQuestions,
      @NonNull TextView textView70, @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView textView81) {
    this.rootView = rootView;
    this.centerContent = centerContent;
    this.rootLayout = rootLayout;
    this.contentMenuBody = contentMenuBody;
    this.contentMenuLoad = contentMenuLoad;
    this.icFidelidade = icFidelidade;
    this.identificationToolbar = identificationToolbar;
    this.imageView19 = imageView19;
    this.imgCodigoAmigo = imgCodigoAmigo;
    this.layoutPoints = layoutPoints;
    this.layoutShare = layoutShare;
    this.lyAplicarCodigoAmigo = lyAplicarCodigoAmigo;
    this.lyCodigoAmigo = lyCodigoAmigo;
    this.progressBarQuestions = progressBarQuestions;
    this.rvQuestions = rvQuestions;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView81 = textView81;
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
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in hand.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // that id for the message below. For example, a missing rv_questions is reported by name even
    // though the twelve earlier lookups succeeded.
    missingId: {
      id = R.id.center_content;
      RelativeLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      // This cast runs after only center_content has been found. A root of the wrong type
      // therefore throws ClassCastException here, even if later ids are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.content_menu_body;
      ConstraintLayout contentMenuBody = ViewBindings.findChildViewById(rootView, id);
      if (contentMenuBody == null) {
        break missingId;
      }

      id = R.id.content_menu_load;
      ConstraintLayout contentMenuLoad = ViewBindings.findChildViewById(rootView, id);
      if (contentMenuLoad == null) {
        break missingId;
      }

      id = R.id.ic_fidelidade;
      ImageView icFidelidade = ViewBindings.findChildViewById(rootView, id);
      if (icFidelidade == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      // Only the root of the toolbar subtree is checked by this lookup.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind binds the children of that subtree. Any exception it throws
      // propagates straight out of this method instead of passing through the missingId label.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imgCodigoAmigo;
      ImageView imgCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (imgCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.layout_points;
      ConstraintLayout layoutPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoints == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ly_aplicar_codigo_amigo;
      ConstraintLayout lyAplicarCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (lyAplicarCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.ly_codigo_amigo;
      ConstraintLayout lyCodigoAmigo = ViewBindings.findChildViewById(rootView, id);
      if (lyCodigoAmigo == null) {
        break missingId;
      }

      id = R.id.progress_bar_questions;
      ProgressBar progressBarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuestions == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      // rootLayout fills both the rootView parameter and the rootLayout parameter.
      return new MenuBinding(rootLayout, centerContent, rootLayout, contentMenuBody,
          contentMenuLoad, icFidelidade, binding_identificationToolbar, imageView19, imgCodigoAmigo,
          layoutPoints, layoutShare, lyAplicarCodigoAmigo, lyCodigoAmigo, progressBarQuestions,
          rvQuestions, textView70, textView72, textView73, textView74, textView81);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
