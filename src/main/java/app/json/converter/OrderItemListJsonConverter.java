/*
 * Converts OrderItem lists to and from JSON array text through the GsonFactory Gson, returning
 * null when given null in either direction.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.OrderItem;
import br.com.evdelin.service.util.GsonFactory;

import java.util.Arrays;
import java.util.List;

public class OrderItemListJsonConverter {

    public String orderItemsToJson(List<OrderItem> orderItems) {
        if (orderItems == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(orderItems);
    }

    public List<OrderItem> orderItemsFromJson(String json) {
        if (json == null) {
            return null;
        }
        OrderItem[] orders = GsonFactory.getInstance().getGson().fromJson(json, OrderItem[].class);
        // Empty JSON parses to null; otherwise the array becomes a fixed-size list.
        return orders != null ? Arrays.asList(orders) : null;
    }
}
