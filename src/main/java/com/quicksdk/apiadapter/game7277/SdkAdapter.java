/*
 * Connects QuickSDK's init and exit calls to the STSSAggGame channel SDK and reports each outcome
 * back through QuickSDK's notifiers. init posts work to the UI thread, where one
 * STSSAggSdkListener is registered and then the channel is started. That listener sends channel
 * events to this adapter, UserAdapter and PayAdapter. The only state kept is channelHasExitDialog,
 * which onInitResult writes and isShowExitDialog reads. Each reporting helper checks its notifier
 * for null first, so nothing is delivered when the game has not registered one.
 */
package com.quicksdk.apiadapter.game7277;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.stss.sdk.InitResult;
import com.stss.sdk.PayResult;
import com.stss.sdk.STSSAggGame;
import com.stss.sdk.STSSAggSdkListener;
import com.stss.sdk.verify.STSSUToken;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Shares ActivityAdapter's tag, so log lines from the adapters in this package can be filtered
     * together.
     */
    private static String TAG = ActivityAdapter.tag;

    /**
     * Holder idiom: the JVM creates the single SdkAdapter when getInstance first touches
     * AdapterHolder, and class initialization makes that creation thread-safe without locks.
     */
    private static class AdapterHolder {
        static SdkAdapter adapter = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    /**
     * Writes the full stack trace to the error log between begin and end markers, so one failure
     * reads as a single block; the UserAdapter failure paths also use it.
     */
    public static void printThrowableInfo(Throwable ex) {
        Log.e(TAG, "====printThrowableInfo begin====");
        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        Log.e(TAG, writer.toString());
        Log.e(TAG, "====printThrowableInfo end====");

    }

    /**
     * No update check is done for this channel.
     */
    @Override
    public void checkUpdate(Activity activity) {

    }

    @Override
    public void exit(final Activity activity) {
        Log.d(TAG, "exit");
        // Success is normally reported later by the listener's onExitResult. If posting throws,
        // the error is reported to ExCollector and exit is still reported as successful, so the
        // game is not left waiting. runOnUiThread runs the task at once when called on the UI
        // thread, so exceptions from STSSAggGame.exit are caught here only in that case.
        try {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    STSSAggGame.exit();
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            Log.e(TAG, "ex " + e.toString());
            exitSuccessed();
        }
    }

    /**
     * A null content is sent as "", so the notifier never receives null from this overload.
     */
    public void exitFailed(String content) {
        Log.e(TAG, "exit failed :" + content);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    /**
     * Unlike the String overload, ex.getMessage() is passed as is and can be null.
     */
    public void exitFailed(Throwable ex) {
        Log.e(TAG, "exit failed");
        printThrowableInfo(ex);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onFailed(ex.getMessage(), "");
        }
    }

    public void exitSuccessed() {
        Log.d(TAG, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    @Override
    public String getChannelSdkVersion() {
        // Fixed version strings reported to QuickSDK for this adapter.
        return "1.0.0";
    }

    @Override
    public String getSdkSubVersion() {
        return "1";
    }

    @Override
    public void init(final Activity activity) {
        Log.d(TAG, "init");
        try {
            // The listener is registered before STSSAggGame.init within the same UI-thread task,
            // so it is in place before init begins.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    STSSAggGame.setSDKListener(new STSSAggSdkListener() {

                        @Override
                        public void onAuthResult(STSSUToken result) {
                            super.onAuthResult(result);
                            // On success the channel's game uid and token are passed on, with ""
                            // as the session, which becomes the user name. A failure gives
                            // loginFailed an empty message.
                            if (result.isSuc()) {
                                UserAdapter.getInstance().loginSuccessed(activity,
                                        result.getGame_uid(), "", result.getToken());
                            } else {
                                UserAdapter.getInstance().loginFailed("");
                            }
                        }

                        @Override
                        public void onExitResult() {
                            super.onExitResult();
                            exitSuccessed();
                        }

                        @Override
                        public void onInitResult(InitResult result) {
                            super.onInitResult(result);
                            // Records whether the channel supplies its own exit dialog.
                            // initSuccessed is reported in both branches, so init counts as
                            // successful whatever the flag is.
                            if (result.isSDKExit()) {
                                Log.d(TAG, "onInitResult: isSDKExit == true");
                                channelHasExitDialog = true;
                            } else {
                                Log.d(TAG, "onInitResult: isSDKExit == false");
                                channelHasExitDialog = false;
                            }
                            initSuccessed();
                        }

                        @Override
                        public void onLogout() {
                            super.onLogout();
                            UserAdapter.getInstance().logoutSuccessed();
                        }

                        @Override
                        public void onPayResult(PayResult result) {
                            super.onPayResult(result);
                            PayAdapter.getInstance().paySuccessed();
                        }

                        @Override
                        public void onResult(int code, String msg) {
                            super.onResult(code, msg);
                        }

                    });
                    STSSAggGame.init(activity);

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while posting, or thrown inline when already on the UI
            // thread, reach this catch. They are reported to ExCollector and then to the init
            // notifier.
            ExCollector.reportError(e, ExNode.INIT);
            initFailed(e);
        }

    }

    /**
     * Same null-to-"" rule as exitFailed(String), but aimed at the init notifier.
     */
    public void initFailed(String content) {
        Log.e(TAG, "init failed:" + content);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(content == null ? "" : content, "");
        }
    }

    public void initFailed(Throwable ex) {
        Log.e(TAG, "init failed");
        printThrowableInfo(ex);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onFailed(ex.getMessage(), "");
        }
    }

    public void initSuccessed() {
        Log.d(TAG, "init successed");
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }

    }

    /**
     * Stays false until onInitResult runs, so a query made before init completes reports no
     * channel exit dialog.
     */
    private boolean channelHasExitDialog = false;

    @Override
    public boolean isShowExitDialog() {
        return this.channelHasExitDialog;
    }

}
