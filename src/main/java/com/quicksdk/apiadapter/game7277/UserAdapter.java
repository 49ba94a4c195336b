/*
 * Connects QuickSDK's user operations (login, logout, account switch, role reporting) to
 * STSSAggGame. login and logout only start the channel action on the UI thread. Their results come
 * back through the listener in SdkAdapter, which calls loginSuccessed, loginFailed or
 * logoutSuccessed here. A successful login stores a UserInfo and passes it with a notifier to
 * Connect, and logout clears it. The enterGame flag ties login to role reporting: it makes the
 * first non-create role report after a login go out as an enter-game event.
 */
package com.quicksdk.apiadapter.game7277;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.stss.sdk.STSSAggGame;
import com.stss.sdk.bean.STSSUserExtraData;

public class UserAdapter implements IUserAdapter {

    private static class AdapterHolder {
        static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Null until a login or account switch succeeds, and set back to null by logoutSuccessed;
     * getUserInfo returns it as is.
     */
    private UserInfo userInfo = null;

    private String TAG = ActivityAdapter.tag;

    @Override
    public UserInfo getUserInfo(Activity activity) {
        return userInfo;
    }

    @Override
    public void login(final Activity activity) {
        Log.d(TAG, "login");

        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Set just before the channel login and even if that login later fails. The
                    // next non-create setGameRoleInfo call will then send roleEnterGame instead of
                    // an update.
                    enterGame = true;
                    STSSAggGame.login();
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGIN);
            loginFailed(e);
        }

    }

    /**
     * Reports a cancel to the login notifier, if one is registered.
     */
    public void loginCanceled() {
        Log.d(TAG, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }

    }

    public void loginFailed(String content) {
        Log.e(TAG, "login failed content：" + content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void loginFailed(Throwable ex) {
        Log.e(TAG, "login failed");
        SdkAdapter.printThrowableInfo(ex);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed(ex.getMessage(), "");
        }
    }

    /**
     * The session argument is stored as the user name; the only caller shown passes "". Success is
     * not sent to the notifier here: Connect.login receives the UserInfo together with the login
     * notifier.
     */
    public void loginSuccessed(Activity activity, String uid, String session, String token) {
        Log.d(TAG, "login successed");

        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(session);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getLoginNotifier());
    }

    @Override
    public void logout(final Activity activity) {
        Log.d(TAG, "logout");

        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The logout result arrives through the listener's onLogout, which calls
                    // logoutSuccessed.
                    STSSAggGame.logout();
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.LOGOUT);
            logoutFailed(e);
        }
    }

    public void logoutFailed(String content) {
        Log.e(TAG, "logout failed content：" + content);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void logoutFailed(Throwable ex) {
        Log.e(TAG, "logout failed");
        SdkAdapter.printThrowableInfo(ex);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(ex.getMessage(), "");
        }
    }

    public void logoutSuccessed() {
        Log.d(TAG, "logout successed");
        // Cleared before notifying, so a notifier that calls getUserInfo already sees null.
        userInfo = null;
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }

    }

    @Override
    public void setGameRoleInfo(final Activity activity, final GameRoleInfo roleInfo,
                                final boolean isCreate) {
        Log.d(TAG, "setGameRoleInfo");
        // Runs on the calling thread before the UI task is posted. It receives the same object
        // that checkRoleInfo later fills in, so it sees the values before any "0" defaults are
        // applied. Unlike login and logout, nothing here is wrapped in try/catch.
        CheckGameRoleInfo.setGameRoleInfo(roleInfo);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces every null or empty field with "0" before any getter is read below.
                // This also keeps the gender comparison from running on null.
                Utiles.checkRoleInfo(roleInfo, "0");
                STSSUserExtraData sdata = new STSSUserExtraData();
                sdata.setServerID(roleInfo.getServerID());
                sdata.setServerName(roleInfo.getServerName());
                sdata.setRoleID(roleInfo.getGameRoleID());
                sdata.setRoleName(roleInfo.getGameRoleName());
                sdata.setBalance(roleInfo.getGameBalance());
                sdata.setRoleLevel(roleInfo.getGameRoleLevel());
                sdata.setVipLv(roleInfo.getVipLevel());
                sdata.setCreateTime(roleInfo.getRoleCreateTime());
                // Seconds since the epoch, built by whole-number division: 1234567890 ms becomes
                // "1234567".
                sdata.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000));
                // Only an exact match of that literal gives "0"; every other value gives "1". A
                // missing gender is first set to "0" by checkRoleInfo and so ends up as "1".
                sdata.setGender(roleInfo.getGameRoleGender().equals("男") ? "0" : "1");
                sdata.setOccupationId(roleInfo.getProfessionId());
                sdata.setOccupationName(roleInfo.getProfession());
                sdata.setPower(roleInfo.getGameRolePower());
                sdata.setPartyId(roleInfo.getPartyId());
                sdata.setPartyName(roleInfo.getPartyName());
                sdata.setPartyMasterId("0");
                sdata.setPartyMasterName("0");
                sdata.setExtension("{}");
                // isCreate is checked first and leaves enterGame untouched. After login, a create
                // report followed by a normal report sends roleCreate and then roleEnterGame, and
                // any later reports send roleUpdateInfor.
                if (isCreate) {
                    STSSAggGame.roleCreate(sdata);
                } else if (enterGame) {
                    enterGame = false;
                    STSSAggGame.roleEnterGame(sdata);
                } else {
                    STSSAggGame.roleUpdateInfor(sdata);
                }
            }
        });
    }

    public void switchAccountCanceled() {
        Log.d(TAG, "switchAccount canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }

    }

    public void switchAccountFailed(String content) {
        Log.e(TAG, "switchAccount failed content：" + content);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    /**
     * Mirrors loginSuccessed, but hands the switch-account notifier to Connect, so the result goes
     * to that listener instead.
     */
    public void switchAccountSuccessed(Activity activity, String uid, String session, String token) {
        Log.d(TAG, "switchAccount successed");

        userInfo = new UserInfo();
        userInfo.setUID(uid);
        userInfo.setUserName(session);
        userInfo.setToken(token);
        Connect.getInstance().login(activity, userInfo,
                QuickSDK.getInstance().getSwitchAccountNotifier());
    }

    /**
     * Written in the login task and read and cleared in the setGameRoleInfo task, so it is only
     * touched on the UI thread.
     */
    private boolean enterGame = false;
}
