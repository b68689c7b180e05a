package enums;

/**
 * Card brands told apart by the card number.
 */
public enum CardBrand {
    visa,
    mastercard,
    elo,
    undefined
}
