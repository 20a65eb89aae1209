/*
 * Rx error consumer that sends each received throwable to the shared growth logger; its single
 * shared instance is the error handler of the install-flag subscription in SocialInstallHelper.
 */
package app.login.core;

import ui.helper.GrowthLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {

    public static final ErrorLogConsumer instance = new ErrorLogConsumer();

    public final void logError(Throwable it) {
        GrowthLogger logger = GrowthLogger.INSTANCE;
        // A null throwable fails this check before anything is logged.
        Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
        logger.logException(it);
    }

    @Override
    public void accept(Throwable throwable) {
        this.logError(throwable);
    }
}
