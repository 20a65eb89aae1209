/*
 * Copies a caption string held since construction into a CaptionSpec. The typed invoke delegates
 * to applyString and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class StringValueTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {

    public final String text;

    public StringValueTrack(String text) {
        super(1);
        this.text = text;
    }

    public final void applyString(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        // No null or empty check is made here; the value goes to the spec as stored.
        captionSpec.text(this.text);
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        applyString(captionSpec);
        return Unit.INSTANCE;
    }
}
