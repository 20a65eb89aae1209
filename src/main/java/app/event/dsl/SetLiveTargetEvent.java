/*
 * A typed callback that marks a target builder as a live target and records a captured id and
 * name. configure holds the writes, and invoke wraps it so Kotlin code can call the object as a
 * function returning Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class SetLiveTargetEvent extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
   public final String id;
   public final String name;

   public SetLiveTargetEvent(String id, String name) {
      super(1);
      this.id = id;
      this.name = name;
   }

   /**
    * The target kind is always live_target, whatever id and name were captured; only those two
    * strings vary between instances.
    */
   public final void configure(TargetBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTarget(LiveTarget.live_target);
      builder.setId(this.id);
      builder.setName(this.name);
   }

   @Override
   public Unit invoke(TargetBuilder builder) {
      this.configure(builder);
      return Unit.INSTANCE;
   }
}
