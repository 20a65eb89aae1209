/*
 * Writes an id and a position type into a TrackerBuilder, with the position type derived from the
 * int position through IdConverter.fromPosition.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.layout.utils.convert.IdConverter;
import tracker.model.TrackerBuilder;

public final class SetEventWithIndex extends Lambda<Unit> implements Function1<TrackerBuilder, Unit> {
  public final String id;
  public final int position;

  public SetEventWithIndex(String var1, int var2) {
     super(1);
     this.id = var1;
     this.position = var2;
  }

  /**
   * Both values come from final fields set in the constructor, so every call writes the same pair.
   */
  public final void applyTo(TrackerBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setId(this.id);
     var1.setPositionType(IdConverter.fromPosition(this.position));
  }

  @Override
  public Unit invoke(TrackerBuilder var1) {
     // The typed invoke only delegates to applyTo and then returns Unit.INSTANCE.
     this.applyTo(var1);
     return Unit.INSTANCE;
  }
}
