/*
 * Checks that REGEX_HEX_BSSID, used through String.matches so the whole string must fit, accepts
 * exactly twelve hex digits in either case. It rejects colons, eleven or thirteen digits, and a G.
 */
package com.zalmevik.hotel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HotelStaticFieldsTest {

    @Test
    public void hexBssidTakesExactlyTwelveHexDigits() {
        assertTrue("001122AABBCC".matches(HotelStaticFields.REGEX_HEX_BSSID));
        assertTrue("00a1b2c3d4ef".matches(HotelStaticFields.REGEX_HEX_BSSID));
        assertFalse("00:11:22:AA:BB:CC".matches(HotelStaticFields.REGEX_HEX_BSSID));
        assertFalse("001122AABBC".matches(HotelStaticFields.REGEX_HEX_BSSID));
        assertFalse("001122AABBCCD".matches(HotelStaticFields.REGEX_HEX_BSSID));
        assertFalse("001122AABBCG".matches(HotelStaticFields.REGEX_HEX_BSSID));
    }
}
