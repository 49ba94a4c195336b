// Stand-in for the channel SDK, a sign-in and billing service. Each call answers through the
// registered listener at once, as the channel would after its own screens. Login succeeds only
// for an account that the caller signed in first; a pay result comes only from the caller's own
// call; role reports are kept with the call that they came through.
package com.stss.sdk;

import android.app.Activity;

import com.stss.sdk.bean.STSSUserExtraData;
import com.stss.sdk.verify.STSSUToken;

public class STSSAggGame {

    private static STSSAggSdkListener listener;
    private static boolean sdkExit = false;
    private static String accountUid;
    private static String accountToken;
    private static String roleCall;
    private static STSSUserExtraData roleData;

    public static void setSDKListener(STSSAggSdkListener sdkListener) {
        listener = sdkListener;
    }

    /** Stand-in setting: whether init reports that the channel shows its own exit dialog. */
    public static void setSDKExit(boolean showsExitDialog) {
        sdkExit = showsExitDialog;
    }

    /** Stand-in for the account that the player signs in with on the channel's login screen. */
    public static void signIn(String uid, String token) {
        accountUid = uid;
        accountToken = token;
    }

    /** Stand-in for the channel finishing a payment that the player made on its screens. */
    public static void finishPay(PayResult result) {
        listener.onPayResult(result);
    }

    public static void init(Activity activity) {
        listener.onInitResult(new InitResult(sdkExit));
    }

    public static void login() {
        listener.onAuthResult(new STSSUToken(accountUid != null, accountUid, accountToken));
    }

    public static void logout() {
        accountUid = null;
        accountToken = null;
        listener.onLogout();
    }

    public static void exit() {
        listener.onExitResult();
    }

    public static void roleCreate(STSSUserExtraData data) {
        keepRole("roleCreate", data);
    }

    public static void roleEnterGame(STSSUserExtraData data) {
        keepRole("roleEnterGame", data);
    }

    public static void roleUpdateInfor(STSSUserExtraData data) {
        keepRole("roleUpdateInfor", data);
    }

    private static void keepRole(String call, STSSUserExtraData data) {
        roleCall = call;
        roleData = data;
    }

    /** The call that the last role report came through. */
    public static String getRoleCall() {
        return roleCall;
    }

    /** The last role report. */
    public static STSSUserExtraData getRoleData() {
        return roleData;
    }
}
