/*
 * Success handler for the report chain started in AntiReporter; it accepts the server's string
 * reply and does nothing with it.
 */
package app.login.core;

import io.reactivex.functions.Consumer;

public final class ReportResultConsumer<T> implements Consumer<String> {
    public static final ReportResultConsumer INSTANCE = new ReportResultConsumer();

    public final void onResult(String result) {
    }

    @Override
    public void accept(String result) {
        onResult(result);
    }
}
