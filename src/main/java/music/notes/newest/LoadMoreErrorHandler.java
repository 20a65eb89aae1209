/*
 * Kotlin function reference bound to a MatrixLogger that passes each error Throwable to
 * logErrorThrowable. The controller wraps it in FunctionConsumer as the error callback of
 * loadMore. The untyped invoke casts its argument to Throwable and returns Unit, so
 * FunctionConsumer's non-null check passes.
 */
package music.notes.newest;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LoadMoreErrorHandler extends FunctionReference implements Function1 {
   LoadMoreErrorHandler(MatrixLogger function1) {
      super(1, function1);
   }

   public Object invoke(Object value) {
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((MatrixLogger)this.receiver).logErrorThrowable(p1);
   }

   public final String getName() {
      return "logError";
   }

   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
   }

   public final String getSignature() {
      return "logError(Ljava/lang/Throwable;)V";
   }
}
