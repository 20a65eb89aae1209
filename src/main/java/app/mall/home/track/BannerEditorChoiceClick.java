/*
 * Fills an Action builder to describe a click on a mall banner from the editor-choice slot of the
 * mall home. It keeps no state, so the one shared INSTANCE serves every call.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class BannerEditorChoiceClick extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final BannerEditorChoiceClick INSTANCE = new BannerEditorChoiceClick();

    public BannerEditorChoiceClick() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder throws an exception here, before any field is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_editor_choice);
        return Unit.INSTANCE;
    }
}
