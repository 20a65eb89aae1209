/*
 * Wraps MatrixLogger.logError as a one-argument Kotlin function, passed by UserInfoController as
 * the error handler of the app-bar offset subscription. The getters describe the target to Kotlin
 * reflection, and invoke hands each Throwable to the logger.
 */
package matrix.profile.basicinfo;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class AppBarOffsetLogErrorRef extends FunctionReference implements Function1 {
   public AppBarOffsetLogErrorRef(MatrixLogger logger) {
      // Arity 1 matches the single Throwable parameter; the logger is stored as the bound
      // receiver.
      super(1, logger);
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

   /**
    * Generic entry point: a non-Throwable argument fails the cast, and Unit is returned because
    * Kotlin expects a value.
    */
   public Object invoke(Object throwable) {
      this.invoke((Throwable)throwable);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "p1");
      MatrixLogger.logError(throwable);
   }
}
