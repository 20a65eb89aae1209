package com.lorvodex.matrix.v2.nearby.map.item;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless one-argument callback (the refused permissions, unused), so one shared INSTANCE serves every caller. Invoking it only
 * writes an info log under the controller's tag.
 */
public final class PermanentDenialLogger extends Lambda implements Function1 {
   public static final PermanentDenialLogger INSTANCE = new PermanentDenialLogger();

   public PermanentDenialLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object denied) {
      this.logPermanentDenial();
      return Unit.INSTANCE;
   }

   public final void logPermanentDenial() {
      MatrixLogger.logInfoTagged("NearbyMapController", "isPermanentlyDenied: ");
   }
}
