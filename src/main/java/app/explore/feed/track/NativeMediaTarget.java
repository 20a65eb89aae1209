/*
 * Writes the id, track id and title of one native media item onto a note builder, as a
 * one-argument Kotlin function. The title falls back to the link when empty.
 */
package app.explore.feed.track;

import com.lorvodex.entities.NativeMediaBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteBuilder;

public final class NativeMediaTarget extends Lambda<Unit> implements Function1<NoteBuilder, Unit> {
    public final NativeMediaBean data;

    public NativeMediaTarget(NativeMediaBean data) {
        super(1);
        this.data = data;
    }

    public final void apply(NoteBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setId(data.getId());
        receiver.setTrackId(data.trackId);
        CharSequence title = data.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "data.title");
        // A zero-length title selects the link, as in AdLandingTarget. A null title throws here,
        // after the id and track id have already been set on the receiver.
        boolean isEmpty = title.length() == 0;
        receiver.setTitle(isEmpty ? data.getLink() : data.getTitle());
    }

    @Override
    public Unit invoke(NoteBuilder receiver) {
        apply(receiver);
        return Unit.INSTANCE;
    }
}
