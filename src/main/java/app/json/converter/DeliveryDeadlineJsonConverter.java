/*
 * Static helpers that parse a DeliveryDeadline from JSON and write one back, both through the
 * GsonFactory Gson.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.DeliveryDeadline;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;

public class DeliveryDeadlineJsonConverter implements Serializable {
    public static DeliveryDeadline deliveryDeadlineFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, DeliveryDeadline.class);
    }

    public static String deliveryDeadlineToJson(DeliveryDeadline deliveryDeadline) {
        // There is no null guard here, so Gson writes a null deadline as the text null.
        return GsonFactory.getInstance().getGson().toJson(deliveryDeadline);
    }
}
