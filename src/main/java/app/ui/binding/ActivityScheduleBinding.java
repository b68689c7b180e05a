/*
 * Binds the activity_schedule layout to typed fields: a nested toolbar binding and five text
 * views, all of them required. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and creates an instance only when every
 * lookup succeeds. The constructor is private, so instances come only from bind, and their fields
 * are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityScheduleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvScheduleTitle;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvWeek;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull TextView tvHoliday,
      @NonNull TextView tvSaturday, @NonNull TextView tvScheduleTitle, @NonNull TextView tvSunday,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.tvHoliday = tvHoliday;
    this.tvSaturday = tvSaturday;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSunday = tvSunday;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public View getRootView() {
    // Returns the same object as getRoot, only typed as View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below so that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view that was not found. Later ids are not checked.
    missingId: {
      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built only after the null check, and any exception from it
      // propagates unchanged.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.tv_holiday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityScheduleBinding((ConstraintLayout) rootView,
          binding_identificationToolbar, tvHoliday, tvSaturday, tvScheduleTitle, tvSunday, tvWeek);
    }
    // Example: if tv_saturday is absent, id still holds R.id.tv_saturday, and the message ends
    // with its full resource name, such as package:id/tv_saturday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
