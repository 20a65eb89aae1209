/*
 * Fills a NoteRequestBuilder with an ad id and marks the request as a goods ad, as a one-argument
 * Kotlin function that callers apply to the builder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

public final class AdsGoodsTrack extends Lambda implements Function1 {
    public final String id;

    public AdsGoodsTrack(String id) {
        super(1);
        this.id = id;
    }

    public final void applyAdsGoods(NoteRequestBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // A null id leaves the builder untouched, so neither the id nor the ads type is written.
        if (this.id != null) {
            receiver.setId(this.id);
            receiver.setAdsType(AdsType.ADS_TYPE_GOODS);
        }

    }

    @Override
    public Object invoke(Object receiver) {
        this.applyAdsGoods((NoteRequestBuilder) receiver);
        return Unit.INSTANCE;
    }
}
