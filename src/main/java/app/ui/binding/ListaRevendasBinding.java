/*
 * Binds the fragment_lista_revendas layout, whose LinearLayout root holds two swipe-refresh
 * containers, three recycler lists, loading texts and icon, a ContentLoad view and three included
 * sub-layouts. Those sub-layouts are wrapped in their own binding types rather than stored as
 * plain views. inflate builds the tree and hands the root to bind. bind walks the ids in order,
 * stopping at the first one not found and throwing with its resource name. Fields are final, so a
 * binding stays tied to the tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.ContentLoad;

public final class ListaRevendasBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRevendas;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRevendasPlace;

  /**
   * Wraps the view with id fragment_other_products_list_layout, not a raw view.
   */
  @NonNull
  public final OtherProductsListBinding otherProductsList;

  /**
   * Wraps the view with id item_revenda_filtro.
   */
  @NonNull
  public final MessageFilterBinding revendaFilter;

  @NonNull
  public final TextView loadingRevendas;

  @NonNull
  public final TextView loadingRevendasAddress;

  @NonNull
  public final TextView loadingRevendasCity;

  @NonNull
  public final ImageView loadingRevendasIcon;

  /**
   * Not a separate child: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Wraps the view with id popupOtherProductsInfo.
   */
  @NonNull
  public final AlertOtherProductsBinding popupOtherProductsInfo;

  @NonNull
  public final RecyclerView rcviewRevendas;

  @NonNull
  public final RecyclerView rcviewRevendasPlace;

  @NonNull
  public final ContentLoad revendasContentLoad;

  @NonNull
  public final RelativeLayout revendasContentMain;

  @NonNull
  public final RecyclerView rvDeliverOption;

  private ListaRevendasBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout contentSwipeRevendas,
      @NonNull SwipeRefreshLayout contentSwipeRevendasPlace,
      @NonNull OtherProductsListBinding otherProductsList, @NonNull MessageFilterBinding revendaFilter,
      @NonNull TextView loadingRevendas, @NonNull TextView loadingRevendasAddress,
      @NonNull TextView loadingRevendasCity, @NonNull ImageView loadingRevendasIcon,
      @NonNull LinearLayout layoutRoot, @NonNull AlertOtherProductsBinding popupOtherProductsInfo,
      @NonNull RecyclerView rcviewRevendas, @NonNull RecyclerView rcviewRevendasPlace,
      @NonNull ContentLoad revendasContentLoad, @NonNull RelativeLayout revendasContentMain,
      @NonNull RecyclerView rvDeliverOption) {
    this.rootView = rootView;
    this.contentSwipeRevendas = contentSwipeRevendas;
    this.contentSwipeRevendasPlace = contentSwipeRevendasPlace;
    this.otherProductsList = otherProductsList;
    this.revendaFilter = revendaFilter;
    this.loadingRevendas = loadingRevendas;
    this.loadingRevendasAddress = loadingRevendasAddress;
    this.loadingRevendasCity = loadingRevendasCity;
    this.loadingRevendasIcon = loadingRevendasIcon;
    this.layoutRoot = layoutRoot;
    this.popupOtherProductsInfo = popupOtherProductsInfo;
    this.rcviewRevendas = rcviewRevendas;
    this.rcviewRevendasPlace = rcviewRevendasPlace;
    this.revendasContentLoad = revendasContentLoad;
    this.revendasContentMain = revendasContentMain;
    this.rvDeliverOption = rvDeliverOption;
  }

  @NonNull
  public View getRootView() {
    // Same object as getRoot, widened to View.
    return getRoot();
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaRevendasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListaRevendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create layout params for the root. Attaching is done below, and only
    // when asked for, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lista_revendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListaRevendasBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception can name whichever view was
    // missing.
    int id;
    // A break anywhere here skips construction and drops to the throw below.
    missingId: {
      id = R.id.contentSwipeRevendas;
      SwipeRefreshLayout contentSwipeRevendas = ViewBindings.findChildViewById(rootView, id);
      if (contentSwipeRevendas == null) {
        break missingId;
      }

      id = R.id.contentSwipeRevendasPlace;
      SwipeRefreshLayout contentSwipeRevendasPlace = ViewBindings.findChildViewById(rootView, id);
      if (contentSwipeRevendasPlace == null) {
        break missingId;
      }

      id = R.id.fragment_other_products_list_layout;
      // The included layout's root is fetched as a plain View first. It must be non-null before it
      // can be wrapped.
      View fragmentOtherProductsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOtherProductsListLayout == null) {
        break missingId;
      }
      // Binding of the include happens only after its root was found. If this nested bind throws,
      // that exception leaves this method directly instead of producing the missing-id message
      // below.
      OtherProductsListBinding otherProductsList = OtherProductsListBinding.bind(fragmentOtherProductsListLayout);

      id = R.id.item_revenda_filtro;
      View itemRevendaFiltro = ViewBindings.findChildViewById(rootView, id);
      if (itemRevendaFiltro == null) {
        break missingId;
      }
      // Same pattern as the include above: the nested bind gets the found view, and its own
      // failures propagate unchanged.
      MessageFilterBinding revendaFilter = MessageFilterBinding.bind(itemRevendaFiltro);

      id = R.id.loading_revendas;
      TextView loadingRevendas = ViewBindings.findChildViewById(rootView, id);
      if (loadingRevendas == null) {
        break missingId;
      }

      id = R.id.loadingRevendasAddress;
      TextView loadingRevendasAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadingRevendasAddress == null) {
        break missingId;
      }

      id = R.id.loadingRevendasCity;
      TextView loadingRevendasCity = ViewBindings.findChildViewById(rootView, id);
      if (loadingRevendasCity == null) {
        break missingId;
      }

      id = R.id.loadingRevendasIcon;
      ImageView loadingRevendasIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingRevendasIcon == null) {
        break missingId;
      }

      // The root is taken by cast because child lookups never match the root itself. A root of
      // another type throws ClassCastException here, before the later ids are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.popupOtherProductsInfo;
      View popupOtherProductsInfo = ViewBindings.findChildViewById(rootView, id);
      if (popupOtherProductsInfo == null) {
        break missingId;
      }
      // Third nested binding. Any error it raises propagates, with this method's remaining lookups
      // never run.
      AlertOtherProductsBinding binding_popupOtherProductsInfo = AlertOtherProductsBinding.bind(popupOtherProductsInfo);

      id = R.id.rcviewRevendas;
      RecyclerView rcviewRevendas = ViewBindings.findChildViewById(rootView, id);
      if (rcviewRevendas == null) {
        break missingId;
      }

      id = R.id.rcviewRevendasPlace;
      RecyclerView rcviewRevendasPlace = ViewBindings.findChildViewById(rootView, id);
      if (rcviewRevendasPlace == null) {
        break missingId;
      }

      id = R.id.revendasContentLoad;
      // ContentLoad is resolved like a stock widget; the lookup only needs the view with this id
      // to be of that type.
      ContentLoad revendasContentLoad = ViewBindings.findChildViewById(rootView, id);
      if (revendasContentLoad == null) {
        break missingId;
      }

      id = R.id.revendasContentMain;
      RelativeLayout revendasContentMain = ViewBindings.findChildViewById(rootView, id);
      if (revendasContentMain == null) {
        break missingId;
      }

      id = R.id.rvDeliverOption;
      RecyclerView rvDeliverOption = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliverOption == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and layoutRoot are the same LinearLayout.
      return new ListaRevendasBinding((LinearLayout) rootView, contentSwipeRevendas,
          contentSwipeRevendasPlace, otherProductsList, revendaFilter, loadingRevendas,
          loadingRevendasAddress, loadingRevendasCity, loadingRevendasIcon, layoutRoot,
          binding_popupOtherProductsInfo, rcviewRevendas, rcviewRevendasPlace, revendasContentLoad,
          revendasContentMain, rvDeliverOption);
    }
    // Example: if every id up to loadingRevendasCity resolves but loadingRevendasIcon does not, id
    // still holds R.id.loadingRevendasIcon here, and that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
