package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentSafekitchenVideosBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Same object as the root returned by getRoot(), exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ProgressBar progressBarQuestions;

  @NonNull
  public final RecyclerView videoList;

  /**
   * rootLayout comes before description here, unlike the field order. The call in bind must keep
   * matching this signature, and two ConstraintLayout parameters sit side by side.
   */
  private FragmentSafekitchenVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView description,
      @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ProgressBar progressBarQuestions, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.description = description;
    this.rootLayout = rootLayout;
    this.identificationToolbar = identificationToolbar;
    this.progressBarQuestions = progressBarQuestions;
    this.videoList = videoList;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafekitchenVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafekitchenVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_safekitchen_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafekitchenVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built partway through the checks, before progress_bar_questions and
      // videoList are looked up. If either of those is missing, this binding is discarded when the
      // exception is thrown.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.progress_bar_questions;
      ProgressBar progressBarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuestions == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new FragmentSafekitchenVideosBinding((ConstraintLayout) rootView, rootLayout,
          description, binding_identificationToolbar, progressBarQuestions, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
