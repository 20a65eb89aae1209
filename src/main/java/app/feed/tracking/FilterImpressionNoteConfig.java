/*
 * Impression block for a filter impression event: it captures a note id, a note type and a user
 * id, and copies all three onto an ImpressionBuilder when invoked, leaving any track id as the
 * builder already had it.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

/**
 * Impression section for trackFilterImpression; its body matches NoteSourceConfig.
 */
public final class FilterImpressionNoteConfig extends Lambda implements Function1 {
    public final String $filterNoteId;
    public final FeedSource $filterNoteType;
    public final String $userId;

    /**
     * Values are stored as given; null strings or a null type are not rejected here and reach the
     * builder unchanged.
     */
    public FilterImpressionNoteConfig(String filterNoteId, FeedSource filterNoteType, String userId) {
        super(1);
        this.$filterNoteId = filterNoteId;
        this.$filterNoteType = filterNoteType;
        this.$userId = userId;
    }

    /**
     * Note id, caller-supplied note type and user id, with no track id.
     */
    public final void invoke(ImpressionBuilder impressionBuilder) {
        // Only the builder is null-checked; a null builder throws before any field is set.
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$filterNoteId);
        impressionBuilder.setNoteType(this.$filterNoteType);
        impressionBuilder.setUserId(this.$userId);
    }

    @Override
    public Object invoke(Object receiver) {
        // Bridge for callers holding a plain Function1; any argument that is not an
        // ImpressionBuilder throws ClassCastException.
        invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
