/*
 * Success handler for the follow-tags request. It ignores the ApiResult contents and posts
 * FinishEvent(true) on the bus.
 */
package app.login.interest2;

import app.bean.ApiResult;
import app.login.interest.event.FinishEvent;
import app.util.bus.EventBus;

import io.reactivex.functions.Consumer;

public final class ReloadSuccessConsumer implements Consumer<ApiResult> {
    public static final ReloadSuccessConsumer instance = new ReloadSuccessConsumer();

    @Override
    public final void accept(ApiResult apiResult) {
        EventBus.INSTANCE.post(new FinishEvent(true));
    }
}
