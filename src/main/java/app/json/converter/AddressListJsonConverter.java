/*
 * Converts Address lists to and from JSON array text via the Gson from GsonFactory, returning null
 * for null input either way.
 */
package app.json.converter;

import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.util.GsonFactory;

import java.util.Arrays;
import java.util.List;

public class AddressListJsonConverter {

    public String addressesToJson(List<Address> addresses) {
        if (addresses == null) {
            return null;
        }
        return GsonFactory.getInstance().getGson().toJson(addresses);
    }

    public List<Address> addressesFromJson(String json) {
        if (json == null) {
            return null;
        }
        Address[] addresses = GsonFactory.getInstance().getGson().fromJson(json, Address[].class);
        // Arrays.asList gives a fixed-size list, so add or remove throws.
        return addresses != null ? Arrays.asList(addresses) : null;
    }
}
