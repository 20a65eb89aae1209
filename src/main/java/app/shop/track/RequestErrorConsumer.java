/*
 * Stateless Rx consumer, shared through INSTANCE, that passes any throwable it receives to
 * GoodsBuyDialogView's static request-failed toast.
 */
package app.shop.track;

import io.reactivex.functions.Consumer;

public final class RequestErrorConsumer implements Consumer<Throwable> {
    public static final RequestErrorConsumer INSTANCE = new RequestErrorConsumer();

    private RequestErrorConsumer() {
    }

    @Override
    public final void accept(Throwable it) {
        GoodsBuyDialogView.showRequestFailedToast(it);
    }
}
