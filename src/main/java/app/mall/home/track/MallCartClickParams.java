/*
 * Marks an action builder as a click on the mall cart target. Unlike the banner and live variants,
 * no feed source is written; the stateless class is reused through INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * ActionBuilder
 * action = click
 * target = mall_cart
 */
public final class MallCartClickParams extends Lambda implements Function1 {
  /**
   * Single shared instance, usable by every caller because no state is kept.
   */
  public static final MallCartClickParams INSTANCE = new MallCartClickParams();

  public MallCartClickParams() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  /**
   * Action is written before target, each through an overload of a chosen by the argument's enum
   * type.
   */
  public final void invoke(ActionBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(ActionType2.click);
    $receiver.a(TargetType.mall_cart);
  }
}
