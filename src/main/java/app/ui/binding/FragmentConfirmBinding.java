/*
 * Binds the fragment_confirm layout: inflate builds the view tree and passes it to bind, which
 * fetches eleven children by id in a fixed order and stores them, with the root, in final public
 * fields. The first missing child stops the lookup, so only that one is named in the thrown
 * NullPointerException. The toolbar child is exposed as a nested ToolbarLayoutBinding, and the
 * layout field is the root itself rather than a looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class FragmentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmWritingScreen;

  @NonNull
  public final TextView btnWantCorrectNumber;

  @NonNull
  public final EditText etTypeDddValue;

  @NonNull
  public final EditText etTypePhoneNumberValue;

  /**
   * Holds the nested binding built from the identification_toolbar child, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as rootView; bind fills it by casting the root again instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitleWritingScreen;

  @NonNull
  public final TextView tvWaitingCodeHint;

  @NonNull
  public final View view;

  private FragmentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmWritingScreen, @NonNull TextView btnWantCorrectNumber,
      @NonNull EditText etTypeDddValue, @NonNull EditText etTypePhoneNumberValue,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout layout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvTitleWritingScreen, @NonNull TextView tvWaitingCodeHint,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirmWritingScreen = btnConfirmWritingScreen;
    this.btnWantCorrectNumber = btnWantCorrectNumber;
    this.etTypeDddValue = etTypeDddValue;
    this.etTypePhoneNumberValue = etTypePhoneNumberValue;
    this.identificationToolbar = identificationToolbar;
    this.progressBar = progressBar;
    this.layout = layout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvTitleWritingScreen = tvTitleWritingScreen;
    this.tvWaitingCodeHint = tvWaitingCodeHint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only. Attachment happens below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup writes id before searching, so when a break occurs id still names the child that
    // was not found. Children after that one are never searched.
    missingId: {
      id = R.id.btn_confirm_writing_screen;
      TextView btnConfirmWritingScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmWritingScreen == null) {
        break missingId;
      }

      id = R.id.btn_want_correct_number;
      TextView btnWantCorrectNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnWantCorrectNumber == null) {
        break missingId;
      }

      id = R.id.et_type_ddd_value;
      EditText etTypeDddValue = ViewBindings.findChildViewById(rootView, id);
      if (etTypeDddValue == null) {
        break missingId;
      }

      id = R.id.et_type_phone_number_value;
      EditText etTypePhoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etTypePhoneNumberValue == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The found view is bound before the remaining lookups run, so any failure this call raises
      // surfaces ahead of a later missing id.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      // This id is read from com.facebook.R instead of the app's R class. The search still runs
      // under rootView with that int, like every other lookup here.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as the layout field. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title_writing_screen;
      TextView tvTitleWritingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWritingScreen == null) {
        break missingId;
      }

      id = R.id.tv_waiting_code_hint;
      TextView tvWaitingCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCodeHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentConfirmBinding((ConstraintLayout) rootView, btnConfirmWritingScreen,
          btnWantCorrectNumber, etTypeDddValue, etTypePhoneNumberValue, binding_identificationToolbar,
          progressBar, layout, textView, textView2, tvTitleWritingScreen, tvWaitingCodeHint, view);
    }
    // getResourceName returns the full package:id/name form. For example, if tv_waiting_code_hint
    // is absent, the message ends with that package-qualified name. If the id is not a known
    // resource, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
