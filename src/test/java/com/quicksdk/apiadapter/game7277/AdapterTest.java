/*
 * Robolectric tests that drive SdkAdapter and UserAdapter on a live Activity and check two
 * outputs: what reaches the game's notifiers, kept in RecordingNotifier.events, and what
 * STSSAggGame last received. Every test starts from setUp, which turns the exit dialog off, runs
 * init, logs any user out and then registers fresh notifiers. Registering the notifiers empties
 * events, so the results of that setup never show in an assertion. Logins go through loginAs,
 * which signs an account into STSSAggGame first, because a login without one fails. Role reports
 * are read back from the last call and data that STSSAggGame kept.
 */
package com.quicksdk.apiadapter.game7277;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.stss.sdk.PayResult;
import com.stss.sdk.STSSAggGame;
import com.stss.sdk.bean.STSSUserExtraData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    /**
     * setup() takes the Activity through create, start and resume, so the adapters get an Activity
     * in the state a running game would hand them.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SdkAdapter sdk = SdkAdapter.getInstance();
    private final UserAdapter user = UserAdapter.getInstance();
    /**
     * This is the one static list that all notifiers append to. A test therefore sees every result
     * since the last registerAll, in the order the results arrived.
     */
    private final List<String> events = RecordingNotifier.events;

    @Before
    public void setUp() {
        // Init reads this flag, so it is reset before init. Otherwise a test that set it to true
        // would leave isShowExitDialog true for the next test.
        STSSAggGame.setSDKExit(false);
        sdk.init(activity);
        user.logout(activity);
        // This call comes last so that the init and logout results produced by setUp are cleared
        // from events.
        RecordingNotifier.registerAll();
    }

    private void loginAs(String uid) {
        // The account signed in here is the one the next login reports. For uid "u1" the token is
        // "token-u1", which the login test expects back unchanged.
        STSSAggGame.signIn(uid, "token-" + uid);
        user.login(activity);
    }

    @Test
    public void initReachesNotifierAndVersionsAreFixed() {
        sdk.init(activity);
        // The init run in setUp was cleared by registerAll, so only this second init's result is
        // listed.
        assertEquals(List.of("init success"), events);
        assertEquals("1.0.0", sdk.getChannelSdkVersion());
        assertEquals("1", sdk.getSdkSubVersion());
    }

    @Test
    public void exitDialogIsWhatInitReported() {
        // A newly made adapter that has never run init reports false. The value only follows what
        // the last init reported, as the two calls below show.
        assertFalse(new SdkAdapter().isShowExitDialog());
        STSSAggGame.setSDKExit(true);
        sdk.init(activity);
        assertTrue(sdk.isShowExitDialog());
        STSSAggGame.setSDKExit(false);
        sdk.init(activity);
        assertFalse(sdk.isShowExitDialog());
    }

    @Test
    public void exitReachesNotifier() {
        sdk.exit(activity);
        assertEquals(List.of("exit success"), events);
    }

    @Test
    public void loginStoresUserAndPassesLoginCheck() {
        assertNull(user.getUserInfo(activity));
        loginAs("u1");
        assertEquals(List.of("login success u1"), events);
        UserInfo info = user.getUserInfo(activity);
        assertEquals("u1", info.getUID());
        // The expected user name is the empty string, not null, since the channel's auth result
        // carries no name.
        assertEquals("", info.getUserName());
        assertEquals("token-u1", info.getToken());
    }

    @Test
    public void failedAuthReportsEmptyFailureWithoutLoginCheck() {
        // No account is signed in, because setUp logged out. The auth therefore fails, and "login
        // failed |" shows both the message and the trace as empty strings; no user is stored.
        user.login(activity);
        assertEquals(List.of("login failed |"), events);
        assertNull(user.getUserInfo(activity));
    }

    @Test
    public void logoutClearsUser() {
        loginAs("u1");
        user.logout(activity);
        // The login event is still listed, because events is cleared only in setUp.
        assertEquals(List.of("login success u1", "logout success"), events);
        assertNull(user.getUserInfo(activity));
    }

    @Test
    public void roleReportUsesEnterGameOncePerLogin() {
        GameRoleInfo role = new GameRoleInfo();
        loginAs("u1");
        user.setGameRoleInfo(activity, role, true);
        assertEquals("roleCreate", STSSAggGame.getRoleCall());
        user.setGameRoleInfo(activity, role, false);
        assertEquals("roleEnterGame", STSSAggGame.getRoleCall());
        user.setGameRoleInfo(activity, role, false);
        assertEquals("roleUpdateInfor", STSSAggGame.getRoleCall());
        loginAs("u1");
        user.setGameRoleInfo(activity, role, false);
        assertEquals("roleEnterGame", STSSAggGame.getRoleCall());
    }

    private STSSUserExtraData report(GameRoleInfo role) {
        // isCreate is true, so every report made through this helper goes to roleCreate and can be
        // read back at once.
        user.setGameRoleInfo(activity, role, true);
        return STSSAggGame.getRoleData();
    }

    @Test
    public void roleReportMapsTheRole() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleName("Hero");
        role.setGameUserLevel("12");
        role.setGameRoleGender("男");
        // The update time is in whole seconds since the epoch, so it must lie between the seconds
        // taken before the report and after it.
        long before = System.currentTimeMillis() / 1000;
        STSSUserExtraData data = report(role);
        long time = Long.parseLong(data.getUpdateTime());
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
        assertEquals("Hero", data.getRoleName());
        assertEquals("12", data.getRoleLevel());
        // The gender 男 maps to "0". In the checks below, 女 and an unset gender both map to "1".
        assertEquals("0", data.getGender());
        // An unset server name, an unset party master id and an unset level each come out as "0",
        // and the extension comes out as "{}".
        assertEquals("0", data.getServerName());
        assertEquals("0", data.getPartyMasterId());
        assertEquals("{}", data.getExtension());

        role.setGameRoleGender("女");
        assertEquals("1", report(role).getGender());
        data = report(new GameRoleInfo());
        assertEquals("1", data.getGender());
        assertEquals("0", data.getRoleLevel());
    }

    @Test
    public void payResultReachesNotifier() {
        // The payment goes from STSSAggGame through its listener to the pay notifier, which
        // records "pay success".
        STSSAggGame.finishPay(new PayResult());
        assertEquals(List.of("pay success"), events);
    }

    @Test
    public void switchAccountReachesItsNotifier() {
        // A successful switch stores u2 as the current user even with an empty user name. A null
        // failure message is recorded as "switch failed |", meaning both the message and the trace
        // are empty.
        user.switchAccountSuccessed(activity, "u2", "", "t2");
        user.switchAccountCanceled();
        user.switchAccountFailed(null);
        assertEquals(List.of("switch success u2", "switch cancel", "switch failed |"), events);
        assertEquals("u2", user.getUserInfo(activity).getUID());
    }

    @Test
    public void failureReportsSendEmptyForNullContent() {
        user.loginCanceled();
        // Each null message is passed on as an empty message with an empty trace, as the expected
        // "… failed |" entries show.
        user.loginFailed((String) null);
        user.logoutFailed((String) null);
        sdk.initFailed((String) null);
        sdk.exitFailed((String) null);
        assertEquals(List.of("login cancel", "login failed |", "logout failed |",
                "init failed |", "exit failed |"), events);
    }

    @Test
    public void failedCallsReportToCollectorAndNotifiers() {
        // The log is cleared first so that only reports made by the four null-Activity calls below
        // are counted under the ExCollector tag.
        ShadowLog.clear();
        sdk.init(null);
        user.login(null);
        user.logout(null);
        sdk.exit(null);
        // Each of the four calls logs one error report. Init, login and logout also send a failure
        // to their notifiers, while exit still reports success.
        assertEquals(4, ShadowLog.getLogsForTag("ExCollector").size());
        assertEquals(4, events.size());
        assertTrue(events.get(0).startsWith("init failed "));
        assertTrue(events.get(1).startsWith("login failed "));
        assertTrue(events.get(2).startsWith("logout failed "));
        assertEquals("exit success", events.get(3));
    }
}
