/*
 * Checkout screen that turns a cart of product quantities and a chosen resale into an order
 * request and follows it until the backend accepts it. The view setup reads the resale, the mode
 * flags and the quantities JSON from the arguments. updateOrderSummary then prices the cart into
 * the shared subtotal, taxes, discount and total fields, and the fragment hands the screen to a
 * PaymentPresenter. Payment callbacks build a JSON order payload and either send it at once or
 * check the previous order first; orders paid by card are then polled for status. An address and
 * recipient confirmation popup, coupon and security-code dialogs, and a loading overlay all work
 * on the same fields, so the summary is recomputed whenever quantities, fees or the coupon change.
 */
package br.com.evdelin.service.ui.payment.frags;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.payload.CardPayment;
import payload.OrderClient;
import payload.OrderDetails;
import payload.OrderPayload;
import payload.OrderPoints;
import app.payload.ProductOrder;
import app.payload.ResaleDetail;
import app.payload.ResaleSelection;
import app.payload.TaxesData;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Order;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.AddressRelease;
import br.com.evdelin.service.data.entities.release.OutrosProdutos;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.data.persistence.AppPrefs;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.rest.RetrofitClient;
import br.com.evdelin.service.ui.address.AllAddressActivity;
import br.com.evdelin.service.ui.login.LoginActivity;
import br.com.evdelin.service.ui.payment.PaymentActivity;
import br.com.evdelin.service.ui.payment.adapter.OrderItemsAdapter;
import br.com.evdelin.service.util.DateFormatter;
import br.com.evdelin.service.util.GsonFactory;
import br.com.evdelin.service.util.IntentKeys;
import br.com.evdelin.service.util.NameInputFilter;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.dialog.GenericDialog;
import br.com.evdelin.service.util.dialog.InputDialog;
import br.com.evdelin.service.util.dialog.ReceiveOrderDialog;
import br.com.evdelin.service.util.TextMasks;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;





import br.com.evdelin.service.ui.payment.frags.PaymentPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import enums.CylinderType;
import enums.DialogType;
import clearViewCache.OrderStatus;
import enums.PaymentMethod2;

import request.OrderRequest;
import model.TicketResult;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.GeocodeResponse;
import br.com.evdelin.service.rest.geocode.GeocodeResult;

/**
 * Acts as the view and listener that the presenter, the activity and the dialogs call back into.
 * The presenter is only created in bindViews when the arguments carry a ResaleCard, so listener
 * methods that use it assume that setup happened.
 */
public class PaymentFragment extends AbstractFragment implements
		ViewListener,
		View.OnClickListener,
		ItemClickListener<Object>,
		PaymentListener,
		ErrorListener,
		PaymentView {

	private ProgressBar progressBar;
	private TextView finishButton;
	/**
	 * The last method chosen at checkout. CheckoutCallback treats a non-null method other than
	 * CARD as finished at once, and CARD or null as needing status polling.
	 */
	private PaymentMethod2 selectedMethod;

	private OrderSender callbackSender;

	/**
	 * Replaced by a new Order on each buildOrderJson call. It is filled in further once the
	 * backend reports acceptance, and is then handed to showOrderDetail.
	 */
	private Order order;
	private Bundle arguments;
	private Address address;

	/**
	 * Built once in onViewCreated around a spinning icon; it is shown and dismissed only through
	 * setLoading.
	 */
	private PopupWindow loadingPopup;
	private AppConfiguration config;

	private Animation fadeIn;
	private Animation fadeOut;

	private View loggedInLayout;
	private View notFoundLayout;

	private Button addCouponButton;
	private Button removeCouponButton;

	/**
	 * Coupon state: TicketCallback sets both values together and onCouponRemove clears both; a
	 * non-empty couponCode makes buildOrderJson send the code and its value.
	 */
	private double ticketDiscount;
	private String couponCode;

	private TextView totalValue;
	private TextView taxesLabel;
	private TextView pointsEarned;
	private TextView fidelityLabel;
	private TextView fidelityValue;
	private TextView ticketLabel;
	private TextView ticketValue;
	private TextView couponText;
	private TextView classificationText;
	private TextView machineValue;
	private TextView cardValue;
	private TextView cardFeeText;
	private EditText observationField;

	private List<ProductOrder> orderItems;
	/**
	 * Raw points are summed from each counted product's number times its quantity, and
	 * pointsFactor scales them for display.
	 */
	private Double pointsFactor;
	private int points;
	/**
	 * subtotal holds products only; total is subtotal plus taxes, minus the ticket and loyalty
	 * discounts.
	 */
	private float total;
	private float subtotal;

	/**
	 * Product code mapped to quantity, parsed from the arguments JSON; its keys are matched
	 * against the resale's price list.
	 */
	private Map<String, Integer> quantities;

	private ImageView classificationIcon;

	/**
	 * Loyalty discount set by every updateOrderSummary run and read again by buildOrderJson and
	 * CheckoutCallback.
	 */
	private Double discount;
	private ResaleCard resale;
	private OutrosProdutos otherProducts;

	private boolean isOtherProducts;
	private boolean isDelivery;
	/**
	 * Card-machine fee in currency, set by onPaymentMethodChanged and added to subtotal.
	 */
	private Double taxes;
	private PaymentPresenter presenter;

	String clientName;
	String phoneText;

	/**
	 * True until the first onResume for a client with a classification tries the hint.
	 */
	private Boolean hintShown;
	private String quantitiesJson;
	/**
	 * Payload built after the security-code dialog, kept until it is sent, either by
	 * submitWhenReady or by onCheckoutReturn.
	 */
	private String pendingPayload;
	/**
	 * Id of a previous order; when it is present the previous order is checked before a new one is
	 * sent.
	 */
	private String lastOrderId;
	/**
	 * Status-check counter for the current polling chain, reset by CheckoutCallback.retry.
	 */
	private int orderCheckAttempts;

	private static final String TAG_LOG = "log_tag_order";

	private LinearLayout taxContent;
	/**
	 * Set before opening address selection so that the next onResume skips presenter.resume
	 * exactly once.
	 */
	private boolean skipResumeRefresh;
	private LinearLayout dimmedContent;

	/**
	 * Confirmation flags for the popup; both must be true before it closes itself and before the
	 * friend-code step runs at the end of the fade-out.
	 */
	boolean addressConfirmed;
	boolean recipientConfirmed;

	/**
	 * Guards that let each animation's end handler act only after that animation's own start was
	 * seen.
	 */
	private boolean fadeOutRunning;
	private boolean fadeInRunning;

	/**
	 * couponCode starts empty and taxes at zero because buildOrderJson calls isEmpty on the code
	 * and updateOrderSummary adds taxes without null checks.
	 */
	public PaymentFragment() {
		this.hintShown = true;
		this.taxes = 0.0;
		this.total = 0f;
		this.subtotal = 0f;
		this.orderCheckAttempts = 0;
		this.couponCode = "";
		this.pointsFactor = 0.0;
		this.skipResumeRefresh = false;
		this.otherProducts = null;
		this.isOtherProducts = false;
		this.isDelivery = false;
		this.addressConfirmed = false;
		this.recipientConfirmed = false;
		this.fadeInRunning = false;
		this.fadeOutRunning = false;
	}

	/**
	 * Opens the address list through the activity only when the dialog result is false. Any other
	 * result leaves the confirmation popup open.
	 */
	private void onChangeAddressResult(Object item) {
		if (!((boolean) item)) {
			((PaymentActivity) requireActivity()).startFromOrder(AllAddressActivity.class);
		}
	}

	private void showChangeAddressDialog(View v) {

		// Two-button dialog asking whether to change the address; its answer goes to
		// onChangeAddressResult.
		GenericDialog dialog = new GenericDialog();
		dialog.configureAll(
				ServiceUtils.getStringByRes(R.string.mudanca_endereco),
				ServiceUtils.getStringByRes(R.string.mudanca_endereco_mensagem),
				null,
				ServiceUtils.getStringByRes(R.string.app_voltar),
				ServiceUtils.getStringByRes(R.string.quero_mudar),
				this::onChangeAddressResult,
				false);
		dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
	}

	/**
	 * Marks the recipient as confirmed, locks and hides both buttons, and shows the check icon.
	 * The popup closes 500 ms later only if the address is already confirmed; otherwise
	 * confirmAddress closes it when it runs. The delay leaves the check icon on screen briefly.
	 */
	private void confirmRecipient(Button changeButton, Button confirmButton, ImageView finaleConfirmacaoRecebedor, PopupWindow popupWindow, View v) {

		recipientConfirmed = true;

		changeButton.setEnabled(false);
		confirmButton.setVisibility(View.GONE);
		changeButton.setVisibility(View.INVISIBLE);

		finaleConfirmacaoRecebedor.setVisibility(View.VISIBLE);

		if (addressConfirmed) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(popupWindow::dismiss, 500);
		}
	}

	/**
	 * Receives the edited recipient as a map with the keys "nome" and "contato". It stores them in
	 * clientName and phoneText, which buildOrderJson sends, and refreshes the popup labels. A null
	 * result changes nothing.
	 */
	private void updateRecipient(TextView title, TextView numeroRecebedor, Object item) {
		if (item == null) {
			return;
		}
		final HashMap<String, String> map = (HashMap<String, String>) item;
		clientName 	= map.get("nome");
		phoneText 	= map.get("contato");

		title.setText(clientName);
		numeroRecebedor.setText(TextMasks.formatPhone(phoneText));
	}

	/**
	 * Opens ReceiveOrderDialog filled with the current name and the phone with its mask removed;
	 * the answer comes back through updateRecipient.
	 */
	private void editRecipient(TextView title, TextView numeroRecebedor, View v) {
		ReceiveOrderDialog dialog = new ReceiveOrderDialog();
		dialog.setData(clientName, TextMasks.stripMask(phoneText), item -> updateRecipient(title, numeroRecebedor, item));
		dialog.show(getChildFragmentManager(), ReceiveOrderDialog.class.getSimpleName());
	}

	/**
	 * Runs as the popup's dismiss listener, whichever control closed it. Clearing first cancels a
	 * fade-in still in progress so that the fade-out starts cleanly.
	 */
	private void fadeOutContent() {

		dimmedContent.clearAnimation();
		dimmedContent.startAnimation(fadeOut);
	}

	/**
	 * Dismissing through either close control still runs fadeOutContent. Without both
	 * confirmations, though, the friend-code step in the fade-out end handler is skipped.
	 */
	private static void closePopupFromButton(PopupWindow popupWindow, View v) {
		popupWindow.dismiss();
	}

	private static void closePopupFromIcon(PopupWindow popupWindow, View v) {
		popupWindow.dismiss();
	}

	/**
	 * Mirror of confirmRecipient for the address: it closes the popup after 500 ms only when the
	 * recipient was confirmed first.
	 */
	private void confirmAddress(Button changeButton, Button confirmButton, ImageView finaleConfirmacaoEndereco, PopupWindow popupWindow, View v) {

		addressConfirmed = true;

		changeButton.setEnabled(false);
		confirmButton.setVisibility(View.GONE);
		changeButton.setVisibility(View.INVISIBLE);

		finaleConfirmacaoEndereco.setVisibility(View.VISIBLE);

		if (recipientConfirmed) {
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(popupWindow::dismiss, 500);
		}
	}

	/**
	 * Returns early when the view is gone or the fragment is detached, and records any other
	 * exception to Crashlytics instead of throwing. The finish button is disabled while loading to
	 * block a second submission. The popup is shown or dismissed only when its state differs, so
	 * repeated calls with the same flag do nothing extra.
	 */
	private void setLoading(boolean loading) {
		try {

			if (rootView == null || !isAdded()) return;

			final FragmentActivity activity = requireActivity();

			if (finishButton != null) {
				finishButton.setEnabled(!loading);
				ServiceUtils.hideKeyboard(activity);
			}

			if (progressBar != null) {
				progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
			}

			if (loadingPopup != null) {
				if (loading && !loadingPopup.isShowing()) {
					loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
				} else if (!loading && loadingPopup.isShowing()) {
					loadingPopup.dismiss();
				}
			}
		}
		catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}

	/**
	 * Fills in missing coordinates of the saved address by geocoding its text. It does nothing for
	 * logged-out users or when both latitude and longitude are non-zero; a zero in either one
	 * starts the lookup.
	 */
	private void refreshLocation() {

		Log.i("http", "requestLocation");

		if (!AppConfigurationManager.getAppConfiguration().isLoggedIn()) return;

		final Address address = AppConfigurationManager.getAppConfiguration().getAddress();

		if ((address.getLatitude() != 0.0) && (address.getLongitude() != 0.0)) {
			return;
		}

		// The query text has the form street, number - neighbourhood, city - state.
		String mapRequest = String.format(Locale.getDefault(), "%s, %s - %s, %s - %s", address.getStreet(), address.getNumber(),
				address.getNeighborhood(), address.getCity(), address.getStateUF());
		final Call<GeocodeResponse> geo = RetrofitClient.getMapsService().geocode(mapRequest);

		geo.enqueue(new Callback<GeocodeResponse>() {
			@Override
			public void onResponse(Call<GeocodeResponse> call, final Response<GeocodeResponse> response) {
				if (response.isSuccessful()) {
					GeocodeResponse body = response.body();
					if (body != null && body.getResults() != null && !body.getResults().isEmpty()) {

						// Only the first result is used. A zero coordinate in it is skipped, so a
						// partial answer never overwrites a value already known.
						final GeocodeResult res = body.getResults().get(0);
						AddressResult addressResult = ServiceUtils.buildAddress(res);

						if (addressResult.getLatitude() != 0.0) {
							address.setLatitude(addressResult.getLatitude());
						}

						if (addressResult.getLongitude() != 0.0) {
							address.setLongitude(addressResult.getLongitude());
						}

						// The updated address goes back into the shared configuration and to the
						// activity's updateUserAddress.
						AppConfigurationManager.getAppConfiguration().setAddress(address);
						((PaymentActivity) requireActivity()).updateUserAddress(address, null);
					}
				}
			}

			@Override
			public void onFailure(Call<GeocodeResponse> call, Throwable t) {
				t.printStackTrace();
				call.cancel();
			}
		});
	}

	/**
	 * Shows the delivery address and its complement. A missing complement is replaced by a
	 * highlighted notice and makes the address block tappable. The presenter is told whether the
	 * complement exists, so the presenter must be created before this runs.
	 */
	private void bindAddress(View v, Address address) {

		final View completeAddress = v.findViewById(R.id.include5);

		if (address == null) return;

		// Counts a complement as present only when it is non-null and not blank after trimming.
		final boolean addressComplemented = (address.getComplement() != null && !address.getComplement().trim().isEmpty());

		final TextView addressText = v.findViewById(R.id.tv_payment_address);

		addressText.setText(String.format(Locale.getDefault(), "%s, %s\n%s",
				address.getStreet(), address.getNumber(), address.getNeighborhood()));

		final TextView complementText = v.findViewById(R.id.tv_payment_complement);
		final String complementTextString = addressComplemented ? address.getComplement() : "falta complemento";

		presenter.setAddressComplete(addressComplemented);

		final String complement = String.format(Locale.getDefault(), "%s", complementTextString);

		if (!addressComplemented) {

			final Spannable spannable = new SpannableString(complement);

			final Typeface typeface = ServiceUtils.getTypefaceByRes(R.font.roboto_condensed);
			final int color = ServiceUtils.getColor(R.color.color_FBE73C);
			final CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(typeface, color);

			// highlights the complement text
			final int spanStart = spannable.length() - complementTextString.length();
			final int spanEnd = spannable.length();
			final int flags = 0;

			// The formatted text holds only complementTextString, so the span runs from 0 to the
			// full length, for example 0 to 17 for the 17-character notice.
			spannable.setSpan(typefaceSpan, spanStart, spanEnd, flags);

			complementText.setText(spannable);

			// Only an incomplete address gets this fragment as the click listener on the address
			// block; a complete one has its listener cleared.
			setOnClickListener(completeAddress, this);

		}
		else {
			complementText.setText(complement);
			setOnClickListener(completeAddress, null);
		}
	}

	private void updatePointsLabel() {
		String pointsFormat = ServiceUtils.getStringByRes(R.string.string_payment_order_points_earned_pattern);
		// Rounds the product up: 26 points with factor 1.5 gives 39. With the initial factor 0.0
		// the label shows 0 until updateOrderSummary loads the client's factor.
		int totalPoints = (int) Math.ceil(points * pointsFactor);
		String points = String.format(pointsFormat, totalPoints);

		final SpannableString spannable = new SpannableString(points);
        pointsEarned.setText(spannable);
	}

	/**
	 * Shows the resale's own address for pickup. The street and number go in one label, and the
	 * neighbourhood and complement share the second. A null address leaves the labels unchanged.
	 */
	private void bindReleaseAddress(View v, AddressRelease addressRelease) {

		final View completeAddress = v.findViewById(R.id.include5);

		if (addressRelease != null) {

			final boolean addressComplemented = (addressRelease.getComplemento() != null) && !addressRelease.getComplemento().trim().isEmpty();

			final TextView addressText = (TextView) v.findViewById(R.id.tv_payment_address);

			addressText.setText(String.format(Locale.getDefault(), "%s, %s",
					addressRelease.getStreet(), addressRelease.getNumber()));

			final TextView complementText = (TextView) v.findViewById(R.id.tv_payment_complement);
			final String complementTextString = (addressComplemented) ? addressRelease.getComplemento() : "";

			// Pickup always reports a complete address to the presenter, whether or not the resale
			// has a complement.
			presenter.setAddressComplete(true);

			final String complement = String.format(Locale.getDefault(), "%s\n%s", addressRelease.getNeighborhood(), complementTextString);

			complementText.setText(complement);

			setOnClickListener(completeAddress, null);

		}
	}

	/**
	 * Switches the summary to the pickup layout. It shows the pickup tag and the resale's
	 * opening-to-closing window, hides the order description and taxes, and prints the current
	 * total. It needs resale and its info to be non-null.
	 */
	private void bindPickupResale(View v) {

		final AddressRelease addressRelease = resale.getAddress();

		v.findViewById(R.id.tvRetiradaTagNavBarView).setVisibility(View.VISIBLE);

		bindReleaseAddress(v, addressRelease);

		((TextView) v.findViewById(R.id.textView41)).setVisibility(View.GONE);
		v.findViewById(R.id.order_description_view).setVisibility(View.GONE);
		taxesLabel.setVisibility(View.GONE);
		v.findViewById(R.id.include_tempo_retirada_resumo_view).setVisibility(View.VISIBLE);

		((TextView) v.findViewById(R.id.textView40)).setText("após confirmação você deve retirar na revenda");

		final TextView tvRetiradaTimeContent = ((TextView) v.findViewById(R.id.tvRetiradaTimeContent));
		tvRetiradaTimeContent.setText(resale.getInfo().getHoraInicialRevenda() + " às " + resale.getInfo().getHoraFinalRevenda());
		totalValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), this.total));

	}

	/**
	 * Shows the {@link InputDialog} for entering a discount ticket.
	 */
	private void showTicketDialog() {

		// Ignored while an order request is in flight, which the visible progress bar signals.
		if (progressBar.getVisibility() == View.VISIBLE) return;

		final Fragment ticketDialog = getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());

		TicketCallback callback = new TicketCallback();

		// An InputDialog already attached under the same tag is reconfigured in place instead of
		// shown again, so only one dialog exists.
		if (ticketDialog instanceof InputDialog) {

			final InputDialog dialog = (InputDialog) ticketDialog;

			dialog.configure(
					ServiceUtils.getStringByRes(R.string.string_payment_insert_ticket_dialog_title),
					ServiceUtils.getStringByRes(R.string.string_payment_insert_ticket_dialog_body),
					ServiceUtils.getStringByRes(R.string.string_back),
					"Usar",
					true,
					callback,
					DialogType.TICKET);
		}
		else {

			final InputDialog dialog = new InputDialog();
			dialog.configure(
					ServiceUtils.getStringByRes(R.string.string_payment_insert_ticket_dialog_title),
					ServiceUtils.getStringByRes(R.string.string_payment_insert_ticket_dialog_body),
					ServiceUtils.getStringByRes(R.string.string_back),
					"Usar",
					true,
					callback,
					DialogType.TICKET);
			dialog.show(getChildFragmentManager(), InputDialog.class.getSimpleName());
		}
	}

	/**
	 * Tells the user that status checks gave up, reusing a GenericDialog already attached under
	 * its tag. checkOrderStatus calls it when attempts run out and also when the order comes back
	 * cancelled.
	 */
	private void showMaxAttemptsDialog() {
		final Fragment fragment = getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
		if (fragment instanceof GenericDialog) {
			final GenericDialog dialog = (GenericDialog) fragment;
			dialog.configure(ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_title),
					ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_body),
					ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_bottom), null,
					ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm));
		} else {
			final GenericDialog genericDialog = new GenericDialog();
			genericDialog.configure(ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_title),
					ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_body),
					ServiceUtils.getStringByRes(R.string.string_reached_max_attempt_bottom), null,
					ServiceUtils.getStringByRes(R.string.string_hint_dialog_confirm));
			genericDialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
		}
	}

	/**
	 * Shows the {@link InputDialog} asking for the card security code.
	 */
	private void showSecurityCodeDialog(final CardPayment cardPayment, final PaymentMethod2 paymentMethod) {

		final Fragment codeDialog = getChildFragmentManager().findFragmentByTag(InputDialog.class.getSimpleName());

		// The callback keeps the card and the method so the order can be built once the code is
		// typed.
		SecurityCodeCallback callback = new SecurityCodeCallback(cardPayment, paymentMethod);

		if (codeDialog instanceof InputDialog) {

			final InputDialog dialog = (InputDialog) codeDialog;

			dialog.configure(
					ServiceUtils.getStringByRes(R.string.string_dialog_security_code_title),
					ServiceUtils.getStringByRes(R.string.string_dialog_security_code_body),
					ServiceUtils.getStringByRes(R.string.string_back),
					ServiceUtils.getStringByRes(R.string.string_send),
					false,
					callback,
					DialogType.CODE);
		}
		else {

			final InputDialog dialog = new InputDialog();
			dialog.configure(
					ServiceUtils.getStringByRes(R.string.string_dialog_security_code_title),
					ServiceUtils.getStringByRes(R.string.string_dialog_security_code_body),
					ServiceUtils.getStringByRes(R.string.string_back),
					ServiceUtils.getStringByRes(R.string.string_confirm),
					false,
					callback,
					DialogType.CODE);
			dialog.show(getChildFragmentManager(), InputDialog.class.getSimpleName());
		}
	}

	/**
	 * The current subtotal is the value with only the products taken into account.
	 */
	private void updateOrderSummary(Map<String, Integer> quantities, ResaleCard card) {

		// Each call rebuilds everything: counters, totals and orderItems are reset. The result
		// therefore depends only on quantities, the card's prices, taxes, ticketDiscount and the
		// loyalty offer, and calling it again is harmless.
		this.points = 0;
		this.total = 0f;
		this.subtotal = 0f;
		this.orderItems.clear();

		int totalCount = 0;

		for (Map.Entry<String, Integer> product : quantities.entrySet()) {

			final CylinderType cylinder = CylinderType.getPurchaseByCode(product.getKey());

			final List<PurchaseRelease> purchases = card.getPurchaseList();

			// 20-litre water items are priced but add nothing to totalCount, which drives the
			// loyalty discount, or to points. In the resale branches their ProductOrder also
			// carries 0 as the number.
			boolean isWater20Lts = cylinder.getCodeCharge().equalsIgnoreCase(CylinderType.WATER_20_LTS.getCodeCharge());

			if (!isWater20Lts) {
				totalCount += product.getValue();
				points += (cylinder.getNumber() * product.getValue());
			}

			PurchaseRelease purchaseRelease = null;

			// Linear search for the price entry whose product code equals the quantity key. For
			// other products, every "P" in the list codes becomes "C" before comparing, and the
			// key is mapped back from "C" to "P" when the item is stored. A product with no
			// matching entry adds nothing to total or orderItems.
			for (int i = 0; i < purchases.size(); i++) {
				String produto;
				if (isOtherProducts) {
					produto = purchases.get(i).getProduto().replace("P", "C");
				} else {
					produto = purchases.get(i).getProduto();
				}
				if (produto != null && produto.equals(product.getKey())) {
					purchaseRelease = purchases.get(i);
					break;
				}
			}

			try {
				if (purchaseRelease != null) {
					// Delivery uses the delivery price, plus the container value per unit for
					// other products; pickup uses the pickup price. For example, a delivery price
					// of 100.00 with quantity 2 adds 200.00.
					if (isDelivery) {
						if (isOtherProducts) {
							this.total += ((Float.parseFloat(purchaseRelease.getPrecoEntrega().toString()) + Float.parseFloat(purchaseRelease.getValorVasilhame())) * product.getValue());

							orderItems.add(new ProductOrder(String.valueOf(purchaseRelease.getPrecoEntrega()),
									product.getKey().replace("C", "P"), String.valueOf(product.getValue()), "", cylinder.getNumber(), purchaseRelease.getValorVasilhame(), purchaseRelease.getTextoAExibir()));
						} else {
							this.total += (Float.parseFloat(purchaseRelease.getPrecoEntrega().toString()) * product.getValue());
							orderItems.add(new ProductOrder(String.valueOf(purchaseRelease.getPrecoEntrega()),
									product.getKey(), String.valueOf(product.getValue()), card.getInfo().getCodigoRevenda(), isWater20Lts ? 0 : cylinder.getNumber(), purchaseRelease.getValorVasilhame(), purchaseRelease.getTextoAExibir()));
						}
					} else {
						this.total += (Float.parseFloat(purchaseRelease.getPrecoRetirada().toString()) * product.getValue());
						orderItems.add(new ProductOrder(String.valueOf(purchaseRelease.getPrecoRetirada()),
								product.getKey(), String.valueOf(product.getValue()), card.getInfo().getCodigoRevenda(), isWater20Lts ? 0 : cylinder.getNumber(),
								purchaseRelease.getValorVasilhame(), purchaseRelease.getTextoAExibir()));
					}
				}
			} catch (NullPointerException ex) {

			}
		}

		// Briefly shows the products-only value; the final total overwrites it below.
		totalValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), total));

		// subtotal keeps the products-only amount, which onPaymentMethodChanged uses as the base
		// for percentage fees.
		this.subtotal = this.total;

		// Example: a subtotal of 200.00 plus taxes of 6.00 gives 206.00, and a ticket of 10.00
		// then brings it to 196.00.
		this.total = (float) (subtotal + taxes);

		if (ticketDiscount > 0) {
			this.total -= ticketDiscount;

			ticketLabel.setVisibility(View.VISIBLE);
			ticketValue.setVisibility(View.VISIBLE);
			ticketValue.setText(String.format("-" + getString(R.string.string_purchase_value_pattern), ticketDiscount));
			requireActivity().invalidateOptionsMenu();
		} else {
			ticketLabel.setVisibility(View.GONE);
			ticketValue.setVisibility(View.GONE);
		}

		updatePointsLabel();

		// Calcules the fidelity discount

		discount = 0.0;

		// The loyalty discount needs at least two counted units, a positive offer value and
		// non-empty offer text. The offer applies to every unit after the first, so an offer of
		// 3.00 with 3 units gives 6.00, taking 196.00 down to 190.00.
		if (totalCount > 1 && card.getSale() != null && card.getSale().getValorOferta() != null && card.getSale().getValorOferta() > 0.0) {

			if (!card.getSale().getOfertaRevenda().isEmpty()) {
				discount = card.getSale().getValorOferta() * (totalCount - 1);
				this.total -= discount;
				fidelityValue.setVisibility(View.VISIBLE);
				fidelityValue.setText(String.format("%s", "-" + getString(R.string.string_purchase_value_pattern, discount)));
				fidelityLabel.setVisibility(View.VISIBLE);
			} else {
				fidelityValue.setVisibility(View.GONE);
				fidelityLabel.setVisibility(View.GONE);
			}

		}
		else {
			fidelityValue.setVisibility(View.GONE);
			fidelityLabel.setVisibility(View.GONE);
		}

		totalValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), this.total));

		// The presenter receives the final total after all discounts.
		presenter.setTotal(this.total);

		// A non-empty client code marks a client with a classification. The icon and ranking text
		// are set, and pointsFactor is reloaded from vlScore before the points label is redrawn.
		String classification = this.config.getClientCode();

		if (classification != null && !classification.isEmpty()) {

			this.classificationIcon.setImageResource(config.getIconFidelidadeBig());

			classificationText.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_payment_order_classification_pattern_old),
					this.config.getRankingLoyalty()));

			this.pointsFactor = this.config.getVlScore();
			updatePointsLabel();

		}

		// Runs on a new thread and writes the friend-code mark through the presenter each time the
		// summary is rebuilt. A null user skips it. The activity is taken here, on the main thread,
		// as the fragment may be detached by the time the thread runs.
		final PaymentActivity activity = (PaymentActivity) requireActivity();
		new Thread() {

			@Override
			public void run() {

				// marks the user's friend code as used

				final User user = activity.getUserViewModel().getUser();

				if (user == null) return;

				user.setCodigoAmigoUsado("x");

				presenter.updateUser(user);

			}

		}.start();
	}

	/**
	 * Invoked from {@link CheckoutCallback} to start checking the latest
	 * order data after an order is created.
	 *
	 * @param request The request holding the order Id.
	 */
	private void checkOrderStatus(final OrderRequest request) {

		Log.i(TAG_LOG, "checkOrderStatus");

		// orderCheckAttempts caps polling. CheckoutCallback.retry resets it to 0 and each call
		// increments it before querying, so the fourth call in a chain finds 3, hides loading and
		// shows the max-attempts dialog without another query.
		if (orderCheckAttempts == 3) {
			showLoading(false);
			showMaxAttemptsDialog();
			return;
		}

		orderCheckAttempts++;

		((PaymentActivity) requireActivity()).getOrderData(request, new ResultCallback<Object>() {

			@Override
			public void onSuccess(Object item) {

				if (item == null) return;

				final br.com.evdelin.service.data.entities.order.DadosPedido order = ((OrderData) item).getDadosPedido();

				// 1. awaiting acceptance or sent: done
				// 2. awaiting analysis: check again
				// 3. cancelled: stop
				// 4. any other status: check again

				if (order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED.getDescription()) ||
						order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription()) ||
						order.getSituacao().equalsIgnoreCase(OrderStatus.SENT.getDescription())) {

					// On acceptance, the locally built order gets the backend id, the sent status,
					// the current date and points equal to the total rounded up (190.10 gives
					// 191). Purchase analytics are logged and the resale list is flagged for
					// refresh before the detail screen opens.
					PaymentFragment.this.order.setIdPedido(request.getOrderId());
					PaymentFragment.this.order.setSituacao(OrderStatus.SENT.getDescription());
					PaymentFragment.this.order.setDataPedido(DateFormatter.formatOrderDate(Calendar.getInstance().getTime()));
					PaymentFragment.this.order.setPoints((int) Math.ceil(total));

					ServiceUtils.logPurchaseEvent(quantities, request.getOrderId(), total);
					ServiceUtils.logEcommerceEvent(quantities, resale, "purchase", total, request.getOrderId());

					AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);

					if (loadingPopup.isShowing()) {
						loadingPopup.dismiss();
					}

					((PaymentActivity) requireActivity()).showOrderDetail(PaymentFragment.this.order);

				} else if (order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_CIELO.getDescription()) ||
						order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_CREDIT_CONFIRMATION.getDescription()) ||
						order.getSituacao().equalsIgnoreCase(OrderStatus.WAITING_CREDIT_CONFIRMATION_2.getDescription())) {

					// Both retry paths wait 2 seconds and call checkOrderStatus again, and each
					// call uses up one attempt.
					ServiceUtils.showSnackbarMessage(rootView, "Aguardando análise...");
					// Repeat call to get data after 2 seconds
					new Handler().postDelayed(() -> retryWaiting(request), 2000);

				} else if (order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL_CIELO.getDescription()) ||
						   order.getSituacao().equalsIgnoreCase(OrderStatus.CANCEL.getDescription())) {
					// A cancelled order ends polling with the same dialog used when attempts run
					// out.
					showLoading(false);
					showMaxAttemptsDialog();
				} else {

					ServiceUtils.showSnackbarMessage(rootView, order.getSituacao());
					// Repeat call to get data after 2 seconds
					new Handler().postDelayed(() -> retryPending(request), 2000);
				}
			}

			@Override
			public void onFinish() {
				// no op
			}

			@Override
			public void onUnauthorized() {
				((PaymentActivity) requireActivity()).showAlertDialogUnauthorization();
			}

			@Override
			public void onError() {
				// Errors only hide loading; polling stops without another attempt.
				showLoading(false);
			}

			private void retryWaiting(OrderRequest request) {
				checkOrderStatus(request);
			}

			private void retryPending(OrderRequest request) {
				checkOrderStatus(request);
			}

		});
	}

	/**
	 * Prepares the building of the order and sends the order to the backend service.
	 *
	 * @param orderJsonPayload Order data (string JSON).
	 */
	private void sendOrder(final String orderJsonPayload) {

		// Loading is shown first and hidden on every exit: here when there is no network,
		// otherwise by CheckoutCallback.onFinish.
		showLoading(true);

		if (!ServiceUtils.isNetworkAvailable()) {
			ServiceUtils.showSnackbar(rootView, R.string.string_error_internet_connection);
			showLoading(false);
			return;
		}

		// The JSON from buildOrderJson is parsed back into an OrderPayload so its type, method and
		// total can feed the configuration and analytics before it is sent.
		final OrderPayload orderPayload = new Gson().fromJson(orderJsonPayload, OrderPayload.class);
		// the repeated order (RedoOrderActivityFragment) is priced by the type of the last one placed
		config.setLastOrderType(orderPayload.getDetails().getOrderType());

		// Analytics failures are caught and printed so they never stop the order from being sent.
		try {

			final AnalyticsEvent event = new AnalyticsEvent();
			event.setOrderType(orderPayload.getDetails().getOrderType());
			event.setPaymentMethod(orderPayload.getPayment().getPaymentMethod());

			((AbstractActivity) requireActivity()).sendNewEvent("BTN_CREATE_ORDER", event, orderPayload.getDetails().getTotal());
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		// The sender reports back through CheckoutCallback, which either finishes or starts status
		// polling.
		callbackSender.send(orderPayload, new CheckoutCallback());
	}

	/**
	 * Builds the order payload.
	 *
	 * @param cardData   Credit card data.
	 * @param payWith    Change amount.
	 * @param paymentMethod The chosen payment paymentMethod.
	 * @return The JSON representation of the order payload.
	 */
	private String buildOrderJson(final CardPayment cardData,
							final PaymentMethod2 paymentMethod,
								  final Editable payWith) {

		// Each call starts a new Order, so the order shown after success reflects only the latest
		// build.
		this.order = new Order();

		OrderPayload orderPayload = new OrderPayload();

		OrderClient orderClient = new OrderClient();
		OrderDetails orderDetails = new OrderDetails();
		ResaleSelection resaleSelection = new ResaleSelection();

		OrderPoints orderPoints = new OrderPoints();
		// The score is vlScore times raw points, rounded to a whole number: 26 points at 1.5 gives
		// 39.0.
		orderPoints.setScore((double) Math.round(config.getVlScore() * points));
		orderPoints.setPoints(points);

		orderPayload.setPoints(orderPoints);

		// A NumberFormatException in any id or phone parse skips the rest of this block, leaving
		// the later client fields unset while the payload is still built.
		try {

			orderClient.setGuest(false);
			orderClient.setName(ServiceUtils.buildClientData().getName());
			orderClient.setEmail(ServiceUtils.buildClientData().getEmail());

			// the delivery distance is only sent for resale deliveries
			if (!isOtherProducts) {
				if (isDelivery) {
					orderClient.setDistance(resale.getInfo().getDistanciaEntrega());
				}
			}

			// This local shadows the config field and reads the shared configuration directly.
			final AppConfiguration config = AppConfigurationManager.getAppConfiguration();

			orderClient.setClientId(Integer.valueOf(ServiceUtils.buildClientData().getClientId()));
			// phoneText holds the formatted number, so its mask is removed before it is parsed as
			// a Long.
			orderClient.setPhone(Long.valueOf(TextMasks.stripMask(phoneText)));
			orderClient.setAddressId(Integer.valueOf(config.getAddress().getIdAddress()));
			orderClient.setFirebaseToken(config.getFirebaseToken());
		}
		catch (NumberFormatException ex) {
			// ignora
		}

		orderPayload.setClient(orderClient);

		order.setClientData(ServiceUtils.buildClientData());

		// Card payments reuse the given CardPayment with the method description set. Other methods
		// get a new CardPayment that names only the method and the provider.
		if (cardData != null) {

			cardData.setPaymentMethod(paymentMethod.getRightDescription());
			orderPayload.setPayment(cardData);
			order.setPaymentData(cardData);

		}
		else {

			CardPayment noCard = new CardPayment();
			noCard.setPaymentMethod(paymentMethod.getRightDescription());
			noCard.setProvider("EVDELIN");

			orderPayload.setPayment(noCard);
			order.setPaymentData(noCard);
		}

		// The same orderItems list that updateOrderSummary filled is converted into cart items and
		// also stored on the local order.
		orderPayload.setItems(ServiceUtils.toCartItems(orderItems, isOtherProducts));

		order.setItem(orderItems);

		if (ServiceUtils.hasText(observationField)) {
			orderDetails.setObservation(observationField.getText().toString());
			order.setObservacao(observationField.getText().toString());
		}

		orderDetails.setReceiverName(clientName);
		// Rounds the total to cents, so 190.456 becomes 190.46.
		orderDetails.setTotal(Math.round(total * 100.0) / 100.0);

		final String ANDROID_TYPE = "6";

		orderDetails.setAppVersion("4.10.4");
		orderDetails.setPlatform(Integer.valueOf(ANDROID_TYPE));

		// The order type is chosen in this order: other products, then delivery, else pickup.
		// Pickup also carries today's date as yyyy-MM-dd and the resale's opening window.
		String orderMode;

		if (isOtherProducts) {
			orderMode = IntentKeys.ORDER_TYPE_OTHER_PRODUCTS;
		}
		else {

			if (isDelivery) {
				orderMode = IntentKeys.ORDER_TYPE_DELIVERY;
			}
			else {
				orderDetails.setPickup(true);

				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

				Calendar calendar = Calendar.getInstance();
				String date = dateFormat.format(calendar.getTime());
				orderDetails.setPickupDate(date);
				orderDetails.setPickupStart(resale.getInfo().getHoraInicialRevenda());
				orderDetails.setPickupEnd(resale.getInfo().getHoraFinalRevenda());

				orderMode = IntentKeys.ORDER_TYPE_PICKUP;
			}
		}

		orderDetails.setOrderType(orderMode);

		// Try to include the delivery time

		try {

			// Delivery window fields are copied only when present. A failure here, including a
			// null resale, is printed and the order is built without them.
			if (resale.getDelivery() != null) {

				if (resale.getDelivery().getTextoPrazoEntrega() != null) {

					if (!resale.getDelivery().getTextoPrazoEntrega().trim().isEmpty()) {
						orderDetails.setDeliveryTimeText(resale.getDelivery().getTextoPrazoEntrega());
					}
				}

				if (resale.getDelivery().getDeMin() != null) {

					if (!resale.getDelivery().getDeMin().toString().trim().isEmpty()) {
						orderDetails.setDeliveryMin(resale.getDelivery().getDeMin().longValue());
					}
				}

				if (resale.getDelivery().getAteMin() != null) {

					if (!resale.getDelivery().getAteMin().toString().trim().isEmpty()) {
						orderDetails.setDeliveryMax(resale.getDelivery().getAteMin().longValue());
					}
				}

			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		order.setRecebedorPedido(clientName);
		order.setTipoPedido(orderMode);
		order.setTotal(String.valueOf(total));

		if (payWith == null || !ServiceUtils.isNotBlankText(payWith.toString())) {
			// if no payWith is specified, the field is set as 0.0
			order.setTroco("0.00");
			orderDetails.setChange(0.0);
		}
		else {
			// Dots are dropped and the comma becomes the decimal point, so 1.234,50 turns into
			// 1234.50 for both the stored and the sent change.
			final String finalValue = payWith.toString().replaceAll("[.]", "").replaceAll(",", ".");
			order.setTroco(finalValue);
			orderDetails.setChange(Double.parseDouble(finalValue));
		}

		// The delivery fee is always 0. The card fee is sent only when positive, and the loyalty
		// discount is truncated to an int (6.75 becomes 6). The ticket value and code are sent
		// only when a coupon is applied.
		TaxesData taxesData = new TaxesData();
		taxesData.setDeliveryFee(0);

		if (taxes > 0) {
			taxesData.setCardFee(taxes);
		}

		if (discount > 0) {
			taxesData.setDiscount(discount.intValue());
		}

		if (!couponCode.isEmpty()) {
			taxesData.setTicketValue(ticketDiscount);
			taxesData.setTicketCode(couponCode);
		}

		orderPayload.setTaxes(taxesData);

		order.setTaxesData(taxesData);

		ResaleDetail resaleDetail = new ResaleDetail();

		// Check if there is resaleCard info

		if (resale != null && resale.getInfo() != null) {

			resaleDetail.setCode(resale.getInfo().getCodigoRevenda());
			resaleDetail.setResaleName(resale.getInfo().getNomeFantasia());

			resaleSelection.setResaleName(resale.getInfo().getNomeFantasia());
			resaleSelection.setChosenResale(Integer.valueOf(resale.getInfo().getCodigoRevenda()));

		}
		else if (isOtherProducts) {

			resaleSelection = null;

			orderDetails.setDeliveryTimeText(otherProducts.getTempoEstimadoEntrega());

			if (otherProducts.getPrazoInicial() != null) {
				orderDetails.setDeliveryMin(otherProducts.getPrazoInicial());
			}
			orderDetails.setDeliveryMax(otherProducts.getPrazoFinal());

		}

		orderPayload.setDetails(orderDetails);
		orderPayload.setResale(resaleSelection);

		String orderPayloadJson = new Gson().toJson(orderPayload);

		return orderPayloadJson;
	}

	/**
	 * Sends the order, or checks the previous one first if a lastOrderId is present.
	 */
	private void submitOrder(final String payload) {

		// A blank or whitespace-only id counts as no previous order.
		if (lastOrderId == null || lastOrderId.trim().isEmpty()) {
			// There is no ongoing order. Send one.
			sendOrder(payload);
		}
		else {
			sendLastOrder(lastOrderId, payload);
		}
	}

	/**
	 * Used after the security-code dialog. When the presenter is not ready, the payload stays in
	 * pendingPayload and onCheckoutReturn sends it later. Otherwise pendingPayload is cleared
	 * first so the payload goes out once, and it is routed the same way as in submitOrder.
	 */
	private void submitWhenReady(final String payload) {

		if (!presenter.isReady()) {
			return;
		}

		pendingPayload = null;

		if (lastOrderId == null || lastOrderId.trim().isEmpty()) {
			// There is no ongoing order. Send one.
			sendOrder(payload);
		}
		else {
			sendLastOrder(lastOrderId, payload);
		}
	}

	/**
	 * Fetches the previous order's data first; ReviewOrderCallback then decides whether the new
	 * payload is sent.
	 */
	private void sendLastOrder(final String orderId, final String payload) {

		OrderRequest request = new OrderRequest();
		request.setOrderId(orderId);

		showLoading(true);

		((PaymentActivity) requireActivity()).getOrderData(request, new ReviewOrderCallback(resale, quantitiesJson, payload));
	}

	/**
	 * Receives the address picked on the address screen and rebinds the summary to it.
	 */
	class AddressCallback implements ItemClickListener<Address> {

		@Override
		public void onItemClick(Address item) {

			// The address is saved before blank neighbourhood, postal code and number get default
			// values. The defaulted object then goes to the view model, the address field and the
			// summary, and the confirmation popup reopens so the new address is confirmed again.
			ServiceUtils.saveAddress(item);

			if (StringUtils.isBlank(item.getNeighborhood())) item.setNeighborhood("NAO INFORMADO");
			if (StringUtils.isBlank(item.getPostalCode())) item.setPostalCode("00000-000");
			if (StringUtils.isBlank(item.getNumber())) item.setNumber("0");

			((PaymentActivity) requireActivity()).getAddressViewModel().updateAddress(item);

			PaymentFragment.this.address = item;

			bindAddress(rootView, item);
			showAddressConfirmation();
		}
	}

	class CheckoutCallback implements ResultCallback<OrderRequest> {

		@Override
		public void onSuccess(OrderRequest item) {
			if (item == null) return;

			Log.i(TAG_LOG, "onChange");

			// We must check the paymentMethod:
			if ((selectedMethod != null) && (!selectedMethod.equals(PaymentMethod2.CARD))) {

				// Non-card methods finish at once: analytics are logged and the local order gets
				// the returned id, the status and the date.
				ServiceUtils.logPurchaseEvent(quantities, item.getOrderId(), total);
				ServiceUtils.logEcommerceEvent(quantities, resale, "purchase", total, item.getOrderId());

				order.setIdPedido(item.getOrderId());
				order.setSituacao(OrderStatus.WAITING_TO_BE_ACCEPTED_TRIMMED.getDescription());
				order.setDataPedido(DateFormatter.formatOrderDate(Calendar.getInstance().getTime()));
				// Points here are total plus loyalty discount, rounded: 190.00 + 6.00 gives 196.
				order.setPoints((int) Math.round(total + discount));

				// The configuration is saved and reloaded so the field matches the stored copy.
				AppConfigurationManager.save(config);
				config = AppConfigurationManager.getAppConfiguration();

				// Navigation happens only while the fragment is still attached to an activity.
				if (getActivity() != null) {

					AppConfigurationManager.saveAllConfiguration();

					AppConfigurationManager.getAppConfiguration().setUpdateResaleList(true);

					if (loadingPopup.isShowing()) {
						loadingPopup.dismiss();
					}

					((PaymentActivity) requireActivity()).showOrderDetail(order);
				}
			}

			else {
				// Waits 3 seconds for order processing
				new Handler().postDelayed(() -> retry(item), 3000);
			}
		}

		/**
		 * Starts a new polling chain: the attempt counter is reset and loading is shown again for
		 * the checks that follow.
		 */
		private void retry(OrderRequest item) {
			orderCheckAttempts = 0;
			showLoading(true);
			checkOrderStatus(item);
		}

		@Override
		public void onUnauthorized() {
			((PaymentActivity) requireActivity()).showAlertDialogUnauthorization();
		}

		@Override
		public void onFinish() {
			// Hides loading once the send call completes; card polling turns it back on in retry.
			showLoading(false);
		}

		@Override
		public void onError() {
			// no op
		}
	}

	/**
	 * Holds the new payload while the previous order's data is checked.
	 */
	class ReviewOrderCallback implements ResultCallback<Object> {

		final ResaleCard resaleCard;
		final String quantitiesJsonValue;
		final String orderJson;

		ReviewOrderCallback(final ResaleCard resaleCard, final String quantitiesJsonValue, final String orderJson) {
			this.resaleCard = resaleCard;
			this.quantitiesJsonValue = quantitiesJsonValue;
			this.orderJson = orderJson;
		}

		@Override
		public void onSuccess(Object item) {

			final OrderData ordered = (OrderData) item;

			if (ordered != null && ordered.getDadosPedido() != null && ordered.getDadosPedido().getSituacao() != null) {

				// Three boolean preferences, each keyed by its prefix plus the previous order id,
				// are read from the app's preferences; any true one sets needsRating.
				final SharedPreferences sharedPref = MyApplication.getInstance().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE);

				final String SAVED_EVALUATION_LOG = "avaliar_depois_fogaslog_";
				final String SAVED_EVALUATION_CANCEL = "avaliar_depois_cancelado_";
				final String SAVED_EVALUATION = "avaliar_depois_";

				boolean savedEvaluationLog = sharedPref.getBoolean(SAVED_EVALUATION_LOG + ordered.getDadosPedido().getIdPedido(), false);
				boolean savedEvaluationCancel = sharedPref.getBoolean(SAVED_EVALUATION_CANCEL + ordered.getDadosPedido().getIdPedido(), false);
				boolean savedEvaluation = sharedPref.getBoolean(SAVED_EVALUATION + ordered.getDadosPedido().getIdPedido(), false);

				boolean needsRating = (savedEvaluationLog || savedEvaluationCancel || savedEvaluation);

				// The new order is held back only when the previous order is confirmed, has client
				// data with no rating, and none of the three flags is set; loading is then hidden
				// and nothing is sent. Any other state sends the payload.
				if (ordered.getDadosPedido().getSituacao().equalsIgnoreCase(OrderStatus.CONFIRMED.getDescription()) && ordered.getDadosCliente() != null && ordered.getDadosCliente().getAvaliacao() == null && !needsRating) {

					showLoading(false);

					return;
				}

				sendOrder(orderJson);
			}
			else {
				// Missing order data, status or client answer stops here without sending.
				showLoading(false);
			}
		}

		@Override
		public void onFinish() {
			showLoading(false);
		}

		@Override
		public void onUnauthorized() {
			((PaymentActivity) requireActivity()).showAlertDialogUnauthorization();
		}

		@Override
		public void onError() {
			// no op
		}

	}

	@Override
	public void onCardReceived(String orderJson) {
		// Passes the card JSON from the activity straight to the presenter.
		presenter.setCardData(orderJson);
	}

	@Override
	public void onError(Throwable e) {
		Log.i("showError", "Payment: " + e);
		// Every error is logged, but only one with a non-empty message becomes a toast.
		if (e.getMessage() != null && !e.getMessage().isEmpty()) {
			Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Entry point for a method with no card data and no change. It logs begin_checkout, records
	 * the method and submits a payload built without either.
	 */
	@Override
	public void onPaymentSelected(PaymentMethod2 paymentMethod) {

		// Track the transaction line as data
		ServiceUtils.logEcommerceEvent(quantities, resale, "begin_checkout", total, null);

		this.selectedMethod = paymentMethod;

		// no card payment data available
		final String jsonOrder = buildOrderJson(null, paymentMethod, null);

		submitOrder(jsonOrder);
	}

	/**
	 * Asks the user to add the missing complement. The dialog answer goes to this fragment's
	 * onItemClick, which opens address selection.
	 */
	@Override
	public void onComplementMissing() {

		// asks for the missing address complement
		Fragment maintenanceDialog = getChildFragmentManager().findFragmentByTag(GenericDialog.class.getSimpleName());
		if (maintenanceDialog != null && maintenanceDialog instanceof GenericDialog) {

			final GenericDialog dialog = (GenericDialog) maintenanceDialog;

			dialog.configureAll(
					ServiceUtils.getStringByRes(R.string.string_missing_address_complement_title),
					ServiceUtils.getStringByRes(R.string.string_missing_address_complement_body),
					null,
					null,
					ServiceUtils.getStringByRes(R.string.string_new_app_version_second_confirm),
					this,
					false);
		}
		else {

			final GenericDialog dialog = new GenericDialog();
			dialog.configureAll(
					ServiceUtils.getStringByRes(R.string.string_missing_address_complement_title),
					ServiceUtils.getStringByRes(R.string.string_missing_address_complement_body),
					null,
					null,
					ServiceUtils.getStringByRes(R.string.string_new_app_version_second_confirm),
					this,
					false);
			dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
		}

	}

	/**
	 * Builds and shows the popup in which the user confirms the address and the recipient.
	 * phoneText is rebuilt from the configuration and both flags are reset on each call, so
	 * earlier confirmations do not carry over.
	 */
	@Override
	public void showAddressConfirmation() {

		config = AppConfigurationManager.getAppConfiguration();

		this.phoneText = String.format(Locale.getDefault(), "%s %s", config.getDirectDistanceDialing(), config.getPhoneNumber());

		try {

			final FragmentActivity activity = requireActivity();
			final Context context = requireContext();

			addressConfirmed = false;
			recipientConfirmed = false;

			final LayoutInflater layoutInflater 			= (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View popupView 							= layoutInflater.inflate(R.layout.dialog_confirmacao_endereco, null);
			final PopupWindow popupWindow 					= new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// get component references
			final ConstraintLayout contentConfirmarEnderecoEntrega 		= popupView.findViewById(R.id.contentConfirmarEnderecoEntrega);
			final ConstraintLayout contentConfirmarEnderecoRetirada 	= popupView.findViewById(R.id.contentConfirmarEnderecoRetirada);

			final TextView txvPrevisaoEntregaLabel 		= popupView.findViewById(R.id.txvPrevisaoEntregaLabel);
			final TextView txvPrevisaoEntrega 			= popupView.findViewById(R.id.txvPrevisaoEntrega);
			final TextView txvRuaEntrega 				= popupView.findViewById(R.id.txvRuaEntrega);
			final TextView txvBairroEntrega 			= popupView.findViewById(R.id.txvBairroEntrega);
			final TextView txvComplementoEntrega 		= popupView.findViewById(R.id.txvComplementoEntrega);
			final TextView txvRuaRetirada 				= popupView.findViewById(R.id.txvRuaRetirada);
			final TextView txvBairroRetirada 			= popupView.findViewById(R.id.txvBairroRetirada);
			final TextView txvComplementoRetirada 		= popupView.findViewById(R.id.txvComplementoRetirada);
			final TextView txvQuemVaiReceberLabel 		= popupView.findViewById(R.id.txvQuemVaiReceberLabel);
			final TextView txvQuemVaiReceber 			= popupView.findViewById(R.id.txvQuemVaiReceber);
			final TextView txvQuemVaiReceberNumero 		= popupView.findViewById(R.id.txvQuemVaiReceberNumero);

			final RelativeLayout btnClose 				= popupView.findViewById(R.id.btnCloseConfirmacaoEndereco);

			final ImageView imvClose 					= popupView.findViewById(R.id.imvCloseConfirmacaoEndereco);

			final Button btnConfirmaEndereco 			= popupView.findViewById(R.id.btnConfirmarEndereco);
			final Button btnMudarEndereco 				= popupView.findViewById(R.id.btnMudarEndereco);
			final ImageView imvEnderecoConfirmado 		= popupView.findViewById(R.id.imvEnderecoConfirmado);

			final Button btnConfirmarRecebedor 			= popupView.findViewById(R.id.btnConfirmarRecebedor);
			final Button btnMudarRecebedor 				= popupView.findViewById(R.id.btnMudarRecebedor);
			final ImageView imvRecebedorConfirmado 		= popupView.findViewById(R.id.imvRecebedorConfirmado);

			// Both estimates default to the plain today label when the resale has no delivery data
			// or no info.
			String previsaoEntrega 	= getString(R.string.stub_hoje);
			String previsaoRetirada = getString(R.string.stub_hoje);

			if (resale != null) {

				if (resale.getDelivery() != null) {
					
					// Builds the delivery window from the current time. With deMin 30 and ateMin
					// 50 at 14:00 it reads Hoje, 14:30 - 14:50; a missing bound counts as 0
					// minutes.
					final int min = (resale.getDelivery().getDeMin() != null) ? resale.getDelivery().getDeMin() : 0;
					final int max = (resale.getDelivery().getAteMin() != null) ? resale.getDelivery().getAteMin() : 0;

					final Calendar calendarMin = Calendar.getInstance();
					final Calendar calendarMax = Calendar.getInstance();

					// adiciona os minutos
					calendarMin.add(Calendar.MINUTE, min);
					calendarMax.add(Calendar.MINUTE, max);

					String processedMin = DateFormatter.formatDate(calendarMin.getTime(), new SimpleDateFormat("HH:mm"));
					String processedMax = DateFormatter.formatDate(calendarMax.getTime(), new SimpleDateFormat("HH:mm"));

					previsaoEntrega = String.format(Locale.getDefault(), "Hoje, %s - %s", processedMin, processedMax);

				}

				// Pickup shows the resale's opening and closing hours when its info exists.
				previsaoRetirada = (resale.getInfo() != null) ? String.format(Locale.getDefault(), "Hoje, %s - %s",
						resale.getInfo().getHoraInicialRevenda(), resale.getInfo().getHoraFinalRevenda()) : previsaoRetirada;

				if (resale.getAddress() != null) {

					final AddressRelease address = resale.getAddress();

					final boolean addressComplemented = (address.getComplemento() != null) && !address.getComplemento().trim().isEmpty();

					final String complemento = addressComplemented ? address.getComplemento() : "";

					txvRuaRetirada.setText(String.format(Locale.getDefault(), "%s, %s", address.getStreet(), address.getNumber()));
					txvBairroRetirada.setText(address.getNeighborhood());
					txvComplementoRetirada.setText(complemento);
				}
			}

			if (address != null) {

				final boolean addressComplemented = (address.getComplement() != null) && !address.getComplement().trim().isEmpty();
				final String complementText = addressComplemented ? address.getComplement() : "falta complemento";

				// For delivery, or when no name is known, the address's receiver name replaces
				// clientName if one is stored.
				if (isDelivery || clientName == null || clientName.isEmpty()) {
					clientName = (address.getReceiverName() != null) ? address.getReceiverName() : clientName;
				}

				txvRuaEntrega.setText(String.format(Locale.getDefault(), "%s, %s", address.getStreet(), address.getNumber()));
				txvBairroEntrega.setText(address.getNeighborhood());

				// A spot type equal to "Predio", ignoring case, adds the block and apartment in
				// front of the complement.
				if (address.getSpotType() != null && address.getSpotType().equalsIgnoreCase("Predio")) {
					txvComplementoEntrega.setText(String.format(Locale.getDefault(), "Bloco %s, Apto %s\n%s", address.getBlocoPredio(), address.getNumeroApto(), complementText));
				}
				else
				{
					txvComplementoEntrega.setText(complementText);
				}
			}

			final String clientName = this.clientName;

			txvQuemVaiReceber.setText(clientName);
			txvQuemVaiReceberNumero.setText(this.phoneText);

			if (isDelivery) {

				contentConfirmarEnderecoEntrega.setVisibility(View.VISIBLE);
				contentConfirmarEnderecoRetirada.setVisibility(View.GONE);

				txvPrevisaoEntregaLabel.setText(R.string.previsao_entrega);
				txvQuemVaiReceberLabel.setText(R.string.quem_vai_receber_pedido);

				txvPrevisaoEntrega.setText(previsaoEntrega);
			}
			else {

				contentConfirmarEnderecoRetirada.setVisibility(View.VISIBLE);
				contentConfirmarEnderecoEntrega.setVisibility(View.GONE);

				txvPrevisaoEntregaLabel.setText(R.string.retirada_revenda);
				txvQuemVaiReceberLabel.setText(R.string.quem_vai_retirar_pedido);

				txvPrevisaoEntrega.setText(previsaoRetirada);

				// Pickup has no address to confirm, so this flag starts true and confirming the
				// recipient alone closes the popup.
				addressConfirmed = true;
			}

			btnClose.setOnClickListener((v) -> closePopupFromButton(popupWindow, v));
			imvClose.setOnClickListener((v) -> closePopupFromIcon(popupWindow, v));

			btnConfirmaEndereco.setOnClickListener((v) -> confirmAddress(btnMudarEndereco, btnConfirmaEndereco, imvEnderecoConfirmado, popupWindow, v));
			btnMudarEndereco.setOnClickListener((v) -> showChangeAddressDialog(v));

			btnConfirmarRecebedor.setOnClickListener((v) -> confirmRecipient(btnMudarRecebedor, btnConfirmarRecebedor, imvRecebedorConfirmado, popupWindow, v));
			btnMudarRecebedor.setOnClickListener((v) -> editRecipient(txvQuemVaiReceber, txvQuemVaiReceberNumero, v));

			// The dim layer is made fully opaque and faded in; fadeOutContent fades it out again
			// when the popup closes.
			dimmedContent.setAlpha(1.0f);
			dimmedContent.setVisibility(View.VISIBLE);
			dimmedContent.startAnimation(fadeIn);

			popupWindow.setTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(false);
			popupWindow.setAnimationStyle(R.style.AnimationPopup);
			popupWindow.setOnDismissListener(this::fadeOutContent);
			// Anchored to rootView and shifted up by the root's height so the popup starts at its
			// top.
			popupWindow.showAsDropDown(rootView, 0, -rootView.getHeight(), Gravity.BOTTOM);
		}
		catch (Exception ex) {
			// Any failure while building the popup is printed and no popup is shown.
			ex.printStackTrace();
		}
	}

	/**
	 * Shows a loading indicator in the screen.
	 *
	 * @param visible True if the loading UI, false otherwise.
	 */
	protected void showLoading(boolean visible) {

		// Posts setLoading through HANDLER instead of calling it directly, so callers from
		// callbacks and delayed retries all go the same way; setLoading itself checks that the
		// view is still there.
		HANDLER.post(() -> {

			setLoading(visible);
		});
	}

	@Override
	public void onCheckoutReturn() {

		// The presenter is reset first. Then a payload left by submitWhenReady is sent, directly
		// or after checking the previous order, and cleared; without one the presenter refreshes.
		presenter.reset();

		if (pendingPayload != null && !pendingPayload.isEmpty()) {

			if (lastOrderId == null || lastOrderId.trim().isEmpty()) {
				// There is no ongoing order. Send one.
				sendOrder(pendingPayload);
			}
			else {
				sendLastOrder(lastOrderId, pendingPayload);
			}

			pendingPayload = null;
			return;
		}

		presenter.refresh();
	}

	/**
	 * Receives the typed security code from InputDialog, and ignores anything that is not
	 * Editable.
	 */
	public class SecurityCodeCallback implements ItemClickListener<Object> {

		private final CardPayment cardPayment;
		private final PaymentMethod2 paymentMethod;

		SecurityCodeCallback(final CardPayment cardPayment, final PaymentMethod2 paymentMethod) {
			this.cardPayment = cardPayment;
			this.paymentMethod = paymentMethod;
		}

		@Override
		public void onItemClick(Object item) {

			if (item instanceof Editable) {

				final Editable code = (Editable) item;
				cardPayment.setSecurityCode(code.toString());

				// The code is set on the card and the card JSON goes to the presenter. The payload
				// is kept in pendingPayload before submitWhenReady tries to send it, so it
				// survives until the presenter is ready.
				presenter.setCardData(new Gson().toJson(cardPayment));

				final String jsonOrder = buildOrderJson(cardPayment, paymentMethod, null);

				pendingPayload = jsonOrder;

				submitWhenReady(jsonOrder);
			}
		}
	}

	@Override
	public void onCardPayment(CardPayment cardPayment, PaymentMethod2 paymentMethod) {

		// Track the transaction line as data
		ServiceUtils.logEcommerceEvent(quantities, resale, "begin_checkout", total, null);

		this.selectedMethod = paymentMethod;

		// A card without a security code goes through the dialog first, and the dialog's callback
		// finishes the submission. Otherwise the payload is built with the card and submitted
		// directly.
		if (!ServiceUtils.isNotBlankText(cardPayment.getSecurityCode())) {

			showSecurityCodeDialog(cardPayment, paymentMethod);

			return;
		}

		final String jsonOrder = buildOrderJson(cardPayment, paymentMethod, null);

		submitOrder(jsonOrder);
	}

	@Override
	public void onItemClick(Object item) {
		// Opens address selection, reached from the complement dialog and the address block.
		// skipResumeRefresh makes the next onResume skip presenter.resume, so coming back from the
		// picker does not refresh payment state.
		skipResumeRefresh = true;
		((PaymentActivity) requireActivity()).selectAddress(new AddressCallback(), address);
	}

	@Override
	public void sendEvent(String name) {

		// Skipped for other products. Otherwise it sends the resale code, rating and both
		// distances, plus the selected method when one is set, so it needs resale info.
		if (isOtherProducts) return;

		AnalyticsEvent event = new AnalyticsEvent();

		event.setResaleCode(resale.getInfo().getCodigoRevenda());
		event.setResaleRating(resale.getInfo().getSatisfacaoRevenda());
		event.setPickupDistance(resale.getInfo().getDistanciaRetirada());
		event.setDeliveryDistance(resale.getInfo().getDistanciaEntrega());
		if (selectedMethod != null) {
			event.setPaymentMethod(selectedMethod.getDescription());
		}

		((AbstractActivity) requireActivity()).sendNewEvent(name, event);
	}

	/**
	 * Entry point for cash with change: the typed change amount goes into buildOrderJson, which
	 * parses it.
	 */
	@Override
	public void onCheckoutWithChange(PaymentMethod2 paymentMethod, Editable troco) {

		// Track the transaction line as data
		ServiceUtils.logEcommerceEvent(quantities, resale, "begin_checkout", total, null);

		this.selectedMethod = paymentMethod;

		final String jsonOrder = buildOrderJson(null, paymentMethod, troco);

		submitOrder(jsonOrder);
	}

	/**
	 * Entry point for methods with no card data and no change, following the same steps as
	 * onPaymentSelected.
	 */
	@Override
	public void onCheckout(PaymentMethod2 paymentMethod) {

		// Track the transaction line as data.
		ServiceUtils.logEcommerceEvent(quantities, resale, "begin_checkout", total, null);

		this.selectedMethod = paymentMethod;

		final String jsonOrder = buildOrderJson(null, paymentMethod, null);

		submitOrder(jsonOrder);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		arguments = getArguments();

		// orderItems is created here, before the view, because updateOrderSummary clears it while
		// bindViews runs.
		orderItems = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_payment, container, false);

		// config must be loaded here because bindViews and updateOrderSummary read it during
		// onViewCreated.
		config = AppConfigurationManager.getAppConfiguration();

		// The phone starts as the configured area code and number joined by a space; the recipient
		// dialog can change it later.
		phoneText = String.format(Locale.getDefault(), "%s %s", config.getDirectDistanceDialing(), config.getPhoneNumber());

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// bindViews needs config from onCreateView and creates the presenter; the animations used
		// by the confirmation popup are loaded right after it.
		bindViews(view);

		setupAnimations();

		((PaymentActivity) requireActivity()).setCardCallback(this);
		((PaymentActivity) requireActivity()).setCheckoutListener(this);

		final LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View popupView = layoutInflater.inflate(R.layout.dialog_criando_pedido, null);
		final AppCompatImageView rotator = popupView.findViewById(R.id.imvCriandoPedido);
		final Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate);

		// The loading icon's rotation is started once here; fill-after keeps its final transform
		// when the animation ends.
		animation.setFillAfter(true);
		rotator.startAnimation(animation);

		loadingPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	private void setupAnimations() {

		fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in);
		fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out);

		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				fadeInRunning = true;
				Log.i("animation", "animFadeIn:onAnimationStart");
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Log.i("animation", "animFadeIn:onAnimationEnd");

				// Acts only after its own start was seen, then clears the animation so the layer
				// keeps the alpha set before the fade began.
				if (fadeInRunning) {
					fadeInRunning = false;
					dimmedContent.clearAnimation();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				Log.i("animation", "animFadeIn:onAnimationRepeat");
			}
		});

		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				fadeOutRunning = true;
				Log.i("animation", "animFadeOut:onAnimationStart");
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Log.i("animation", "animFadeOut:onAnimationEnd");

				// The layer is hidden with alpha 0. The friend code is marked as used in the
				// configuration and cleared in the presenter only when both the address and the
				// recipient were confirmed.
				if (fadeOutRunning) {

					fadeOutRunning = false;

					dimmedContent.setAlpha(0.0f);
					dimmedContent.clearAnimation();

					if (recipientConfirmed && addressConfirmed) {
						// both confirmed: the friend code is marked as used
						config.setCodigoAmigoUsado("x");
						presenter.clearFriendCode();
					}

				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				Log.i("animation", "animFadeOut:onAnimationRepeat");
			}
		});

	}

	/**
	 * Binds all summary views from config and the arguments. Only when the arguments carry a
	 * ResaleCard does it set the fee labels, create the presenter, bind the address for the
	 * current mode and compute the first summary. Without that argument, or with a null resale,
	 * presenter stays null.
	 */
	private void bindViews(View v) {

		callbackSender = new OrderSenderImpl(this);

		// The address and the receiver name start from the stored configuration; address selection
		// and the recipient dialog can replace them later.
		address = config.getAddress();
		clientName = config.getName();

		totalValue = v.findViewById(R.id.tv_total_order_value);
		taxesLabel = v.findViewById(R.id.tv_taxes_label);

		TextView taxesValue = v.findViewById(R.id.tv_taxes_value);
		taxesValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), taxes));

		pointsEarned = v.findViewById(R.id.tv_points_earned);
		fidelityLabel = v.findViewById(R.id.tv_fidelity_label);
		fidelityValue = v.findViewById(R.id.tv_fidelity_value);
		observationField = v.findViewById(R.id.et_payment_order_observation);

		progressBar = v.findViewById(R.id.progress_bar_payment);
		finishButton = v.findViewById(R.id.btn_finish_order);
		ticketLabel = v.findViewById(R.id.tv_ticket_label);
		ticketValue = v.findViewById(R.id.tv_ticket_value);
		loggedInLayout = v.findViewById(R.id.constraintLoggedIn);
		notFoundLayout = v.findViewById(R.id.userNotFoundLayout);
		addCouponButton = v.findViewById(R.id.buttonAddCupom);
		removeCouponButton = v.findViewById(R.id.buttonRemoveCupom);
		classificationText = v.findViewById(R.id.tv_classification);
		machineValue = v.findViewById(R.id.tv_machine_value);
		cardValue = v.findViewById(R.id.tv_card_value);
		classificationIcon = v.findViewById(R.id.imageView14);

		ImageView back = v.findViewById(R.id.imageView15);
		ImageView close = v.findViewById(R.id.closeButton);

		couponText = v.findViewById(R.id.cupomText);

		final TextView disclaimer = v.findViewById(R.id.paymentTaxDisclaimer);

		TextView credTax = v.findViewById(R.id.txvMachineCredTax);
		TextView debTax = v.findViewById(R.id.txvMachineDebtTax);
		cardFeeText = v.findViewById(R.id.txvValorPorcentagemPagamento);
		taxContent = v.findViewById(R.id.contentTaxaCartao);

		back.setOnClickListener(this::onBackClick);
		close.setOnClickListener(this::onCloseClick);

		machineValue.setVisibility(View.GONE);
		cardValue.setVisibility(View.GONE);

		TextView tv_payment_method = v.findViewById(R.id.tv_payment_method);
		TextView tv_payment_order_change = v.findViewById(R.id.tv_payment_order_change);

		TextView tv_cadastro_rapido = v.findViewById(R.id.btn_cadastro_rapido);

		dimmedContent = v.findViewById(R.id.contentPaymentoOpaco);

		tv_cadastro_rapido.setOnClickListener(this::goToLoginWithoutAccount);

		tv_payment_order_change.setVisibility(View.GONE);
		tv_payment_method.setVisibility(View.GONE);

		observationField.setFilters(new InputFilter[]{new NameInputFilter()});
		observationField.setOnEditorActionListener(PaymentFragment::onEditorAction);
		observationField.setOnClickListener(this::onObservationClick);

		if (requireActivity() instanceof AbstractActivity) {
			AbstractActivity activity = (AbstractActivity) requireActivity();
			ActionBar bar = activity.getSupportActionBar();
			if (bar != null) {
				bar.setHomeAsUpIndicator(R.drawable.ic_back);
			}
		}

		// The argument keys read are the ResaleCard class name, "otherProducts",
		// "otherProductsObject", "isDeliver", "idLastOrder", the Map class name for the quantities
		// JSON, and "itensPedido".
		if (arguments != null && arguments.containsKey(ResaleCard.class.getName())) {

			resale = (ResaleCard) arguments.getSerializable(ResaleCard.class.getName());

			isOtherProducts = arguments.getBoolean("otherProducts");
			otherProducts = (OutrosProdutos) arguments.getSerializable("otherProductsObject");
			isDelivery = arguments.getBoolean("isDeliver");

			if (resale == null) return;

			// card machine fee labels
			if (resale.getPaymentMethod() != null) {
				// Percentage fees per machine type take priority. When neither is positive, the
				// flat card fee is shown on both labels. Labels for machine types the resale does
				// not accept are hidden afterwards in every case.
				if (resale.getPaymentMethod().getTaxaMaquinaDebito() > 0 || resale.getPaymentMethod().getTaxaMaquinaCredito() > 0) {
					if (resale.getPaymentMethod().getTaxaMaquinaDebito() > 0) {
						disclaimer.setVisibility(View.VISIBLE);
						debTax.setText(String.format("taxa %s", resale.getPaymentMethod().getTaxaMaquinaDebito() + "%"));
					} else {
						debTax.setVisibility(View.GONE);
					}
					if (resale.getPaymentMethod().getTaxaMaquinaCredito() > 0) {
						disclaimer.setVisibility(View.VISIBLE);
						credTax.setText(String.format("taxa %s", resale.getPaymentMethod().getTaxaMaquinaCredito() + "%"));
					} else {
						credTax.setVisibility(View.GONE);
					}
				} else {
					if (resale.getPaymentMethod().getTaxaCartao() > 0) {
						disclaimer.setVisibility(View.VISIBLE);
						debTax.setText(String.format("+ R$ %s", resale.getPaymentMethod().getTaxaCartao()));
						credTax.setText(String.format("+ R$ %s", resale.getPaymentMethod().getTaxaCartao()));
					} else {
						debTax.setVisibility(View.GONE);
						credTax.setVisibility(View.GONE);
					}
				}
				if (!resale.getPaymentMethod().isAceitaPagMaquinetaDeb()) {
					debTax.setVisibility(View.GONE);
				}
				if (!resale.getPaymentMethod().isAceitaPagMaquinetaCred()) {
					credTax.setVisibility(View.GONE);
				}
			}

			addCouponButton.setOnClickListener(this::onCouponAdd);
			removeCouponButton.setOnClickListener(this::onCouponRemove);

			// The presenter is created before any bindAddress call because bindAddress reports
			// address completeness to it.
			presenter = new PaymentPresenter(v, requireActivity(), resale, this);

			final View include2 			= v.findViewById(R.id.include2);
			final View headerOtherProducts 	= v.findViewById(R.id.otherProductsHeader);
			final View orderDescription 	= v.findViewById(R.id.order_description_view);
			final TextView evaluation 		= v.findViewById(R.id.tv_evaluation_resale);

			taxesValue.setVisibility(View.GONE);
			taxesLabel.setVisibility(View.GONE);

			// Three layouts: other products with their own header, pickup with the resale details,
			// or delivery with the client address.
			if (isOtherProducts) {

				include2.setVisibility(View.GONE);
				headerOtherProducts.setVisibility(View.VISIBLE);

				bindAddress(v, address);

			}
			else if (!isDelivery) {

				include2.setVisibility(View.VISIBLE);
				headerOtherProducts.setVisibility(View.GONE);

				evaluation.setText(resale.getInfo().getNomeFantasia());

				bindPickupResale(v);
			}
			else {

				orderDescription.setVisibility(View.GONE);

				include2.setVisibility(View.VISIBLE);
				headerOtherProducts.setVisibility(View.GONE);

				evaluation.setText(resale.getInfo().getNomeFantasia());

				bindAddress(v, address);

			}

			// A present id makes later submissions go through sendLastOrder.
			if (arguments.containsKey("idLastOrder")) {
				lastOrderId = arguments.getString("idLastOrder");
			}

			// The quantities JSON is parsed as Map<String,Integer>; a null result skips the first
			// summary.
			String quantitiesJson = arguments.getString(Map.class.getName());
			this.quantitiesJson = quantitiesJson;
			Type gsonTypeF = new TypeToken<Map<String, Integer>>(){}.getType();
			this.quantities = GsonFactory.getInstance().getGson().fromJson(quantitiesJson, gsonTypeF);

			if (quantities != null) {
				this.updateOrderSummary(quantities, resale);
			}

			// OrderItemsAdapter fills the item list: from the serialized item list for other
			// products, and from quantities otherwise.
			LinearLayout listContent = v.findViewById(R.id.ll_order_description);

			if (isOtherProducts) {
				List list = (List) arguments.getSerializable("itensPedido");
				new OrderItemsAdapter(listContent, list);
			}
			else if (!isDelivery) {
				this.quantities = GsonFactory.getInstance().getGson().fromJson(quantitiesJson, gsonTypeF);
				new OrderItemsAdapter(listContent, this.quantities, resale, isDelivery);
			}
			else {
				new OrderItemsAdapter(listContent, quantities, resale, true);
			}
		}

	}

	private void onBackClick(View v) {
		requireActivity().onBackPressed();
	}

	private void onCloseClick(View v) {
		requireActivity().onBackPressed();
	}

	/**
	 * Sends the user to login with a flag marking payment as the origin and the current address
	 * attached, after logging the analytics event.
	 */
	private void goToLoginWithoutAccount(View v) {

		((AbstractActivity) requireActivity()).sendNewEvent("PURCHASE_WITHOUT_LOGIN", new AnalyticsEvent());

		final Intent intent = new Intent(requireContext(), LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(IntentKeys.EXTRA_FROM_PAYMENT, true);
		intent.putExtra(Address.class.getName(), address);

		startActivity(intent);

	}

	/**
	 * Hides the keyboard on Done and consumes the action; any other action returns false so the
	 * default handling runs.
	 */
	private static boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

		if (actionId == EditorInfo.IME_ACTION_DONE) {
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			Objects.requireNonNull(imm);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			return true;
		}

		return false;
	}

	private void onObservationClick(View v) {
		sendEvent("BTN_RESUME_OBSERVATION");
	}

	private void onCouponAdd(View v) {
		showTicketDialog();
	}

	/**
	 * Clears the coupon state and recomputes, so the total drops the ticket discount, then swaps
	 * the buttons back.
	 */
	private void onCouponRemove(View v) {

		ticketDiscount = 0;
		couponCode = "";

		couponText.setText("");
		couponText.setVisibility(View.GONE);

		updateOrderSummary(quantities, resale);

		addCouponButton.setVisibility(View.VISIBLE);
		removeCouponButton.setVisibility(View.GONE);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// The presenter is destroyed only if bindViews created it.
		if (presenter != null)
			presenter.destroy();
	}

	@Override
	public void onMessage(String message) {
		Log.i("mensagem", "Payment: " + message);
		// Empty messages are logged but not shown.
		if (!message.isEmpty()) {
			Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Shows the resale hint at most once while its boolean stays stored in its own preferences
	 * file, then sets that boolean.
	 */
	@Override
	public void showHintToast() {

		SharedPreferences prefs = requireContext().getSharedPreferences(IntentKeys.HINT_PREFERENCES, Context.MODE_PRIVATE);

		boolean wasShown = prefs.getBoolean(IntentKeys.KEY_HINT_SHOWN, false);

		if (!wasShown) {
			ServiceUtils.showResaleSnackbar(requireView(), requireContext());

			final SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(IntentKeys.KEY_HINT_SHOWN, true);
			editor.apply();
		}
	}

	@Override
	public void onOrderSuccess(OrderRequest order) {
		Log.i("success", "Payment: " + order);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume switches between the logged-in and not-found layouts by client code. It
		// recomputes the summary, resumes the presenter unless skipResumeRefresh is set, and tries
		// to fill in missing coordinates.
		final String classification = this.config.getClientCode();

		if (classification != null && !classification.isEmpty()) {

			// The hint is tried only on the first resume with a client code in this fragment
			// instance.
			if (hintShown) {
				showHintToast();
				hintShown = false;
			}

			loggedInLayout.setVisibility(View.VISIBLE);
			notFoundLayout.setVisibility(View.GONE);
		}
		else {
			loggedInLayout.setVisibility(View.GONE);
			notFoundLayout.setVisibility(View.VISIBLE);
		}

		// The summary is recomputed on every resume once quantities and resale are set.
		if (quantities != null && resale != null) {
			updateOrderSummary(quantities, resale);
		}

		if (presenter != null && !skipResumeRefresh) {
			presenter.resume();
		}

		// Reset on every resume, so only one resume is ever skipped.
		skipResumeRefresh = false;

		refreshLocation();
	}

	@Override
	public void onStatus(String status) {

	}

	@Override
	public void onPaymentMethodChanged(PaymentMethod2 paymentMethod) {

		// Recomputes the machine fee only when the resale defines some fee; otherwise taxes keeps
		// its value and only the fee block is hidden. It needs resale and its payment method to be
		// non-null.
		if (resale.getPaymentMethod().getTaxaMaquinaDebito() != 0 || resale.getPaymentMethod().getTaxaMaquinaCredito() != 0 || resale.getPaymentMethod().getTaxaCartao() != 0) {

			// Reset first so that only the newly chosen method's fee counts.
			taxes = 0.0;

			if (paymentMethod.equals(PaymentMethod2.MACHINE_DEBIT)) {
				int taxaDebito = resale.getPaymentMethod().getTaxaMaquinaDebito();
				BigDecimal valorComTaxa;
				if (taxaDebito > 0) {
					taxContent.setVisibility(View.VISIBLE);
					// A percentage of the products-only subtotal, rounded half up to cents: a
					// subtotal of 200.00 at 3% gives 6.00. With no percentage, the flat card fee
					// is used instead.
					valorComTaxa = new BigDecimal(subtotal * ((taxaDebito) / 100.0));
				} else {
					taxContent.setVisibility(View.GONE);
					valorComTaxa = new BigDecimal(resale.getPaymentMethod().getTaxaCartao());
				}
				valorComTaxa = valorComTaxa.setScale(2, RoundingMode.HALF_UP);
				taxes += valorComTaxa.doubleValue();
				cardValue.setVisibility(View.VISIBLE);
				machineValue.setVisibility(View.VISIBLE);
				cardValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), taxes));
				machineValue.setText(String.format("%s", "Taxa Máquina Débito"));
				cardFeeText.setText(String.format(Locale.getDefault(), "%s (R$ %.2f)", taxaDebito + "%", taxes));
			} else if (paymentMethod.equals(PaymentMethod2.MACHINE_CREDIT)) {
				int taxaCredito = resale.getPaymentMethod().getTaxaMaquinaCredito();
				BigDecimal valorComTaxa;
				if (taxaCredito > 0) {
					taxContent.setVisibility(View.VISIBLE);
					valorComTaxa = new BigDecimal(subtotal * ((taxaCredito) / 100.0));
				} else {
					taxContent.setVisibility(View.GONE);
					valorComTaxa = new BigDecimal(resale.getPaymentMethod().getTaxaCartao());
				}
				valorComTaxa = valorComTaxa.setScale(2, RoundingMode.HALF_UP);
				taxes += valorComTaxa.doubleValue();
				cardValue.setVisibility(View.VISIBLE);
				machineValue.setVisibility(View.VISIBLE);
				cardValue.setText(String.format(ServiceUtils.getStringByRes(R.string.string_purchase_value_pattern), taxes));
				machineValue.setText(String.format("%s", "Taxa Máquina Crédito"));
				cardFeeText.setText(String.format(Locale.getDefault(), "%s (R$ %.2f)", taxaCredito + "%", taxes));
			}
			else {
				// Other methods leave taxes at 0 and hide the fee labels.
				taxContent.setVisibility(View.GONE);
				if (cardValue.getVisibility() == View.VISIBLE) {
					cardValue.setVisibility(View.GONE);
					machineValue.setVisibility(View.GONE);
				}
			}
			// Recomputing folds the new taxes into total and passes it to the presenter.
			if (quantities != null && resale != null) {
				updateOrderSummary(quantities, resale);
			}
		}
		else {
			taxContent.setVisibility(View.GONE);
		}

	}

	@Override
	public void initView(@NotNull View view) {

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Applies a coupon from the ticket dialog. An invalid result only shows a message. A valid one
	 * stores the discount and code, shows the code, swaps the buttons and recomputes the total;
	 * results that are not a TicketResult are ignored.
	 */
	public class TicketCallback implements ItemClickListener<Object> {

		@Override
		public void onItemClick(Object item) {

			if (item instanceof TicketResult) {

				final TicketResult result = (TicketResult) item;

				if (!result.isValid()) {
					ServiceUtils.showSnackbar(rootView, R.string.string_ticket_is_invalid);
					return;
				}

				ticketDiscount = result.getDiscount();
				couponCode = result.getCode();

				couponText.setText(couponCode);
				couponText.setVisibility(View.VISIBLE);

				addCouponButton.setVisibility(View.GONE);
				removeCouponButton.setVisibility(View.VISIBLE);

				updateOrderSummary(quantities, resale);
			}
		}
	}
}
