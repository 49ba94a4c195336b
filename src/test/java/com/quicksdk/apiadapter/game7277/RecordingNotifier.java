package com.quicksdk.apiadapter.game7277;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's notifiers, as the tests and the example register them: each result is printed and
 * kept in events, as "name success", "name success uid", "name cancel" or "name failed msg|trace".
 */
class RecordingNotifier implements InitNotifier, ExitNotifier, LogoutNotifier, PayNotifier,
        SwitchAccountNotifier {

    static final List<String> events = new ArrayList<>();

    private final String name;

    private RecordingNotifier(String name) {
        this.name = name;
    }

    /** Registers a notifier for each result with the host and forgets the results so far. */
    static void registerAll() {
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.setInitNotifier(new RecordingNotifier("init"));
        sdk.setLoginNotifier(new RecordingNotifier("login"));
        sdk.setLogoutNotifier(new RecordingNotifier("logout"));
        sdk.setSwitchAccountNotifier(new RecordingNotifier("switch"));
        sdk.setExitNotifier(new RecordingNotifier("exit"));
        sdk.setPayNotifier(new RecordingNotifier("pay"));
        events.clear();
    }

    private void record(String event) {
        System.out.println("notifier: " + event);
        events.add(event);
    }

    @Override
    public void onSuccess() {
        record(name + " success");
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        record(name + " success " + userInfo.getUID());
    }

    @Override
    public void onCancel() {
        record(name + " cancel");
    }

    @Override
    public void onFailed(String message, String trace) {
        record(name + " failed " + message + "|" + trace);
    }
}
