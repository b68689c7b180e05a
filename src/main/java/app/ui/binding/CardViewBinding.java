/*
 * Holds final, typed references to the sixteen required views of the include_card_view layout:
 * text fields for the card details, their labels, two TextInputLayout wrappers and a save-values
 * checkbox. inflate creates the layout from R.layout.include_card_view, optionally adds it to a
 * parent, and delegates to bind. bind resolves each id in a fixed order and stops at the first one
 * it cannot find, so it either returns an instance with every field set or throws a
 * NullPointerException naming that id. There is no nested binding here, so every reference is a
 * direct descendant lookup of the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CreditCardEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class CardViewBinding {
  /**
   * Root of the layout; bind requires the passed view to be a ConstraintLayout and casts it only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkSaveCardValues;

  @NonNull
  public final EditText etCardIdentifier;

  @NonNull
  public final EditText etCardMonth;

  /**
   * Typed as the custom CreditCardEditText, so the view under et_card_number must be that class or
   * a subclass of it.
   */
  @NonNull
  public final CreditCardEditText etCardNumber;

  @NonNull
  public final EditText etCardYear;

  @NonNull
  public final EditText etCardholder;

  @NonNull
  public final ConstraintLayout layoutCreditCardInfo;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewDivide;

  /**
   * The month and year TextInputLayout wrappers are bound separately from the EditText fields they
   * contain, so both the wrapper ids and the field ids must be present.
   */
  @NonNull
  public final TextInputLayout tilCardMonth;

  @NonNull
  public final TextInputLayout tilCardYear;

  private CardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkSaveCardValues, @NonNull EditText etCardIdentifier,
      @NonNull EditText etCardMonth, @NonNull CreditCardEditText etCardNumber,
      @NonNull EditText etCardYear, @NonNull EditText etCardholder,
      @NonNull ConstraintLayout layoutCreditCardInfo, @NonNull TextView textView50,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull TextView textViewDivide, @NonNull TextInputLayout tilCardMonth,
      @NonNull TextInputLayout tilCardYear) {
    this.rootView = rootView;
    this.checkSaveCardValues = checkSaveCardValues;
    this.etCardIdentifier = etCardIdentifier;
    this.etCardMonth = etCardMonth;
    this.etCardNumber = etCardNumber;
    this.etCardYear = etCardYear;
    this.etCardholder = etCardholder;
    this.layoutCreditCardInfo = layoutCreditCardInfo;
    this.textView50 = textView50;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textViewDivide = textViewDivide;
    this.tilCardMonth = tilCardMonth;
    this.tilCardYear = tilCardYear;
  }

  /**
   * Same object as getRoot, widened to View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params from a parent.
   */
  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; a supplied
    // parent only provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.include_card_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in id-name order inside this labeled block; the first null breaks out with id
    // left at that lookup's id, and any ids after it are never checked.
    missingId: {
      id = R.id.check_save_card_values;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type at assignment, so a view with a matching id but an incompatible class throws
      // ClassCastException rather than being reported as missing.
      CheckBox checkSaveCardValues = ViewBindings.findChildViewById(rootView, id);
      if (checkSaveCardValues == null) {
        break missingId;
      }

      id = R.id.et_card_identifier;
      EditText etCardIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (etCardIdentifier == null) {
        break missingId;
      }

      id = R.id.et_card_month;
      EditText etCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (etCardMonth == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      CreditCardEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_card_year;
      EditText etCardYear = ViewBindings.findChildViewById(rootView, id);
      if (etCardYear == null) {
        break missingId;
      }

      id = R.id.et_cardholder;
      EditText etCardholder = ViewBindings.findChildViewById(rootView, id);
      if (etCardholder == null) {
        break missingId;
      }

      id = R.id.layout_credit_card_info;
      ConstraintLayout layoutCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardInfo == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      // Example: if check_save_card_values through textView56 all resolve but textView57 does not,
      // the break below leaves id at R.id.textView57, and the thrown message ends with that id's
      // resource name.
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewDivide;
      TextView textViewDivide = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivide == null) {
        break missingId;
      }

      id = R.id.til_card_month;
      TextInputLayout tilCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilCardMonth == null) {
        break missingId;
      }

      id = R.id.til_card_year;
      TextInputLayout tilCardYear = ViewBindings.findChildViewById(rootView, id);
      if (tilCardYear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root cast to
      // ConstraintLayout is the last check made.
      return new CardViewBinding((ConstraintLayout) rootView, checkSaveCardValues, etCardIdentifier,
          etCardMonth, etCardNumber, etCardYear, etCardholder, layoutCreditCardInfo, textView50,
          textView56, textView57, textView58, textView60, textView61, textViewDivide, tilCardMonth,
          tilCardYear);
    }
    // Turns the failing numeric id back into its resource name for the message; the exception type
    // is NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
