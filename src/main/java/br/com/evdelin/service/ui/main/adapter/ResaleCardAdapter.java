/*
 * Shows resale cards in a RecyclerView, marking one selected index with a green-edged background
 * and the rest with a grey one. Each card shows its trade name, shortened when long. Its
 * availability flag enables the name and payment views. Its payment method shows cash, pix and
 * card-machine views and hides the card view. The list and context come in through the
 * constructor. setSelectedIndex moves the highlight by rebinding every row.
 */
package br.com.evdelin.service.ui.main.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.PaymentMethod;
import br.com.evdelin.service.data.entities.release.ResaleCard;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResaleCardAdapter extends RecyclerView.Adapter<ResaleCardAdapter.ResaleViewHolder> {

  /**
   * Stored as given, so later changes by the caller show up only after a notify call.
   */
  private final List<ResaleCard> cards;
  private int selectedIndex;
  private final Context context;

  public ResaleCardAdapter(List<ResaleCard> cards, Context context, int selectedIndex) {
    this.cards = cards;
    this.context = context;
    this.selectedIndex = selectedIndex;
  }

  private ResaleCard getCard(int pos) {
    return this.cards.get(pos);
  }

  @Override
  public void onBindViewHolder(ResaleViewHolder holder, int position) {
    ResaleCard resaleCard = this.getCard(position);
    // The background is set before the null checks, so every row, even one with no card or info,
    // reflects the current selection.
    holder.container.setBackgroundResource(
        selectedIndex == position ? R.drawable.rect_green_edged_btn_unpressed : R.drawable.grey_rec_resale
    );
    if (resaleCard != null) {
      if (resaleCard.getInfo() != null) {

        if (resaleCard.getInfo().getRevendaDisponivel() != null) {
          holder.nameText.setEnabled(resaleCard.getInfo().getRevendaDisponivel());
        }

        if(resaleCard.getInfo().getNomeFantasia() != null) {
          // Names shorter than 22 characters are shown unchanged; longer ones keep their first 20
          // characters, uppercased, plus "...". For example, a 25-character name becomes 23
          // characters, while a 21-character name stays as it is in its original case.
          String unityResale = resaleCard.getInfo().getNomeFantasia().length() < 22 ?
              resaleCard.getInfo().getNomeFantasia()
              :
              resaleCard.getInfo().getNomeFantasia().substring(0, 20).toUpperCase() + "...";
          holder.nameText.setText(unityResale);
        }

        Drawable pix = ContextCompat.getDrawable(context, R.drawable.pgto_pix_to_gray);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(
            context.getResources().getColor(R.color.pix_gray_color, null), PorterDuff.Mode.SRC_IN
        );

        if (pix != null) {
          pix.setColorFilter(filter);
        }

        // These calls unbox availability, so they run only when it is not null.
        if (resaleCard.getInfo().getRevendaDisponivel() != null) {
          holder.pixLayout.setEnabled(resaleCard.getInfo().getRevendaDisponivel());
          holder.cashLayout.setEnabled(resaleCard.getInfo().getRevendaDisponivel());
          holder.machineLayout.setEnabled(resaleCard.getInfo().getRevendaDisponivel());
        }
        // The card view is disabled whenever info is present, whatever the availability.
        holder.cardLayout.setEnabled(false);

        if (resaleCard.getPaymentMethod() != null) {
          PaymentMethod cardPaymentMethod = resaleCard.getPaymentMethod();

          holder.cashLayout.setVisibility(cardPaymentMethod.isAceitaPagDinheiro() ? View.VISIBLE : View.GONE);
          holder.pixLayout.setVisibility(cardPaymentMethod.isAceitaPagPix() ? View.VISIBLE : View.GONE);
          // The machine view is shown if either debit or credit on the card machine is accepted.
          holder.machineLayout.setVisibility((
              cardPaymentMethod.isAceitaPagMaquinetaDeb() ||
              cardPaymentMethod.isAceitaPagMaquinetaCred()
          )  ? View.VISIBLE : View.GONE);
          holder.cardLayout.setVisibility(View.GONE);
        }
      }
    }
    holder.bind(position);
  }

  @NotNull
  @Override
  public ResaleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_resale, parent, false);
    return new ResaleViewHolder(view);
  }

  /**
   * Rebinds all rows because both the old and new selected rows need their background changed.
   */
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.cards != null ? this.cards.size() : 0;
  }

  static class ResaleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    int position;
    TextView nameText, taxText;
    ConstraintLayout container;
    View cashLayout, pixLayout, cardLayout, machineLayout;

    ResaleViewHolder(final View itemView) {
      super(itemView);
      this.nameText = itemView.findViewById(R.id.tv_name_resale_view_pager);
      this.taxText = itemView.findViewById(R.id.txtTaxReduced);
      this.container = itemView.findViewById(R.id.item_horizontal_resale_container);
      this.cashLayout = itemView.findViewById(R.id.include_dinheiro_reduced);
      this.pixLayout = itemView.findViewById(R.id.include_pix_reduced);
      this.cardLayout = itemView.findViewById(R.id.include_cartao_reduced);
      this.machineLayout = itemView.findViewById(R.id.include_maquina_reduced);
    }

    /**
     * Stores the bound position and attaches the shared TouchVisibilityController touch listener
     * along with this holder's click handler to the whole row.
     */
    void bind(int position) {
      this.position = position;
      itemView.setOnClickListener(this);
      itemView.setOnTouchListener(TouchVisibilityController.getInstance());
    }

    @Override
    public void onClick(View view) { }
  }
}
