/*
 * Converts Purchase lists to and from JSON array text with the GsonFactory Gson, and returns null
 * for null input either way.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Purchase;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PurchaseListJsonConverter implements Serializable {

    public String purchasesToJson(List<Purchase> purchases) {
        if (purchases == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(purchases);
    }

    public List<Purchase> purchasesFromJson(String json) {
        if (json == null) {
            return null;
        }
        Purchase[] purchases = GsonFactory.getInstance().getGson().fromJson(json, Purchase[].class);
        // Wraps the parsed array as a fixed-size list; empty JSON yields null.
        return purchases != null ? Arrays.asList(purchases) : null;
    }
}
