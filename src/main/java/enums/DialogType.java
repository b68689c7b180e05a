package enums;

/**
 * What the input dialog asks for.
 */
public enum DialogType {
    ADDRESS,
    TICKET,
    CODE,
    PHONE
}
