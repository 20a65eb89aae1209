/*
 * Copies the note id given at construction into an ImpressionBuilder, and writes nothing else.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class SetGroupId extends Lambda implements Function1 {
  public final String noteId;

  public SetGroupId(String var1) {
     super(1);
     this.noteId = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ImpressionBuilder)var1);
     return Unit.INSTANCE;
  }

  /**
   * The stored id is passed through unchanged, including a null value, since only the builder is
   * null-checked.
   */
  public final void invoke(ImpressionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setNoteId(this.noteId);
  }
}
