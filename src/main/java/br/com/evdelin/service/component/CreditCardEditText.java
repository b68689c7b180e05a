package br.com.evdelin.service.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card number field: the digits grouped by four (TextMasks.creditCardWatcher) and as many as
 * the card's brand has: 15 for Amex, 14 for Diners, 16 for the others.
 */
public class CreditCardEditText extends AppCompatEditText {

    public CreditCardEditText(Context context) {
        super(context);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Limits the field to the digits of the given brand, or, when none is given, of the brand that
     * the number typed so far starts with; the grouping spaces count too.
     */
    public void setCardNumber(@Nullable String cardBrand) {
        String digits = getText() == null ? "" : getText().toString().replaceAll("\\D", "");
        String brand = cardBrand != null ? cardBrand.toLowerCase() : brandOf(digits);
        int maxDigits = brand.startsWith("amex") ? 15 : brand.startsWith("diners") ? 14 : 16;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxDigits + (maxDigits - 1) / 4)});
    }

    private static String brandOf(String digits) {
        if (digits.matches("3[47].*")) {
            return "amex";
        }
        if (digits.matches("3(0[0-5]|[68]).*")) {
            return "diners";
        }
        return "";
    }
}
