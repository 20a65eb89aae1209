/*
 * Serves as a shared one-argument Kotlin function that logs a Throwable's toString at debug level
 * under the PagerViewController tag and returns Unit. PagerViewController uses it as the error
 * handler of its lifecycle subscription.
 */
package ui.pager;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        Log.d("PagerViewController", it.toString());
    }

    @Override
    public Unit invoke(Throwable obj) {
        logError(obj);
        return Unit.INSTANCE;
    }
}
