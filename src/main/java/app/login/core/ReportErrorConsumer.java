/*
 * Error handler for the report chain started in AntiReporter: each Throwable it receives is logged
 * through GrowthLogger and not rethrown.
 */
package app.login.core;

import io.reactivex.functions.Consumer;

import ui.helper.GrowthLogger;

public final class ReportErrorConsumer<T> implements Consumer<Throwable> {

    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    public final void onError(Throwable it) {
        GrowthLogger.INSTANCE.logException(it);
    }

    @Override
    public void accept(Throwable it) {
        onError(it);
    }
}
