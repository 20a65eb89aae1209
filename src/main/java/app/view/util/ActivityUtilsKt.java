/*
 * Context extensions: one runs a block behind a login gate, and the other two override the
 * transition or finish the screen only when the context is an Activity.
 */
package app.view.util;

import android.app.Activity;
import android.content.Context;

import app.core.account.login.HapticFeedbackTask;
import app.core.account.login.PlayerLoginGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityUtilsKt {
    /**
     * Both callbacks go onto the single shared PlayerLoginGate rather than onto the task, and they
     * are set before the HapticFeedbackTask is added and execute is called.
     */
    public static final void runWithLoginCheck(Context context, int requestCode, Function0<Unit> block, Function0<Unit> failBlock) {
        Intrinsics.checkParameterIsNotNull(context, "$this$withLoginValidate");
        Intrinsics.checkParameterIsNotNull(block, "block");
        Intrinsics.checkParameterIsNotNull(failBlock, "failBlock");
        PlayerLoginGate playerLoginGate = PlayerLoginGate.INSTANCE;
        playerLoginGate.setBlock(block);
        playerLoginGate.setFailBlock(failBlock);
        playerLoginGate.addTask(new HapticFeedbackTask(context, requestCode));
        playerLoginGate.execute();
    }

    /**
     * No-op callback used as the default failBlock; invoke does nothing and returns Unit.
     */
    public static final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyAction INSTANCE = new EmptyAction();

        public EmptyAction() {
            super(0);
        }

        @Override
        public /* bridge */ /* synthetic */ Unit invoke() {
            invokeUnit();
            return Unit.INSTANCE;
        }

        public final void invokeUnit() {
        }
    }

    /**
     * Entry point for calls that omit failBlock: only that bit of mask is read, and context,
     * requestCode and block pass through as given.
     */
    public static /* synthetic */ void runWithLoginCheck$default(Context context, int requestCode, Function0 block, Function0 failBlock, int mask, Object handler) {
        // bit 4 set: failBlock was not given
        if ((mask & 4) != 0) {
            failBlock = EmptyAction.INSTANCE;
        }
        runWithLoginCheck(context, requestCode, block, failBlock);
    }

    /**
     * Any other context, such as an application context, is ignored without error.
     */
    public static final void overrideActivityTransition(Context context, int enterAnim, int exitAnim) {
        Intrinsics.checkParameterIsNotNull(context, "$this$overridePendingTransition");
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Finishes only an Activity context; any other context is left alone.
     */
    public static final void finishActivity(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$this$finish");
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
