/*
 * Describes a click on the tag_huati_page_target from the user page's note tab, setting target,
 * action and source type on a passed ActionBuilder; INSTANCE is a stateless singleton.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TagPageClickTrack extends Lambda implements Function1 {
    public static final TagPageClickTrack INSTANCE = new TagPageClickTrack();

    public TagPageClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.tag_huati_page_target);
        // TagPageImpressionTrack sets the same target and source with the impression action
        // instead.
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSourceType(FeedSourceType.note_in_user_page_note_tab);
    }
}
