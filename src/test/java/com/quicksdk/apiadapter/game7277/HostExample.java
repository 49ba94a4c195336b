/*
 * A single Robolectric test that walks the adapters through one session in order: init, a login
 * that fails with no account signed in, a login as account 10001, three role reports, a payment,
 * logout and exit. It asserts nothing. The notifiers registered first print each result, while
 * printUser and reportRole print what the adapters and STSSAggGame hold after each step.
 */
package com.quicksdk.apiadapter.game7277;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.stss.sdk.PayResult;
import com.stss.sdk.STSSAggGame;
import com.stss.sdk.bean.STSSUserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: plays the host framework and the game on the stand-ins in stubs/. It registers
 * notifiers that print each result, calls the adapters and prints what comes back.
 * Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SdkAdapter sdkAdapter = SdkAdapter.getInstance();
    private final UserAdapter userAdapter = UserAdapter.getInstance();

    @Test
    public void run() {
        // The notifiers are registered before init so that the init result has a notifier to
        // reach.
        RecordingNotifier.registerAll();
        sdkAdapter.init(activity);
        System.out.println("channel shows its own exit dialog: " + sdkAdapter.isShowExitDialog());

        System.out.println("login with no account signed in:");
        userAdapter.login(activity);
        STSSAggGame.signIn("10001", "token-10001");
        System.out.println("login with account 10001 signed in:");
        userAdapter.login(activity);
        printUser();

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("Server 1");
        role.setGameRoleID("r1");
        role.setGameRoleName("Hero");
        role.setGameUserLevel("12");
        role.setGameRoleGender("男");
        // The first report is a create report and goes to roleCreate. The next goes to
        // roleEnterGame, as the first non-create report since the login. The sparse role then goes
        // to roleUpdateInfor, with its unset fields such as the level printed as "0".
        reportRole(role, true);
        reportRole(role, false);
        GameRoleInfo sparse = new GameRoleInfo();
        sparse.setGameRoleName("Hero");
        reportRole(sparse, false);

        System.out.println("the channel finishes a payment:");
        STSSAggGame.finishPay(new PayResult());
        // After logout the current user is printed as null.
        userAdapter.logout(activity);
        printUser();
        sdkAdapter.exit(activity);
    }

    private void printUser() {
        UserInfo user = userAdapter.getUserInfo(activity);
        System.out.println("current user: " + (user == null ? "null"
                : "uid " + user.getUID() + ", name '" + user.getUserName() + "', token "
                + user.getToken()));
    }

    private void reportRole(GameRoleInfo role, boolean isCreate) {
        userAdapter.setGameRoleInfo(activity, role, isCreate);
        // This reads the report that STSSAggGame kept from the setGameRoleInfo call just before,
        // so the two calls must stay in this order.
        STSSUserExtraData data = STSSAggGame.getRoleData();
        System.out.println("channel got " + STSSAggGame.getRoleCall() + ": role "
                + data.getRoleName() + ", server " + data.getServerName() + ", level "
                + data.getRoleLevel() + ", gender " + data.getGender() + ", update time "
                + data.getUpdateTime() + ", party master " + data.getPartyMasterId()
                + ", extension " + data.getExtension());
    }
}
