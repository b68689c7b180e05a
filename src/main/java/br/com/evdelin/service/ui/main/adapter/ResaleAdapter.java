/*
 * Shows a list of resale cards in a RecyclerView, choosing one of three row layouts from the
 * numeric value of each card's resale code: 0 gives a header, 1 a footer, and any other number a
 * resale row. setResales replaces the list and redraws every row. setExtraResales only stores a
 * second list, which the footer checks when it is bound to decide whether its "show more" button
 * appears. Each view holder passes its clicks to the one ResaleListener given to the constructor,
 * and onViewRecycled clears the click listeners that binding attached.
 */
package br.com.evdelin.service.ui.main.adapter;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;
import java.util.Locale;

import enums.CylinderType;

/**
 * Header and footer rows travel in the same list as real resales and are marked by the codes "0"
 * and "1", so callers must place those marker cards where the rows should appear.
 */
public class ResaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and read by onCreateViewHolder; the value 2 stands
     * for every code other than 0 and 1, not for the code 2 alone.
     */
    private final static int VERTICAL_CODE = 2;

    private final static int HEADER_CODE = 0;

    public final static int FOOTER_CODE = 1;

    protected final AppConfiguration appConfiguration;

    /**
     * The callback target for all rows; each click path checks it for null, so a null listener
     * makes clicks do nothing.
     */
    private ResaleAdapter.ResaleListener listener;
    /**
     * Null until setResales is first called; getItemCount reports 0 in that state.
     */
    private List<ResaleCard> resales;
    /**
     * Read only by the footer binding, which checks its size.
     */
    private List<ResaleCard> extraResales;

    public interface ResaleListener {
        void onResaleClick(String codigoRevenda);

        void onClosedResaleClick(ResaleCard resale);

        void onOrderPreviousClick();

        void onOrderNextClick();

        void onShowMore();
    }

    public ResaleAdapter(ResaleAdapter.ResaleListener listener) {
        this.listener = listener;
        appConfiguration = AppConfigurationManager.getAppConfiguration();
    }

    /**
     * No bounds check, so the position must be valid for the current list.
     */
    private ResaleCard getResaleAt(int position) {
        return resales.get(position);
    }

    /**
     * notifyDataSetChanged rebinds every row, header and footer included, so they pick up the
     * current network state, sort type and extra list.
     */
    public void setResales(List<ResaleCard> resales) {
        this.resales = resales;
        this.notifyDataSetChanged();
    }

    /**
     * Triggers no redraw, so the footer's button changes only when the footer is next bound, for
     * example after a later setResales.
     */
    public void setExtraResales(List<ResaleCard> extraResales) {
        this.extraResales = extraResales;
    }

    @Override
    public int getItemCount() {
        return this.resales != null ? this.resales.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The resale code is parsed as an integer, so a code that is not numeric throws
        // NumberFormatException here; for example "0" gives a header, "1" a footer and "42" a
        // resale row.
        if(Integer.parseInt(resales.get(position).getInfo().getCodigoRevenda()) != 0 && Integer.parseInt(resales.get(position).getInfo().getCodigoRevenda()) != 1) {
            return VERTICAL_CODE;
        } else if (Integer.parseInt(resales.get(position).getInfo().getCodigoRevenda()) == 0) {
            return HEADER_CODE;
        } else {
            return FOOTER_CODE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, and the final else treats anything that is neither a
        // resale row nor a header as a footer.
        if (holder instanceof ResaleViewHolder) {
            ResaleViewHolder viewHolder = (ResaleViewHolder) holder;
            ResaleCard resale = getResaleAt(position);

            viewHolder.nameView.setText(resale.getInfo().getNomeFantasia());
            viewHolder.nameView.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.timeLabel.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.timeView.setEnabled(resale.getInfo().getRevendaDisponivel());
            // Shows the delivery window as "min-max", for example 30 and 50 give "30-50".
            viewHolder.timeView.setText(resale.getDelivery().getDeMin() + "-" + resale.getDelivery().getAteMin());
            viewHolder.satisfactionLabel.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.satisfactionView.setEnabled(resale.getInfo().getRevendaDisponivel());
            // A missing rating and a rating of 0 look the same: "- %" with no icon and the reviews
            // label; any other value shows the icon and a whole-number percentage.
            if(resale.getInfo().getSatisfacaoRevenda() != null) {
                // Parsing through toString accepts any numeric type whose string form Float can
                // read.
                float satisfaction = Float.parseFloat(resale.getInfo().getSatisfacaoRevenda().toString());
                if(satisfaction == 0) {
                    viewHolder.satisfactionView.setText("- %");
                    viewHolder.satisfactionView.setCompoundDrawables(null, null, null, null);
                    viewHolder.satisfactionLabel.setText("  avaliações  ");
                } else {
                    viewHolder.satisfactionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable
                            .selector_resale_satisfaction, 0, 0, 0);
                    // "%.0f" rounds to a whole number and "%%" adds a literal percent sign, so
                    // 87.6 shows as "88%".
                    viewHolder.satisfactionView.setText(String.format(Locale.getDefault(), "%.0f%%", satisfaction));
                }
            } else {
                viewHolder.satisfactionView.setText("- %");
                viewHolder.satisfactionView.setCompoundDrawables(null, null, null, null);
                viewHolder.satisfactionLabel.setText("  avaliações  ");
            }

            // The closed banner appears only for unavailable resales, but its spanned text is
            // rebuilt on every bind.
            viewHolder.closedLabel.setVisibility(!resale.getInfo().getRevendaDisponivel() ? View.VISIBLE : View.GONE);
            viewHolder.showClosedMessage();

            // Payment icons are dimmed to 30% opacity when the method is not accepted; the
            // card-machine icon stays at full opacity if either debit or credit machines are
            // accepted.
            viewHolder.cashIcon.setAlpha(resale.getPaymentMethod().isAceitaPagDinheiro() ? 1.0f : 0.3f);
            viewHolder.cardMachineIcon.setAlpha((resale.getPaymentMethod().isAceitaPagMaquinetaDeb() || resale.getPaymentMethod().isAceitaPagMaquinetaCred()) ? 1.0f : 0.3f);
            viewHolder.appPaymentIcon.setAlpha(resale.getPaymentMethod().isAceitaPagNoApp() ? 1.0f : 0.3f);

            viewHolder.cashIcon.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.appPaymentIcon.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.cardMachineIcon.setEnabled(resale.getInfo().getRevendaDisponivel());
            viewHolder.nameContainer.setEnabled(resale.getInfo().getRevendaDisponivel());

            // Each purchase entry is matched against the 5, 8 and 13 kg cylinder codes and fills
            // the matching price view; entries with other product codes are skipped in this loop.
            List<PurchaseRelease> mPurchaseList = resale.getPurchaseList();
            for(PurchaseRelease pr : mPurchaseList) {
                if(pr.getProduto().equals(CylinderType.JAR_5_KG.getCodeCharge())) {
                    viewHolder.fivePriceView.setEnabled(resale.getInfo().getRevendaDisponivel());
                    // The price uses two decimals and the default locale's decimal separator, so
                    // 85.5 can show as "85,50" on a Portuguese device.
                    viewHolder.setPriceLabel(viewHolder.fivePriceView, "05kg  R$ " + String.format(Locale.getDefault(), "%.2f", Float.parseFloat(pr.getPrecoEntrega().toString())));
                } else if (pr.getProduto().equals(CylinderType.JAR_8_KG.getCodeCharge())) {
                    viewHolder.eightPriceView.setEnabled(resale.getInfo().getRevendaDisponivel());
                    viewHolder.setPriceLabel(viewHolder.eightPriceView, "08kg  R$ " + String.format(Locale.getDefault(), "%.2f", Float.parseFloat(pr.getPrecoEntrega().toString())));
                } else if (pr.getProduto().equals(CylinderType.JAR_13_KG.getCodeCharge())) {
                    viewHolder.thirteenPriceView.setEnabled(resale.getInfo().getRevendaDisponivel());
                    viewHolder.setPriceLabel(viewHolder.thirteenPriceView, "13kg  R$ " + String.format(Locale.getDefault(), "%.2f", Float.parseFloat(pr.getPrecoEntrega().toString())));
                }
            }

            // The "other" view is shown only when ServiceUtils.hasWaterOrJarPurchase returns true
            // for this purchase list.
            boolean hasOtherProduct = ServiceUtils.hasWaterOrJarPurchase(mPurchaseList);
            viewHolder.otherView.setVisibility(hasOtherProduct ? View.VISIBLE : View.GONE);
            viewHolder.otherView.setEnabled(resale.getInfo().getRevendaDisponivel());

            // Must run after the views are filled: it records the position and attaches the row
            // click listener only when the resale is available, so a closed resale's row cannot be
            // clicked.
            viewHolder.bindPosition(position, resale.getInfo().getRevendaDisponivel());

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // The sort label is read from the configuration manager at bind time, so it follows
            // the current sort type after a rebind.
            viewHolder.orderByLabel.setText(String.format(Locale.getDefault(), "ordem: %s",
                    ServiceUtils.getStringByRes(AppConfigurationManager.getAppConfiguration().getSortType()
                            .getDescription()).toLowerCase()));

            // A list size of 1 means the list holds only this header card, which is handled like
            // having no connection; in either case the arrows get no listeners.
            if (!ServiceUtils.isNetworkAvailable() || resales.size() == 1) {
                viewHolder.noInternetView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.noInternetView.setVisibility(View.GONE);
                viewHolder.attachListeners();
            }

        } else {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // The button appears only when there are more than three extra resales; a null list
            // hides it.
            if (extraResales != null && extraResales.size() > 3) {
                viewHolder.showMoreButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.showMoreButton.setVisibility(View.GONE);
            }
            viewHolder.attachListeners();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated view itself.
        if (viewType == VERTICAL_CODE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vertical_resale, parent, false);
            return new ResaleViewHolder(view);
        } else if (viewType == HEADER_CODE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resale_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resale_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clearing listeners keeps a recycled holder from forwarding clicks for its old data;
        // onBindViewHolder attaches them again when the holder is reused.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            if(viewHolder.leftArrow != null) {
                viewHolder.leftArrow.setOnClickListener(null);
            }
            if(viewHolder.rightArrow != null) {
                viewHolder.rightArrow.setOnClickListener(null);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            if(viewHolder.showMoreButton != null) {
                viewHolder.showMoreButton.setOnClickListener(null);
            }
        } else if (holder instanceof ResaleViewHolder) {
            ResaleViewHolder viewHolder = (ResaleViewHolder) holder;
            if(viewHolder.itemView != null) {
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.setOnTouchListener(null);
            }
            if(viewHolder.closedLabel != null) {
                viewHolder.closedLabel.setOnClickListener(null);
            }
        }
        super.onViewRecycled(holder);
    }

    /**
     * Row holder for one resale; its fields are looked up once in the constructor and filled by
     * onBindViewHolder.
     */
    class ResaleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set in bindPosition and read by the closed-banner link; row clicks use
         * getAdapterPosition instead.
         */
        int position;

        TextView nameView;
        TextView fivePriceView;
        TextView eightPriceView;
        TextView thirteenPriceView;
        TextView otherView;
        TextView satisfactionView;
        TextView satisfactionLabel;
        TextView distanceView;
        ImageView cashIcon;
        ImageView appPaymentIcon;
        ImageView cardMachineIcon;
        TextView timeView;
        TextView timeLabel;
        TextView closedLabel;
        TextView likedLabel;
        LinearLayout nameContainer;

        ResaleViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_resale_vertical_name);
            fivePriceView = (TextView) itemView.findViewById(R.id.tv_resale_five_price_label);
            eightPriceView = (TextView) itemView.findViewById(R.id.tv_resale_eight_price_label);
            thirteenPriceView = (TextView) itemView.findViewById(R.id.tv_resale_thirteen_price_label);
            otherView = (TextView) itemView.findViewById(R.id.tv_resale_other);
            satisfactionView = (TextView) itemView.findViewById(R.id.tv_resale_vertical_satisfaction);
            satisfactionLabel = (TextView) itemView.findViewById(R.id.textView42);
            distanceView = (TextView) itemView.findViewById(R.id.tv_resale_vertical_distance);
            cashIcon = (ImageView) itemView.findViewById(R.id.imageView11);
            appPaymentIcon = (ImageView) itemView.findViewById(R.id.imageView12);
            cardMachineIcon = (ImageView) itemView.findViewById(R.id.imageView13);
            timeView = (TextView) itemView.findViewById(R.id.tv_resale_vertical_time_value);
            timeLabel = (TextView) itemView.findViewById(R.id.tv_resale_vertical_time);
            closedLabel = (TextView) itemView.findViewById(R.id.tv_header_resale_closed);
            likedLabel = (TextView) itemView.findViewById(R.id.tv_last_resale_you_liked);
            nameContainer = (LinearLayout) itemView.findViewById(R.id.ll_resale_vertical_name);
        }

        /**
         * The touch controller is attached even when the click listener is removed.
         */
        void bindPosition(int position, boolean isEnabled) {
            this.position = position;
            itemView.setOnClickListener(isEnabled ? this : null);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        /**
         * Builds the closed banner text from a string resource; the range starting at offset 29
         * requires the resource text to have at least 29 characters, or setSpan throws.
         */
        void showClosedMessage() {
            SpannableString s = new SpannableString(ServiceUtils.getStringByRes(R.string.string_resale_is_closed));
            // Finds the card through the stored position at tap time, so the banner reports the
            // resale this holder was last bound to.
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClosedResaleClick(ResaleAdapter.this.getResaleAt(position));
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in white and underlined instead of the default link color.
                    ds.setColor(ServiceUtils.getColor(R.color.color_FFFFFF));
                    ds.setUnderlineText(true);
                }
            };
            // The clickable, styled part of the message starts at offset 29
            s.setSpan(cs, 29, s.length(), 0);
            // Uses the same range as the clickable span, so the link part is also set in medium
            // weight.
            CustomTypefaceSpan selectedCustomTypefaceSpan = new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_medium), ServiceUtils.getColor(R.color.color_FFFFFF));
            s.setSpan(selectedCustomTypefaceSpan, 29, s.length(), 0);
            closedLabel.setText(s);
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach its onClick.
            closedLabel.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * With prefixes such as "05kg  R$ 12.00", offset 5 is the second space, so the weight
         * stays regular and "R$" plus the amount are shown in bold.
         */
        void setPriceLabel(TextView textView, String string) {
            SpannableString s = new SpannableString(string);
            CustomTypefaceSpan selectedCustomTypefaceSpan = new CustomTypefaceSpan(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            s.setSpan(selectedCustomTypefaceSpan, 5, s.length(), 0);
            textView.setText(s);
        }

        @Override
        public void onClick(View v) {
            // Clicks coming from the closed banner are left to its span; other row clicks send the
            // resale code of the holder's current adapter position.
            if (v.getId() != R.id.tv_header_resale_closed && listener != null) {
                listener.onResaleClick(getResaleAt(getAdapterPosition()).getInfo().getCodigoRevenda());
            }
        }
    }

    /**
     * Header holder whose two arrows step the sort order backward and forward through the
     * listener.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView orderByLabel;
        ImageView leftArrow;
        ImageView rightArrow;
        View noInternetView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            orderByLabel = (TextView) itemView.findViewById(R.id.tv_header_order_by);
            leftArrow = (ImageView) itemView.findViewById(R.id.iv_header_left);
            rightArrow = (ImageView) itemView.findViewById(R.id.iv_header_right);
            noInternetView = itemView.findViewById(R.id.view_no_internet_connection);
        }

        /**
         * Called only when the header shows the connected state, so the arrows respond only then.
         */
        void attachListeners() {
            leftArrow.setOnClickListener(this);
            leftArrow.setOnTouchListener(TouchVisibilityController.getInstance());

            rightArrow.setOnClickListener(this);
            rightArrow.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // One handler serves both arrows and tells them apart by view id.
            switch (v.getId()) {
                case R.id.iv_header_left:
                    if (listener != null) {
                        listener.onOrderPreviousClick();
                    }
                    break;
                case R.id.iv_header_right:
                    if (listener != null) {
                        listener.onOrderNextClick();
                    }
                    break;
            }
        }
    }

    /**
     * Footer holder whose only control asks the listener to load more resales.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView showMoreButton;

        FooterViewHolder(View itemView) {
            super(itemView);
            showMoreButton = (TextView) itemView.findViewById(R.id.btn_show_more_resale);
        }

        /**
         * Called on every footer bind, including when the button is hidden.
         */
        void attachListeners() {
            showMoreButton.setOnClickListener(this);
            showMoreButton.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_show_more_resale:
                    if (listener != null) {
                        listener.onShowMore();
                    }
                    break;
            }
        }
    }
}
