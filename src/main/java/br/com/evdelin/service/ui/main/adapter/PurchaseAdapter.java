/*
 * Shows a purchasable product list in a RecyclerView, with rows that carry no product drawn as
 * headers and product rows showing image, weight, measure, price, an optional detail text and a
 * charge count. The caller first passes a list and a delivery-or-pickup flag to setPurchases. That
 * call drops items whose price for that mode is zero or negative, then redraws. setChargeCounts
 * supplies per-product counts keyed by the cylinder's charge code, which also drive the row tint.
 * Clicks on plus, minus and detail go back to the PurchaseListener with the row's bound position
 * and the current delivery flag.
 */
package br.com.evdelin.service.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import enums.CylinderType;

public class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final PurchaseListener listener;
  /**
   * Assigned straight from the caller's list after filtering, so the adapter and caller share one
   * list object; null until setPurchases is called, which getItemCount reports as zero rows.
   */
  private List<PurchaseRelease> purchases;
  private Map<String, Integer> chargeCounts;
  /**
   * Chooses delivery price over pickup price both for filtering and display, and is passed through
   * to onQuantityChanged on each click.
   */
  private Boolean delivery;

  public PurchaseAdapter(PurchaseListener listener) {
    this.listener = listener;
    this.chargeCounts = new HashMap<>();
  }

  private PurchaseRelease getItem(int pos) {
    return this.purchases.get(pos);
  }

  /**
   * Mutates the given list in place through its iterator, so the list must support removal, and
   * returns that same list. delivery is unboxed here and must be non-null. Null entries and
   * entries whose price for the chosen mode is null are kept; for example, with delivery true, a
   * delivery price of 0.0 or -1.0 removes the item while 5.0 keeps it.
   */
  public List<PurchaseRelease> removeZeroPriced(List<PurchaseRelease> purchases, Boolean delivery) {
    Iterator<PurchaseRelease> purchaseIterator = purchases.iterator();

    while (purchaseIterator.hasNext()) {
      PurchaseRelease purchase = purchaseIterator.next();
      if (purchase != null) {
        if ((delivery && purchase.getPrecoEntrega() != null && purchase.getPrecoEntrega() <= 0)
            || (!delivery && purchase.getPrecoRetirada() != null && purchase.getPrecoRetirada() <= 0)) {
          purchaseIterator.remove();
        }
      }
    }
    return purchases;
  }
  public void setChargeCounts(Map<String, Integer> chargeCounts) {
    this.chargeCounts = chargeCounts;
    notifyDataSetChanged();
  }

  /**
   * Filtering runs before the flag is stored, so removeZeroPriced works from its parameter and not
   * from the field.
   */
  public void setPurchases(List<PurchaseRelease> purchases, Boolean delivery) {
    this.purchases =  removeZeroPriced(purchases, delivery);
    this.delivery = delivery;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.purchases != null ? this.purchases.size() : 0;
  }

  // Entries without a product are shown as headers (type 0)
  @Override
  public int getItemViewType(final int position) {
    return this.purchases.get(position).getProduto() != null ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(holder instanceof PurchaseViewHolder) {
      PurchaseViewHolder holderCast = ((PurchaseViewHolder) holder);
      PurchaseRelease purchase = this.getItem(position);

      // Maps the product code to a cylinder type; on no match the row returns early with no click
      // listeners attached, since onViewRecycled cleared them.
      CylinderType c = CylinderType.getPurchaseByCode(purchase.getProduto());
      if(c == null) {
        return;
      }

      holderCast.productImage.setImageDrawable(
          ContextCompat.getDrawable(holderCast.productImage.getContext(), c.getIdImg())
      );
      holderCast.weightText.setText(String.format(Locale.getDefault(),"%s", c.getNumberStr()));
      holderCast.measureText.setText(String.format(Locale.getDefault(), " %s", c.getMeasure().toUpperCase()));
      // Hidden by default so a recycled row does not keep a previous item's detail text; it is
      // shown again only for non-empty text.
      holderCast.detailText.setVisibility(View.GONE);

      if (purchase.getTextoInformacao()!= null && !purchase.getTextoInformacao().isEmpty()) {
        holderCast.detailText.setText(purchase.getTextoInformacao());
        holderCast.detailText.setVisibility(View.VISIBLE);
      }

      // The presence of the charge code key, not its value, decides whether the count and minus
      // control appear and whether the row gets the tinted background.
      if (!chargeCounts.containsKey(c.getCodeCharge())) {
        holderCast.minusLayout.setVisibility(View.GONE);
        holderCast.countText.setVisibility(View.GONE);
        holderCast.itemView.setBackgroundResource(R.color.color_FFFFFF);
      } else {
        holderCast.countText.setVisibility(View.VISIBLE);
        holderCast.countText.setText(String.format(Locale.getDefault(),"%s", chargeCounts.get(c.getCodeCharge())));
        holderCast.minusLayout.setVisibility(View.VISIBLE);
        holderCast.itemView.setBackgroundResource(R.color.color_FFF7FFED);
      }

      // A positive price is formatted with two decimals in the default locale, for example 12.5
      // becomes "R$ 12.50" (or "R$ 12,50" under a comma-decimal locale). Because zero and negative
      // prices were already filtered out, the no-price text mainly shows when the price is null.
      String priceInfo = delivery ?
              purchase.getPrecoEntrega() != null && purchase.getPrecoEntrega() > 0 ?
                      String.format(Locale.getDefault(),"R$ %.2f", purchase.getPrecoEntrega()) :
                      purchase.getTextoSemPreco() :
              purchase.getPrecoRetirada() != null && purchase.getPrecoRetirada() > 0 ?
                      String.format(Locale.getDefault(),"R$ %.2f", purchase.getPrecoRetirada()) :
                      purchase.getTextoSemPreco();

      holderCast.priceText.setTextColor(ContextCompat.getColor(holderCast.productImage.getContext(), R.color.color_33691e));

      holderCast.priceText.setText(priceInfo);

      holderCast.plusLayout.setEnabled(true);

      // Listeners are attached last, after all view content for this position is set.
      holderCast.bind(position, c);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    // Type 0 comes from getItemViewType for entries with no product and gets the header layout;
    // every other type gets the product row.
    if (viewType == 0) {
      View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_header, parent, false);
      viewHolder = new HeaderViewHolder(viewHeader);
      return viewHolder;
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
      viewHolder = new PurchaseViewHolder(view);
      return viewHolder;
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Clearing listeners here means a recycled holder cannot report clicks for a stale position
    // until bind attaches them again.
    super.onViewRecycled(holder);

    if(holder instanceof PurchaseViewHolder) {
      if (((PurchaseViewHolder) holder).plusLayout != null) {
        ((PurchaseViewHolder) holder).plusLayout.setOnClickListener(null);
        ((PurchaseViewHolder) holder).plusLayout.setOnTouchListener(null);
      }
      if (((PurchaseViewHolder) holder).minusLayout != null) {
        ((PurchaseViewHolder) holder).minusLayout.setOnClickListener(null);
        ((PurchaseViewHolder) holder).minusLayout.setOnTouchListener(null);
      }
      if (((PurchaseViewHolder) holder).rightLayout != null) {
        ((PurchaseViewHolder) holder).rightLayout.setOnClickListener(null);
        ((PurchaseViewHolder) holder).rightLayout.setOnTouchListener(null);
      }

      if (((PurchaseViewHolder) holder).detailText != null) {
        ((PurchaseViewHolder) holder).detailText.setOnClickListener(null);
        ((PurchaseViewHolder) holder).detailText.setOnTouchListener(null);
      }
    }
  }

  public interface PurchaseListener {
    void onQuantityChanged(int position, PurchaseRelease purchase, boolean add, boolean delivery);
    void onShowDetail(PurchaseRelease purchase);
  }

  /**
   * Non-static so onClick can reach the adapter's listener, delivery flag and getItem.
   */
  class PurchaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView productImage;
    TextView weightText;
    TextView priceText;
    TextView countText;
    TextView detailText;
    TextView measureText;
    View bottomView;
    View rightLayout;
    View plusLayout;
    View minusLayout;
    /**
     * The adapter position captured at bind time, used by onClick to look up the purchase.
     */
    int position;

    PurchaseViewHolder(final View itemView) {
      super(itemView);
      productImage = itemView.findViewById(R.id.iv_product);
      weightText = itemView.findViewById(R.id.tv_product_weight);

      plusLayout = itemView.findViewById(R.id.layout_plus);
      minusLayout = itemView.findViewById(R.id.layout_minus);
      countText = itemView.findViewById(R.id.tv_purchase_count);

      rightLayout = itemView.findViewById(R.id.ll_right);
      bottomView = itemView.findViewById(R.id.purchase_bottom_view);
      priceText = itemView.findViewById(R.id.tv_product_price);
      detailText = itemView.findViewById(R.id.tv_purchase_show_detail);
      measureText = itemView.findViewById(R.id.tv_measure);
    }

    void bind(int position, CylinderType c) {
      this.position = position;

      plusLayout.setOnClickListener(this);
      plusLayout.setOnTouchListener(TouchVisibilityController.getInstance());
      minusLayout.setOnClickListener(this);
      minusLayout.setOnTouchListener(TouchVisibilityController.getInstance());
      rightLayout.setOnClickListener(this);
      rightLayout.setOnTouchListener(TouchVisibilityController.getInstance());
      detailText.setOnClickListener(this);
      detailText.setOnTouchListener(TouchVisibilityController.getInstance());
    }

    /**
     * Only the plus, minus and detail ids reach the listener; plus and minus both call
     * onQuantityChanged, differing only in the add flag.
     */
    @Override
    public void onClick(View view) {
      switch (view.getId()) {
        case R.id.layout_plus:
          if (listener != null) {
            listener.onQuantityChanged(position, getItem(position), true, delivery);
          }
          break;
        case R.id.layout_minus:
          if (listener != null) {
            listener.onQuantityChanged(position, getItem(position), false, delivery);
          }
          break;
        case R.id.tv_purchase_show_detail:
          if (listener != null) {
            listener.onShowDetail(getItem(position));
          }
          break;
      }
    }
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    HeaderViewHolder(final View itemView) { super(itemView); }
  }
}
