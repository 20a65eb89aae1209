/*
 * Works as a Kotlin function reference to MatrixLogger's logError, so it can be passed where a
 * Function1 is expected, for example as an Rx error handler. invoke casts its argument to
 * Throwable, hands it to the static MatrixLogger.logErrorThrowable and returns Unit.
 */
package app.dislike.di;

import app.notes.widgets.MatrixLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LogErrorFunction
  extends FunctionReference
  implements Function1
{
  public LogErrorFunction(MatrixLogger logger)
  {
    // Arity 1 with the logger as the bound receiver.
    super(1, logger);
  }
  
  public final String getName()
  {
    return "logError";
  }
  
  public final KDeclarationContainer getOwner()
  {
    return Reflection.getOrCreateKotlinClass(MatrixLogger.class);
  }
  
  public final String getSignature()
  {
    return "logError(Ljava/lang/Throwable;)V";
  }
  
  @Override
  public Object invoke(Object value)
  {
    // An argument that is not a Throwable fails here with a ClassCastException.
    invoke((Throwable) value);
    return Unit.INSTANCE;
  }
  
  public final void invoke(Throwable throwable)
  {
    MatrixLogger.logErrorThrowable(throwable);
  }
}
