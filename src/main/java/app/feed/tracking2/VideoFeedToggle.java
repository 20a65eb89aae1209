/*
 * Sets a PageBuilder's source to video_feed or note_detail_r10 according to a flag given at
 * construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.PageBuilder;

public final class VideoFeedToggle extends Lambda implements Function1 {
  public final boolean isVideoFeed;

  public VideoFeedToggle(boolean var1) {
     super(1);
     this.isVideoFeed = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((PageBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(PageBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     FeedSource2 var2;
     // true yields video_feed and false falls back to note_detail_r10.
     if(this.isVideoFeed) {
        var2 = FeedSource2.video_feed;
     } else {
        var2 = FeedSource2.note_detail_r10;
     }

     // Only the source is written here, so any other page fields are left untouched.
     var1.setSource(var2);
  }
}
