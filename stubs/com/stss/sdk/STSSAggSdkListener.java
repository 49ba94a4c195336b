// Stand-in for the channel SDK's listener: the callbacks that it raises, each doing nothing here.
package com.stss.sdk;

import com.stss.sdk.verify.STSSUToken;

public class STSSAggSdkListener {

    public void onAuthResult(STSSUToken result) {
    }

    public void onExitResult() {
    }

    public void onInitResult(InitResult result) {
    }

    public void onLogout() {
    }

    public void onPayResult(PayResult result) {
    }

    public void onResult(int code, String msg) {
    }
}
