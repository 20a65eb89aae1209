/*
 * Kotlin function reference to the logger's logError, usable wherever a one-argument callback
 * taking a Throwable is expected. getName, getOwner and getSignature describe the target for
 * Kotlin reflection.
 */
package com.lorvodex.matrix.v2.nearby.map.item;

import app.notes.widgets.MatrixLogger;

import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AttachLogErrorRef extends FunctionReference implements Function1 {
   public AttachLogErrorRef(MatrixLogger logger) {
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

   @Override
   public Object invoke(Object arg) {
      // A non-Throwable argument fails this cast, and the generic result is always Unit.
      this.invoke((Throwable)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable throwable) {
      // A null throwable is rejected here before it reaches the logger.
      Intrinsics.checkParameterIsNotNull(throwable, "p1");
      MatrixLogger.logError(throwable);
   }
}
