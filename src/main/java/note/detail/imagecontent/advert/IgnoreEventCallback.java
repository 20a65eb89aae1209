package note.detail.imagecontent.advert;

import app.bean.ApiResult;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Lambda;

/**
 * Success handler for lottery registration that drops the result. It holds no state, so one shared
 * instance serves all calls.
 */
final class IgnoreEventCallback extends Lambda implements Function1<ApiResult, Unit> {
  public static final IgnoreEventCallback INSTANCE = new IgnoreEventCallback();
  IgnoreEventCallback() {
    super(1);
  }

  public final Unit invoke(ApiResult it) {
    return Unit.INSTANCE;
  }
}
