/*
 * Exposes the child views of the layout it inflates or is given as typed final fields, so callers
 * reach them without searching the view tree. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order, wraps the included toolbar in its own binding, and
 * only then calls the private constructor. A null lookup makes bind throw with that id's resource
 * name, so any instance returned holds a non-null reference for every directly looked-up view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class HelpBinding {
  /**
   * The root itself is never looked up: bind casts the view it receives and stores it here, and
   * getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayout6;

  public final EditText etSearchValue;

  /**
   * Holds a nested binding, not a view, so the toolbar's children are read through this object's
   * fields.
   */
  public final ToolbarLayoutBinding identificationToolbar;

  public final ImageView imageView6;

  public final ImageView ivSendEmail;

  public final ImageView ivTechnicalAssistance;

  public final ConstraintLayout layoutProspect;

  public final ConstraintLayout layoutSendEmail;

  public final ConstraintLayout layoutTechnicalAssistance;

  public final ProgressBar progressBarQuestions;

  public final RecyclerView rvQuestions;

  public final TextView textView26;

  public final TextView textView8;

  public final TextView tvAppVersion;

  public final TextView tvEmptyList;

  public final TextView tvHelpHeader;

  public final TextView tvReachCallCenter;

  public final TextView tvSendEmail;

  public final TextView tvTechnicalAssistance;

  public final View view5;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded.
   */
  private HelpBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout6, EditText etSearchValue,
      ToolbarLayoutBinding identificationToolbar, ImageView imageView6,
      ImageView ivSendEmail, ImageView ivTechnicalAssistance,
      ConstraintLayout layoutProspect, ConstraintLayout layoutSendEmail,
      ConstraintLayout layoutTechnicalAssistance,
      ProgressBar progressBarQuestions, RecyclerView rvQuestions,
      TextView textView26, TextView textView8, TextView tvAppVersion,
      TextView tvEmptyList, TextView tvHelpHeader,
      TextView tvReachCallCenter, TextView tvSendEmail,
      TextView tvTechnicalAssistance, View view5) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.etSearchValue = etSearchValue;
    this.identificationToolbar = identificationToolbar;
    this.imageView6 = imageView6;
    this.ivSendEmail = ivSendEmail;
    this.ivTechnicalAssistance = ivTechnicalAssistance;
    this.layoutProspect = layoutProspect;
    this.layoutSendEmail = layoutSendEmail;
    this.layoutTechnicalAssistance = layoutTechnicalAssistance;
    this.progressBarQuestions = progressBarQuestions;
    this.rvQuestions = rvQuestions;
    this.textView26 = textView26;
    this.textView8 = textView8;
    this.tvAppVersion = tvAppVersion;
    this.tvEmptyList = tvEmptyList;
    this.tvHelpHeader = tvHelpHeader;
    this.tvReachCallCenter = tvReachCallCenter;
    this.tvSendEmail = tvSendEmail;
    this.tvTechnicalAssistance = tvTechnicalAssistance;
    this.view5 = view5;
  }

  /**
   * Same object as getRoot, typed as plain View.
   */
  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are set on the root and nothing is
   * attached; the caller must add getRoot to a hierarchy.
   */
  public static HelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false: the parent still supplies layout params for the root, and
    // inflate would return the parent instead of the layout root when attaching, so attaching is
    // left to addView below and bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_help_, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException; a
   * child whose id matches but whose class differs from its declared type also throws
   * ClassCastException instead of the missing-view error.
   */
  public static HelpBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Every null check breaks out of this labeled block to the throw below; the return inside is
    // the only normal exit, so code after the block runs only when a lookup failed.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.et_search_value;
      EditText etSearchValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchValue == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar root is found, so any exception it throws
      // leaves this method before the remaining lookups run.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_send_email;
      ImageView ivSendEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmail == null) {
        break missingId;
      }

      id = R.id.iv_technical_assistance;
      ImageView ivTechnicalAssistance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTechnicalAssistance == null) {
        break missingId;
      }

      id = R.id.layout_prospect;
      ConstraintLayout layoutProspect = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProspect == null) {
        break missingId;
      }

      id = R.id.layout_send_email;
      ConstraintLayout layoutSendEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSendEmail == null) {
        break missingId;
      }

      id = R.id.layout_technical_assistance;
      ConstraintLayout layoutTechnicalAssistance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTechnicalAssistance == null) {
        break missingId;
      }

      id = R.id.progress_bar_questions;
      ProgressBar progressBarQuestions = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuestions == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_help_header;
      TextView tvHelpHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHeader == null) {
        break missingId;
      }

      id = R.id.tv_reach_call_center;
      TextView tvReachCallCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReachCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_send_email;
      TextView tvSendEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_technical_assistance;
      TextView tvTechnicalAssistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalAssistance == null) {
        break missingId;
      }

      id = R.id.view5;
      // No cast here, so a view of any class with this id is accepted.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new HelpBinding((ConstraintLayout) rootView, constraintLayout6, etSearchValue,
          binding_identificationToolbar, imageView6, ivSendEmail, ivTechnicalAssistance,
          layoutProspect, layoutSendEmail, layoutTechnicalAssistance, progressBarQuestions,
          rvQuestions, textView26, textView8, tvAppVersion, tvEmptyList, tvHelpHeader,
          tvReachCallCenter, tvSendEmail, tvTechnicalAssistance, view5);
    }
    // id still holds the failed lookup's id; for a missing et_search_value the message is "Missing
    // required view with ID: " followed by the package name and ":id/et_search_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
