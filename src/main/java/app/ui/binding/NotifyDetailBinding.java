/*
 * Holds final, typed references to the thirty-three required views of the
 * fragment_fogasnotifiy_detail layout, whose root is a LinearLayout. The views include two rows of
 * tappable TextViews, several buttons, three ConstraintLayout groups with titles and subtitles,
 * address texts, a progress bar, divider-like views and an included toolbar. inflate creates the
 * layout and passes the root to bind; bind resolves each id in turn, wraps the toolbar in a
 * ToolbarLayoutBinding, and constructs an instance only if every lookup succeeded. The first
 * missing id stops the process, and bind throws a NullPointerException naming it, so callers never
 * receive a partly bound object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class NotifyDetailBinding {
  /**
   * Root of this layout is a LinearLayout, unlike the ConstraintLayout roots of the other bindings
   * in this package, and bind casts to it accordingly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addressGroup;

  /**
   * These nine numbered views are typed as TextView, not Button, so the views under those ids need
   * only be TextViews; indices run from 00 to 08.
   */
  @NonNull
  public final TextView btnMesesBotija00;

  @NonNull
  public final TextView btnMesesBotija01;

  @NonNull
  public final TextView btnMesesBotija02;

  @NonNull
  public final TextView btnMesesBotija03;

  @NonNull
  public final TextView btnMesesBotija04;

  @NonNull
  public final TextView btnMesesBotija05;

  @NonNull
  public final TextView btnMesesBotija06;

  @NonNull
  public final TextView btnMesesBotija07;

  @NonNull
  public final TextView btnMesesBotija08;

  /**
   * Five numbered TextViews, indexed 01 to 05 with no 00 entry, unlike the row above.
   */
  @NonNull
  public final TextView btnQuantasPessoas01;

  @NonNull
  public final TextView btnQuantasPessoas02;

  @NonNull
  public final TextView btnQuantasPessoas03;

  @NonNull
  public final TextView btnQuantasPessoas04;

  @NonNull
  public final TextView btnQuantasPessoas05;

  /**
   * buttonSend, buttonSend2 and chooseAddress are the only fields typed as Button, so the views
   * under their ids must be Buttons or subclasses.
   */
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final Button buttonSend2;

  @NonNull
  public final Button chooseAddress;

  @NonNull
  public final ConstraintLayout firstGroup;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView firstTitle;

  /**
   * Nested binding for the included toolbar; its child views are accessed through it.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  /**
   * Field name is shorter than its id; bind reads it from R.id.progress_bar_evdelin_avisa, so a
   * missing-view message names that id, not this field.
   */
  @NonNull
  public final ProgressBar progressBarAvisa;

  @NonNull
  public final ConstraintLayout secondGroup;

  @NonNull
  public final TextView secondSubtitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCityState;

  @NonNull
  public final TextView textInit;

  @NonNull
  public final TextView textStreet;

  /**
   * Three plain View references with no narrower type, so any view class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  private NotifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addressGroup, @NonNull TextView btnMesesBotija00,
      @NonNull TextView btnMesesBotija01, @NonNull TextView btnMesesBotija02,
      @NonNull TextView btnMesesBotija03, @NonNull TextView btnMesesBotija04,
      @NonNull TextView btnMesesBotija05, @NonNull TextView btnMesesBotija06,
      @NonNull TextView btnMesesBotija07, @NonNull TextView btnMesesBotija08,
      @NonNull TextView btnQuantasPessoas01, @NonNull TextView btnQuantasPessoas02,
      @NonNull TextView btnQuantasPessoas03, @NonNull TextView btnQuantasPessoas04,
      @NonNull TextView btnQuantasPessoas05, @NonNull Button buttonSend,
      @NonNull Button buttonSend2, @NonNull Button chooseAddress,
      @NonNull ConstraintLayout firstGroup, @NonNull TextView firstSubtitle,
      @NonNull TextView firstTitle, @NonNull ToolbarLayoutBinding identificationToolbar,
      @NonNull ProgressBar progressBarAvisa, @NonNull ConstraintLayout secondGroup,
      @NonNull TextView secondSubtitle, @NonNull TextView secondTitle, @NonNull TextView textAddress,
      @NonNull TextView textCityState, @NonNull TextView textInit, @NonNull TextView textStreet,
      @NonNull View view29, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.btnMesesBotija00 = btnMesesBotija00;
    this.btnMesesBotija01 = btnMesesBotija01;
    this.btnMesesBotija02 = btnMesesBotija02;
    this.btnMesesBotija03 = btnMesesBotija03;
    this.btnMesesBotija04 = btnMesesBotija04;
    this.btnMesesBotija05 = btnMesesBotija05;
    this.btnMesesBotija06 = btnMesesBotija06;
    this.btnMesesBotija07 = btnMesesBotija07;
    this.btnMesesBotija08 = btnMesesBotija08;
    this.btnQuantasPessoas01 = btnQuantasPessoas01;
    this.btnQuantasPessoas02 = btnQuantasPessoas02;
    this.btnQuantasPessoas03 = btnQuantasPessoas03;
    this.btnQuantasPessoas04 = btnQuantasPessoas04;
    this.btnQuantasPessoas05 = btnQuantasPessoas05;
    this.buttonSend = buttonSend;
    this.buttonSend2 = buttonSend2;
    this.chooseAddress = chooseAddress;
    this.firstGroup = firstGroup;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.identificationToolbar = identificationToolbar;
    this.progressBarAvisa = progressBarAvisa;
    this.secondGroup = secondGroup;
    this.secondSubtitle = secondSubtitle;
    this.secondTitle = secondTitle;
    this.textAddress = textAddress;
    this.textCityState = textCityState;
    this.textInit = textInit;
    this.textStreet = textStreet;
    this.view29 = view29;
    this.view30 = view30;
    this.view31 = view31;
  }

  /**
   * Returns getRoot's LinearLayout typed as View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static NotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root; a non-null
    // parent only shapes the layout params before the manual addView.
    View root = inflater.inflate(R.layout.fragment_fogasnotifiy_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run inside this labeled block in the order written, which follows the id names
    // alphabetically; the first null breaks out with id left at that lookup's id, and no later id
    // is checked.
    missingId: {
      id = R.id.addressGroup;
      ConstraintLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_00;
      TextView btnMesesBotija00 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija00 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_01;
      TextView btnMesesBotija01 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija01 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_02;
      TextView btnMesesBotija02 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija02 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_03;
      TextView btnMesesBotija03 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija03 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_04;
      TextView btnMesesBotija04 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija04 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_05;
      TextView btnMesesBotija05 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija05 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_06;
      TextView btnMesesBotija06 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija06 == null) {
        break missingId;
      }

      id = R.id.btn_meses_botija_07;
      TextView btnMesesBotija07 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija07 == null) {
        break missingId;
      }

      // Example: if both btn_meses_botija_08 and view30 are missing, the block exits here with id
      // set to R.id.btn_meses_botija_08, and only that id appears in the message; view30 is never
      // looked up.
      id = R.id.btn_meses_botija_08;
      TextView btnMesesBotija08 = ViewBindings.findChildViewById(rootView, id);
      if (btnMesesBotija08 == null) {
        break missingId;
      }

      id = R.id.btn_quantas_pessoas_01;
      TextView btnQuantasPessoas01 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantasPessoas01 == null) {
        break missingId;
      }

      id = R.id.btn_quantas_pessoas_02;
      TextView btnQuantasPessoas02 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantasPessoas02 == null) {
        break missingId;
      }

      id = R.id.btn_quantas_pessoas_03;
      TextView btnQuantasPessoas03 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantasPessoas03 == null) {
        break missingId;
      }

      id = R.id.btn_quantas_pessoas_04;
      TextView btnQuantasPessoas04 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantasPessoas04 == null) {
        break missingId;
      }

      id = R.id.btn_quantas_pessoas_05;
      TextView btnQuantasPessoas05 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuantasPessoas05 == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buttonSend2;
      Button buttonSend2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend2 == null) {
        break missingId;
      }

      id = R.id.chooseAddress;
      Button chooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.firstGroup;
      ConstraintLayout firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.firstSubtitle;
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because it is wrapped in its own binding rather
      // than used as a typed widget.
      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so an exception from ToolbarLayoutBinding.bind is
      // raised before any later id is checked.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      // The id here differs from the field it fills; see the progressBarAvisa field.
      id = R.id.progress_bar_evdelin_avisa;
      ProgressBar progressBarAvisa = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAvisa == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      ConstraintLayout secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.secondSubtitle;
      TextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCityState;
      TextView textCityState = ViewBindings.findChildViewById(rootView, id);
      if (textCityState == null) {
        break missingId;
      }

      id = R.id.textInit;
      TextView textInit = ViewBindings.findChildViewById(rootView, id);
      if (textInit == null) {
        break missingId;
      }

      id = R.id.textStreet;
      TextView textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups return non-null; the LinearLayout cast of the
      // root comes last, so a wrong root type is detected only when no child is missing.
      return new NotifyDetailBinding((LinearLayout) rootView, addressGroup, btnMesesBotija00,
          btnMesesBotija01, btnMesesBotija02, btnMesesBotija03, btnMesesBotija04, btnMesesBotija05,
          btnMesesBotija06, btnMesesBotija07, btnMesesBotija08, btnQuantasPessoas01,
          btnQuantasPessoas02, btnQuantasPessoas03, btnQuantasPessoas04, btnQuantasPessoas05,
          buttonSend, buttonSend2, chooseAddress, firstGroup, firstSubtitle, firstTitle,
          binding_identificationToolbar, progressBarAvisa, secondGroup, secondSubtitle,
          secondTitle, textAddress, textCityState, textInit, textStreet, view29, view30, view31);
    }
    // getResourceName converts the failing id into its package-qualified name, such as
    // "<package>:id/view30", and throws Resources.NotFoundException if these resources do not
    // define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
