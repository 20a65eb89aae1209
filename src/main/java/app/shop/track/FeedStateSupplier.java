/*
 * Kotlin no-argument function that runs the host's onInstantBuy on each invocation and returns its
 * result.
 */
package app.shop.track;

import kotlin.jvm.functions.Function0;

public final class FeedStateSupplier implements Function0<Object> {
    private final GoodsBuyDialogView host;

    public FeedStateSupplier(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host.onInstantBuy();
    }
}
