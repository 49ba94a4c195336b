// Stand-in for the host framework's init notifier, which the game registers with QuickSDK.
package com.quicksdk.notifier;

public interface InitNotifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
