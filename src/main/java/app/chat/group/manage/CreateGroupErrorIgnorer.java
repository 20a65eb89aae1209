/*
 * An RxJava error consumer that discards every throwable; its shared INSTANCE is passed as the
 * error handler so a failing create-group stream ends quietly.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class CreateGroupErrorIgnorer<T> implements Consumer<Throwable> {
    public static final CreateGroupErrorIgnorer INSTANCE = new CreateGroupErrorIgnorer<>();

    // Failures while creating the group are deliberately ignored.
    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
