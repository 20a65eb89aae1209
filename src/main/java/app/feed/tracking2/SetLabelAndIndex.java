/*
 * Sets the id of a TrackerBuilder and a position type computed from the stored position by
 * IdConverter.fromPosition.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.layout.utils.convert.IdConverter;
import tracker.model.TrackerBuilder;

public final class SetLabelAndIndex extends Lambda<Unit> implements Function1<TrackerBuilder, Unit> {
  public final String id;
  public final int position;

  public SetLabelAndIndex(String var1, int var2) {
     super(1);
     this.id = var1;
     this.position = var2;
  }

  /**
   * The conversion runs on each call rather than at construction, so only the raw int is held by
   * the instance.
   */
  public final void applyTo(TrackerBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setId(this.id);
     var1.setPositionType(IdConverter.fromPosition(this.position));
  }

  @Override
  public Unit invoke(TrackerBuilder var1) {
     // Delegates to applyTo, then satisfies the Function1 contract by returning Unit.INSTANCE.
     this.applyTo(var1);
     return Unit.INSTANCE;
  }
}
