package com.garravel.phone.ubication.land.instant.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class dataTest {

    /** The prefix is read after "+" or "00", spaces skipped, and the longest code wins. */
    @Test
    public void internationalNumbersNameTheirCountry() {
        assertEquals("Spain", data.nombrepais("+34 612 345 678", "Default"));
        assertEquals("Spain", data.nombrepais("0034612345678", "Default"));
        // The longer code 1268 wins over plain 1.
        assertEquals("Antigua & Barbuda", data.nombrepais("+1 268 555 0100", "Default"));
        // 1212 matches no longer code, so plain 1 applies, which the table names Canada.
        assertEquals("Canada", data.nombrepais("+1 212 555 0100", "Default"));
    }

    /** National numbers and unknown codes give the default. */
    @Test
    public void otherNumbersGiveTheDefault() {
        assertEquals("Default", data.nombrepais("612345678", "Default"));
        // No row has code 999.
        assertEquals("Default", data.nombrepais("+999 1234 5678", "Default"));
    }

    /** The four arrays stay aligned, one row per country. */
    @Test
    public void tableRowsAreAligned() {
        // One index picks a country's name, code and coordinates together, so the lengths must
        // match.
        int rows = data.countryNames.length;
        assertEquals(rows, data.countryAreaCodes.length);
        assertEquals(rows, data.latitud.length);
        assertEquals(rows, data.longitud.length);
    }
}
