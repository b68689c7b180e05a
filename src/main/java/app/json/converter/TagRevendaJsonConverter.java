/*
 * Parses and writes one TagRevenda as JSON via the GsonFactory Gson; null text parses to null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.TagRevenda;
import br.com.evdelin.service.util.GsonFactory;

public class TagRevendaJsonConverter {
    public static TagRevenda tagRevendaFromJson(String json) {
        if (json == null) return null;
        return GsonFactory.getInstance().getGson().fromJson(json, TagRevenda.class);
    }

    public static String tagRevendaToJson(TagRevenda revenda) {
        // A null argument becomes the text null.
        return GsonFactory.getInstance().getGson().toJson(revenda);
    }
}
