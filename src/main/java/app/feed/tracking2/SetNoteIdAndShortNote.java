/*
 * Fills an ImpressionBuilder with a note id, a label and the short_note feed source, taking the
 * first two from strings given at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SetNoteIdAndShortNote extends Lambda implements Function1 {
  public final String noteId;
  public final String shortNote;

  public SetNoteIdAndShortNote(String var1, String var2) {
     super(1);
     this.noteId = var1;
     this.shortNote = var2;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ImpressionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ImpressionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setNoteId(this.noteId);
     // The label comes from shortNote, and the feed source is fixed at short_note regardless of
     // either string's value.
     var1.setLabel(this.shortNote);
     var1.setFeedSource(FeedSource.short_note);
  }
}
