/*
 * Fills a ClickEvent builder for a note detail view: feed source note_detail_r10, the captured
 * note id as subject, and a duration measured against FeedTracker's start time.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class NoteDetailTimingEvent extends Lambda implements Function1 {

  public final String $noteId;

  @Override public Object invoke(Object o) {
    invoke((ClickEvent.Builder) o);
    return Unit.INSTANCE;
  }

  public NoteDetailTimingEvent(String $noteId) {
    super(1);
    this.$noteId = $noteId;
  }

  /**
   * The clock is read when invoke runs, not at construction, so applying the same object later
   * records a longer duration. The long difference is narrowed to int, so a value is exact only up
   * to Integer.MAX_VALUE milliseconds.
   */
  public final void invoke(ClickEvent.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setFeedSource(FeedSource2.note_detail_r10);
    $receiver.setSubjectId($noteId);
    // milliseconds elapsed since the tracker's recorded start time
    $receiver.setDuration((int)(System.currentTimeMillis() - FeedTracker.getStartTime(FeedTracker.INSTANCE)));
  }
}
