/*
 * Fills a NoteRequestBuilder for a landing-page ad from a captured note: its id, its display
 * title, the landing-page ads type and its recommend track id. invoke runs fillTrack and returns
 * Unit.
 */
package app.explore.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

public final class LandingPageAdsTrack extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final NoteItemBean note;

    public LandingPageAdsTrack(NoteItemBean noteItemBean) {
        super(1);
        this.note = noteItemBean;
    }

    public final void fillTrack(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        noteRequestBuilder.setId(this.note.getId());
        noteRequestBuilder.setTitle(this.note.displayTitle);
        noteRequestBuilder.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
        // Unlike AdsTrackIdTrack, which reads adsInfo and skips nulls, this writes the note's
        // recommend track id unconditionally, null included.
        noteRequestBuilder.setTrackId(this.note.getRecommendTrackId());
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        fillTrack(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
