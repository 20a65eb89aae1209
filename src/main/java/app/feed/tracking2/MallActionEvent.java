/*
 * Turns a shop ActionType captured at construction into a tracking Action. One switch picks the
 * target, a second picks the action type, and the source type is always goods_note_half_purchase.
 * Both switches have to stay in step: a constant listed in neither ends up with DEFAULT_3 and
 * DEFAULT_4.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.shop.ActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallActionEvent extends Lambda implements Function1 {

  /**
   * Switching on this enum throws NullPointerException when it is null, so build the object with a
   * real value.
   */
  public final ActionType $actionType;

  @Override public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public MallActionEvent(ActionType $actionType) {
    super(1);
    this.$actionType = $actionType;
  }

  public final void invoke(Action.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    TargetType target;
    // For example, ADD_CART maps to mall_goods, COUPON_IMPRESSION to mall_coupon_target, and
    // CART_CLICK to mall_cart.
    switch ($actionType) {
      case BUY_NOW:
      case ADD_CART:
      case DETAIL_CLICK:
        target = TargetType.mall_goods;
        break;
      case COUPON_CLICK:
      case COUPON_IMPRESSION:
        target = TargetType.mall_coupon_target;
        break;
      case CART_CLICK:
        target = TargetType.mall_cart;
        break;
      default:
        target = TargetType.DEFAULT_3;
    }
    $receiver.setTarget(target);
    $receiver.setSourceType(FeedSourceType.goods_note_half_purchase);
    ActionType2 type2;
    // Traced together with the target: COUPON_CLICK gives mall_coupon_target with
    // go_to_receive_success, and DETAIL_CLICK gives mall_goods with a plain click.
    switch ($actionType) {
      case BUY_NOW:
        type2 = ActionType2.mall_buy_now;
        break;
      case ADD_CART:
        type2 = ActionType2.mall_add_cart;
        break;
      case DETAIL_CLICK:
      case CART_CLICK:
        type2 = ActionType2.click;
        break;
      case COUPON_CLICK:
        type2 = ActionType2.go_to_receive_success;
        break;
      case COUPON_IMPRESSION:
        type2 = ActionType2.impression;
        break;
      default:
        type2 = ActionType2.DEFAULT_4;
    }
    $receiver.setAction(type2);
  }
}
