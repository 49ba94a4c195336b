// Stand-in for the host framework's exit notifier, which the game registers with QuickSDK.
package com.quicksdk.notifier;

public interface ExitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
