/*
 * Shared error handler for booking requests: logs the throwable's text as an error under the
 * presenter's tag and does nothing else.
 */
package hey.detail.presenter;

import app.device.HeyLog;
import io.reactivex.functions.Consumer;

public final class BookErrorConsumer<T> implements Consumer<Throwable> {
    public static final BookErrorConsumer INSTANCE = new BookErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        HeyLog.logError("HeyDetailPresenter", it.toString());
    }
}
