// Stand-in for the host framework's error collector: it logs each report.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

    public static void reportError(Exception e, ExNode node) {
        Log.e("ExCollector", node + ": " + e);
    }
}
