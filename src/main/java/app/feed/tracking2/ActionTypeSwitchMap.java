/*
 * Holds two identical lookup tables that turn an ActionType constant's ordinal into a fixed case
 * number: BUY_NOW 1, ADD_CART 2, DETAIL_CLICK 3, CART_CLICK 4, COUPON_CLICK 5, COUPON_IMPRESSION
 * 6. A switch indexes a table with the ordinal, so reordering the enum does not change which case
 * runs. Any other constant keeps the array default 0, which matches none of these cases. Both
 * arrays are filled once in the static initializer, before any switch can read them.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.shop.ActionType;

public final class ActionTypeSwitchMap {
   public static final int[] $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType = new int[ActionType.values().length];
   public static final int[] $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$;

   static {
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.BUY_NOW.ordinal()] = 1;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.ADD_CART.ordinal()] = 2;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.DETAIL_CLICK.ordinal()] = 3;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.CART_CLICK.ordinal()] = 4;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.COUPON_CLICK.ordinal()] = 5;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType[ActionType.COUPON_IMPRESSION.ordinal()] = 6;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$ = new int[ActionType.values().length];
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.BUY_NOW.ordinal()] = 1;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.ADD_CART.ordinal()] = 2;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.DETAIL_CLICK.ordinal()] = 3;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.CART_CLICK.ordinal()] = 4;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.COUPON_CLICK.ordinal()] = 5;
      $SwitchMap$com$lorvodex$matrix$minezo$shop$ActionType$[ActionType.COUPON_IMPRESSION.ordinal()] = 6;
   }
}
