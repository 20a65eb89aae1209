/*
 * Kotlin function reference to MatrixLogger.logError, used as the error handler for the like
 * request in NoteCardLikeController. invoke casts its argument to Throwable, rejects null, logs
 * the error and returns Unit. The name, owner and signature methods describe the referenced
 * function for Kotlin reflection.
 */
package app.notecard.like;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction extends FunctionReference implements Function1 {
   @Override
   public final String getName() {
      return "logError";
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable) error);
      return Unit.INSTANCE;
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
   }

   @Override
   public final String getSignature() {
      return "logError(Ljava/lang/Throwable;)V";
   }

   public final void invoke(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      MatrixLogger.logError(p1);
   }

   public LogErrorFunction(MatrixLogger logger) {
      super(1, logger);
   }
}
