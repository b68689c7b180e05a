/*
 * Static helpers shared across an Android app's screens: validating input (card brand, CPF, CNPJ,
 * phone, email), formatting text (phones, dates, currency, durations, order labels), turning
 * geocoder results into address objects and filtering them, and thin wrappers over platform
 * services (snackbars, keyboard, share and e-mail intents, QR bitmaps, Firebase analytics). Much
 * of it reads or writes the one persisted configuration held by AppConfigurationManager, so city,
 * UF, service-city id and the current address stored by saveUserData, saveCity or saveCityAddress
 * later drive toAddress, filterCityResults and buildClientData. Geocoder data flows from a
 * GeocodeResult list through buildAddress into AddressResult objects, which filterCityResults,
 * filterNeighborhoodResults and filterStateResults prune. Resource lookups go through the
 * application context from MyApplication and fall back to "", 0, -1 or null instead of throwing.
 */
package br.com.evdelin.service.util;

import br.com.evdelin.service.rest.geocode.GeocodeResult;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;

import app.payload.ClientUpdateRequest;
import app.payload.ClientData;
import app.payload.CartItem;
import app.payload.ProductOrder;
import app.payload.SummaryItem;

import br.com.evdelin.service.rest.geocode.AddressResult;
import br.com.evdelin.service.rest.geocode.AddressComponent;

import br.com.evdelin.service.R;
import br.com.evdelin.service.ActivityNavigation;
import br.com.evdelin.service.app.MyApplication;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.City;
import br.com.evdelin.service.data.entities.Help;
import br.com.evdelin.service.data.entities.LastPurchase;
import br.com.evdelin.service.data.entities.Phone;
import br.com.evdelin.service.data.entities.Purchase;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.data.entities.order.OrderData;
import br.com.evdelin.service.data.entities.release.InfoResale;
import br.com.evdelin.service.data.entities.release.PurchaseRelease;
import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.login.LoginActivity;
import br.com.evdelin.service.util.dialog.GenericDialog;

import enums.AddressType;
import enums.CardBrand;
import enums.CylinderType;

import br.com.evdelin.service.inngage.AnalyticsEvent;
import br.com.evdelin.service.util.MissingFieldException;
import br.com.evdelin.service.util.NoValidAddressException;

import br.com.evdelin.service.util.Logger;

import br.com.evdelin.service.util.EventTracker;
import br.com.evdelin.service.util.PurchaseComparator;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ServiceUtils {
    /**
     * Matches each maximal run of ASCII digits; compiled once and shared by every extractDigits
     * call, which is fine because each call gets its own Matcher.
     */
    private static Pattern digitPattern = Pattern.compile("\\d+");

    /**
     * Thirteen weights that computeCheckDigit aligns to the right end of its input: a 12-character
     * input uses the last twelve (5,4,3,2,9,8,7,6,5,4,3,2) and a 13-character input uses all
     * thirteen starting at 6.
     */
    private static final int[] checkDigitWeights = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Appends one Help whose color flag is set to the caller's list and returns that same list, so
     * the list passed in must be modifiable and is changed in place.
     */
    public static List<Help> addColoredHelp(List<Help> hList) {
        Help help = new Help();
        help.setColor(true);

        hList.add(help);

        return hList;
    }

    /**
     * Returns null when the stored phone is null or empty; otherwise joins the stored dialing
     * prefix with the phone after TextMasks.stripMask, with no separator, for example prefix "11"
     * followed by the unmasked digits. The configuration is fetched again for each getter call.
     */
    public static String getFullPhoneNumber() {
        return AppConfigurationManager.getAppConfiguration().getPhoneNumber() == null || AppConfigurationManager.getAppConfiguration().getPhoneNumber().isEmpty() ? null : String.format(Locale.getDefault(), "%s%s", AppConfigurationManager.getAppConfiguration().getDirectDistanceDialing(), TextMasks.stripMask(AppConfigurationManager.getAppConfiguration().getPhoneNumber()));
    }

    /**
     * Shows a long snackbar whose standard text is hidden and whose content is the inflated resale
     * layout, placed at child index 0 of the snackbar layout so it sits ahead of the default
     * children.
     */
    public static void showResaleSnackbar(View container, Context context) {
        Snackbar snackBar = Snackbar.make(container, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBar.getView();

        TextView tv = snackbarLayout.findViewById(R.id.snackbar_text);
        // INVISIBLE keeps the empty text view's slot in the layout while drawing nothing.
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater mInflater = LayoutInflater.from(context);
        View customView = mInflater.inflate(R.layout.item_snackbar_lista_revenda, null);

        snackBar.getView().setBackgroundColor(Color.parseColor("#CC000000"));
        snackBar.getView().setBackground(ContextCompat.getDrawable(context, R.drawable.shape_snackbar_revenda));
        // The layout params object is changed in place; margins and height are raw pixel values,
        // not dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.setMargins(15, 0, 15, 0);
        params.height = 150;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;

        snackbarLayout.addView(customView, 0);
        // Replaces the LENGTH_LONG given to make with an explicit 2500 milliseconds.
        snackBar.setDuration(2500);
        snackBar.show();
    }

    /**
     * Does nothing when either argument is null; SHOW_FORCED asks the input method to open the
     * keyboard for the given view.
     */
    public static void showKeyboard(Activity activity, View view) {
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Returns undefined for null or fewer than six characters, then tries Elo, Visa and Mastercard
     * in that order and returns the first full match; any other string or any exception also gives
     * undefined. The input must hold digits only, because every pattern is matched against the
     * whole string with matches().
     */
    public static CardBrand getCardBrand(String numCartao) {
        CardBrand bandeiraCartao;
        try {
            if (numCartao == null || numCartao.length() < 6) {
                return CardBrand.undefined;
            }
            // Elo is tried first because several of its prefixes start with 4 (for example 4011)
            // and would otherwise fall under the Visa pattern; the prefix plus trailing digits
            // allow at most 16 digits, so a 16-digit number starting 4011 is reported as Elo.
            Pattern regexElo = Pattern.compile("^((((509048)|(509067)|(509049)|(509069)|(509050)|(509074)|(509068)|(509040)|(509045)|(509051)|(509046)|(509066)|(509047)|(509042)|(509052)|(509043)|(509064)|(509040)|(636368)|(438935)|(504175)|(451416)|(636297))\\d{0,10})|((5066)|(5067)|(4576)|(4011))\\d{0,12})$");
            Matcher matcherElo = regexElo.matcher(numCartao);
            if (matcherElo.matches()) {
                return CardBrand.elo;
            }

            // The trailing three-digit group is not optional, so only exactly 16 digits starting
            // with 4 match; a 13-digit number starting with 4 falls through to undefined.
            Pattern regexVisa = Pattern.compile("^4[0-9]{12}(?:[0-9]{3})");
            Matcher matcherVisa = regexVisa.matcher(numCartao);
            if (matcherVisa.matches()) {
                return CardBrand.visa;
            }

            // Accepts 16 digits starting 51 to 55, or 16 digits whose first four fall in 2221 to
            // 2720, as the nested alternation spells out digit by digit.
            Pattern regexMasterCard = Pattern.compile("^5[1-5][0-9]{14}|^2(?:2(?:2[1-9]|[3-9][0-9])|[3-6][0-9]{2}|7(?:[01][0-9]|20))[0-9]{12}");
            Matcher matcherMasterCard = regexMasterCard.matcher(numCartao);
            if (matcherMasterCard.matches()) {
                return CardBrand.mastercard;
            }

            bandeiraCartao = CardBrand.undefined;

        } catch (Exception e) {
            bandeiraCartao = CardBrand.undefined;
        }

        return bandeiraCartao;
    }

    /**
     * Uses the application context, so it works without an activity; returns false when the
     * connectivity service or active network is missing, and true only when the active network is
     * both available and connected or connecting.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * For each menu id given, replaces the item's title with a span of the same text in
     * roboto_medium and the app's blue color; ids not in the menu, or items without a title, are
     * skipped without error.
     */
    public static void styleMenuItems(Menu navigationMenu, int... menuItems) {
        for (int item : menuItems) {
            final MenuItem menuItem = navigationMenu.findItem(item);
            if (menuItem != null && menuItem.getTitle() != null) {
                SpannableString mNewTitle = new SpannableString(menuItem.getTitle());
                mNewTitle.setSpan(new CustomTypefaceSpan(getTypefaceByRes(R.font.roboto_medium), getColor(R.color.color_01547e)), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                menuItem.setTitle(mNewTitle);
            }
        }
    }

    /**
     * Decodes with Android's DEFAULT flag and builds the String with the platform default charset;
     * malformed Base64 makes Base64.decode throw IllegalArgumentException to the caller.
     */
    public static String decodeBase64(String text64Encode) {
        return new String(Base64.decode(text64Encode, Base64.DEFAULT));
    }

    /**
     * Copies the server user into both the persisted AppConfiguration and a new
     * ClientUpdateRequest, picks the active address, saves the configuration, updates the user and
     * address view models and returns the request. A null user or blank client id throws
     * MissingFieldException, a missing or invalid chosen address throws NoValidAddressException,
     * and every throwable is passed through rethrowUnchecked so checked exceptions leave without a
     * throws clause.
     */
    public static ClientUpdateRequest saveUserData(User user, AppConfiguration appConfiguration, ActivityNavigation activityNavigation) {
        try {
            ClientUpdateRequest clientDataRequest = new ClientUpdateRequest();
            if (user != null && StringUtils.isNotBlank(user.getIdClient())) {
                // Blank name, birth date and e-mail are skipped, so previously stored
                // configuration values stay in place and the request field is left unset.
                if (StringUtils.isNotBlank(user.getName())) {
                    appConfiguration.setName(user.getName());
                    clientDataRequest.setName(user.getName());
                }
                if (StringUtils.isNotBlank(user.getDataNascimento())) {
                    appConfiguration.setBirth(user.getDataNascimento());
                    clientDataRequest.setBirth(user.getDataNascimento());
                }
                if (StringUtils.isNotBlank(user.getEmail())) {
                    appConfiguration.setEmail(user.getEmail());
                    clientDataRequest.setEmail(user.getEmail());
                }

                if (StringUtils.isNotBlank(user.getRankingLoyalty())) {
                    appConfiguration.setRankingLoyalty(user.getRankingLoyalty());
                }

                // The identifier is masked as a CNPJ only when the client type is "PJ" in any
                // letter case; a null or any other type gets the CPF mask, and the same masked
                // text goes to both targets.
                if (StringUtils.isNotBlank(user.getCpfCnpj())) {
                    String userIdentifier;
                    if (user.getClientType() != null && user.getClientType().equalsIgnoreCase("PJ"))
                        userIdentifier = TextMasks.formatCnpj(user.getCpfCnpj()).toString();
                    else
                        userIdentifier = TextMasks.formatCpf(user.getCpfCnpj()).toString();
                    appConfiguration.setUserIdentifier(userIdentifier);
                    clientDataRequest.setUserIdentifier(userIdentifier);
                }

                // A blank client type is stored and sent as "PF", so neither the configuration nor
                // the request ends up with an empty type.
                if (StringUtils.isNotBlank(user.getClientType())) {
                    appConfiguration.setClientType(user.getClientType());
                    clientDataRequest.setClientType(user.getClientType());
                } else {
                    appConfiguration.setClientType("PF");
                    clientDataRequest.setClientType("PF");
                }

                // Unlike the text fields above, a null score or point count resets the stored
                // value to zero rather than keeping the old one.
                if (user.getVlScore() != null) {
                    appConfiguration.setVlScore(user.getVlScore());
                } else {
                    appConfiguration.setVlScore(0.0);
                }

                if (user.getPoints() != null) {
                    appConfiguration.setPoints(user.getPoints());
                } else {
                    appConfiguration.setPoints(0);
                }

                // Address choice when the configuration is not flagged as not covered: a valid
                // stored address is looked up in the user's valid list with isSameAddress; if no
                // list entry matches, or the stored address is absent or invalid, the entry with
                // the highest numeric id is taken. When the flag is set, the stored address is
                // left as is and is what the validity check further down sees.
                Address endereco;
                List<Address> listaEnderecos = user.getEnderecosValidos();
                endereco = appConfiguration.getAddress();

                if (!appConfiguration.isAddressNotCovered()) {

                    if (endereco != null && endereco.isEnderecoValido()) {
                        endereco = findMatchingAddress(listaEnderecos, endereco);
                        if (endereco == null) {
                            endereco = findHighestIdAddress(listaEnderecos); //identificar o max:: (ultimo)
                        }
                    } else {
                        endereco = findHighestIdAddress(listaEnderecos); //identificar o max:: (ultimo)
                    }
                    // With no address chosen, city, UF and address are cleared and the
                    // service-city id set to 0, so later screens see no location at all.
                    if (endereco == null) {
                        appConfiguration.setCity(null);
                        appConfiguration.setUf(null);
                        appConfiguration.setAddress(null);
                        appConfiguration.setIdCidadeAtendimento(0L);
                    } else {
                        appConfiguration.setCity(endereco.getCity());
                        appConfiguration.setUf(endereco.getStateUF());
                        appConfiguration.setIdCidadeAtendimento(endereco.getIdCidadeAtendimento());
                        appConfiguration.setAddress(endereco);
                    }
                }

                // Only the first entry of the last-purchase list is read; a non-numeric order id
                // makes Integer.valueOf throw NumberFormatException, which reaches the caller
                // through rethrowUnchecked.
                if (CollectionUtils.isNotEmpty(user.getLastPurchaseList())) {
                    LastPurchase lastPurchase = user.getLastPurchaseList().get(0);
                    if (lastPurchase != null && StringUtils.isNotBlank(lastPurchase.getIdPedido())) {
                        appConfiguration.setLastOrder(Integer.valueOf(lastPurchase.getIdPedido()));
                    }
                }

                appConfiguration.setCodigoAmigo(user.getCodigoAmigo());
                appConfiguration.setCodigoAmigoUsado(user.getCodigoAmigoUsado());
                appConfiguration.setRequestResgister(user.isSolicitarCadastro());

                // Saving happens before the address check below, so even when
                // NoValidAddressException is thrown the copied user data and the cleared or chosen
                // address are already persisted, and the user view model is updated too.
                AppConfigurationManager.saveAllConfiguration();

                activityNavigation.getUserViewModel().setUser(user);
                final boolean isValid = endereco != null && endereco.isEnderecoValido();
                final boolean listIsNotEmpty = !listaEnderecos.isEmpty();

                if (isValid) ;
                else {
                    // A missing or invalid address empties the address view model and aborts here,
                    // so the address list and the request fields set below are only reached with a
                    // valid address.
                    activityNavigation.getAddressViewModel().clearAddresses();
                    throw new NoValidAddressException("nenhum endereco valido");
                }
                if (listIsNotEmpty) {
                    activityNavigation.getAddressViewModel().setAddresses(listaEnderecos);
                }

                // The request always carries the whole valid-address list plus a fixed platform id
                // and app version; the FCM token comes from AppConfigurationManager's current
                // configuration, not from the configuration object passed in.
                clientDataRequest.setAddresses(listaEnderecos);
                clientDataRequest.setPlatformId(6);
                clientDataRequest.setAppVersion("4.10.4");

                clientDataRequest.setFcmToken(AppConfigurationManager.getAppConfiguration().getFirebaseToken());
                return clientDataRequest;
            } else throw new MissingFieldException("campos nulos");
        } catch (Throwable throwable) {
            // rethrowUnchecked throws the original throwable itself; the throw keyword here only
            // lets the compiler see that this branch ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns null for null input; otherwise sorts a copy with PurchaseComparator, leaving the
     * caller's list untouched. When water or a 20 kg or 45 kg jar is present, the 20 kg entry and
     * then the 45 kg entry move to the end, and an empty PurchaseRelease is inserted just before
     * water: sorted [A, W, J20, B, J45] becomes [A, W, B, J20, J45], then [A, empty, W, B, J20,
     * J45].
     */
    public static List<PurchaseRelease> sortPurchases(List<PurchaseRelease> purchaseReleaseList) {
        if (purchaseReleaseList == null) {
            return null;
        }
        List<PurchaseRelease> purchaseReleaseListSorted = new ArrayList<>();
        purchaseReleaseListSorted.addAll(purchaseReleaseList);
        Collections.sort(purchaseReleaseListSorted, new PurchaseComparator());

        if (hasWaterOrJarPurchase(purchaseReleaseListSorted)) {
            // indexOf calls the probe's equals on each element, so finding an entry depends on
            // Purchase.equals matching list elements that carry the same code.
            int indexJar20 = purchaseReleaseListSorted.indexOf(new Purchase(CylinderType.JAR_20_KG.getCodeCharge()));
            if (indexJar20 != -1) {
                PurchaseRelease aux = purchaseReleaseListSorted.get(indexJar20);
                purchaseReleaseListSorted.remove(indexJar20);
                purchaseReleaseListSorted.add(aux);
            }
            // Moved after the 20 kg entry, so when both exist the 45 kg entry ends up last.
            int indexJar45 = purchaseReleaseListSorted.indexOf(new Purchase(CylinderType.JAR_45_KG.getCodeCharge()));
            if (indexJar45 != -1) {
                PurchaseRelease aux = purchaseReleaseListSorted.get(indexJar45);
                purchaseReleaseListSorted.remove(indexJar45);
                purchaseReleaseListSorted.add(aux);
            }

            int indexWater20 = purchaseReleaseListSorted.indexOf(new Purchase(CylinderType.WATER_20_LTS.getCodeCharge()));
            if (indexWater20 != -1) {
                purchaseReleaseListSorted.get(indexWater20 - 1);
                purchaseReleaseListSorted.add(indexWater20, new PurchaseRelease());
            }
        }
        return purchaseReleaseListSorted;
    }

    /**
     * Keeps only the first city seen for each state, in input order, then sorts the survivors by
     * City's natural order; null or empty input gives a new empty list. For input cities C1 (state
     * X), C2 (state X), C3 (state Y) the result holds C1 and C3. contains on an ArrayList makes
     * this quadratic in the number of states.
     */
    public static List<City> distinctCitiesByState(List<City> cityList) {
        if (cityList != null && !cityList.isEmpty()) {
            ArrayList<String> uniqueStateKeys = new ArrayList<>();
            List<City> uniqueCityList = new ArrayList<>();
            for (City city : cityList) {
                if (!uniqueStateKeys.contains(city.getState())) {
                    uniqueStateKeys.add(city.getState());
                    uniqueCityList.add(city);
                }
            }
            Collections.sort(uniqueCityList);
            return uniqueCityList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Builds probe Purchases carrying only a product code and asks contains, which uses each
     * probe's equals against the list elements, so only the water, 20 kg and 45 kg codes count and
     * all other products are ignored.
     */
    public static boolean hasWaterOrJarPurchase(List<PurchaseRelease> purchaseReleaseList) {
        Purchase watPurchase = new Purchase();
        watPurchase.setCodigoProduto(CylinderType.WATER_20_LTS.getCodeCharge());
        Purchase jar20Purchase = new Purchase();
        jar20Purchase.setCodigoProduto(CylinderType.JAR_20_KG.getCodeCharge());
        Purchase jar45Purchase = new Purchase();
        jar45Purchase.setCodigoProduto(CylinderType.JAR_45_KG.getCodeCharge());
        return (purchaseReleaseList.contains(watPurchase) || purchaseReleaseList.contains(jar20Purchase) || purchaseReleaseList.contains(jar45Purchase));
    }

    /**
     * trim removes every leading and trailing character up to U+0020, so a string of spaces, tabs
     * or newlines counts as blank.
     */
    public static boolean isNotBlankText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * Converts a geocoder result to an Address: UF comes from AddressValidator.stateUf on the
     * state name, while the service-city id is taken from the stored configuration, not from the
     * geocoder.
     */
    public static Address toAddress(AddressResult gr) {
        Address address = new Address();

        address.setLatitude(gr.getLatitude());
        address.setLongitude(gr.getLongitude());
        String uf = AddressValidator.stateUf(gr.getState());
        address.setStateUF(uf);
        address.setCity(gr.getCity());
        address.setIdCidadeAtendimento(AppConfigurationManager.getAppConfiguration().getIdCidadeAtendimento());
        String cidadeBase = AppConfigurationManager.getAppConfiguration().getCity();
        // When the stored city is set and the geocoded city differs from it but contains it
        // ignoring case, the city is cut down to the matched part, keeping the geocoder's casing:
        // stored "Campinas" and geocoded "Região de campinas" give "campinas".
        if (cidadeBase != null) {
            if (gr.getCity() != null) {
                if (!gr.getCity().equalsIgnoreCase(cidadeBase)) {
                    if (gr.getCity().toUpperCase().contains(cidadeBase.toUpperCase())) {
                        int indexOf = gr.getCity().toUpperCase().indexOf(cidadeBase.toUpperCase());
                        int indexOfEndLength = cidadeBase.length();
                        String newCity = gr.getCity().substring(indexOf, indexOf + indexOfEndLength);
                        address.setCity(newCity);
                    }
                }
            }
        }

        // Postal codes are normalized to a 5+3 shape: blank becomes "00000-000"; five or fewer
        // characters get "-000" appended ("13010" gives "13010-000"); six to eight characters get
        // a hyphen after the fifth ("13010100" gives "13010-100"); longer values, such as an
        // already hyphenated "13010-100", are kept as they are.
        String postalCode;
        if (gr.getPostalCode() == null || gr.getPostalCode().trim().isEmpty())
            postalCode = "00000-000";
        else
            postalCode = gr.getPostalCode();

        if (postalCode.length() <= 5) {
            postalCode += "-000";
        } else if (postalCode.length() <= 8) {
            postalCode = postalCode.substring(0, 5) + "-" + postalCode.substring(5);
        }

        // A null or empty street is replaced by a fixed placeholder text so the address always
        // shows a street line.
        if (gr.getStreet() == null || gr.getStreet().isEmpty()) {
            address.setStreet("Rua não encontrada");
        } else {
            address.setStreet(gr.getStreet());
        }

        address.setPostalCode(postalCode);
        address.setNumber(gr.getNumber());
        address.setNeighborhood(gr.getNeighborhood());
        address.setComplement(gr.getComplement());
        return address;
    }

    /**
     * Loads a font through the application context; on any failure it logs and returns null, so
     * callers such as styleMenuItems and applyToolbarTitleFont can receive a null typeface.
     */
    public static Typeface getTypefaceByRes(int resourceId) {
        Typeface typefaceByRes = null;
        try {
            typefaceByRes = ResourcesCompat.getFont(MyApplication.getAppContext(), resourceId);
        } catch (Exception e) {
            Logger.logError("Error: " + e, ServiceUtils.class, "getStringByRes");
        }
        return typefaceByRes;
    }

    /**
     * The country or area code and the number are joined and must total at least 11 characters,
     * the code must not be "00", the number alone must not be 8, 9 or 11 copies of one digit, and
     * the joined text must fully match Patterns.PHONE. "11" with "999999999" fails the repeat
     * check, while "11" with "987654321" goes on to the pattern.
     */
    public static boolean isValidPhone(String codPais, String telefone) {
        String phoneNumber = codPais + telefone;

        if ("".equals(phoneNumber)) return false;
        if (phoneNumber.length() < 11) return false;
        if ("00".equals(codPais)) return false;
        if (isRepeatedDigits(telefone)) return false;
        return Patterns.PHONE.matcher(phoneNumber).matches();
    }

    /**
     * Tries yyyy-MM-dd'T'HH:mm:ss, then yyyy-MM-dd HH:mm:ss, then yyyy-MM-dd, and returns the
     * first success as dd/MM/yyyy; null gives null and text that none of the three parse comes
     * back unchanged.
     */
    public static String normalizeDate(String dateString) {
        if (dateString == null) return null;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat fullIsoPattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat fullPattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat shortPattern = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            // parse(String) reports failure by throwing ParseException, so moving to the next
            // pattern really happens in the catch blocks; it also reads only a matching prefix, so
            // text after the seconds field, such as milliseconds or a zone, is ignored.
            Date orderDate = fullIsoPattern.parse(dateString);
            if (orderDate != null) {
                cal.setTime(orderDate);
            } else {
                orderDate = fullPattern.parse(dateString);
                if (orderDate != null) {
                    cal.setTime(orderDate);
                } else {
                    orderDate = shortPattern.parse(dateString);
                    if (orderDate == null) return dateString;
                    cal.setTime(orderDate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Date orderDate = fullPattern.parse(dateString);
                if (orderDate != null) {
                    cal.setTime(orderDate);
                } else {
                    orderDate = shortPattern.parse(dateString);
                    if (orderDate == null) return dateString;
                    cal.setTime(orderDate);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    Date orderDate = shortPattern.parse(dateString);
                    if (orderDate == null) return dateString;
                    cal.setTime(orderDate);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return dateString;
                }
            }
        }
        dateString = formatDate(cal.getTime());
        return dateString;
    }

    /**
     * NFD splits accented letters into a base letter and a combining mark, and every non-ASCII
     * character is then dropped, so "São" becomes "Sao"; characters with no ASCII base are removed
     * entirely. Null yields "", which callers compare with contains and equalsIgnoreCase.
     */
    public static String removeAccents(String value) {
        if (value == null) return "";
        return Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /**
     * Returns -1 when the id is 0, the context or its resources are null, or the lookup throws;
     * callers must treat -1 as no value. getDimensionPixelOffset truncates the dimension to whole
     * pixels.
     */
    public static int getDimensionPixels(int resourceId, Context context) {
        int dimenByRes;
        if (resourceId != 0 && context != null && context.getResources() != null) {
            try {
                dimenByRes = context.getResources().getDimensionPixelOffset(resourceId);
            } catch (Exception e) {
                Logger.logError("Resource not found exception", ServiceUtils.class, "getDimensByRes");
                dimenByRes = -1;
            }
        } else {
            Logger.logError("Resource not found exception", ServiceUtils.class, "getDimensByRes");
            dimenByRes = -1;
        }
        return dimenByRes;
    }

    /**
     * A view holding only whitespace counts as having no text.
     */
    public static boolean hasText(EditText editText) {
        return editText != null
                && editText.getText() != null
                && !editText.getText().toString().trim().isEmpty();
    }

    /**
     * Compares after trimming, stripping accents and upper-casing; trimToEmpty turns null into "",
     * so null, "" and blanks all equal each other and " são paulo" equals "SAO PAULO".
     */
    public static boolean equalsIgnoreAccents(String a, String b) {
        return StringUtils.equals(normalizeForCompare(a), normalizeForCompare(b));
    }

    private static String normalizeForCompare(String value) {
        return StringUtils.upperCase(StringUtils.stripAccents(StringUtils.trimToEmpty(value)));
    }

    /**
     * Replaces only the stored address and saves through AppConfigurationManager.save; city, UF
     * and service-city id are left as they were, unlike saveCityAddress. Null does nothing.
     */
    public static void saveAddress(Address address) {
        if (address != null) {
            AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
            appConfiguration.setAddress(address);
            AppConfigurationManager.save(appConfiguration);
        }
    }

    /**
     * A new SimpleDateFormat is built for each call because that class keeps mutable state and
     * must not be shared across threads.
     */
    public static String formatDate(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Stores the address together with its city, UF and service-city id, clears the temporary
     * address and saves everything; null does nothing.
     */
    public static void saveCityAddress(Address address) {
        if (address != null) {
            AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
            appConfiguration.setCity(address.getCity());
            appConfiguration.setUf(address.getStateUF());
            // A failure while reading or storing the id is printed and skipped, so the remaining
            // fields are still set and saved.
            try {
                appConfiguration.setIdCidadeAtendimento(address.getIdCidadeAtendimento());
            } catch (Exception e) {
                e.printStackTrace();
            }
            appConfiguration.setAddress(address);
            appConfiguration.setTempAddress(null);
            AppConfigurationManager.saveAllConfiguration();
        }
    }

    /**
     * Splits into prefix, four digits and the rest: "1134567890" becomes "11 3456-7890" and
     * "01134567890" becomes "011 3456-7890". Input too short for the pattern is returned unchanged
     * because replaceFirst finds no match.
     */
    public static String formatPhoneShort(String phone) {
        if (phone == null || phone.isEmpty()) return "";
        // com zero à esquerda, o prefixo tem 3 dígitos
        if (phone.charAt(0) == '0')
            return phone.replaceFirst("(\\d{3})(\\d{4})(\\d+)", "$1 $2-$3");
        else
            return phone.replaceFirst("(\\d{2})(\\d{4})(\\d+)", "$1 $2-$3");
    }

    /**
     * Uses the device's default locale, so the currency symbol and separators follow the phone's
     * settings, not a fixed currency.
     */
    public static String formatCurrency(Double value) {
        return NumberFormat.getCurrencyInstance().format(value);
    }

    /**
     * Saves only when both UF and city are non-blank; the id is stored as given, including 0.
     */
    public static void saveCity(String uf, String city, long idCidadeAtendimento) {
        if (StringUtils.isNoneBlank(uf, city)) {
            AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
            appConfiguration.setCity(city);
            appConfiguration.setUf(uf);
            appConfiguration.setIdCidadeAtendimento(idCidadeAtendimento);
            AppConfigurationManager.saveAllConfiguration();
        }
    }

    /**
     * Two addresses match when their ids are equal under equalsIgnoreAccents, and otherwise only
     * when neighborhood, postal code, city, UF, number and street all match. Because null ids
     * compare as "", two addresses that both lack an id count as the same before any field is
     * checked.
     */
    private static boolean isSameAddress(Address endereco1, Address endereco2) {
        if (equalsIgnoreAccents(endereco1.getIdAddress(), endereco2.getIdAddress())) {
            return true;
        }
        if (!equalsIgnoreAccents(endereco1.getNeighborhood(), endereco2.getNeighborhood())) {
            return false;
        }
        if (!equalsIgnoreAccents(endereco1.getPostalCode(), endereco2.getPostalCode())) {
            return false;
        }
        if (!equalsIgnoreAccents(endereco1.getCity(), endereco2.getCity())) {
            return false;
        }
        if (!equalsIgnoreAccents(endereco1.getStateUF(), endereco2.getStateUF())) {
            return false;
        }
        if (!equalsIgnoreAccents(endereco1.getNumber(), endereco2.getNumber())) {
            return false;
        }
        return equalsIgnoreAccents(endereco1.getStreet(), endereco2.getStreet());
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to e-mail apps; the recipient comes
     * from a string resource and the subject pattern is filled with getFullPhoneNumber. With no
     * handler installed, a snackbar is shown on the given view instead.
     */
    public static void sendEmail(Activity activity, View view) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getStringByRes(R.string.string_contact_email)});
        String subject = getStringByRes(R.string.string_contact_subject);
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format(subject, getFullPhoneNumber()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, ""));
        } else {
            showSnackbar(view, R.string.string_no_email_provider_installed);
        }
    }

    /**
     * Same mail intent as sendEmail but without a subject, started through a plain Context.
     */
    public static void sendSupportEmail(Context context, View view) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getStringByRes(R.string.string_contact_email)});
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, ""));
        } else {
            showSnackbar(view, R.string.string_no_email_provider_installed);
        }
    }

    /**
     * Chooses the short form for 11 characters with a leading 0 or 10 without; anything else gets
     * a five-digit middle block, so "11987654321" becomes "11 98765-4321" and "1134567890" becomes
     * "11 3456-7890" through formatPhoneShort.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.isEmpty()) return "";
        if (phone.charAt(0) == '0') {
            if (phone.length() == 11)
                return formatPhoneShort(phone);
            else
                return phone.replaceFirst("(\\d{3})(\\d{5})(\\d+)", "$1 $2-$3");
        } else {
            if (phone.length() == 10)
                return formatPhoneShort(phone);
            else
                return phone.replaceFirst("(\\d{2})(\\d{5})(\\d+)", "$1 $2-$3");
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it. When no dialer exists,
     * the message is shown only if a view was given.
     */
    public static void dialPhone(Context context, View view, String number) {
        String defaultLocale = String.format(Locale.getDefault(), "tel:%s", number);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(defaultLocale));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            if (view != null)
                showSnackbarMessage(view, "Não foi possível fazer a ligação");
        }
    }

    /**
     * Forwards the event and context to MyApplication.logAnalyticsEvent unchanged.
     */
    public static void configureApp(AnalyticsEvent analyticsEvent, Context context) {
        MyApplication.logAnalyticsEvent(analyticsEvent, context);
    }

    /**
     * Returns the first list entry that isSameAddress matches, in list order, or null for an empty
     * list or a null address.
     */
    public static Address findMatchingAddress(List<Address> listaEnderecos, Address endereco) {
        if (CollectionUtils.isNotEmpty(listaEnderecos) && endereco != null) {
            for (Address address : listaEnderecos) {
                if (isSameAddress(address, endereco)) return address;
            }
        }
        return null;
    }

    /**
     * Returns 0 on failure, which as an ARGB color is fully transparent.
     */
    public static int getColor(int resourceId) {
        int colorByRes;
        try {
            colorByRes = ContextCompat.getColor(MyApplication.getAppContext(), resourceId);
        } catch (Exception e) {
            Logger.logError("Error: " + e, ServiceUtils.class, "getStringByRes");
            colorByRes = 0;
        }
        return colorByRes;
    }

    /**
     * A message id of 0 is treated as no message. Snackbar.make throws IllegalArgumentException
     * when it finds no suitable parent for the view; that is printed and nothing is shown.
     */
    public static void showSnackbar(View container, int message) {
        if (container != null && message != 0) {
            try {
                Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Counterpart of encodeBase64; bytes become a String with the platform default charset.
     */
    public static String decodeBase64NoWrap(String text64Encode) {
        return new String(Base64.decode(text64Encode, Base64.NO_WRAP));
    }

    /**
     * Same as showSnackbar but with literal text; a null message shows nothing.
     */
    public static void showSnackbarMessage(View container, String message) {
        if (container != null && message != null) {
            try {
                Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * getBytes uses the platform default charset, and NO_WRAP leaves out line breaks so the result
     * fits on one line.
     */
    public static String encodeBase64(String numero) {
        return Base64.encodeToString(numero.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Logs the given Firebase event with one item bundle per purchased product; transaction id,
     * value and currency "BRL" are added only when the event name equals Firebase's purchase event
     * ignoring case. Any exception, including one from buildPurchaseItems, is printed and
     * swallowed, so the caller's flow continues without the event.
     */
    public static void logEcommerceEvent(Map<String, Integer> purchaseMap, ResaleCard resale, String event, float ordervalue, String orderID) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getAppContext());
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, buildPurchaseItems(purchaseMap, resale));
            if (event.equalsIgnoreCase(FirebaseAnalytics.Event.PURCHASE)) {
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderID);
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, ordervalue);
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
            }
            mFirebaseAnalytics.logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other logging helpers there is no try here, so an exception from Firebase reaches
     * the caller.
     */
    public static void logUserCalling(String idRevenda, String idCliente, String posicao) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("codigoRevenda", idRevenda);
        bundle.putString("idCliente", idCliente);
        bundle.putString("posicao_lista", posicao);
        mFirebaseAnalytics.logEvent("user_calling", bundle);
    }

    /**
     * Logs one purchase event with a quantity per known product code, the stored city, a
     * zero-padded client code, the order value and the current time and date. Any failure inside
     * the try, such as a null city or a non-numeric client code, is printed and the event is not
     * logged at all.
     */
    public static void logPurchaseEvent(Map<String, Integer> purchaseMap, String clientCode, float orderValue) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getAppContext());

        DateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // hh is the 12-hour clock field, and the pattern has no AM/PM marker.
        DateFormat dfTime = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());

        Bundle bundle = new Bundle();

        int jar2kgQuantity = 0;
        int jar5kgQuantity = 0;
        int jar8kgQuantity = 0;
        int jar10kgQuantity = 0;
        int jar13kgQuantity = 0;
        int jar20kgQuantity = 0;
        int jar45kgQuantity = 0;
        int waterQuantity = 0;

        String city = AppConfigurationManager.getAppConfiguration().getCity();
        try {
            bundle.putString(IntentExtras.ItemKeys.CITY, city.toLowerCase());
            // %010d pads the parsed client code to ten digits, so "123" becomes "0000000123";
            // Integer.valueOf throws for text that is not a number or exceeds the int range.
            bundle.putString(IntentExtras.ItemKeys.CLIENT_CODE,String.format(Locale.getDefault(), "%010d", Integer.valueOf(clientCode)));

            // Keys are trimmed before comparison; codes outside the listed cylinder types are
            // ignored, and if two keys trim to the same code the later one in iteration order
            // wins.
            for (Map.Entry<String, Integer> eachPurchase : purchaseMap.entrySet()) {
                if (eachPurchase.getKey().trim().equals(CylinderType.JAR_2_KG.getCodeCharge()))
                    jar2kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_5_KG.getCodeCharge()))
                    jar5kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_8_KG.getCodeCharge()))
                    jar8kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_10_KG.getCodeCharge()))
                    jar10kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_13_KG.getCodeCharge()))
                    jar13kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_20_KG.getCodeCharge()))
                    jar20kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.JAR_45_KG.getCodeCharge()))
                    jar45kgQuantity = eachPurchase.getValue();
                else if (eachPurchase.getKey().trim().equals(CylinderType.WATER_20_LTS.getCodeCharge()))
                    waterQuantity = eachPurchase.getValue();
            }

            bundle.putString(IntentExtras.JAR_2_KG, String.valueOf(jar2kgQuantity));
            bundle.putString(IntentExtras.JAR_5_KG, String.valueOf(jar5kgQuantity));
            bundle.putString(IntentExtras.JAR_8_KG, String.valueOf(jar8kgQuantity));
            bundle.putString(IntentExtras.JAR_10_KG, String.valueOf(jar10kgQuantity));
            bundle.putString(IntentExtras.JAR_13_KG, String.valueOf(jar13kgQuantity));
            bundle.putString(IntentExtras.JAR_20_KG, String.valueOf(jar20kgQuantity));
            bundle.putString(IntentExtras.JAR_45_KG, String.valueOf(jar45kgQuantity));

            bundle.putString(IntentExtras.ItemKeys.WATER_QUANTITY, String.valueOf(waterQuantity));
            bundle.putString(IntentExtras.ItemKeys.ORDER_VALUE, String.valueOf(orderValue));
            bundle.putString(IntentExtras.ItemKeys.TIME, dfTime.format(new Date()));
            bundle.putString(IntentExtras.ItemKeys.DATE, dfDate.format(new Date()));

            mFirebaseAnalytics.logEvent(IntentExtras.EventKeys.PURCHASE, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps geocoder results whose second-level administrative area contains the stored city, both
     * accent-stripped and upper-cased, and stamps each kept result with the stored service-city
     * id. Each result is added at most once; an exception stops processing and returns what was
     * collected so far.
     */
    public static List<AddressResult> filterCityResults(List<GeocodeResult> response) {
        String city = AppConfigurationManager.getAppConfiguration().getCity();
        List<AddressResult> addressList = new ArrayList<>();
        try {
            for (GeocodeResult address : response) {
                // break leaves the outer loop, so the first error result discards it and every
                // result after it, while earlier matches are kept.
                if (address.isError()) break;
                List<AddressComponent> addressComponents = address.getAddressComponents();
                for (AddressComponent addrComponent : addressComponents) {
                    if (addrComponent.getTypes().contains(AddressType.ADMINISTRATIVE_AREA_LEVEL_TWO.getType())) {
                        String addrLongName = addrComponent.getLongName();
                        if (addrLongName != null && !addrLongName.trim().isEmpty() &&
                                removeAccents(addrLongName).toUpperCase().contains(removeAccents(city).toUpperCase())) {
                            AddressResult addressResult = buildAddress(address);
                            addressResult.setIdCidadeAtendimento(String.valueOf(AppConfigurationManager.getAppConfiguration().getIdCidadeAtendimento()));
                            addressList.add(addressResult);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressList;
    }

    /**
     * Results with no sub-locality or neighborhood component are kept unchanged; results that have
     * one are kept only if one of those names contains the target neighborhood ignoring accents
     * and case, and are otherwise dropped. Unlike filterCityResults there is no error check, and
     * an exception returns the partial list.
     */
    public static List<AddressResult> filterNeighborhoodResults(List<GeocodeResult> response, Address addressText) {
        List<AddressResult> addressList = new ArrayList<>();
        try {
            for (GeocodeResult address : response) {
                List<AddressComponent> addressComponents = address.getAddressComponents();
                boolean isValid = false;
                for (AddressComponent addrComponent : addressComponents) {
                    if (addrComponent.getTypes().contains(AddressType.SUB_LOCALITY.getType())
                            || addrComponent.getTypes().contains(AddressType.NEIGHBORHOOD.getType())) {
                        String addrLongName = addrComponent.getLongName();
                        // Set as soon as a component of either type appears, before its name is
                        // checked, so a result whose neighborhood names all fail is dropped rather
                        // than kept by the fallback below.
                        isValid = true;
                        if (addrLongName != null && !addrLongName.trim().isEmpty()
                                && removeAccents(addrLongName).toUpperCase().contains(removeAccents(addressText.getNeighborhood()).toUpperCase())) {
                            AddressResult addressResult = buildAddress(address);
                            addressList.add(addressResult);
                            break;
                        }
                    }
                }
                if (!isValid) {
                    AddressResult addressResult = buildAddress(address);
                    addressList.add(addressResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressList;
    }

    /**
     * Maps every result through buildAddress with no filtering, in the same order.
     */
    public static List<AddressResult> buildAddresses(List<GeocodeResult> response) {
        List<AddressResult> addressList = new ArrayList<>();
        for (GeocodeResult address : response) {
            addressList.add(buildAddress(address));
        }
        return addressList;
    }

    /**
     * Encodes the text as a 512 by 512 QR matrix and copies it pixel by pixel into an RGB_565
     * bitmap, which is enough for pure black and white; the loop makes 262,144 setPixel calls.
     * WriterException from the encoder reaches the caller.
     */
    public static Bitmap generateQrCode(String url) throws WriterException {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 512, 512);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }

    /**
     * Opens a chooser for plain-text sharing with a resource subject; if no activity can handle
     * it, the snackbar reuses the no-e-mail-provider message.
     */
    public static void shareText(Activity activity, View view, String text) {
        String subject = getStringByRes(R.string.string_share_title);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.setType("text/plain");
        try {
            activity.startActivity(Intent.createChooser(sharingIntent, ""));
        } catch (ActivityNotFoundException e) {
            showSnackbar(view, R.string.string_no_email_provider_installed);
        }
    }

    /**
     * Same as shareText; the order in which extras and type are set has no effect on the intent.
     */
    public static void shareMessage(Activity activity, View view, String text) {
        String subject = getStringByRes(R.string.string_share_title);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(sharingIntent, ""));
        } catch (ActivityNotFoundException e) {
            showSnackbar(view, R.string.string_no_email_provider_installed);
        }
    }

    /**
     * The order number is parsed as an int, so leading zeros are dropped ("0042" becomes 42) and
     * text that is not a number, or above the int range, throws NumberFormatException to the
     * caller.
     */
    public static String formatOrderNumber(int pattern, String orderNumber) {
        return String.format(Locale.getDefault(), getStringByRes(pattern), Integer.valueOf(Integer.parseInt(orderNumber)));
    }

    /**
     * Walks every address component and copies values by type; one component can fill several
     * fields, and a later component overwrites an earlier one for the same field, so a
     * neighborhood-type component read after the level-one sub-locality replaces its short name.
     * Both state fields get the full state name, and the service-city id receives the geocoder
     * place id, which filterCityResults and filterStateResults may overwrite. On any exception the
     * partly filled object is returned.
     */
    public static AddressResult buildAddress(GeocodeResult address) {
        AddressResult addressFound = new AddressResult();
        try {
            List<AddressComponent> addressComponents = address.getAddressComponents();
            for (AddressComponent addrComponent : addressComponents) {
                if (addrComponent.getTypes().contains(AddressType.LOCALITY.getType())) {
                    addressFound.setCity(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.SUB_LOCALITY_LEVEL_ONE.getType())) {
                    addressFound.setSubLocality(addrComponent.getLongName());
                    addressFound.setNeighborhood(addrComponent.getShortName());
                }
                if (addrComponent.getTypes().contains(AddressType.SUB_LOCALITY_LEVEL_TWO.getType())) {
                    addressFound.setSubLocalityLevelTwo(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.COUNTRY.getType())) {
                    addressFound.setCountryCode(addrComponent.getShortName());
                }
                if (addrComponent.getTypes().contains(AddressType.ADMINISTRATIVE_AREA_LEVEL_ONE.getType())) {
                    addressFound.setState(addrComponent.getLongName());
                    addressFound.setStateUf(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.ADMINISTRATIVE_AREA_LEVEL_TWO.getType())) {
                    addressFound.setAdministrativeAreaTwo(addrComponent.getLongName());
                    addressFound.setCityName(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.ADMINISTRATIVE_AREA_LEVEL_THREE.getType())) {
                    addressFound.setAdministrativeAreaThree(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.STREET_NUMBER.getType())) {
                    addressFound.setNumber(addrComponent.getLongName());
                }
                if (addrComponent.getTypes().contains(AddressType.ROUTE.getType())) {
                    if (StringUtils.isNotEmpty(addrComponent.getLongName())) {
                        // The geocoder's "Unnamed Road" is replaced by the same placeholder
                        // toAddress uses for a missing street.
                        if (addrComponent.getLongName().equals("Unnamed Road")) {
                            addressFound.setStreet("Rua não encontrada");
                        } else
                            addressFound.setStreet(addrComponent.getLongName());
                    }
                }
                if (addrComponent.getTypes().contains(AddressType.NEIGHBORHOOD.getType())) {
                    addressFound.setNeighborhood(addrComponent.getShortName());
                }
                if (addrComponent.getTypes().contains(AddressType.POSTAL_CODE.getType())) {
                    addressFound.setPostalCode(addrComponent.getLongName());
                }
            }
            addressFound.setFormattedAddress(address.getFormattedAddress());
            addressFound.setLatitude(address.getGeometry().getLocation().getLatitude());
            addressFound.setLongitude(address.getGeometry().getLocation().getLongitude());
            addressFound.setIdCidadeAtendimento(address.getPlaceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressFound;
    }

    /**
     * Returns the first non-empty name in the order resale name, trade name, provider name, and ""
     * when the provider data is missing or all three are empty.
     */
    public static String getSupplierName(OrderData orderData) {
        if (orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getNomeRevenda() != null && !orderData.getDadosPrestador().getNomeRevenda().isEmpty())
            return orderData.getDadosPrestador().getNomeRevenda();
        else if (orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getNomeFantasia() != null && !orderData.getDadosPrestador().getNomeFantasia().isEmpty())
            return orderData.getDadosPrestador().getNomeFantasia();
        else if (orderData.getDadosPrestador() != null && orderData.getDadosPrestador().getNomePrestador() != null && !orderData.getDadosPrestador().getNomePrestador().isEmpty())
            return orderData.getDadosPrestador().getNomePrestador();
        return "";
    }

    /**
     * Builds "Pedido N: date às time" from an order number and a yyyy-MM-dd'T'HH:mm timestamp; a
     * null or unparseable timestamp gives just "Pedido N". Because parse reads only a prefix,
     * seconds or a zone after the minutes are ignored.
     */
    public static String buildOrderLabel(String pedidoFilial, String dataHora) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dfm = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        SimpleDateFormat dft = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
        Date date = null;
        if (dataHora != null) {
            try {
                date = Objects.requireNonNull(isoFormat.parse(dataHora));
                cal.setTime(date);
                date = cal.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (date != null) {
            return String.format(Locale.getDefault(), "Pedido %s: %s às %s", formatOrderNumber(R.string.order_adapter_number_pattern_second, pedidoFilial), dfm.format(cal.getTime()), dft.format(cal.getTime()));
        } else {
            return String.format(Locale.getDefault(), "Pedido %s", formatOrderNumber(R.string.order_adapter_number_pattern_second, pedidoFilial));
        }
    }

    /**
     * Sorts the 27 state names by String's natural order, which compares UTF-16 code units, so
     * accented letters sort after plain ones: the order comes out Paraná, Paraíba, Pará.
     * "Selecionar" is then inserted at index 0, so list index i of 1 or more is the i-th sorted
     * state.
     */
    public static List<String> getStateNames() {
        String[] states = new String[]
                {
                        "Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará", "Distrito Federal", "Espírito Santo",
                        "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará", "Paraíba",
                        "Paraná", "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte", "Rio Grande do Sul",
                        "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"};
        List<String> stateList = new ArrayList<>();
        stateList.addAll(Arrays.asList(states));
        Collections.sort(stateList);
        stateList.add(0, "Selecionar");
        return stateList;
    }

    /**
     * Fills twelve month filter items with labels in pt-PT, starting with the current month and
     * going back one month per item; the "all" item is skipped and keeps its own title. The loop
     * bound 13 matches the length of the id array.
     */
    public static void updateOrderFilterMenu(Menu menu) {
        SimpleDateFormat sdf = new SimpleDateFormat(getStringByRes(R.string.string_orders_filter_pattern), new Locale("pt", "PT"));
        int[] ids = {R.id.action_order_all, R.id.action_order_00, R.id.action_order_01, R.id.action_order_02, R.id.action_order_03,
                R.id.action_order_04, R.id.action_order_05, R.id.action_order_06, R.id.action_order_07, R.id.action_order_08,
                R.id.action_order_09, R.id.action_order_10, R.id.action_order_11};
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before stepping back so that subtracting a month can never spill into the
        // following month, as the 31st would when the target month is shorter; a month of -1 rolls
        // back to December of the previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int index = 0; index < 13; index++) {
            if (ids[index] == R.id.action_order_all) {
                continue;
            }
            MenuItem finMenu = menu.findItem(ids[index]);
            finMenu.setVisible(true);
            finMenu.setTitle(DateLabelFormatter.format(calendar.getTime(), sdf));
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        }
    }

    /**
     * Like shareText, but the body comes from a string resource pattern filled with a fixed store
     * URL.
     */
    public static void shareApp(Activity activity, View view) {
        String subject = getStringByRes(R.string.string_share_title);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), getStringByRes(R.string.string_share_body), "https://play.google.com/store/apps/details?id=com.example.deliveryapp"));
        try {
            activity.startActivity(Intent.createChooser(sharingIntent, ""));
        } catch (ActivityNotFoundException e) {
            showSnackbar(view, R.string.string_no_email_provider_installed);
        }
    }

    /**
     * Returns "" when the resource lookup or formatting fails, for example a missing id or
     * arguments that do not fit the pattern.
     */
    public static String getFormattedString(int stringRes, Object... args) {
        String StringByRes;
        try {
            StringByRes = MyApplication.getAppContext().getResources().getString(stringRes, args);
        } catch (Exception e) {
            StringByRes = "";
            Logger.logError("Error: " + e, ServiceUtils.class, "getStringByRes");
        }
        return StringByRes;
    }

    /**
     * Weighted sum with weights counting down from i, one per character, followed by the
     * modulus-11 rule: result 11 - sum % 11, with 10 or 11 becoming 0. For "111444777" with i = 10
     * the sum is 162, 162 % 11 = 8 and the digit is '3'. Characters must be ASCII digits, since
     * each one is read as char minus '0'.
     */
    private static char computeCpfDigit(String textCpf, int i) {
        int nDigResult = 0;
        int nMult = i;
        for (int nCount = 0; nCount < textCpf.length(); nCount++) {
            nDigResult += (textCpf.charAt(nCount) - '0') * nMult;
            --nMult;
        }

        int nDigResult2 = (11 - (nDigResult % 11));
        if (nDigResult2 > 9)
            nDigResult2 = 0;
        return (char) (nDigResult2 + '0');
    }

    /**
     * Concatenates every digit run and drops everything else: "(11) 9876-5432" gives "1198765432".
     */
    public static String extractDigits(String text) {
        Matcher m = digitPattern.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group());
        }
        return sb.toString();
    }

    /**
     * Shows a dialog that cannot be dismissed by back or by touching outside; only a Boolean false
     * result from its callback starts LoginActivity with the SMS-flow extra, and any other result
     * leaves the user where they are.
     */
    public static void showRegistrationDialog(FragmentManager fragmentManager, Activity activity) {
        GenericDialog genericDialog = new GenericDialog();
        genericDialog.configureAll(getStringByRes(R.string.app_efetuar_cadastro),
                getStringByRes(R.string.app_necessario_identificacao),
                null,
                getStringByRes(R.string.string_back),
                getStringByRes(R.string.app_continuar),
                aBoolean -> {
                    if (aBoolean instanceof Boolean && !(Boolean) aBoolean) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(IntentExtras.SMS_FLOW, true);
                        activity.startActivity(intent);
                    }
                }, true);
        genericDialog.setCancelable(false);
        genericDialog.show(fragmentManager, GenericDialog.class.getSimpleName());
    }

    /**
     * A positive value gives the month that many months back, 0 the current month and a negative
     * value the "all orders" label; each result goes through capitalizeWords.
     */
    public static String getOrderFilterLabel(int mesesAtras) {
        SimpleDateFormat sdf = new SimpleDateFormat(getStringByRes(R.string.string_orders_filter_pattern), new Locale("pt", "PT"));
        String filterLabel;
        Date date;
        if (mesesAtras > 0) {
            Calendar calendar = Calendar.getInstance();
            // Here the day of month is not reset to 1, so from a 31st, going back to a 30-day
            // month rolls forward by Calendar's lenient arithmetic into the first of the month
            // after it.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - mesesAtras);
            date = calendar.getTime();
        } else {
            date = new Date(System.currentTimeMillis());
        }
        if (mesesAtras >= 0) {
            filterLabel = capitalizeWords(DateLabelFormatter.format(date, sdf));
        } else {
            filterLabel = capitalizeWords(getStringByRes(R.string.string_orders_all));
        }
        return filterLabel;
    }

    /**
     * Lower-cases the whole string in the default locale, then upper-cases the first character and
     * every character that follows whitespace: "SÃO paulo" gives "São Paulo", while "maria-josé"
     * gives "Maria-josé" because a hyphen is not whitespace. Null gives "" and an empty string is
     * returned as is.
     */
    public static String capitalizeWords(String string) {
        if (string == null)
            return "";

        char[] chars = string.toLowerCase().toCharArray();
        if (chars.length <= 0)
            return string;
        chars[0] = Character.toUpperCase(chars[0]);

        for (int i = 1; i < chars.length; i++) {
            if (Character.isWhitespace(chars[i - 1])) {
                chars[i] = Character.toUpperCase(chars[i]);
            }
        }

        return new String(chars);
    }

    /**
     * Keeps each geocoder result that has a first-level administrative area
     * AddressValidator.stateUf recognizes, stopping at the first error result. The returned pair
     * holds the kept addresses and whether any kept city equals the target address's city ignoring
     * accents and case.
     */
    public static Pair<List<AddressResult>, Boolean> filterStateResults(List<GeocodeResult> response, List<City> cityList, Address address) {
        String city = address.getCity();
        List<AddressResult> addressList = new ArrayList<>();
        boolean isCidadeIncluida = false;
        try {
            for (GeocodeResult addressObj : response) {
                if (addressObj.isError()) break;
                List<AddressComponent> addressComponents = addressObj.getAddressComponents();
                for (AddressComponent addrComponent : addressComponents) {
                    if (addrComponent.getTypes().contains(AddressType.ADMINISTRATIVE_AREA_LEVEL_ONE.getType())) {
                        String uf = AddressValidator.stateUf(addrComponent.getLongName());
                        if (uf != null) {
                            AddressResult addressResult = buildAddress(addressObj);
                            addressList.add(addressResult);
                            if (removeAccents(addressResult.getCity()).equalsIgnoreCase(removeAccents(city)))
                                isCidadeIncluida = true;
                            // The first city in cityList with the same name, ignoring accents and
                            // case, supplies the service-city id; with no such city the place id
                            // from buildAddress stays.
                            for (City data : cityList) {
                                if (removeAccents(addressResult.getCity()).equalsIgnoreCase(removeAccents(data.getCity()))) {
                                    addressResult.setIdCidadeAtendimento(String.valueOf(data.getIdCidadeAtendimento()));
                                    break;
                                }
                            }
                            // Stops scanning this result's components once a recognized state has
                            // been handled, so each result is added once.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Pair<>(addressList, isCidadeIncluida);
    }

    /**
     * Treats the input as milliseconds and keeps hours modulo 24: 125,000 ms is "02:05", and
     * 90,061,000 ms (25 h 1 min 1 s) is "01:01:01" because the full day is dropped. The hour block
     * appears only when the wrapped hour is non-zero.
     */
    public static String formatDuration(int duration) {
        long secondLeft = (duration / 1000) % 60;
        long minuteLeft = (duration / (1000 * 60)) % 60;
        long hourLeft = (duration / (1000 * 60 * 60)) % 24;

        String formattedDuration;
        if (hourLeft == 0) {
            formattedDuration = String.format(Locale.getDefault(), "%02d:%02d", minuteLeft, secondLeft);
        } else {
            formattedDuration = String.format(Locale.getDefault(), "%02d:%02d:%02d", hourLeft, minuteLeft, secondLeft);
        }
        return formattedDuration;
    }

    /**
     * getIdentifier returns 0 when no resource of that name and type exists in the app's package,
     * boxed here to an Integer.
     */
    public static Integer getResourceId(String initial, String type, Context context) {
        return context.getResources().getIdentifier(initial, type, context.getPackageName());
    }

    /**
     * True only for 11, 9 or 8 copies of one digit; other lengths such as ten identical digits
     * return false. isValidCpf uses it on a whole CPF and isValidPhone on the number without its
     * area code.
     */
    private static boolean isRepeatedDigits(String cpf) {
        // cpf
        if ("00000000000".equals(cpf) || "11111111111".equals(cpf) || "22222222222".equals(cpf)
                || "33333333333".equals(cpf) || "44444444444".equals(cpf) || "55555555555".equals(cpf)
                || "66666666666".equals(cpf) || "77777777777".equals(cpf) || "88888888888".equals(cpf)
                || "99999999999".equals(cpf)) return true;

        //fixo
        if ("000000000".equals(cpf) || "111111111".equals(cpf) || "222222222".equals(cpf)
                || "333333333".equals(cpf) || "444444444".equals(cpf) || "555555555".equals(cpf)
                || "666666666".equals(cpf) || "777777777".equals(cpf) || "888888888".equals(cpf)
                || "999999999".equals(cpf)) return true;

        //celular
        return "00000000".equals(cpf) || "11111111".equals(cpf) || "22222222".equals(cpf)
                || "33333333".equals(cpf) || "44444444".equals(cpf) || "55555555".equals(cpf)
                || "66666666".equals(cpf) || "77777777".equals(cpf) || "88888888".equals(cpf)
                || "99999999".equals(cpf);
    }

    /**
     * Builds one CartItem per product; when includeDetail is true the container value is passed as
     * an extra constructor argument, otherwise the shorter constructor is used.
     */
    public static List<CartItem> toCartItems(List<ProductOrder> products, Boolean includeDetail) {
        List<CartItem> cartItems = new ArrayList<>();
        for (ProductOrder productOrder : products) {
            if (includeDetail) {
                cartItems.add(new CartItem(Double.valueOf(productOrder.getPrice()), productOrder.getProductCode(), Integer.valueOf(productOrder.getQuantity()), productOrder.getKilos(), productOrder.getContainerValue()));
                continue;
            }
            cartItems.add(new CartItem(Double.valueOf(productOrder.getPrice()), productOrder.getProductCode(), Integer.valueOf(productOrder.getQuantity()), productOrder.getKilos()));
        }
        return cartItems;
    }

    /**
     * One SummaryItem per product, carrying price, code, quantity and the selected resale, in the
     * same order.
     */
    public static List<SummaryItem> toItems(List<ProductOrder> products) {
        List<SummaryItem> resaleItems = new ArrayList<>();
        for (ProductOrder productOrder : products) {
            SummaryItem resaleItem = new SummaryItem(productOrder.getPrice(), productOrder.getProductCode(), productOrder.getQuantity(), productOrder.getSelectedResale());
            resaleItems.add(resaleItem);
        }
        return resaleItems;
    }

    /**
     * Returns null unless both inputs are present; copies both as plain strings and copies the
     * SMS-flow flag only when it is true in extras, so a false or absent flag is simply left out.
     */
    public static Bundle buildInputBundle(Editable firstInput, Editable secondInput, Bundle extras) {
        if (firstInput != null && secondInput != null) {
            Bundle bundle = new Bundle();
            bundle.putString(IntentExtras.SECOND_INPUT, secondInput.toString());
            bundle.putString(IntentExtras.FIRST_INPUT, firstInput.toString());
            if (extras != null) {
                String smsFlow = IntentExtras.SMS_FLOW;
                if (extras.getBoolean(smsFlow)) {
                    bundle.putBoolean(smsFlow, true);
                }
            }
            return bundle;
        }
        return null;
    }

    /**
     * Builds a one-element list: the alternate number is used when non-blank, otherwise the real
     * number when non-null, otherwise both number fields stay unset. The masked form is
     * "(prefix)number" and the unmasked form is prefix plus TextMasks.stripMask of the number; the
     * type, SDK version and WhatsApp flag are always filled.
     */
    public static List<Phone> buildPhoneList() {
        List<Phone> phoneList = new ArrayList<>();
        Phone phone = new Phone();
        phone.setEnvioSMS(AppConfigurationManager.getAppConfiguration().isEnvioSMS());
        String fakePhoneNumber = AppConfigurationManager.getAppConfiguration().getFakePhoneNumber();
        String phoneNumber = AppConfigurationManager.getAppConfiguration().getPhoneNumber();
        if (fakePhoneNumber != null && !fakePhoneNumber.trim().isEmpty()) {
            phone.setNumeroMascarado(String.format(Locale.getDefault(), "(%s)%s",
                    AppConfigurationManager.getAppConfiguration().getFakeDirectDistanceDialing(),
                    AppConfigurationManager.getAppConfiguration().getFakePhoneNumber()));
            phone.setNumeroSemMascara(String.format(Locale.getDefault(), "%s%s",
                    AppConfigurationManager.getAppConfiguration().getFakeDirectDistanceDialing(),
                    TextMasks.stripMask(AppConfigurationManager.getAppConfiguration().getFakePhoneNumber())));
        } else if (phoneNumber != null) {
            phone.setNumeroMascarado(String.format(Locale.getDefault(), "(%s)%s",
                    AppConfigurationManager.getAppConfiguration().getDirectDistanceDialing(),
                    AppConfigurationManager.getAppConfiguration().getPhoneNumber()));
            phone.setNumeroSemMascara(String.format(Locale.getDefault(), "%s%s",
                    AppConfigurationManager.getAppConfiguration().getDirectDistanceDialing(),
                    TextMasks.stripMask(AppConfigurationManager.getAppConfiguration().getPhoneNumber())));
        }
        phone.setTipoTelefone("Celular");
        phone.setVersao(String.valueOf(Build.VERSION.SDK_INT));
        phone.setWhatsApp(false);
        phoneList.add(phone);
        return phoneList;
    }

    /**
     * Needs exactly 14 characters, computes both check digits from the first twelve and compares
     * the rebuilt string with the input, so only digits without a mask can pass. A non-digit among
     * the first twelve makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public static boolean isValidCnpj(String cnpj) {
        if (cnpj == null || cnpj.length() != 14)
            return false;

        Integer digit1 = computeCheckDigit(cnpj.substring(0, 12));
        Integer digit2 = computeCheckDigit(cnpj.substring(0, 12) + digit1);
        return cnpj.equals("" + cnpj.substring(0, 12) + digit1 + digit2);
    }

    /**
     * Multiplies each digit by the weight at the same distance from the right end of
     * checkDigitWeights and applies 11 - sum % 11, with 10 or 11 becoming 0. For "000000000001"
     * the sum is 1 × 2 = 2, giving 9; then "0000000000019" sums 1 × 3 + 9 × 2 = 21, 21 % 11 = 10,
     * giving 1, so "00000000000191" passes isValidCnpj.
     */
    private static int computeCheckDigit(String str) {
        int sum = 0;
        for (int i = str.length() - 1, digit; i >= 0; i--) {
            digit = Integer.parseInt(str.substring(i, i + 1));
            sum += digit * checkDigitWeights[checkDigitWeights.length - str.length() + i];
        }
        sum = 11 - sum % 11;
        return sum > 9 ? 0 : sum;
    }

    /**
     * Uses the currently focused view's window token and does nothing when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard through the given view's window token, so it works even when nothing
     * holds focus.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at run time, so Gson builds
     * AddressResult objects instead of maps; null input gives null.
     */
    public static List<AddressResult> parseAddresses(String grs) {
        Type type = new TypeToken<List<AddressResult>>() {
        }.getType();
        return new Gson().fromJson(grs, type);
    }

    /**
     * Same three-pattern cascade as normalizeDate but returns the Calendar; null input gives null,
     * and text that matches no pattern gives a Calendar still set to the current time rather than
     * null.
     */
    public static Calendar parseDate(String dateString) {
        if (dateString == null) return null;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat fallbackFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat shortFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date date = isoFormat.parse(dateString);
            if (date != null) {
                cal.setTime(date);
            } else {
                date = fallbackFormat.parse(dateString);
                if (date != null) {
                    cal.setTime(date);
                } else {
                    date = shortFormat.parse(dateString);
                    if (date != null) {
                        cal.setTime(date);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Date date = fallbackFormat.parse(dateString);
                if (date != null) {
                    cal.setTime(date);
                } else {
                    date = shortFormat.parse(dateString);
                    if (date != null) {
                        cal.setTime(date);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    Date date = shortFormat.parse(dateString);
                    if (date != null) {
                        cal.setTime(date);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return cal;
    }

    /**
     * Returns the entry with the largest integer id, skipping null ids; because of >=, ties go to
     * the later entry and id 0 can still be chosen, so ids 3, null, 7, 7 pick the second 7. Null,
     * empty or all-negative lists give null.
     */
    private static Address findHighestIdAddress(List<Address> addressList) {
        Address maxAddress = null;
        int maxId = 0;
        if (CollectionUtils.isNotEmpty(addressList)) {
            for (Address obj : addressList) {
                Integer idEndereco = obj.getIdAddressInt();
                if (idEndereco != null && idEndereco >= maxId) {
                    maxId = idEndereco;
                    maxAddress = obj;
                }
            }
        }
        return maxAddress;
    }

    /**
     * Copies the stored address, client code and full phone into a ClientData; the full address is
     * "street, number" and the service-city id is sent as text. A stored address is required,
     * since its fields are read without a null check.
     */
    public static ClientData buildClientData() {
        ClientData clientData = new ClientData();
        Address address = AppConfigurationManager.getAppConfiguration().getAddress();
        clientData.setNeighborhood(address.getNeighborhood());
        clientData.setPostalCode(address.getPostalCode());
        clientData.setCity(address.getCity());
        clientData.setComplement(address.getComplement());
        clientData.setFacadeColor(address.getFacadeColor());
        clientData.setClientCode(AppConfigurationManager.getAppConfiguration().getClientCode());
        clientData.setIdAddress(address.getIdAddress());
        clientData.setLatitude(address.getLatitude());
        clientData.setLongitude(address.getLongitude());
        clientData.setNumber(address.getNumber());
        clientData.setReferentialSpot(address.getReferentialSpot());
        clientData.setStreet(address.getStreet());
        clientData.setStateUF(address.getStateUF());
        clientData.setPhone(getFullPhoneNumber());
        clientData.setSpotType(address.getSpotType());
        clientData.setAccessType(address.getAccessType());
        clientData.setFullAddress(String.format(Locale.getDefault(), "%s, %s", address.getStreet(), address.getNumber()));
        getFullPhoneNumber();
        clientData.setIdCidadeAtendimento(String.valueOf(address.getIdCidadeAtendimento()));
        return clientData;
    }

    /**
     * Reduced form of buildClientData with location and identity fields only, and the same need
     * for a stored address.
     */
    public static ClientData buildBasicClientData() {
        ClientData clientData = new ClientData();
        Address address = AppConfigurationManager.getAppConfiguration().getAddress();
        clientData.setNeighborhood(address.getNeighborhood());
        clientData.setCity(address.getCity());
        clientData.setClientCode(AppConfigurationManager.getAppConfiguration().getClientCode());
        clientData.setIdAddress(address.getIdAddress());
        clientData.setLatitude(address.getLatitude());
        clientData.setLongitude(address.getLongitude());
        clientData.setStreet(address.getStreet());
        clientData.setStateUF(address.getStateUF());
        return clientData;
    }

    /**
     * Returns "" and logs when the resource is missing, so callers never get an exception from a
     * bad id.
     */
    public static String getStringByRes(int stringRes) {
        String stringByRes;
        try {
            stringByRes = MyApplication.getAppContext().getResources().getString(stringRes);
        } catch (Exception e) {
            Logger.logError("Error: " + e, ServiceUtils.class, "getStringByRes");
            stringByRes = "";
        }
        return stringByRes;
    }

    /**
     * Strings shorter than 11 characters or made of eleven identical digits fail; otherwise both
     * check digits are recomputed from the first nine characters and compared with positions 9 and
     * 10, so anything after the eleventh character is not checked. For "111444777" the expected
     * check digits are '3' and then '5'.
     */
    public static boolean isValidCpf(String tmpCPF) {
        boolean valid = true;
        if (tmpCPF.length() < 11) {
            valid = false;
        } else if (isRepeatedDigits(tmpCPF)) valid = false;
        else {
            char dig10 = ServiceUtils.computeCpfDigit(tmpCPF.substring(0, 9), 10);
            char dig11 = ServiceUtils.computeCpfDigit(tmpCPF.substring(0, 9) + dig10, 11);
            if ((dig10 != tmpCPF.charAt(9)) || (dig11 != tmpCPF.charAt(10)))
                valid = false;
        }
        return valid;
    }

    /**
     * Sets the client code as the tracker's user id and then tracks the event with the given
     * frequency, priority and value plus a fixed 5L argument.
     */
    public static void recordEvent(String clientCode, int freq, int priority, String event, int value) {
        EventTracker.getInstance().setUserId(clientCode);
        EventTracker.getInstance().trackEvent(freq, priority, 5L, event, value);
    }

    /**
     * Returns false for null or empty input before applying the platform e-mail pattern.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Builds up to three lines, street, neighborhood and city, with the trailing newline removed,
     * and bolds the start of the text; null gives null. Without city or UF the last line is a
     * prompt to choose a spot on the map, and a postal code of five or fewer characters gets
     * "-000" appended.
     */
    public static SpannableString buildAddressSpan(Address address) {
        if (address == null) return null;
        String cadCity = "selecione no mapa a localização desejada";
        if (address.getCity() != null && address.getStateUF() != null) {
            if (StringUtils.isNotEmpty(address.getPostalCode())) {
                String cep = address.getPostalCode();
                if (cep.length() <= 5) cep += "-000";
                cadCity = String.format(Locale.getDefault(), "CEP %s - %s/%s", cep, address.getCity(), address.getStateUF());
            } else {
                cadCity = String.format(Locale.getDefault(), "%s/%s", address.getCity(), address.getStateUF());
            }
        }

        StringBuilder cadAddress = new StringBuilder();
        if (StringUtils.isNotEmpty(address.getStreet())) {
            if (address.getStreet().equals("Unnamed Road")) {
                cadAddress.append("Rua não encontrada");
                cadAddress.append("\n");
            } else {
                cadAddress.append(address.getStreet());
                cadAddress.append("\n");
            }

        }
        if (StringUtils.isNotEmpty(address.getNeighborhood())) {
            cadAddress.append(address.getNeighborhood());
            cadAddress.append("\n");
        }
        if (StringUtils.isNotEmpty(cadCity)) {
            cadAddress.append(cadCity);
            cadAddress.append("\n");
        }

        String formattedAddress = StringUtils.removeEnd(cadAddress.toString(), "\n");

        // The bold length is the neighborhood length plus street length plus one for the newline:
        // street "Rua A" and neighborhood "Centro" give 6 + 6 = 12, which covers "Rua A\nCentro"
        // exactly.
        int limiteSpan = StringUtils.isNotEmpty(address.getNeighborhood()) ? address.getNeighborhood().length() : 0;
        if (StringUtils.isNotEmpty(address.getStreet())) {
            int lengthOfStreet = address.getStreet().length() + 1;
            limiteSpan += lengthOfStreet;

        }

        SpannableString styled = new SpannableString(formattedAddress);
        styled.setSpan(new CustomTypefaceSpan(getTypefaceByRes(R.font.roboto_bold)), 0, limiteSpan, 0);
        return styled;
    }

    /**
     * Checks only the GPS provider, so network-based location being on still gives false; a
     * missing location service also gives false.
     */
    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) MyApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled;
        if (locationManager != null) {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            gps_enabled = false;
        }

        return gps_enabled;
    }

    /**
     * Divides by densityDpi / 160: at 320 dpi, 48 pixels become 24 dp.
     */
    public static float getInDp(float pixels, Context context) {
        return pixels / ((float) context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Delegates the root check entirely to Crashlytics' CommonUtils.isRooted.
     */
    public static boolean isDeviceRooted(Context context) {
        return CommonUtils.isRooted(context);
    }

    /**
     * Inverse of getInDp: at 320 dpi, 24 dp become 48 pixels.
     */
    public static float getInPixels(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Takes the title from the action bar, or else from the toolbar, and gives roboto_medium to
     * the first TextView child showing exactly that text and having no id (-1, View.NO_ID), so
     * children the layout declares with an id are left alone. Nothing happens without an activity
     * or a title.
     */
    public static void applyToolbarTitleFont(AppCompatActivity activityToolbar, Toolbar topToolbar) {
        if (activityToolbar == null) return;
        ActionBar actionBar = activityToolbar.getSupportActionBar();
        CharSequence toolbarTitle = null;
        if (actionBar != null) toolbarTitle = actionBar.getTitle();

        if (TextUtils.isEmpty(toolbarTitle)) {
            toolbarTitle = topToolbar.getTitle();
        }
        if (TextUtils.isEmpty(toolbarTitle)) return;

        for (int index = 0; index < topToolbar.getChildCount(); index++) {
            final View titleView = topToolbar.getChildAt(index);
            if (titleView instanceof TextView) {
                TextView titleText = (TextView) titleView;
                CharSequence title = titleText.getText();
                if (!TextUtils.isEmpty(title) && toolbarTitle.equals(title) && titleText.getId() == -1) {
                    titleText.setTypeface(getTypefaceByRes(R.font.roboto_medium), Typeface.NORMAL);
                    return;
                }
            }
        }
    }

    /**
     * Returns a new list holding at most the first four entries; the input list is not changed.
     */
    public static List<Help> firstFourHelps(List<Help> hList) {
        List<Help> newHList = new ArrayList<>();
        int max = hList.size() < 4 ? hList.size() : 4;
        for (int index = 0; index < max; index++)
            newHList.add(hList.get(index));
        return newHList;
    }

    /**
     * Parses a JSON array of resale cards and keeps only those with info and a resale code other
     * than 0 or 1, the two codes addDefaultResales gives its placeholder cards. A code that is not
     * a number makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public static List<ResaleCard> parseResaleCards(String body) {
        Type type = new TypeToken<List<ResaleCard>>() {
        }.getType();
        Gson gson = new Gson();
        List<ResaleCard> resaleCardList = gson.fromJson(body, type);
        List<ResaleCard> cleanList = new ArrayList<>();
        for (ResaleCard card : resaleCardList) {
            if (card != null && card.getInfo() != null && card.getInfo().getCodigoRevenda() != null && Integer.parseInt(card.getInfo().getCodigoRevenda()) != 0 && Integer.parseInt(card.getInfo().getCodigoRevenda()) != 1)
                cleanList.add(card);
        }

        return cleanList;
    }

    /**
     * Makes one Firebase item bundle per map entry whose product the resale offers; entries
     * without a matching purchase are skipped. The price is the delivery price times the quantity,
     * so 100.0 for two units gives "200.0", and the item name uses the water pattern when the code
     * contains IntentExtras.WATER, otherwise the gas pattern.
     */
    private static ArrayList<Bundle> buildPurchaseItems(Map<String, Integer> purchaseMap, ResaleCard resale) {
        ArrayList<Bundle> bundles = new ArrayList<>();

        for (Map.Entry<String, Integer> eachPurchase : purchaseMap.entrySet()) {
            CylinderType cylinderType = CylinderType.getPurchaseByCode(eachPurchase.getKey());
            int index = resale.getPurchaseList().indexOf(new Purchase(cylinderType.getCodeCharge()));
            if (index != -1) {
                PurchaseRelease purchaseRelease = resale.getPurchaseList().get(index);
                if (purchaseRelease != null) {
                    float value = Float.parseFloat(purchaseRelease.getPrecoEntrega().toString()) * eachPurchase.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eachPurchase.getKey());
                    bundle.putString(FirebaseAnalytics.Param.PRICE, String.valueOf(value));
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "BRL");
                    bundle.putLong(FirebaseAnalytics.Param.QUANTITY, eachPurchase.getValue());

                    int resB2Gstring = cylinderType.getCodeCharge().contains(IntentExtras.WATER) ? R.string.string_water_order_description_pattern : R.string.string_gas_order_description_pattern;
                    String item_name = String.format(Locale.getDefault(), getStringByRes(resB2Gstring), cylinderType.getNumber(), cylinderType.getMeasure());
                    InfoResale resaleInfo = resale.getInfo();
                    // A resale without info throws NullPointerException here; logEcommerceEvent
                    // catches it and the whole event is skipped.
                    Objects.requireNonNull(resaleInfo);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
                    bundle.putString("resale", resaleInfo.getCodigoRevenda());

                    bundles.add(bundle);
                }
            }
        }
        return bundles;
    }

    /**
     * Returns a new list that always starts with an unavailable card with code "0" and, when
     * needEmpty is true, also has an unavailable card with code "1". It relies on a new ResaleCard
     * already holding an info object, and synchronized locks on the ServiceUtils class.
     */
    public static synchronized List<ResaleCard> addDefaultResales(List<ResaleCard> cardList, boolean needEmpty) {
        List<ResaleCard> userResaleCardList = new ArrayList<>();
        ResaleCard outraRevendaCard = new ResaleCard();
        outraRevendaCard.getInfo().setCodigoRevenda("0");
        outraRevendaCard.getInfo().setRevendaDisponivel(false);
        userResaleCardList.add(0, outraRevendaCard);
        if (needEmpty) {
            ResaleCard emptyCard = new ResaleCard();
            emptyCard.getInfo().setRevendaDisponivel(false);
            emptyCard.getInfo().setCodigoRevenda("1");

            userResaleCardList.add(emptyCard);
        }
        return userResaleCardList;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so the original throwable, checked or not, is thrown unchanged with its stack
        // trace; the RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) throwable;
    }

    /**
     * Has a single method that takes and returns nothing, so a lambda or method reference can
     * implement it.
     */
    public interface ResultCallback {
        void onResult();
    }
}
