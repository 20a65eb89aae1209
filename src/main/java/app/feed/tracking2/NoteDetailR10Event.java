/*
 * Sets a PageBuilder's source to note_detail_r10 and changes nothing else on it. Being stateless,
 * it is reached through INSTANCE.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.PageBuilder;

public final class NoteDetailR10Event extends Lambda implements Function1 {
  public static final NoteDetailR10Event INSTANCE = new NoteDetailR10Event();

  public NoteDetailR10Event() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((PageBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(PageBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // Any source already on the builder is replaced by note_detail_r10.
     var1.setSource(FeedSource2.note_detail_r10);
  }
}
