/*
 * Parses and writes one ProductEdged as JSON via the GsonFactory Gson; parsing returns null for
 * null text.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.ProductEdged;
import br.com.evdelin.service.util.GsonFactory;

public class ProductEdgedJsonConverter {
    public static ProductEdged productEdgedFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, ProductEdged.class);
    }

    public static String productEdgedToJson(ProductEdged productEdged) {
        // Null input yields the text null.
        return GsonFactory.getInstance().getGson().toJson(productEdged);
    }
}
