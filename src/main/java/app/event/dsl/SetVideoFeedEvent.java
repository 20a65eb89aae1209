/*
 * A callback that marks a click-event builder as coming from video_feed and attaches a captured
 * feed id.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class SetVideoFeedEvent extends Lambda implements Function1 {
   public final String feedId;

   public SetVideoFeedEvent(String feedId) {
      super(1);
      this.feedId = feedId;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ClickEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * The feed source is fixed; only the feed id varies between instances, and it is passed without
    * a null check.
    */
   public final void invoke(ClickEventBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setFeedSource(FeedSource2.video_feed);
      builder.setFeedId(this.feedId);
   }
}
