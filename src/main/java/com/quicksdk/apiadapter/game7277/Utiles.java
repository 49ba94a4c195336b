/*
 * Static helpers used by the adapters. checkRoleInfo fills each missing GameRoleInfo field in
 * place before the fields are copied to the channel. stringToInt and stringToLong turn any parse
 * failure into a caller-chosen default instead of an exception.
 */
package com.quicksdk.apiadapter.game7277;

import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class Utiles {

    private static final String TAG = ActivityAdapter.tag;

    /**
     * Replaces each null or zero-length field with defaultStr and returns the same mutated object.
     * A whitespace-only value counts as present because TextUtils.isEmpty checks only null and
     * length. gameRoleInfo must be non-null.
     */
    public static GameRoleInfo checkRoleInfo(GameRoleInfo gameRoleInfo, String defaultStr) {
        Log.d(TAG, "checkRoleInfo: ");
        // Each field is checked and defaulted on its own, so their order does not matter. Every
        // replacement is logged at error level with the original value, which is null or empty.
        if (TextUtils.isEmpty(gameRoleInfo.getServerID())) {
            Log.e(TAG, "checkRoleInfo: getServerID is " + gameRoleInfo.getServerID());
            gameRoleInfo.setServerID(defaultStr);
        }

        if (TextUtils.isEmpty(gameRoleInfo.getServerName())) {
            Log.e(TAG, "checkRoleInfo: getServerName is " + gameRoleInfo.getServerName());
            gameRoleInfo.setServerName(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getGameRoleName())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleName is " + gameRoleInfo.getGameRoleName());
            gameRoleInfo.setGameRoleName(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getGameRoleID())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleID is " + gameRoleInfo.getGameRoleID());
            gameRoleInfo.setGameRoleID(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getGameBalance())) {
            Log.e(TAG, "checkRoleInfo: getGameBalance is " + gameRoleInfo.getGameBalance());
            gameRoleInfo.setGameBalance(defaultStr);
        }

        if (TextUtils.isEmpty(gameRoleInfo.getVipLevel())) {
            Log.e(TAG, "checkRoleInfo: getVipLevel is " + gameRoleInfo.getVipLevel());
            gameRoleInfo.setVipLevel(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getGameRoleLevel())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleLevel is " + gameRoleInfo.getGameRoleLevel());
            gameRoleInfo.setGameUserLevel(defaultStr);
        }

        if (TextUtils.isEmpty(gameRoleInfo.getPartyName())) {
            Log.e(TAG, "checkRoleInfo: getPartyName is " + gameRoleInfo.getPartyName());
            gameRoleInfo.setPartyName(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getRoleCreateTime())) {
            Log.e(TAG, "checkRoleInfo: getRoleCreateTime is " + gameRoleInfo.getRoleCreateTime());
            gameRoleInfo.setRoleCreateTime(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getPartyId())) {
            Log.e(TAG, "checkRoleInfo: getPartyId is " + gameRoleInfo.getPartyId());
            gameRoleInfo.setPartyId(defaultStr);
        }

        if (TextUtils.isEmpty(gameRoleInfo.getGameRoleGender())) {
            Log.e(TAG, "checkRoleInfo: getGameRoleGender is " + gameRoleInfo.getGameRoleGender());
            gameRoleInfo.setGameRoleGender(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getGameRolePower())) {
            Log.e(TAG, "checkRoleInfo: getGameRolePower is " + gameRoleInfo.getGameRolePower());
            gameRoleInfo.setGameRolePower(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getPartyRoleId())) {
            Log.e(TAG, "checkRoleInfo: getPartyRoleId is " + gameRoleInfo.getPartyRoleId());
            gameRoleInfo.setPartyRoleId(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getPartyRoleName())) {
            Log.e(TAG, "checkRoleInfo: RoleCreateTime is " + gameRoleInfo.getPartyRoleName());
            gameRoleInfo.setPartyRoleName(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getProfession())) {
            Log.e(TAG, "checkRoleInfo: getProfession is " + gameRoleInfo.getProfession());
            gameRoleInfo.setProfession(defaultStr);
        }
        if (TextUtils.isEmpty(gameRoleInfo.getProfessionId())) {
            Log.e(TAG, "checkRoleInfo: getProfessionId is " + gameRoleInfo.getProfessionId());
            gameRoleInfo.setProfessionId(defaultStr);
        }
        // The friend list defaults to "{}" whatever defaultStr is.
        if (TextUtils.isEmpty(gameRoleInfo.getFriendlist())) {
            Log.e(TAG, "checkRoleInfo: getFriendlist is " + gameRoleInfo.getFriendlist());
            gameRoleInfo.setFriendlist("{}");
        }

        // Returns the argument itself, so callers such as UserAdapter can ignore the return value
        // and still see the changes.
        return gameRoleInfo;
    }

    /**
     * Integer.valueOf throws for null, non-digits, or values outside the int range, and every such
     * case returns defaultValue. For example, "42" gives 42, while "4.2" and "2147483648" give the
     * default.
     */
    public static int stringToInt(String s, int defaultValue) {
        try {
            // Integer.valueOf accepts a leading sign, so "+42" gives 42. Surrounding spaces are
            // rejected, so " 42" falls back to defaultValue.
            return Integer.valueOf(s);
        } catch (Exception e) {
            // Catching Exception turns both NumberFormatException from bad text and the exception
            // for null into the default.
            Log.d(TAG, "stringToLong: " + e.toString());
            return defaultValue;
        }
    }

    /**
     * Same rule for long: "9223372036854775807" parses, while "9223372036854775808" or null return
     * defaultValue.
     */
    public static long stringToLong(String s, long defaultValue) {
        try {
            // Long.valueOf also accepts leading zeros and a sign, so "-0012" gives -12; the boxed
            // result is unboxed on return.
            return Long.valueOf(s);
        } catch (Exception e) {
            Log.d(TAG, "stringToLong: " + e.toString());
            return defaultValue;
        }
    }
}
