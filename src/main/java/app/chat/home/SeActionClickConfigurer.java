/*
 * Lambda that captures a feed id and view type and fills a tracker action builder for a click. The
 * action is fixed to click, while the target type and feed source type are looked up by view type
 * in two shared ChatTracker tables.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class SeActionClickConfigurer extends Lambda implements Function1 {
  public final String $feedId;
  public final ChatTracker.ViewType $viewType;

  public SeActionClickConfigurer(String feedId, ChatTracker.ViewType viewType) {
    super(1);
    this.$feedId = feedId;
    this.$viewType = viewType;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setAction(ActionType2.click);
    receiver.setFeedId(this.$feedId);
    // Both lookups use the same view-type key, so one view type selects the target type and the
    // feed source type together.
    receiver.setTargetType((TargetType) ChatTracker.getTargetSets().get(this.$viewType));
    receiver.setFeedSourceType((FeedSourceType) ChatTracker.getBannerTargets().get(this.$viewType));
  }
}
