// Stand-in for the channel SDK's init result: whether the channel shows its own exit dialog.
package com.stss.sdk;

public class InitResult {

    private final boolean sdkExit;

    public InitResult(boolean sdkExit) {
        this.sdkExit = sdkExit;
    }

    public boolean isSDKExit() {
        return sdkExit;
    }
}
