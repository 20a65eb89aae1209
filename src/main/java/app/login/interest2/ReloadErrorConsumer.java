/*
 * Error handler for the follow-tags request: it posts FinishEvent(false) and then logs the
 * exception through GrowthLogger.
 */
package app.login.interest2;

import app.login.interest.event.FinishEvent;
import app.util.bus.EventBus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import ui.helper.GrowthLogger;

public final class ReloadErrorConsumer<T> implements Consumer<Throwable> {
    public static final ReloadErrorConsumer<Object> instance = new ReloadErrorConsumer<>();

    public final void handleError(Throwable it) {
        EventBus.INSTANCE.post(new FinishEvent(false));
        GrowthLogger logger = GrowthLogger.INSTANCE;
        // A null throwable throws here, after FinishEvent(false) has already been posted.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        logger.logException(it);
    }

    @Override
    public void accept(Throwable it) {
        handleError(it);
    }
}
