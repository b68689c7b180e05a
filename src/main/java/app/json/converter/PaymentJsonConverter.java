/*
 * Reads and writes one Payment as JSON via the GsonFactory Gson; null text parses to null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Payment;
import br.com.evdelin.service.util.GsonFactory;

public class PaymentJsonConverter {
    public static Payment paymentFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, Payment.class);
    }

    public static String paymentToJson(Payment payment) {
        // A null payment becomes the text null.
        return GsonFactory.getInstance().getGson().toJson(payment);
    }
}
