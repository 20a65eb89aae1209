/*
 * Static logging helpers that tag each message with the receiver's simple class name and pass it
 * to a HeyLog method. Each of the four rejects a null receiver or message by throwing, then builds
 * the tag and forwards the message.
 */
package app.hey.util;

import app.device.HeyLog;

import kotlin.jvm.internal.Intrinsics;

public final class HeyLogExt {
    /**
     * A receiver of class Foo gives the tag "HeyYeh from Foo". An anonymous class has an empty
     * simple name, so its tag ends right after "from ". This variant routes to logInfo.
     */
    public static final void heyLogD(Object receiver, String msg) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$heyLogD");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        HeyLog.logInfo("HeyYeh from " + receiver.getClass().getSimpleName(), msg);
    }

    /**
     * Routes to HeyLog.logChained with the same tag format.
     */
    public static final void heyLogI(Object receiver, String msg) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$heyLogI");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        HeyLog.logChained("HeyYeh from " + receiver.getClass().getSimpleName(), msg);
    }

    /**
     * Routes to HeyLog.logVerbose.
     */
    public static final void heyLogW(Object receiver, String msg) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$heyLogW");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        HeyLog.logVerbose("HeyYeh from " + receiver.getClass().getSimpleName(), msg);
    }

    /**
     * Routes to HeyLog.logError.
     */
    public static final void heyLogE(Object receiver, String msg) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$heyLogE");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        HeyLog.logError("HeyYeh from " + receiver.getClass().getSimpleName(), msg);
    }
}
