/*
 * Stateless action callback reporting an impression of a tag shown in a note's text. It sets the
 * tag target type, the impression action type and the tag_in_note_text source type.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagImpressionTrackBuilder extends Lambda implements Function1 {
    public static final TagImpressionTrackBuilder INSTANCE = new TagImpressionTrackBuilder();

    public TagImpressionTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ActionBuilder fails at this cast.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder fails here, before any of the three setters run.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.tag);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setSourceType(FeedSourceType.tag_in_note_text);
    }
}
