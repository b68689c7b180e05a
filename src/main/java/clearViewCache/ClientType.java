package clearViewCache;

/**
 * Kind of client at the delivery address (Address.tipoCliente), under the text the backend keeps.
 */
public enum ClientType {
    DOMESTIC("Domestico"),
    RESTAURANT("Restaurante"),
    OTHER("Outros");

    private final String type;

    ClientType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
