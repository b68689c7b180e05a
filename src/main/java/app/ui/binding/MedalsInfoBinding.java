/*
 * Binds the fragment_medals_info layout: an included toolbar, a text view and a RecyclerView.
 * inflate creates the tree, and bind finds the three children in a fixed order, with the first
 * absent id ending the search. The toolbar child is wrapped by ToolbarLayoutBinding.bind, so
 * callers reach its inner views through a second holder rather than through the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class MedalsInfoBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  public final ToolbarLayoutBinding identificationToolbar;

  public final AppCompatTextView resaleMedalsTxt;

  public final RecyclerView rvMedals;

  private MedalsInfoBinding(ConstraintLayout rootView,
      ToolbarLayoutBinding identificationToolbar,
      AppCompatTextView resaleMedalsTxt, RecyclerView rvMedals) {
    this.rootView = rootView;
    this.identificationToolbar = identificationToolbar;
    this.resaleMedalsTxt = resaleMedalsTxt;
    this.rvMedals = rvMedals;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static MedalsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MedalsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medals_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MedalsInfoBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.identification_toolbar;
      // Kept as a plain View because it is passed straight to ToolbarLayoutBinding.bind, which
      // builds the nested holder.
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. It has therefore already happened if
      // resaleMedalsTxt or rvMedals turns out to be missing and the method throws.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.resaleMedalsTxt;
      AppCompatTextView resaleMedalsTxt = ViewBindings.findChildViewById(rootView, id);
      if (resaleMedalsTxt == null) {
        break missingId;
      }

      id = R.id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      return new MedalsInfoBinding((ConstraintLayout) rootView, binding_identificationToolbar,
          resaleMedalsTxt, rvMedals);
    }
    // For example, with the toolbar and text view present but rvMedals absent, id was last set to
    // R.id.rvMedals, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
