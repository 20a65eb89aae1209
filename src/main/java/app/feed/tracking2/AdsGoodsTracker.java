/*
 * Adds the search query and the goods ads type to a note request builder, but only when a query
 * was supplied. invoke forwards to applyAdsParams and returns Unit.
 */
package app.feed.tracking2;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdsGoodsTracker extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String query;

    public AdsGoodsTracker(String query) {
        super(1);
        this.query = query;
    }

    public final void applyAdsParams(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        String str = this.query;
        // A null query leaves the builder untouched, so the ads type is only ever set together
        // with the query.
        if (str != null) {
            noteRequestBuilder.setQuery(str);
            noteRequestBuilder.setAdsType(AdsType.ADS_TYPE_GOODS);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        applyAdsParams(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
