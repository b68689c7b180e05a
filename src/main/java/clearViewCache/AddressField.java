package clearViewCache;

/**
 * How the delivery address is being looked for: by street name, by postal code, or by the phone's
 * location.
 */
public enum AddressField {
    STREET,
    POSTAL_CODE,
    GPS
}
