/*
 * Logs errors from lottery registration by passing the throwable to MatrixLogger.logError. It is
 * shaped as a Kotlin function reference so RxUtils can take it.
 */
package note.detail.imagecontent.advert;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class LotteryErrorLogger extends FunctionReference implements Function1 {
  LotteryErrorLogger(MatrixLogger logger) {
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
   * The argument must be a Throwable; anything else fails the cast with ClassCastException.
   */
  public final Unit invoke(Object error) {
    MatrixLogger.logError((Throwable) error);
    return Unit.INSTANCE;
  }
}
