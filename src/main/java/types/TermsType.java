package types;

/**
 * What a web view screen shows: the terms of use, or the answer to a frequent question.
 */
public enum TermsType {
    TERMS_OF_USE,
    QUESTIONS
}
