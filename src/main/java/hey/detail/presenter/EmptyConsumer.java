/*
 * Success handler that ignores its argument. viewHey passes it for view reports, so a successful
 * report changes nothing on screen.
 */
package hey.detail.presenter;

import app.bean.ApiResult;
import io.reactivex.functions.Consumer;

public final class EmptyConsumer<T> implements Consumer<ApiResult> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    // The result is not used.
    @Override
    public final void accept(ApiResult it) {
    }
}
