/*
 * Converts Card lists to and from JSON array text through the GsonFactory Gson; null input in
 * either direction yields null.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Card;
import br.com.evdelin.service.util.GsonFactory;

import java.util.Arrays;
import java.util.List;

public class CardListJsonConverter {

    public String cardsToJson(List<Card> cards) {
        if (cards == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(cards);
    }

    public List<Card> cardsFromJson(String json) {
        if (json == null) {
            return null;
        }
        Card[] cards = GsonFactory.getInstance().getGson().fromJson(json, Card[].class);
        // Empty JSON text parses to null and stays null here.
        return cards != null ? Arrays.asList(cards) : null;
    }
}
