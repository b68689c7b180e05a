package clearViewCache;

/**
 * How the sign-in code reaches the phone, under the text the backend takes as tipoEnvio.
 */
public enum SendType {
    SMS("SMS"),
    VOZ("VOZ");

    private final String tipoEnvio;

    SendType(String tipoEnvio) {
        this.tipoEnvio = tipoEnvio;
    }

    public String getTipoEnvio() {
        return tipoEnvio;
    }
}
