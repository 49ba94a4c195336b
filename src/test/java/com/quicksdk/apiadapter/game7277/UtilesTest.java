/*
 * Robolectric tests of the Utiles helpers. checkRoleInfo writes the given default into role fields
 * that are null or empty and leaves fields that are set. stringToInt and stringToLong return the
 * default for text that is not a whole number within range.
 */
package com.quicksdk.apiadapter.game7277;

import static org.junit.Assert.assertEquals;

import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilesTest {

    @Test
    public void checkRoleInfoFillsOnlyEmptyFields() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("7");
        role.setPartyName("");
        Utiles.checkRoleInfo(role, "0");
        assertEquals("7", role.getServerID());
        assertEquals("0", role.getPartyName());
        assertEquals("0", role.getGameRoleLevel());
        assertEquals("0", role.getProfessionId());
        assertEquals("{}", role.getFriendlist());
    }

    @Test
    public void stringToNumberFallsBackToDefault() {
        assertEquals(42, Utiles.stringToInt("42", -1));
        assertEquals(-1, Utiles.stringToInt("4.2", -1));
        assertEquals(-1, Utiles.stringToInt(null, -1));
        // "2147483648" is Integer.MAX_VALUE + 1, so it overflows int and gives the default.
        // "9223372036854775808" does the same for long.
        assertEquals(-1, Utiles.stringToInt("2147483648", -1));
        assertEquals(Long.MAX_VALUE, Utiles.stringToLong("9223372036854775807", -1L));
        assertEquals(-1L, Utiles.stringToLong("x", -1L));
        assertEquals(-1L, Utiles.stringToLong(null, -1L));
        assertEquals(-1L, Utiles.stringToLong("9223372036854775808", -1L));
    }
}
