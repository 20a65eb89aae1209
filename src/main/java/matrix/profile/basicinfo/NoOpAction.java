/*
 * A zero-argument function that does nothing and returns Unit; UserInfoController installs the
 * shared INSTANCE as the presenter's final-image callback.
 */
package matrix.profile.basicinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   public Object invoke() {
      this.invokeNoOp();
      return Unit.INSTANCE;
   }

   public final void invokeNoOp() {
   }
}
