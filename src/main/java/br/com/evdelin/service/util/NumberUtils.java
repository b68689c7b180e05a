/*
 * Static helpers that round doubles half-up, parse decimal text written with commas or points, and
 * format values with a pt-BR currency pattern. formatCurrency and formatPlainDecimal share the one
 * static currencyFormat. Before each format, formatWithDigits resets that instance's minimum and
 * maximum fraction digits. Parsing helpers turn bad input into 0 or null instead of throwing.
 */
package br.com.evdelin.service.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class NumberUtils {

    public static final String currencyPattern = "R$ ###,###,##0.00";
    public static final Locale brLocale = new Locale("pt", "BR");
    /**
     * pt-BR symbols make ',' the pattern's decimal separator and '.' its grouping separator, so
     * 1234.5 formats as "R$ 1.234,50".
     */
    public static final DecimalFormatSymbols currencySymbols = new DecimalFormatSymbols(brLocale);

    /**
     * Equivalente ao bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP)
     *
     * @see BigDecimal
     */
    public static double roundToOneDecimal(double value) {
        // BigDecimal.valueOf starts from the double's shortest decimal string, so 2.25 rounds to
        // 2.3 rather than being affected by its binary form.
        return BigDecimal.valueOf(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Equivalente ao bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
     *
     * @see BigDecimal
     */
    public static double roundToTwoDecimals(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Equivalente ao bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP)
     *
     * @see BigDecimal
     */
    public static double roundToThreeDecimals(double value) {
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean isInteger(double value) {
        // Ceiling and floor match only when there is no fractional part: 3.0 gives 3 and 3, while
        // 3.5 gives 4 and 3.
        return Math.ceil(value) == Math.floor(value);
    }

    public static long floatToFixed(float value) {
        // Scales by 2^20 (1048576) into a fixed-point value with 20 fraction bits, truncating
        // toward zero; 1.5f gives 1572864.
        return Float.valueOf((1 << 20) * value).longValue();
    }

    public static String normalizeDecimal(String value) {

        String retorno = "";

        // Commas become points before splitting, and StringUtils.split drops empty tokens. So
        // "1.234,567" yields tokens "1", "234", "567", and "12," yields only "12".
        String[] split = StringUtils.split(
                StringUtils.replace(value, ",", "."), ".");

        int i = 0;

        for (String string : split) {

            // Only the last token gets a leading point, and only when there is more than one
            // token. This gives "1234.567" from the example above and leaves "12" without a point.
            if ((++i) == split.length && split.length > 1) {

                retorno += "." + string;
            } else {
                retorno += string;

            }
        }
        return retorno;
    }
    
    private static String formatWithDigits(double value, DecimalFormat input, int digits) {
    	input.setMaximumFractionDigits(digits);
    	input.setMinimumFractionDigits(digits);
    	return input.format(value);
    }
    
    public static final DecimalFormat currencyFormat = new DecimalFormat(currencyPattern, currencySymbols);
    
	/**
	 * With the flag false, the 'R', '$' and spaces are stripped, so 1234.5 becomes "1.234,50"
	 * instead of "R$ 1.234,50".
	 */
	public static String formatCurrency(double value, boolean includesCifraoAndSpace) {
		String result = formatWithDigits(value, currencyFormat, 2);
		if (includesCifraoAndSpace) return result;
		result = StringUtils.replace(result, "R", "");
		result = StringUtils.replace(result, "$", "");
		result = StringUtils.deleteWhitespace(result);
		return result;
	}

	/**
	 * Formats with three fraction digits and strips the symbol. normalizeDecimal then turns
	 * grouping points and the decimal comma into one point: 1234.5 gives "R$ 1.234,500", then
	 * "1.234,500", then "1234.500".
	 */
	public static String formatPlainDecimal(double value) {
		String result = formatWithDigits(value, currencyFormat, 3);
		result = StringUtils.replace(result, "R", "");
		result = StringUtils.replace(result, "$", "");
		result = StringUtils.deleteWhitespace(result);
		result = normalizeDecimal(result);
		return result;
	}

    /**
     * Only the last point or comma is kept, as the decimal point. " 1.234,5 " parses as 1234.5,
     * and a lone separator is always read as decimal, so "1.234" gives 1.234. Empty text and any
     * parse failure fall through to 0.
     */
    public static double parseDecimal(final String input) {

        if (StringUtils.isNotEmpty(input)) {
            try {

                String replace = StringUtils.deleteWhitespace(input);
                replace = StringUtils.replace(replace, ",", ".");
                if (StringUtils.contains(replace, ".")) {
                    String[] preSplit = StringUtils.split(replace, ".");
                    int preSplitCount = preSplit.length - 1;
                    int i = 0;

                    StringBuilder normalizedNumber = new StringBuilder();

                    for (String string : preSplit) {

                        if (i == preSplitCount) {
                            normalizedNumber.append(".").append(string);
                        } else {
                            normalizedNumber.append(string);
                        }

                        i++;
                    }

                    return Double.valueOf(normalizedNumber.toString());
                }
                return Double.valueOf(replace);

            } catch (Exception e) {

            }
        }
        return 0;
    }

	public static double toDouble(String value) {
		return parseDecimal(value);
	}

    /**
     * Whitespace is removed first, so "1 2" gives 12. A decimal such as "12.5", an overflowing
     * value, or empty text gives 0.
     */
    public static Integer parseIntegerOrZero(final String value) {

        if (StringUtils.isNotEmpty(value)) {

            try {

                return Integer.valueOf(StringUtils.deleteWhitespace(value));

            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Same parsing as parseIntegerOrZero, but a failure returns null and prints its stack trace,
     * so callers can tell bad input apart from a real zero.
     */
    public static Integer parseIntegerOrNull(final String value) {

        if (StringUtils.isNotEmpty(value)) {

            try {

                return Integer.valueOf(StringUtils.deleteWhitespace(value));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static double absoluteValue(double valor) {

        return (valor < 0.0 ? Math.abs(valor): valor);
    }
    public static String toIntegerString(double valor) {
    	String retorno = "";

    	try {
    		// intValue truncates toward zero: 2.9 gives "2" and -2.9 gives "-2".
    		int parsedDouble = Double.valueOf(valor).intValue();
    	
    		retorno = String.valueOf(parsedDouble);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return retorno;
    }

    public static double toNegative(double valor) {

        // Only positive values are flipped; zero and negative values come back unchanged.
        return valor > 0 ? (valor * -1) : valor;
    }
}
