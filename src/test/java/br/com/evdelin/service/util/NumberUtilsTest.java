/*
 * Checks that NumberUtils writes reais with dot grouping and comma decimals, with or without R$,
 * and parses either separator style.
 */
package br.com.evdelin.service.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void currencyIsFormattedInRealsWithOrWithoutTheSymbol() {
        assertEquals("R$ 1.234,50", NumberUtils.formatCurrency(1234.5, true));
        assertEquals("1.234,50", NumberUtils.formatCurrency(1234.5, false));
        // The plain form has no grouping, a dot and three decimals.
        assertEquals("1234.500", NumberUtils.formatPlainDecimal(1234.5));
    }

    @Test
    public void decimalsAreParsedInEitherSeparatorStyle() {
        assertEquals(1234.56, NumberUtils.parseDecimal("1.234,56"), 0);
        assertEquals(1234.56, NumberUtils.parseDecimal("1,234.56"), 0);
        // Text that is not a number and null both give 0.
        assertEquals(0, NumberUtils.parseDecimal("abc"), 0);
        assertEquals(0, NumberUtils.parseDecimal(null), 0);
    }
}
