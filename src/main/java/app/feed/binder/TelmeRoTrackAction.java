/*
 * Shared stateless function that sets a ClickEvent builder's feed source to the explore feed;
 * OperationItemBinder passes INSTANCE to TrackBuilder.withClickEvent.
 */
package app.feed.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class TelmeRoTrackAction extends Lambda implements Function1 {

   public static final TelmeRoTrackAction INSTANCE = new TelmeRoTrackAction();

    public final void invoke(ClickEvent.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setFeedSource(FeedSource2.explore_feed);
    }

    /**
     * Untyped Function1 entry point; an argument that is not a ClickEvent.Builder fails the cast.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEvent.Builder)obj);
        return Unit.INSTANCE;
    }

  public TelmeRoTrackAction() {
    super(1);
  }
}
