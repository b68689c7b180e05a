/*
 * Static conversion of a single PaymentMethod to and from JSON using the GsonFactory Gson, with
 * null text parsing to null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.PaymentMethod;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;

public class PaymentMethodJsonConverter implements Serializable {
    public static PaymentMethod paymentMethodFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, PaymentMethod.class);
    }

    public static String paymentMethodToJson(PaymentMethod paymentMethod) {
        // A null method serializes as the text null.
        return GsonFactory.getInstance().getGson().toJson(paymentMethod);
    }
}
