/*
 * Holds the result of a failed nearby request and writes it into a metric builder when invoked. It
 * sets the fixed event id 37, a sample rate of 1.0, the error text, the status code and the
 * refresh type ordinal.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.explore.feed.model.RefreshType;

import tracker.model.NearbyRequestMetricBuilder;

public final class NearbyRequestFailBuilder extends Lambda<Unit> implements Function1<NearbyRequestMetricBuilder, Unit> {
    public final Throwable throwable;
    public final int statusCode;
    public final RefreshType refreshType;

    public NearbyRequestFailBuilder(Throwable th, int i, RefreshType refreshType) {
        super(1);
        this.throwable = th;
        this.statusCode = i;
        this.refreshType = refreshType;
    }

    public final void fillNearbyErrorParams(NearbyRequestMetricBuilder builder) {
        builder.setEventId(37);
        builder.setSampleRate(1.0f);
        Throwable th = this.throwable;
        String str;
        // A null throwable gives an empty message rather than the text "null".
        if (th == null || (str = th.toString()) == null) {
            str = "";
        }
        builder.setErrorMessage(str);
        builder.setResultCode(this.statusCode);
        // Sent as the enum ordinal, so reordering RefreshType changes the reported numbers; a null
        // refreshType throws here.
        builder.setRefreshType(this.refreshType.ordinal());
    }

    @Override
    public Unit invoke(NearbyRequestMetricBuilder builder) {
        fillNearbyErrorParams(builder);
        return Unit.INSTANCE;
    }
}
