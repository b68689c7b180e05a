/*
 * Gives typed access to the views of hint_video_dialog_layout: a RelativeLayout root holding a
 * video view, a progress bar, title and time labels, two text buttons, a toolbar and a bottom bar.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * checks all eight children in order and throws a NullPointerException naming the first absent id.
 * Ids come from two R classes: the one imported as R, and br.com.evdelin.service.R, which is
 * written out in full.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class HintVideoDialogBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type rather than ConstraintLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottom;

  public final TextView btnHintVideoRestart;

  public final TextView btnHintVideoSignedIn;

  public final ProgressBar progressBar;

  public final RelativeLayout toolbar;

  public final TextView title;

  public final TextView time;

  public final VideoView videoView;

  private HintVideoDialogBinding(RelativeLayout rootView, LinearLayout bottom,
      TextView btnHintVideoRestart, TextView btnHintVideoSignedIn,
      ProgressBar progressBar, RelativeLayout toolbar, TextView title,
      TextView time, VideoView videoView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnHintVideoRestart = btnHintVideoRestart;
    this.btnHintVideoSignedIn = btnHintVideoSignedIn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.title = title;
    this.time = time;
    this.videoView = videoView;
  }

  public View getRootView() {
    return getRoot();
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HintVideoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static HintVideoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is named through br.com.evdelin.service.R in full, since the simple name R refers
    // to the other imported class in this file.
    View root = inflater.inflate(br.com.evdelin.service.R.layout.hint_video_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HintVideoDialogBinding bind(View rootView) {
    // Tracks the id being looked up so the message after the block names the missing view.
    int id;
    missingId: {
      // Only this lookup takes its id from the imported R class. Every lookup after it uses
      // br.com.evdelin.service.R.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.btn_hint_video_restart;
      TextView btnHintVideoRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnHintVideoRestart == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.btn_hint_video_signed_in;
      TextView btnHintVideoSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnHintVideoSignedIn == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.pb_hint_video;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.toolbar_hint_video;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_hint_video_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.tv_time_hint_video;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = br.com.evdelin.service.R.id.vv_hint_video_dialog;
      // A child with this id must be a VideoView or a subclass, otherwise the assignment throws
      // ClassCastException instead of the missing-view error.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight children are found, so a root of
      // another type fails here.
      return new HintVideoDialogBinding((RelativeLayout) rootView, bottom, btnHintVideoRestart,
          btnHintVideoSignedIn, progressBar, toolbar, title, time, videoView);
    }
    // getResourceName converts the stored id into a readable name. An id that resources do not
    // know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
