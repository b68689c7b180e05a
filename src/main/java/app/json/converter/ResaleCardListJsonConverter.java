/*
 * Converts ResaleCard lists to and from JSON array text through the GsonFactory Gson, passing null
 * through unchanged in both directions; the class holds no state.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.release.ResaleCard;
import br.com.evdelin.service.util.GsonFactory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class ResaleCardListJsonConverter implements Serializable {

    public String resaleCardsToJson(List<ResaleCard> resaleCards) {
        if (resaleCards == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(resaleCards);
    }

    public List<ResaleCard> resaleCardsFromJson(String json) {
        if (json == null) {
            return null;
        }
        ResaleCard[] resaleCards = GsonFactory.getInstance().getGson().fromJson(json, ResaleCard[].class);
        // Empty JSON parses to null; any other array becomes a fixed-size list backed by it.
        return resaleCards != null ? Arrays.asList(resaleCards) : null;
    }
}
