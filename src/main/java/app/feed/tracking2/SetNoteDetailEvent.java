/*
 * Sets a PageBuilder's source to note_detail_r10 and its id to the string captured at
 * construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.PageBuilder;

public final class SetNoteDetailEvent extends Lambda implements Function1 {
  public final String id;

  public SetNoteDetailEvent(String var1) {
     super(1);
     this.id = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((PageBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(PageBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // The source is written first and the id second; both overwrite whatever the builder held
     // before.
     var1.setSource(FeedSource2.note_detail_r10);
     var1.setId(this.id);
  }
}
