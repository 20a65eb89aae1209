/*
 * Supplies one shared, stateless function object that fills an Action builder with fixed values
 * for a banner click in home feed recommendations; OperationItemBinder hands INSTANCE to
 * TrackBuilder.withAction.
 */
package app.feed.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.Action;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class BannerTrackAction extends Lambda implements Function1 {

  public static final BannerTrackAction INSTANCE = new BannerTrackAction();

    /**
     * Untyped Function1 entry point: it casts the argument to Action.Builder, so any other type
     * fails with ClassCastException, and returns Unit as Function1 requires.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Action.Builder)obj);
            return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder ActionBuilder) {
        Intrinsics.checkParameterIsNotNull(ActionBuilder, "$receiver");
        ActionBuilder.setTargetType(TargetType.mall_banner);
        ActionBuilder.setActionType(ActionType2.click);
        ActionBuilder.setFeedSourceType(FeedSourceType.banner_in_homefeed_rec);
    }

  public BannerTrackAction() {
    // super(1) gives the Kotlin Lambda base an arity of one parameter.
    super(1);
  }
}
