/*
 * Stateless one-argument callback that marks an ActionBuilder as a modal_show action on the
 * teen-mode page target. WelvoMexRoutes.registerModalRoutes passes its INSTANCE to withAction.
 */
package app.valranix.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ModalShowConfig extends Lambda implements Function1 {
  public static final ModalShowConfig INSTANCE = new ModalShowConfig();

  public ModalShowConfig() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    // Generic entry point: an argument that is not an ActionBuilder throws ClassCastException, and
    // null fails the non-null check.
    invoke((ActionBuilder) value);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder builder) {
    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    builder.setTargetType(TargetType.teen_mode_page_target);
    builder.setActionType(ActionType2.modal_show);
  }
}
