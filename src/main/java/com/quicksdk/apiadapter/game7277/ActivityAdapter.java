package com.quicksdk.apiadapter.game7277;

public class ActivityAdapter {

    /**
     * The log tag that every class of this adapter writes under.
     */
    public static String tag = "quicksdk_game7277";
}
