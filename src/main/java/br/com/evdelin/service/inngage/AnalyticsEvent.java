/*
 * Holds one analytics event as a flat set of optional properties, which Gson turns into JSON keys
 * through @SerializedName. The subclasses here (EventData, ScreenEvent and the like) add only
 * constructors, so every property lives in this class. A screen builds the event with a name, sets
 * just the properties it has, and hands the event on; EventRequest wraps it under "event". Every
 * property starts null, and with Gson's default settings a null field is left out of the JSON, so
 * an event carries only the keys its screen set.
 */
package br.com.evdelin.service.inngage;

import com.google.gson.annotations.SerializedName;

/**
 * An analytics event: its name and the properties that the screens set, sent to Inngage (InngageManager)
 * and to the app's analytics. The properties keep the type the screen gives.
 */
public class AnalyticsEvent {

    /**
     * Sent as event_name; it stays null after the no-arg constructor until setName is called.
     */
    @SerializedName("event_name")
    private String name;

    /**
     * Boxed so it can stay null, and so absent from the JSON, until setTotal runs; the setter
     * takes a primitive, so once set the total cannot go back to null.
     */
    @SerializedName("total")
    private Double total;

    /**
     * Typed Object so the caller picks the JSON form: Gson writes an Object field by its runtime
     * type, so a String becomes a JSON string and an Integer a number.
     */
    @SerializedName("cidade")
    private Object cidade;

    /**
     * A separate key from resale_code; setting one leaves the other unset, so a screen that wants
     * both keys must call both setters.
     */
    @SerializedName("codigo_revenda")
    private Object codigoRevenda;

    /**
     * Independent of resale_satisfaction and satisfaction; each of these keys is sent only if its
     * own setter was called.
     */
    @SerializedName("satisfacao_revenda")
    private Object satisfacaoRevenda;

    @SerializedName("uf")
    private Object uf;

    @SerializedName("opcao_filtro")
    private Object opcaoFiltro;

    @SerializedName("whatsapp")
    private Object whatsapp;

    @SerializedName("resale_code")
    private Object resaleCode;

    @SerializedName("resale_rating")
    private Object resaleRating;

    @SerializedName("resale_satisfaction")
    private Object resaleSatisfaction;

    @SerializedName("satisfaction")
    private Object satisfaction;

    /**
     * distance, delivery_distance and pickup_distance are three independent keys; nothing here
     * derives one from another.
     */
    @SerializedName("distance")
    private Object distance;

    @SerializedName("delivery_distance")
    private Object deliveryDistance;

    @SerializedName("pickup_distance")
    private Object pickupDistance;

    @SerializedName("payment_method")
    private Object paymentMethod;

    @SerializedName("order_type")
    private Object orderType;

    /**
     * The seven numbered product counts and water_product_count are independent keys; an unset
     * count is null and left out, not sent as zero.
     */
    @SerializedName("first_product_count")
    private Object firstProductCount;

    @SerializedName("second_product_count")
    private Object secondProductCount;

    @SerializedName("third_product_count")
    private Object thirdProductCount;

    @SerializedName("fourth_product_count")
    private Object fourthProductCount;

    @SerializedName("fifth_product_count")
    private Object fifthProductCount;

    @SerializedName("sixth_product_count")
    private Object sixthProductCount;

    @SerializedName("seventh_product_count")
    private Object seventhProductCount;

    @SerializedName("water_product_count")
    private Object waterProductCount;

    /**
     * quantity_1 to quantity_4 are plain keys with no link to the product counts above.
     */
    @SerializedName("quantity_1")
    private Object quantity1;

    @SerializedName("quantity_2")
    private Object quantity2;

    @SerializedName("quantity_3")
    private Object quantity3;

    @SerializedName("quantity_4")
    private Object quantity4;

    /**
     * Leaves name null; the subclasses' no-arg constructors call this one.
     */
    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null until setTotal runs, so callers that unbox the result must check it first.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The Object setters have no getters, so these values are read only when Gson serializes the
     * event.
     */
    public void setCidade(Object cidade) {
        this.cidade = cidade;
    }

    public void setCodigoRevenda(Object codigoRevenda) {
        this.codigoRevenda = codigoRevenda;
    }

    public void setSatisfacaoRevenda(Object satisfacaoRevenda) {
        this.satisfacaoRevenda = satisfacaoRevenda;
    }

    public void setUf(Object uf) {
        this.uf = uf;
    }

    public void setOpcaoFiltro(Object opcaoFiltro) {
        this.opcaoFiltro = opcaoFiltro;
    }

    public void setWhatsapp(Object whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setResaleCode(Object resaleCode) {
        this.resaleCode = resaleCode;
    }

    public void setResaleRating(Object resaleRating) {
        this.resaleRating = resaleRating;
    }

    public void setResaleSatisfaction(Object resaleSatisfaction) {
        this.resaleSatisfaction = resaleSatisfaction;
    }

    public void setSatisfaction(Object satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public void setDeliveryDistance(Object deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public void setPickupDistance(Object pickupDistance) {
        this.pickupDistance = pickupDistance;
    }

    public void setPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setOrderType(Object orderType) {
        this.orderType = orderType;
    }

    public void setFirstProductCount(Object firstProductCount) {
        this.firstProductCount = firstProductCount;
    }

    public void setSecondProductCount(Object secondProductCount) {
        this.secondProductCount = secondProductCount;
    }

    public void setThirdProductCount(Object thirdProductCount) {
        this.thirdProductCount = thirdProductCount;
    }

    public void setFourthProductCount(Object fourthProductCount) {
        this.fourthProductCount = fourthProductCount;
    }

    public void setFifthProductCount(Object fifthProductCount) {
        this.fifthProductCount = fifthProductCount;
    }

    public void setSixthProductCount(Object sixthProductCount) {
        this.sixthProductCount = sixthProductCount;
    }

    public void setSeventhProductCount(Object seventhProductCount) {
        this.seventhProductCount = seventhProductCount;
    }

    public void setWaterProductCount(Object waterProductCount) {
        this.waterProductCount = waterProductCount;
    }

    public void setQuantity1(Object quantity1) {
        this.quantity1 = quantity1;
    }

    public void setQuantity2(Object quantity2) {
        this.quantity2 = quantity2;
    }

    public void setQuantity3(Object quantity3) {
        this.quantity3 = quantity3;
    }

    public void setQuantity4(Object quantity4) {
        this.quantity4 = quantity4;
    }
}
