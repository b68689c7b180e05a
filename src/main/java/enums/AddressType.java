/*
 * Maps each address component type to the lowercase string the geocoding API uses, which getType
 * returns. The sublocality and administrative area entries keep the API's numbered levels.
 */
package enums;

/**
 * The address component types of a geocoding result, under the API's names.
 */
public enum AddressType {
    STREET_NUMBER("street_number"),
    ROUTE("route"),
    NEIGHBORHOOD("neighborhood"),
    SUB_LOCALITY("sublocality"),
    SUB_LOCALITY_LEVEL_ONE("sublocality_level_1"),
    SUB_LOCALITY_LEVEL_TWO("sublocality_level_2"),
    LOCALITY("locality"),
    ADMINISTRATIVE_AREA_LEVEL_ONE("administrative_area_level_1"),
    ADMINISTRATIVE_AREA_LEVEL_TWO("administrative_area_level_2"),
    ADMINISTRATIVE_AREA_LEVEL_THREE("administrative_area_level_3"),
    COUNTRY("country"),
    POSTAL_CODE("postal_code");

    /**
     * name() gives the uppercase constant name, which differs from this string, so a comparison
     * with the API's types needs getType.
     */
    private final String type;

    AddressType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
