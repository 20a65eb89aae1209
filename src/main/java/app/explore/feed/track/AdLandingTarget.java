/*
 * Fills a note request builder with ad fields from one media item, as a one-argument Kotlin
 * function. The ad type is always the landing-page type, and the ad title falls back to the item's
 * link when the title is empty.
 */
package app.explore.feed.track;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

public final class AdLandingTarget extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final MediaBean data;

    public AdLandingTarget(MediaBean data) {
        super(1);
        this.data = data;
    }

    public final void apply(NoteRequestBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAdsId(data.getId());
        CharSequence title = data.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "data.title");
        // A zero-length title selects the link instead. A null title throws at the check above,
        // after the ad id has already been set on the receiver.
        boolean isEmpty = title.length() == 0;
        receiver.setAdsTitle(isEmpty ? data.getLink() : data.getTitle());
        receiver.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
        receiver.setAdsTrackId(data.trackId);
    }

    @Override
    public Unit invoke(NoteRequestBuilder receiver) {
        apply(receiver);
        return Unit.INSTANCE;
    }
}
