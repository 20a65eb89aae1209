/*
 * Shared error consumer for the login-status subscription in TelmeRoPresenter.init that drops
 * every throwable; the stream still ends, as RxJava streams do on error.
 */
package app.telmero.presenter;

import io.reactivex.functions.Consumer;

public final class LoginStateErrorHandler<T> implements Consumer<Throwable> {
    public static final LoginStateErrorHandler INSTANCE = new LoginStateErrorHandler();

    public LoginStateErrorHandler() {
    }

    @Override
    public final void accept(Throwable throwable) {
        // errors are ignored
    }
}
