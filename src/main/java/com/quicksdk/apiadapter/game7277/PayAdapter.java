/*
 * Reports a successful payment to the game: the one instance, created lazily by the holder class,
 * logs it and calls onSuccess on the registered pay notifier, skipping that when none is
 * registered.
 */
package com.quicksdk.apiadapter.game7277;

import android.util.Log;

import com.quicksdk.QuickSDK;

public class PayAdapter {

    private static String TAG = ActivityAdapter.tag;

    private static class AdapterHolder {
        static PayAdapter adapter = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    public void paySuccessed() {
        Log.d(TAG, "pay successed");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            QuickSDK.getInstance().getPayNotifier().onSuccess();
        }

    }
}
