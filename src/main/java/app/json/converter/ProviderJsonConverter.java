/*
 * Reads and writes one Provider as JSON via the GsonFactory Gson; null text parses to null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Provider;
import br.com.evdelin.service.util.GsonFactory;

public class ProviderJsonConverter {
    public static Provider providerFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, Provider.class);
    }

    public static String providerToJson(Provider provider) {
        // A null provider becomes the text null.
        return GsonFactory.getInstance().getGson().toJson(provider);
    }
}
