/*
 * Kotlin no-argument function whose invocation runs the host's onAddToCartAction and returns its
 * result.
 */
package app.shop.track;

import kotlin.jvm.functions.Function0;

public final class FeedNameSupplier implements Function0<Object> {
    private final GoodsBuyDialogView host;

    public FeedNameSupplier(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return this.host.onAddToCartAction();
    }
}
