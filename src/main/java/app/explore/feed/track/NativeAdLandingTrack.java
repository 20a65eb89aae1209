/*
 * Fills a note request builder for a native ad shown as a landing page, using the NativeMediaBean
 * captured at construction. It sets the id, a title, the landing-page ad type and the track id.
 * invoke only delegates to fillLandingAdParams and returns Unit.
 */
package app.explore.feed.track;

import com.lorvodex.entities.NativeMediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;

public final class NativeAdLandingTrack extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final NativeMediaBean bean;

    public NativeAdLandingTrack(NativeMediaBean nativeMediaBean) {
        super(1);
        this.bean = nativeMediaBean;
    }

    public final void fillLandingAdParams(NoteRequestBuilder noteRequestBuilder) {
        noteRequestBuilder.setId(this.bean.getId());
        // Without a title the landing link is reported instead
        noteRequestBuilder.setTitle(this.bean.getTitle().length() == 0 ? this.bean.getLink() : this.bean.getTitle());
        // The ad type is fixed, so every bean is reported as a landing page.
        noteRequestBuilder.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
        noteRequestBuilder.setTrackId(this.bean.trackId);
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        fillLandingAdParams(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
