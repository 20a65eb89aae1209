/*
 * Function object that copies a LinkFeedItem's id and a clicked link into a TrackEvent builder;
 * OperationItemBinder.openLink builds one per tracked click and passes it to
 * TrackBuilder.withTrackEvent.
 */
package app.feed.binder;

import app.feed.model.LinkFeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackEvent;

public final class OperationTrackBuilder extends Lambda implements Function1<TrackEvent.Builder, Unit> {

    public final void fillTrackEvent(TrackEvent.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // item is non-null here, because openLink returns before constructing this for a null
        // item.
        builder.setId(item.getId());
        builder.setLink(link);
    }

        public final String link;
        @Override
        public Unit invoke(TrackEvent.Builder param1Object) {
            fillTrackEvent(param1Object);
            return Unit.INSTANCE;
    }


  public final LinkFeedItem item;
  public OperationTrackBuilder(LinkFeedItem item, String link) {
    super(1);
    this.item = item;
    this.link = link;
  }
}
