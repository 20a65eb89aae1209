/*
 * Builds a styled danmaku item from a DanmakuContext's factory, and maps a small integer speed
 * gear to a float passed to the context. Sizes are converted with the system display metrics: unit
 * 1 is dp and unit 2 is sp.
 */
package danmaku.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;

public final class DanmakuGeneratorKt {
  /**
   * Returns null when the context has no factory or the factory returns null, so callers must
   * handle a null item. Otherwise it stores the content and time and applies a fixed style.
   */
  public static final BaseDanmaku generateDanmaku(master.flame.danmaku.danmaku.model.android.DanmakuContext context, String content, long time) {
    Intrinsics.checkParameterIsNotNull(context, "$this$generateDanmaku");
    Intrinsics.checkParameterIsNotNull(content, "content");
    DanmakuFactory factory = context.n;
    BaseDanmaku danmaku = factory != null ? factory.a(1, context) : null;
    if (danmaku == null) {
      return null;
    }
    danmaku.c = content;
    // 5 dp becomes pixels and is truncated by the int cast. At density 2.0 this gives 10, and at
    // density 1.5 it gives 7.
    danmaku.a((int) TypedValue.applyDimension(1, 5.0f, Resources.getSystem().getDisplayMetrics()));
    danmaku.v = 1;
    danmaku.G = false;
    danmaku.c(time);
    // 15 sp is kept as a float, so it follows the system font scale as well as the density.
    danmaku.p = TypedValue.applyDimension(2, 15.0f, Resources.getSystem().getDisplayMetrics());
    danmaku.g = -1;
    // Black with alpha 51 of 255, about 20% opaque.
    danmaku.k = Color.argb(51, 0, 0, 0);
    danmaku.m = (int) TypedValue.applyDimension(1, 1.0f, Resources.getSystem().getDisplayMetrics());
    danmaku.l = (int) TypedValue.applyDimension(1, 100.0f, Resources.getSystem().getDisplayMetrics());
    danmaku.j = -1;
    // White with alpha 204 of 255, about 80% opaque.
    danmaku.n = Color.argb(204, 255, 255, 255);
    return danmaku;
  }

  /**
   * Gears 0 to 4 map to 1.8, 1.6, 1.4, 1.2 and 1.0, so a higher gear gives a smaller value. Any
   * other gear, including negative ones, falls back to 1.4, the same as gear 2.
   */
  public static final void setScrollSpeedGear(master.flame.danmaku.danmaku.model.android.DanmakuContext context, int gear) {
    float speed;
    Intrinsics.checkParameterIsNotNull(context, "$this$setScrollSpeedGear");
    if (gear == 0) {
      speed = 1.8f;
    } else if (gear == 1) {
      speed = 1.6f;
    } else if (gear != 2) {
      speed = gear != 3 ? gear != 4 ? 1.4f : 1.0f : 1.2f;
    } else {
      speed = 1.4f;
    }
    context.b(speed);
  }
}
