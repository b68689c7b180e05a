/*
 * Converts a ClientData payload to and from JSON with the GsonFactory Gson; null text parses to
 * null.
 */
package app.json.converter;

import app.payload.ClientData;
import br.com.evdelin.service.util.GsonFactory;

public class ReferenceJsonConverter {
    public static ClientData referenceFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, ClientData.class);
    }

    public static String referenceToJson(ClientData clientDatas) {
        // A null payload serializes as the text null.
        return GsonFactory.getInstance().getGson().toJson(clientDatas);
    }
}
