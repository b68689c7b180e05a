/*
 * Converts LastPurchase lists to and from JSON array text with the GsonFactory Gson, mapping null
 * to null both ways; the class holds no state, so any instance works the same.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.LastPurchase;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class LastPurchaseListJsonConverter implements Serializable {

    public String lastPurchasesToJson(List<LastPurchase> lastPurchases) {
        if (lastPurchases == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(lastPurchases);
    }

    public List<LastPurchase> lastPurchasesFromJson(String json) {
        if (json == null) {
            return null;
        }
        LastPurchase[] lastPurchases = GsonFactory.getInstance().getGson().fromJson(json, LastPurchase[].class);
        // The returned list is fixed-size and backed by the parsed array.
        return lastPurchases != null ? Arrays.asList(lastPurchases) : null;
    }
}
