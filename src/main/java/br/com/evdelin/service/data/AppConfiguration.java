/*
 * Holds the signed-in user's profile, address choices, loyalty ranking and order bookkeeping,
 * together with settings fetched from a remote configuration service. Most members are plain
 * accessors. A few derive values: masking a phone number, converting the birth date between
 * dd/MM/yyyy and yyyy-MM-dd, choosing a loyalty icon, and picking the status list for a delivery
 * type. setStatusList fills the remote fields later, on an io-scheduler thread, so
 * getOrderStatusList, getTelefoneVozCodigoSms and verificarConfiguracoes see defaults until that
 * callback has run. Forwarded and late orders live in lists created on first add, and
 * removeOrderStatusIfExists rebuilds both and then calls
 * AppConfigurationManager.saveAllConfiguration.
 */
package br.com.evdelin.service.data;

import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;

import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Token;
import br.com.evdelin.service.data.entities.config.CancelReasonItem;
import br.com.evdelin.service.data.entities.config.ConfigData;
import br.com.evdelin.service.data.entities.config.ConfigItem;
import br.com.evdelin.service.data.entities.config.DeliverOptionItem;
import br.com.evdelin.service.data.entities.config.DocuSign;
import br.com.evdelin.service.data.entities.config.MotivosCancelamento;
import br.com.evdelin.service.data.entities.config.RevendasPlaceEstadosIndisponiveis;
import br.com.evdelin.service.data.entities.config.Situacao;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.util.AddressValidator;
import br.com.evdelin.service.util.CancelReasonHelper;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextFormatUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s1.SortType;

public class AppConfiguration {
    /**
     * Starts as "" rather than null so verificarConfiguracoes can call isEmpty() directly. It
     * changes only when setStatusList receives a non-null URL_WHATSAPP_SUPPORT_EVDELIN value.
     */
    private String urlWhatsappEvdelin = "";

    private String name;
    private String uf;
    private String state;
    private String city;
    private String data;
    private String clientCode;
    private String clientType;
    private String firebaseToken;
    private String phoneNumber;
    private String email;
    private String birth;
    private Token token;
    private String idEvdelin;
    private String msgEvdelin;
    private String bodyEvdelin;
    private String fakePhoneNumber;
    private String fakeDirectDistanceDialing;
    private String directDistanceDialing;
    private String userIdentifier;
    private String rankingLoyalty;
    private String selectYear;
    private String selectMonth;
    private String codigoAmigo;
    private String codigoAmigoUsado;
    private String idOrderEvaluateShop;
    private boolean friendInvit;
    private boolean clickBlockFav = false;
    private Integer lastOrder;
    private String lastOrderType;
    private int points;
    private boolean envioSMS;
    private boolean avaliacaoAberta;
    private boolean firstAccess1;
    private boolean redorORderShowed = false;
    private boolean isUpdateResaleList;
    private boolean showResaleAddHint;
    private boolean requestResgister;
    private long idCidadeAtendimento;
    private double vlScore;
    private Address address;
    private Address tempAddress;
    private Address addressToEdit;
    /**
     * Marked transient, so Java serialization and Gson's default settings skip it. It holds the id
     * of the order on screen as text, which isOrderShowingCurrently compares against.
     */
    private transient String currentOrderInView;
    private MotivosCancelamento motivosCancelamento;
    /**
     * Filled by setStatusList from the MUDANCA_SITUACAO entry and searched by delivery type in
     * getOrderStatusList; null until then.
     */
    private List<ConfigItem> configItems;
    /**
     * Stays null until setStatusList parses an OPCOES_PEDIDO entry, so callers of
     * getDeliverOptionItems must handle null.
     */
    @Nullable private List<DeliverOptionItem> deliverOptionItems;
    private List<CancelReasonItem> cancelReasonItem;
    private RevendasPlaceEstadosIndisponiveis estadosIndisponiveis;
    private DocuSign docuSign;
    /**
     * Acts as a cache for getOrderStatusList, which overwrites it only when a delivery type
     * matches. A lookup with no match therefore returns whatever an earlier call stored, or null.
     */
    private List<Situacao> orderStatusList;
    private String termsOfUseUrl;
    private String telefoneVozCodigoSms;
    /**
     * Default of 5 is used until setStatusList reads a non-null LIMITE_ITENS_CONSUMIDOR value.
     */
    private int limiteItensConsumidor = 5;

    /**
     * Left null means "not chosen"; getSortType substitutes BETTER_PRICE_THIRTEEN_KG.
     */
    private SortType sortType;
    /**
     * Both order lists stay null until the first add call creates them. lateOrders pairs an order
     * id with an optional estimated-time text.
     */
    private List<String> forwardedOrders;
    private List<Pair<String, String>> lateOrders;

    /**
     * Static, and reads neither cancelReasonItem nor motivosCancelamento; the reasons come only
     * from CancelReasonHelper for the given situation and delivery type.
     */
    static public List<String>getCancelReason(String situation, String deliveryType){
        return CancelReasonHelper.INSTANCE.getReasonsForSituation(situation, deliveryType);
    }


    // Formats a phone number with a mask chosen by its digit count
    private String getMaskedText(String text){
        // The mask is chosen by digit count. For example, "11987654321" has 11 digits, takes "(##)
        // #####-####" and becomes "(11) 98765-4321". Any length outside 9 to 13, including more
        // than 13, falls to "####-####".
        String mask = "";
        try {
            if (text.length() == 13)
                mask = "+## (##) #####-####";
            else if(text.length() == 12)
                mask = "+## (##) ####-####";
            else if (text.length() ==11)
                mask = "(##) #####-####";
            else if(text.length() == 10)
                mask = "(##) ####-####";
            else if (text.length() ==9)
                mask = "#####-####";
            else
                mask = "####-####";
            StringBuilder stringBuilder = new StringBuilder();
            int x = 0;
            // Stops when either the mask or the input runs out. Extra digits are dropped: 14
            // digits under "####-####" keep only the first 8. Short input cuts the mask: "1234567"
            // gives "1234-567".
            for (int i = 0; i < mask.length() && x < text.length(); i++) {
                // Literal mask characters are copied without consuming an input digit, which is
                // why x advances only in the else branch.
                if (mask.charAt(i) != '#') {
                    stringBuilder.append(mask.charAt(i));
                }else {
                    stringBuilder.append(text.charAt(x));
                    x++;
                }
            }
            return stringBuilder.toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Appends without checking for duplicates, so the same id can be stored more than once.
     */
    public void addForwardedOrder(String order){
        if (forwardedOrders == null) {
            forwardedOrders = new ArrayList<>();
        }
        forwardedOrders.add(order);
    }

    /**
     * The time may be null; getEstimateDeliveryTimeForLateOrder then falls back to the generic
     * late-order string.
     */
    public void addLateOrder(String order, @Nullable String time){
        if (lateOrders == null) {
            lateOrders = new ArrayList<>();
        }
        lateOrders.add(new Pair<>(order, time));
    }

    public Address getAddress() {
        return address;
    }

    public Address getAddressToEdit() {
        return addressToEdit;
    }

    public String getBirth() {
        return birth;
    }

    public String getBodyEvdelin() {
        return bodyEvdelin;
    }

    public List<CancelReasonItem>getCancelReasonItem(){return cancelReasonItem;}

    public String getCity() {
        return city;
    }


    /**
     * A getter with a side effect: every call sets the Crashlytics user id, using "SemIdCliente"
     * when clientCode is null. isLoggedIn reads the field directly and avoids this.
     */
    public String getClientCode() {
        if(clientCode!=null){
            FirebaseCrashlytics.getInstance().setUserId(clientCode);
        }else{
            FirebaseCrashlytics.getInstance().setUserId("SemIdCliente");
        }
        return clientCode;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCodigoAmigo() {
        return codigoAmigo;
    }

    public String getCodigoAmigoUsado() {
        return codigoAmigoUsado;
    }

    public String getData() {
        return data;
    }

    public List<DeliverOptionItem> getDeliverOptionItems() {
        return deliverOptionItems;
    }

    public String getDirectDistanceDialing() {
        return directDistanceDialing;
    }

    public DocuSign getDocuSign() {
        return docuSign;
    }

    public String getEmail() {
        return email;
    }

    public RevendasPlaceEstadosIndisponiveis getEstadosIndisponiveis() {
        return estadosIndisponiveis;
    }

    /**
     * Only the most recently added late order is consulted. With entries [("10","14:30"),
     * ("12",null)], asking for "10" gets the generic string, because the last entry is "12".
     * Asking for "12" also gets the generic string, because its time is null.
     */
    public String getEstimateDeliveryTimeForLateOrder(String orderID) {
        if (lateOrders != null && !lateOrders.isEmpty()) {
            Pair<String, String> lastLateOrder = lateOrders.get(lateOrders.size() - 1);
            if (!lastLateOrder.first.equals(orderID)) {
                return ServiceUtils.getStringByRes(R.string.string_order_on_its_way_other_resale_late);
            }
            return lastLateOrder.second != null ? lastLateOrder.second : ServiceUtils.getStringByRes(R.string.string_order_on_its_way_other_resale_late);
        }
        return ServiceUtils.getStringByRes(R.string.string_order_on_its_way_other_resale_late);

    }

    public String getFakeDirectDistanceDialing() {
        return fakeDirectDistanceDialing;
    }

    public String getFakePhoneNumber() {
        return fakePhoneNumber;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    /**
     * Converts dd/MM/yyyy to yyyy-MM-dd, so "05/03/1990" becomes "1990-03-05". A null birth is
     * parsed as "", which throws ParseException, so null or unparseable input yields "".
     */
    public String getFormatedBirth() {
        DateFormat sourceParser = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        DateFormat targetParser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String financeDate = "";
        try {
            Date financeDateObj = sourceParser.parse(birth == null ? "" : birth);
            if (financeDateObj != null) {
                financeDate = targetParser.format(financeDateObj);
            }
        } catch (ParseException ignore) {
        }

        return financeDate;
    }

    /**
     * The reverse of getFormatedBirth: "1990-03-05" becomes "05/03/1990". On a parse failure the
     * input comes back unchanged, so a value already stored as "05/03/1990" is returned as is, and
     * null becomes "".
     */
    public String getFormatedBirthFromServer() {
        DateFormat sourceParser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat targetParser = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String birth = this.birth == null ? "" : this.birth;
        String financeDate = birth;
        try {
            Date financeDateObj = sourceParser.parse(birth);
            if (financeDateObj != null) {
                financeDate = targetParser.format(financeDateObj);
            }
        } catch (ParseException ignore) {
        }

        return financeDate;
    }

    /**
     * Matches the ranking case-insensitively against four names. Null or any other value gets
     * class_pequena_sem.
     */
    public int getIconFidelidade(){
        if("azul".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_pequena_azul;
        }

        if("diamante".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_pequena_diamante;
        }

        if("ouro".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_pequena_ouro;
        }

        if("prata".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_pequena_prata;
        }

        return R.drawable.class_pequena_sem;
    }

    /**
     * Same matching as getIconFidelidade with the large drawables. Null or an unknown ranking
     * returns R.drawable.class_pequena_sem.
     */
    public int getIconFidelidadeBig(){
        if("azul".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_grande_azul;
        }

        if("diamante".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_grande_diamante;
        }

        if("ouro".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_grande_ouro;
        }

        if("prata".equalsIgnoreCase(rankingLoyalty)){
            return R.drawable.class_grande_prata;
        }

        return R.drawable.class_pequena_sem;
    }

    public long getIdCidadeAtendimento() {
        return idCidadeAtendimento;
    }

    public String getIdEvdelin() {
        return idEvdelin;
    }

    public String getIdOrderEvaluateShop() {
        return idOrderEvaluateShop;
    }

    public Integer getLastOrder() {
        return lastOrder;
    }

    public String getLastOrderType() {
        return lastOrderType;
    }

    public int getLimiteItensConsumidor() {
        return limiteItensConsumidor;
    }

    public MotivosCancelamento getMotivosCancelamento() {
        return motivosCancelamento;
    }

    public String getMsgEvdelin() {
        return msgEvdelin;
    }

    public String getName() {
        return name;
    }

    /**
     * A null delivery type is treated as "ENTREGADOR_PROPRIO". The loop does not break, so when
     * several items share a type, the last one wins.
     */
    public List<Situacao> getOrderStatusList(String tipoEntrega){
        if(tipoEntrega == null) tipoEntrega = "ENTREGADOR_PROPRIO";

        if(configItems != null)
            for (ConfigItem item : configItems) {
                if(item.getTipoEntrega().equals(tipoEntrega)){
                    orderStatusList = item.getSituacoes();
                }
            }

        return orderStatusList;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPoints() {
        return points;
    }

    public String getRankingLoyalty() {
        return rankingLoyalty;
    }

    public String getSelectMonth() {
        return selectMonth;
    }

    public String getSelectYear() {
        return selectYear;
    }

    public SortType getSortType(){
        return sortType == null ? SortType.BETTER_PRICE_THIRTEEN_KG : sortType;
    }

    /**
     * Recomputes state from uf and stores it on every call, so the result follows uf even if state
     * was never set through setUf.
     */
    public String getState() {
        return state = AddressValidator.getStateFromUf(uf);
    }

    public String getTelefoneVozCodigoSms() {
        // The number is masked on each call. If telefoneVozCodigoSms is still null, getMaskedText
        // returns "" and the sentence ends with a bare trailing space.
        return "ligaremos através do telefone "+getMaskedText(telefoneVozCodigoSms);
    }

    public Address getTempAddress() {
        return tempAddress;
    }

    public String getTermsOfUseUrl() {
        return termsOfUseUrl;
    }

    /**
     * Null or empty rankingLoyalty shows the bold no-points text. Otherwise it joins the bold
     * client label, a space and the bold ranking.
     */
    public SpannableString getTextFidelidade(){
        if(StringUtils.isNotEmpty(rankingLoyalty))
            return TextFormatUtil.concat(TextFormatUtil.makeBold(ServiceUtils.getStringByRes(R.string.string_cliente)+" "),
                    TextFormatUtil.makeBold(rankingLoyalty));
        return TextFormatUtil.makeBold(ServiceUtils.getStringByRes(R.string.string_sem_pontos));
    }

    public Token getToken() {
        return token;
    }

    public String getUf() {
        return uf;
    }

    public String getUrlWhatsappEvdelin() {
        return urlWhatsappEvdelin;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public double getVlScore() {
        return vlScore;
    }

    /**
     * With no address set this reports false, meaning "covered"; otherwise it defers to the
     * Address itself.
     */
    public boolean isAddressNotCovered(){
        if(address == null) {
            return false;
        }
        return address.isAddressNotCovered();
    }

    public boolean isAvaliacaoAberta() {
        return avaliacaoAberta;
    }

    public boolean isClickBlockFav() {
        return clickBlockFav;
    }

    /**
     * A logged-in user with a covered address is matched by address id. Otherwise street,
     * neighborhood and city must all be equal. Any null on the way, including no current address,
     * throws NullPointerException, which is caught, and the result is false.
     */
    public boolean isCurrentAddress(Address address){
        if(address == null) return false;
        try {
            if(isLoggedIn() && !address.isAddressNotCovered())
                return address.getIdAddress().equals(getAddress().getIdAddress());

            return address.getStreet().equals(getAddress().getStreet())
                    && address.getNeighborhood().equals(getAddress().getNeighborhood())
                    && address.getCity().equals(getAddress().getCity());
        }catch (NullPointerException ignore){}
        return false;
    }


    public boolean isEnvioSMS() {
        return envioSMS;
    }

    public boolean isFirstAccess1() {
        return firstAccess1;
    }

    public boolean isFriendInvit() {
        return friendInvit;
    }

    /**
     * Logged in means clientCode is non-null and non-empty. An empty string counts as logged out.
     */
    public boolean isLoggedIn() {
        return StringUtils.isNotEmpty(clientCode);
    }

    /**
     * Scans every late entry, unlike getEstimateDeliveryTimeForLateOrder, which looks only at the
     * last one.
     */
    public boolean isOrderLate(String idPedido) {
        if (lateOrders == null) return false;
        for (Pair<String, String> lateOrder : lateOrders) {
            if (lateOrder.first.equals(idPedido)) {
                return true;
            }
        }
        return false;
    }

    public boolean isOrderShowingCurrently(int orderId){
        // Compares the decimal text of the id, so 42 matches "42". A null currentOrderInView
        // always gives false.
        return String.valueOf(orderId).equals(currentOrderInView);
    }

    public boolean isRedorORderShowed() {
        return redorORderShowed;
    }

    public boolean isRequestResgister() {
        return requestResgister;
    }

    public boolean isShowResaleAddHint() {
        return showResaleAddHint;
    }

    public boolean isUpdateResaleList() {
        return isUpdateResaleList;
    }

    /**
     * Synchronized so concurrent removals do not interleave their list replacements. New filtered
     * lists are built and swapped in rather than removed from in place, which also drops every
     * duplicate of the id.
     */
    public synchronized void removeOrderStatusIfExists(String idOrder) {
        List<String> forwarded = new ArrayList<>();
        // This local shadows the field, which is why the field is reached through this.lateOrders
        // below.
        List<Pair<String, String>> lateOrders = new ArrayList<>();
        // If the id or either list is null, the method returns before filtering, so nothing is
        // removed from either list and saveAllConfiguration is not called.
        if (idOrder == null || forwardedOrders == null || this.lateOrders == null) return;

        for (String forwardedOrder : forwardedOrders) {
            if (!forwardedOrder.equals(idOrder)) {
                forwarded.add(forwardedOrder);
            }
        }

        for (Pair<String, String> lateOrder : this.lateOrders) {
            if(!lateOrder.first.equals(idOrder)) {
                lateOrders.add(lateOrder);

            }
        }
        this.lateOrders = lateOrders;
        this.forwardedOrders = forwarded;
        // Called only after both fields hold the filtered lists.
        AppConfigurationManager.saveAllConfiguration();
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressToEdit(Address addressToEdit) {
        this.addressToEdit = addressToEdit;
    }

    public void setAvaliacaoAberta(boolean avaliacaoAberta) {
        this.avaliacaoAberta = avaliacaoAberta;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setBodyEvdelin(String bodyEvdelin) {
        this.bodyEvdelin = bodyEvdelin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClickBlockFav(boolean clickBlockFav) {
        this.clickBlockFav = clickBlockFav;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCodigoAmigo(String codigoAmigo) {
        this.codigoAmigo = codigoAmigo;
    }

    public void setCodigoAmigoUsado(String codigoAmigoUsado) {
        this.codigoAmigoUsado = codigoAmigoUsado;
    }

    public void setCurrentOrderInView(String currentOrderInView) {
        this.currentOrderInView = currentOrderInView;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDirectDistanceDialing(String directDistanceDialing) {
        this.directDistanceDialing = directDistanceDialing;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnvioSMS(boolean envioSMS) {
        this.envioSMS = envioSMS;
    }

    public void setFakeDirectDistanceDialing(String fakeDirectDistanceDialing) {
        this.fakeDirectDistanceDialing = fakeDirectDistanceDialing;
    }

    public void setFakePhoneNumber(String fakePhoneNumber) {
        this.fakePhoneNumber = fakePhoneNumber;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setFirstAccess1(boolean firstAccess1) {
        this.firstAccess1 = firstAccess1;
    }

    public void setFriendInvit(boolean friendInvit) {
        this.friendInvit = friendInvit;
    }

    public void setIdCidadeAtendimento(long idCidadeAtendimento) {
        this.idCidadeAtendimento = idCidadeAtendimento;
    }

    public void setIdEvdelin(String idEvdelin) {
        this.idEvdelin = idEvdelin;
    }

    public void setIdOrderEvaluateShop(String idOrderEvaluateShop) {
        this.idOrderEvaluateShop = idOrderEvaluateShop;
    }

    public void setLastOrder(Integer lastOrder) {
        this.lastOrder = lastOrder;
    }

    public void setLastOrderType(String lastOrderType) {
        this.lastOrderType = lastOrderType;
    }

    public void setMotivosCancelamento(MotivosCancelamento motivosCancelamento) {
        this.motivosCancelamento = motivosCancelamento;
    }

    public void setMsgEvdelin(String msgEvdelin) {
        this.msgEvdelin = msgEvdelin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoints(int points) {
        // Negative values are clamped, so setPoints(-3) stores 0.
        this.points = Math.max(points, 0);
    }

    public void setRankingLoyalty(String rankingLoyalty) {
        this.rankingLoyalty = rankingLoyalty;
    }

    public void setRedorORderShowed(boolean redorORderShowed) {
        this.redorORderShowed = redorORderShowed;
    }

    public void setRequestResgister(boolean requestResgister) {
        this.requestResgister = requestResgister;
    }

    public void setSelectMonth(String selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setSelectYear(String selectYear) {
        this.selectYear = selectYear;
    }

    public void setShowResaleAddHint(boolean showResaleAddHint) {
        this.showResaleAddHint = showResaleAddHint;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    /**
     * Loads the remote configuration asynchronously on the background scheduler, so the fields
     * below are assigned on that thread after this method returns. Until then,
     * limiteItensConsumidor stays at 5, urlWhatsappEvdelin stays empty and the other remote fields
     * stay null.
     */
    public void setStatusList(){
        // The fetch runs on Schedulers.io(), so the fields below are written from that thread,
        // after this method has already returned.
        Log.i("configuracao", "setStatusList");
        RemoteService.observeConfigData()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(configDataList -> {
                    try {
                        // Each entry is tested against every key with separate ifs. A key that
                        // matches nothing is only logged.
                        for (ConfigData configData : configDataList) {
                            Log.i("configuracao","getConfiguracao::"+configData.getConfiguracao());
                            if (configData.getConfiguracao().equals("MUDANCA_SITUACAO")) {
                                // Only the first element of the property list is read, and it is
                                // expected to be JSON text.
                                String text = configData.getPropriedade().get(0);
                                String opcoes = null;
                                Gson gson = new Gson();
                                JSONArray jsonArray = new JSONArray(text);
                                // Each pass overwrites opcoes, so only the last array element's
                                // "situacoes" text is kept. An empty array leaves it null, and
                                // Gson turns a null string into a null configItems.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = (JSONObject) jsonArray.get(i);
                                    opcoes = jsonObj.getString("situacoes");
                                }

                                // The anonymous TypeToken subclass carries the generic element
                                // type, so Gson builds ConfigItem objects rather than untyped
                                // maps.
                                configItems = gson.fromJson(opcoes, new TypeToken<ArrayList<ConfigItem>>(){}.getType());

                            }
                            if (configData.getConfiguracao().equals("OPCOES_PEDIDO")) {
                                String text = configData.getPropriedade().get(0);
                                String opcoes = null;
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(text);
                                // getString throws JSONException when "opcoes" is absent. The
                                // catch below then ends processing of every remaining entry.
                                opcoes = jsonObject.getString("opcoes");

                                Log.i("configuracao","opcoes::"+ opcoes);
                                deliverOptionItems = gson.fromJson(opcoes, new TypeToken<ArrayList<DeliverOptionItem>>(){}.getType());

                            }

                            if (configData.getConfiguracao().equals("MOTIVOS_CANCELAMENTO")) {
                                String text = configData.getPropriedade().get(0);
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(text);
                                // Parses the list stored under "cancelamentoPedido" inside the
                                // property object.
                                cancelReasonItem = gson.fromJson(jsonObject.getString("cancelamentoPedido"), new TypeToken<ArrayList<CancelReasonItem>>(){}.getType());
                            }

                            if (configData.getConfiguracao().equals("MOTIVOS_CANCELAMENTO_NEW")) {
                                String text = configData.getPropriedade().get(0);
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(text);
                                // Round-trips the whole property object through toString so Gson
                                // maps all of its fields onto MotivosCancelamento.
                                setMotivosCancelamento(gson.fromJson(jsonObject.toString(), new TypeToken<MotivosCancelamento>(){}.getType()));
                            }
                            if (configData.getConfiguracao().equals("REVENDAS_PLACE_ESTADOS_INDISPONIVEIS")) {
                                String text = configData.getPropriedade().get(0);
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(text);
                                estadosIndisponiveis = gson.fromJson(jsonObject.toString(), new TypeToken<RevendasPlaceEstadosIndisponiveis>(){}.getType());
                            }
                            if (configData.getConfiguracao().equals("TERMO_DE_USO_DOCUSIGN")) {
                                String text = configData.getPropriedade().get(0);
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(text);
                                docuSign = gson.fromJson(jsonObject.toString(), new TypeToken<DocuSign>(){}.getType());
                            }
                            if (configData.getConfiguracao().equals("TELEFONE_VOZ_CODIGO_SMS")) {
                                // Stored raw, possibly null; masking happens only in
                                // getTelefoneVozCodigoSms.
                                telefoneVozCodigoSms = configData.getValorConfiguracao();
                            }
                            if (configData.getConfiguracao().equals("LIMITE_ITENS_CONSUMIDOR")) {
                                String value = configData.getValorConfiguracao();
                                if (value != null) {
                                    // A non-numeric value throws NumberFormatException, which the
                                    // JSONException catch does not cover. It leaves the callback
                                    // and skips the entries after it.
                                    limiteItensConsumidor = Integer.parseInt(value);
                                }
                            }
                            if (configData.getConfiguracao().equals("URL_WHATSAPP_SUPPORT_EVDELIN")) {
                                String value = configData.getValorConfiguracao();
                                if (value != null) {
                                    urlWhatsappEvdelin = value;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("configuracao","ConfigData",e);
                        e.printStackTrace();
                    }
                })
                .doOnError(throwable -> Log.e("configuracao","getConfig", throwable))
                .subscribe();
    }

    public void setTempAddress(Address tempAddress) {
        // Null is replaced with a new empty Address, so after this setter tempAddress is never
        // null.
        this.tempAddress = tempAddress != null ? tempAddress : new Address();
    }

    public void setTermsOfUseUrl(String termsOfUseUrl) {
        this.termsOfUseUrl = termsOfUseUrl;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setUf(String uf) {
        this.uf = uf;
        // Keeps state derived from uf, matching what getState recomputes.
        this.state = AddressValidator.getStateFromUf(uf);
    }

    public void setUpdateResaleList(boolean updateResaleList) {
        isUpdateResaleList = updateResaleList;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setVlScore(double vlScore) {
        this.vlScore = vlScore;
    }

    public boolean verificarConfiguracoes(){
        // Returns true while any of the three remote values is still missing, either before
        // setStatusList's callback has run or when the service sent none of those keys.
        return urlWhatsappEvdelin.isEmpty() || telefoneVozCodigoSms == null || docuSign == null;
    }
}
