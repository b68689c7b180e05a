/*
 * Binds the video_store_dialog layout, exposing a progress bar, a ConstraintLayout named
 * progressMain, a TextView, a nested toolbar binding and a VideoView. inflate builds the tree and
 * calls bind. bind looks up each child in order and throws with the resource name of the first id
 * that is absent. Its layout and ids are read through more than one R class, so each lookup
 * depends on its constant matching the id in the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdelin.autocep.R;

import androidx.viewbinding.ViewBindings;

public final class VideoStoreDialogBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout found by id, separate from the root; the cast fails if that view has
   * another type.
   */
  @NonNull
  public final ConstraintLayout progressMain;

  @NonNull
  public final TextView time;

  /**
   * Built from the view under toolbar_video through ToolbarLayoutBinding.bind, the same way the
   * other bindings handle their toolbars.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarVideo;

  /**
   * Only handed out; no video source or listener is set here.
   */
  @NonNull
  public final VideoView videoStore;

  private VideoStoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressMain,
      @NonNull TextView time, @NonNull ToolbarLayoutBinding toolbarVideo,
      @NonNull VideoView videoStore) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressMain = progressMain;
    this.time = time;
    this.toolbarVideo = toolbarVideo;
    this.videoStore = videoStore;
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
  public static VideoStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from br.com.evdelin.service.R, while this file imports
    // com.evdelin.autocep.R.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.video_store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStoreDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are read from three R classes: com.evdelin.autocep.R, br.com.evdelin.service.R and
      // com.facebook.R. Each lookup succeeds only if that integer equals the id used in the
      // inflated layout.
      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fully qualified, unlike the previous lookup, which used the imported R.
      id = br.com.evdelin.service.R.id.progress_main;
      ConstraintLayout progressMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = com.facebook.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.toolbar_video;
      // Looked up as a plain View because it is wrapped in a nested binding, not stored.
      View toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarVideo = ToolbarLayoutBinding.bind(toolbarVideo);

      id = br.com.evdelin.service.R.id.video_store;
      VideoView videoStore = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoStore == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout.
      return new VideoStoreDialogBinding((ConstraintLayout) rootView, progressBar, progressMain,
          time, binding_toolbarVideo, videoStore);
    }
    // The name comes from the root's Resources, so an id unknown to them makes getResourceName
    // throw Resources.NotFoundException instead of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
