/*
 * Fills an Impression builder with the captured page name and subject id and fixes the feed source
 * to short_note. Both strings are set once at construction and reused on every invoke.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.Impression;

public final class ShortNoteEvent extends Lambda implements Function1 {

  public final String $pageName;
  public final String $subjectId;

  @Override public Object invoke(Object o) {
    invoke((Impression.Builder) o);
    return Unit.INSTANCE;
  }

  public ShortNoteEvent(String $pageName, String $subjectId) {
    super(1);
    this.$pageName = $pageName;
    this.$subjectId = $subjectId;
  }

  /**
   * Both strings are passed through unchecked, so whether null is accepted depends on the
   * builder's setters; the feed source is always the same.
   */
  public final void invoke(Impression.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setPageName($pageName);
    $receiver.setSubjectId($subjectId);
    $receiver.setFeedSource(FeedSource.short_note);
  }
}
