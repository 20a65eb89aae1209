/*
 * A typed callback that writes to a target builder a target kind chosen by a captured flag, plus a
 * captured id and name. invoke delegates to configure and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveTarget;
import tracker.model.TargetBuilder;

public final class SetTargetByFlagEvent extends Lambda<Unit> implements Function1<TargetBuilder, Unit> {
   public final String id;
   public final boolean isLive;
   public final String name;

   /**
    * The constructor takes (isLive, id, name), which differs from the field declaration order, so
    * callers must pass the flag first.
    */
   public SetTargetByFlagEvent(boolean isLive, String id, String name) {
      super(1);
      this.isLive = isLive;
      this.id = id;
      this.name = name;
   }

   public final void configure(TargetBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      LiveTarget target;
      // true selects live_target and false selects note_target. For example, new
      // SetTargetByFlagEvent(false, "a", "b") records a note target with id "a" and name "b".
      if(this.isLive) {
         target = LiveTarget.live_target;
      } else {
         target = LiveTarget.note_target;
      }

      builder.setTarget(target);
      builder.setId(this.id);
      builder.setName(this.name);
   }

   @Override
   public Unit invoke(TargetBuilder builder) {
      this.configure(builder);
      return Unit.INSTANCE;
   }
}
