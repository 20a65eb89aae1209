/*
 * Shared no-op success callback. AdvertController passes it when registering for a lottery, so the
 * ApiResult is dropped and only errors are acted on.
 */
package note.detail.imagecontent.advert;

import app.bean.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreEventCallback extends Lambda<Unit> implements Function1<ApiResult, Unit> {
  public static final IgnoreEventCallback INSTANCE = new IgnoreEventCallback();
  IgnoreEventCallback() {
    super(1);
  }

  public final Unit invoke(ApiResult it) {
    return Unit.INSTANCE;
  }
}
