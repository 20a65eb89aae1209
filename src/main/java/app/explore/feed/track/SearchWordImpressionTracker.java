/*
 * Stateless shared callback that marks an Action builder as an impression of a search word target
 * and sets the feed source type to the recommend-query display style.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class SearchWordImpressionTracker extends Lambda implements Function1 {
    public static final SearchWordImpressionTracker INSTANCE = new SearchWordImpressionTracker();

    public SearchWordImpressionTracker() {
        super(1);
    }

    /**
     * Holds no fields, so the single INSTANCE can be attached to any number of builders.
     */
    public final void invoke(Action.Builder invoke) {
        invoke.setTargetType(TargetType.search_word_target);
        invoke.setAction(ActionType2.impression);
        invoke.setFeedSourceType(FeedSourceType.search_word_display_style_recommend_query);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Action.Builder) obj);
        return Unit.INSTANCE;
    }
}
