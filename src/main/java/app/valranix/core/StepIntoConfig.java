/*
 * Stateless one-argument callback that sets the teen-mode page target and the step_into_page
 * action on an ActionBuilder. WelvoMexRoutes.registerStepIntoRoutes passes its INSTANCE to
 * withAction.
 */
package app.valranix.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class StepIntoConfig extends Lambda implements Function1 {
  public static final StepIntoConfig INSTANCE = new StepIntoConfig();

  public StepIntoConfig() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    // A wrong argument type throws ClassCastException here, and null fails the receiver check.
    invoke((ActionBuilder) value);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder builder) {
    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    builder.setTargetType(TargetType.teen_mode_page_target);
    builder.setActionType(ActionType2.step_into_page);
  }
}
