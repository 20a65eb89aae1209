package app.chat.group.manage;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that drops failures of the member load after group creation.
 */
public final class LoadUserInfoErrorIgnorer<T> implements Consumer<Throwable> {
    public static final LoadUserInfoErrorIgnorer INSTANCE = new LoadUserInfoErrorIgnorer<>();

    // Failures while loading the group's users are deliberately ignored.
    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
