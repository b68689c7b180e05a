/*
 * Checks static helpers with plain JUnit: Brazilian state names and UFs in both directions, street
 * and CEP extraction from free address text, month stepping in DateHelper, and the characters
 * NameInputFilter accepts.
 */
package br.com.evdelin.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddressAndDateRulesTest {

    @Test
    public void stateNamesAndUfsMapBothWays() {
        assertEquals("SP", AddressValidator.stateUf("São Paulo"));
        // The English form without accents also resolves, and a lowercase UF comes back uppercase;
        // a name outside Brazil gives null.
        assertEquals("SP", AddressValidator.stateUf("State of Sao Paulo"));
        assertEquals("RJ", AddressValidator.stateUf("rj"));
        assertNull(AddressValidator.stateUf("Buenos Aires"));
        assertEquals("Distrito Federal", AddressValidator.getStateFromUf("df"));
        assertNull(AddressValidator.getStateFromUf("XX"));
    }

    @Test
    public void streetAndPostalCodeAreTakenOnlyWhenPresent() {
        // Real names come back trimmed; the placeholder "Unnamed Road" and empty text give null.
        assertEquals("Rua A", AddressValidator.validateStreet(" Rua A "));
        assertNull(AddressValidator.validateStreet("Unnamed Road"));
        assertNull(AddressValidator.validateStreet(""));
        // Eight bare digits come back in 5-3 form, so 13010000 becomes 13010-000; text with no CEP
        // gives null.
        assertEquals("13010-000", AddressValidator.extractPostalCode("Rua A, 10 - Centro, Campinas - SP, 13010000, Brasil"));
        assertEquals("01310-100", AddressValidator.extractPostalCode("Av. Paulista - SP, 01310-100"));
        assertNull(AddressValidator.extractPostalCode("Campinas - SP, Brasil"));
    }

    @Test
    public void periodStepsBackWholeMonthsFromTheFirstDay() {
        Calendar march31 = Calendar.getInstance();
        // Starting on day 31 shows that results land on the first of a month: stepping back 1
        // gives 2024-02-01, 3 crosses the year to 2023-12-01, and 0 stays on 2024-03-01.
        march31.set(2024, Calendar.MARCH, 31);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        assertEquals("2024-02-01", day.format(DateHelper.monthStart(1, march31).getTime()));
        assertEquals("2023-12-01", day.format(DateHelper.monthStart(3, march31).getTime()));
        assertEquals("2024-03-01", day.format(DateHelper.monthStart(0, march31).getTime()));
    }

    @Test
    public void nameFilterKeepsOnlyNameCharacters() {
        // Accented letters and the hyphen pass; digits and symbols such as @ are refused.
        assertEquals(true, NameInputFilter.isNameChar('ã'));
        assertEquals(true, NameInputFilter.isNameChar('-'));
        assertEquals(false, NameInputFilter.isNameChar('7'));
        assertEquals(false, NameInputFilter.isNameChar('@'));
    }
}
