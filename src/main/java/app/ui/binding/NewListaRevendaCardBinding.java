/*
 * Binds the new_lista_revenda_card layout, a LinearLayout card with address, order and more-info
 * controls in plain and Green variants, payment-method icons, a machine-fee section, a phone-only
 * text and two included layouts. bind looks up each child by id in declaration order. It wraps the
 * two includes in PurchaseResaleListCardBinding and ResellerInfoCardBinding, and builds the
 * binding only when every lookup succeeds. The first id not found stops the walk and is reported
 * by resource name in a NullPointerException. Most field names differ from their ids, so the ids
 * in bind are the link to the layout.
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
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class NewListaRevendaCardBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found at R.id.btnEndereco. Field names in this class differ from the layout ids, so bind is
   * where to look when renaming either.
   */
  @NonNull
  public final TextView btnAddress;

  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final TextView btnMoreInfoGreen;

  @NonNull
  public final TextView btnOrder;

  /**
   * btnOrderCall and btnOrderCallGreen are RelativeLayouts, found at btnPedidoCall and
   * btnPedidoCallGreen. They are separate fields from the image views imvOrderCall and
   * imvOrderCallGreen.
   */
  @NonNull
  public final RelativeLayout btnOrderCall;

  @NonNull
  public final RelativeLayout btnOrderCallGreen;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardFee;

  @NonNull
  public final ImageView imgCash;

  @NonNull
  public final ImageView imgMachineCardFee;

  @NonNull
  public final ImageView imgMachineCredit;

  @NonNull
  public final ImageView imgMachineFee;

  @NonNull
  public final ImageView imgPix;

  @NonNull
  public final ImageView imvOrderCall;

  @NonNull
  public final ImageView imvOrderCallGreen;

  /**
   * Binding of the layout included at R.id.include4, not the included view itself.
   */
  @NonNull
  public final PurchaseResaleListCardBinding includeSection;

  /**
   * Binding of the layout included at R.id.info_lista_revenda_card.
   */
  @NonNull
  public final ResellerInfoCardBinding infoCard;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  /**
   * The same object as the root, so changes through container and getRoot act on one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvOrderPhoneOnly;

  @NonNull
  public final TextView txtMachineFee;

  @NonNull
  public final LinearLayout viewMachineFee;

  /**
   * Receives every view in the order bind found it. The parameter order must match the call at the
   * end of bind, because many neighbours share a type and a swap would still compile.
   */
  private NewListaRevendaCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddress,
      @NonNull TextView btnMoreInfo, @NonNull TextView btnMoreInfoGreen,
      @NonNull TextView btnOrder, @NonNull RelativeLayout btnOrderCall,
      @NonNull RelativeLayout btnOrderCallGreen, @NonNull ImageView imgCard,
      @NonNull ImageView imgCardFee, @NonNull ImageView imgCash,
      @NonNull ImageView imgMachineCardFee, @NonNull ImageView imgMachineCredit,
      @NonNull ImageView imgMachineFee, @NonNull ImageView imgPix, @NonNull ImageView imvOrderCall,
      @NonNull ImageView imvOrderCallGreen, @NonNull PurchaseResaleListCardBinding includeSection,
      @NonNull ResellerInfoCardBinding infoCard, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull LinearLayout container, @NonNull TextView tvOrderPhoneOnly,
      @NonNull TextView txtMachineFee, @NonNull LinearLayout viewMachineFee) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnMoreInfo = btnMoreInfo;
    this.btnMoreInfoGreen = btnMoreInfoGreen;
    this.btnOrder = btnOrder;
    this.btnOrderCall = btnOrderCall;
    this.btnOrderCallGreen = btnOrderCallGreen;
    this.imgCard = imgCard;
    this.imgCardFee = imgCardFee;
    this.imgCash = imgCash;
    this.imgMachineCardFee = imgMachineCardFee;
    this.imgMachineCredit = imgMachineCredit;
    this.imgMachineFee = imgMachineFee;
    this.imgPix = imgPix;
    this.imvOrderCall = imvOrderCall;
    this.imvOrderCallGreen = imvOrderCallGreen;
    this.includeSection = includeSection;
    this.infoCard = infoCard;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.container = container;
    this.tvOrderPhoneOnly = tvOrderPhoneOnly;
    this.txtMachineFee = txtMachineFee;
    this.viewMachineFee = viewMachineFee;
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
  public static NewListaRevendaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, adds the root to parent only when asked (which needs a non-null
   * parent), and then binds that root.
   */
  @NonNull
  public static NewListaRevendaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_lista_revenda_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewListaRevendaCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The walk begins here. If the card lacks btnEndereco, no further lookups run and that id is
      // the one reported.
      id = R.id.btnEndereco;
      TextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnMoreInfoGreen;
      TextView btnMoreInfoGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfoGreen == null) {
        break missingId;
      }

      id = R.id.btnPedido;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btnPedidoCall;
      RelativeLayout btnOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCall == null) {
        break missingId;
      }

      id = R.id.btnPedidoCallGreen;
      RelativeLayout btnOrderCallGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCallGreen == null) {
        break missingId;
      }

      // The id name imgCartao is also used by PartialFormaPagamentoCartaoBinding. Here it is
      // resolved only under this card's root.
      id = R.id.imgCartao;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgCartaoTaxa;
      ImageView imgCardFee = ViewBindings.findChildViewById(rootView, id);
      if (imgCardFee == null) {
        break missingId;
      }

      id = R.id.imgDinheiro;
      ImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      id = R.id.imgMaquinaCartaoTaxa;
      ImageView imgMachineCardFee = ViewBindings.findChildViewById(rootView, id);
      if (imgMachineCardFee == null) {
        break missingId;
      }

      id = R.id.imgMaquinaCred;
      ImageView imgMachineCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgMachineCredit == null) {
        break missingId;
      }

      id = R.id.imgMaquinaTaxa;
      ImageView imgMachineFee = ViewBindings.findChildViewById(rootView, id);
      if (imgMachineFee == null) {
        break missingId;
      }

      id = R.id.imgPix;
      ImageView imgPix = ViewBindings.findChildViewById(rootView, id);
      if (imgPix == null) {
        break missingId;
      }

      id = R.id.imvPedidoCall;
      ImageView imvOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderCall == null) {
        break missingId;
      }

      id = R.id.imvPedidoCallGreen;
      ImageView imvOrderCallGreen = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderCallGreen == null) {
        break missingId;
      }

      id = R.id.include4;
      // Looked up as a plain View and null-checked before the nested bind, which is given the
      // include's root.
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      // PurchaseResaleListCardBinding.bind runs here, before the later lookups. It is therefore
      // called even when a later id in this card then turns out to be missing.
      PurchaseResaleListCardBinding binding_includeSection = PurchaseResaleListCardBinding.bind(includeSection);

      id = R.id.info_lista_revenda_card;
      View infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      ResellerInfoCardBinding binding_infoCard = ResellerInfoCardBinding.bind(infoCard);

      id = R.id.layoutPaymentMethod;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      // The root is reused as container without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after all earlier lookups have already run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvPedidosApenasPorTelefone;
      TextView tvOrderPhoneOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPhoneOnly == null) {
        break missingId;
      }

      id = R.id.txtMaquinaTaxa;
      TextView txtMachineFee = ViewBindings.findChildViewById(rootView, id);
      if (txtMachineFee == null) {
        break missingId;
      }

      id = R.id.viewMaquinaTaxa;
      LinearLayout viewMachineFee = ViewBindings.findChildViewById(rootView, id);
      if (viewMachineFee == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and container end up as the
      // same LinearLayout.
      return new NewListaRevendaCardBinding((LinearLayout) rootView, btnAddress, btnMoreInfo,
          btnMoreInfoGreen, btnOrder, btnOrderCall, btnOrderCallGreen, imgCard, imgCardFee, imgCash,
          imgMachineCardFee, imgMachineCredit, imgMachineFee, imgPix, imvOrderCall, imvOrderCallGreen,
          binding_includeSection, binding_infoCard, layoutPaymentMethod, container, tvOrderPhoneOnly,
          txtMachineFee, viewMachineFee);
    }
    // For example, if every view up to layoutPaymentMethod exists but tvPedidosApenasPorTelefone
    // does not, id holds R.id.tvPedidosApenasPorTelefone and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
