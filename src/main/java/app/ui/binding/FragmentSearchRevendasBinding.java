/*
 * Binds the fagment_search_revendas layout to six required views under a LinearLayout root,
 * including a RecyclerView and a ContentLoad component. Either inflate overload creates the tree
 * and hands its root to bind. bind resolves each id in turn and either returns a fully populated
 * instance or throws, naming the first id it could not find. Every field is final and is set once
 * by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.ContentLoad;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchRevendasBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buscaRevendaVariza;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final TextView loadingRevendas;

  @NonNull
  public final RecyclerView rcviewRevendas;

  /**
   * Typed as the app's ContentLoad, so the view under R.id.revendasContentLoad has to be that
   * class for bind to succeed.
   */
  @NonNull
  public final ContentLoad revendasContentLoad;

  @NonNull
  public final RelativeLayout revendasContentMain;

  private FragmentSearchRevendasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buscaRevendaVariza, @NonNull EditText editTextSearch,
      @NonNull TextView loadingRevendas, @NonNull RecyclerView rcviewRevendas,
      @NonNull ContentLoad revendasContentLoad, @NonNull RelativeLayout revendasContentMain) {
    this.rootView = rootView;
    this.buscaRevendaVariza = buscaRevendaVariza;
    this.editTextSearch = editTextSearch;
    this.loadingRevendas = loadingRevendas;
    this.rcviewRevendas = rcviewRevendas;
    this.revendasContentLoad = revendasContentLoad;
    this.revendasContentMain = revendasContentMain;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRevendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRevendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The attach step below is kept apart so that
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.fagment_search_revendas, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRevendasBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the id that failed. The
    // checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.buscaRevendaVariza;
      TextView buscaRevendaVariza = ViewBindings.findChildViewById(rootView, id);
      if (buscaRevendaVariza == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.loadingRevendas;
      TextView loadingRevendas = ViewBindings.findChildViewById(rootView, id);
      if (loadingRevendas == null) {
        break missingId;
      }

      id = R.id.rcviewRevendas;
      RecyclerView rcviewRevendas = ViewBindings.findChildViewById(rootView, id);
      if (rcviewRevendas == null) {
        break missingId;
      }

      id = R.id.revendasContentLoad;
      // findChildViewById returns a generic type. A view of the wrong class under this id fails
      // with ClassCastException at this assignment, not with the missing-view message.
      ContentLoad revendasContentLoad = ViewBindings.findChildViewById(rootView, id);
      if (revendasContentLoad == null) {
        break missingId;
      }

      id = R.id.revendasContentMain;
      RelativeLayout revendasContentMain = ViewBindings.findChildViewById(rootView, id);
      if (revendasContentMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSearchRevendasBinding((LinearLayout) rootView, buscaRevendaVariza,
          editTextSearch, loadingRevendas, rcviewRevendas, revendasContentLoad, revendasContentMain);
    }
    // Example: if only revendasContentMain is absent, the first five checks pass, and the message
    // names the revendasContentMain resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
