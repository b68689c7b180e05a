package clearViewCache;

/**
 * Kind of building at the delivery address (Address.tipodeLocal), under the text the backend keeps.
 */
public enum SpotType {
    HOUSE("Casa"),
    BUILD("Predio");

    private final String type;

    SpotType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
