/*
 * Holds the result of a failed explore request and writes it into a metric builder when invoked.
 * It sets the fixed event id 53, a sample rate of 1.0, the error text, the status code and the
 * refresh type ordinal.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.explore.feed.model.RefreshType;

import tracker.model.ExploreRequestMetricBuilder;

public final class RequestFailTraceBuilder extends Lambda<Unit> implements Function1<ExploreRequestMetricBuilder, Unit> {
    public final Throwable throwable;
    public final int statusCode;
    public final RefreshType refreshType;

    public RequestFailTraceBuilder(Throwable th, int i, RefreshType refreshType) {
        super(1);
        this.throwable = th;
        this.statusCode = i;
        this.refreshType = refreshType;
    }

    public final void fillRequestErrorParams(ExploreRequestMetricBuilder builder) {
        builder.setEventId(53);
        builder.setSampleRate(1.0f);
        Throwable th = this.throwable;
        String str;
        // A null throwable is reported as an empty message, not as the text "null".
        if (th == null || (str = th.toString()) == null) {
            str = "";
        }
        builder.setErrorMessage(str);
        builder.setResultCode(this.statusCode);
        // The ordinal ties the reported value to RefreshType's declaration order; a null
        // refreshType throws NullPointerException.
        builder.setRefreshType(this.refreshType.ordinal());
    }

    @Override
    public Unit invoke(ExploreRequestMetricBuilder builder) {
        fillRequestErrorParams(builder);
        return Unit.INSTANCE;
    }
}
