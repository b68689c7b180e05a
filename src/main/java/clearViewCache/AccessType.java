package clearViewCache;

/**
 * How the delivery address is reached (Address.tipoAcesso), under the text the backend keeps.
 */
public enum AccessType {
    STREET("Rua"),
    ALLEY("Viela"),
    CONDOMINIUM("Condominio"),
    RAMAL("Ramal"),
    OUTROS("Outros");

    private final String type;

    AccessType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
