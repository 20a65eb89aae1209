/*
 * Copies the ad track id of a note into a NoteRequestBuilder when one exists. invoke delegates to
 * fillTrack and returns Unit, so the object serves as a typed one-argument callback.
 */
package app.explore.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class AdsTrackIdTrack extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final NoteItemBean note;

    public AdsTrackIdTrack(NoteItemBean noteItemBean) {
        super(1);
        this.note = noteItemBean;
    }

    public final void fillTrack(NoteRequestBuilder noteRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
        // Only a non-null track id is written, so any track id already on the builder stays when
        // the ad has none. A null note or adsInfo throws here.
        if (this.note.adsInfo.getTrackId() != null) {
            noteRequestBuilder.setTrackId(this.note.adsInfo.getTrackId());
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder noteRequestBuilder) {
        fillTrack(noteRequestBuilder);
        return Unit.INSTANCE;
    }
}
