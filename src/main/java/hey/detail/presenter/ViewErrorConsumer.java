/*
 * Error handler for view reports: writes the throwable's text to the verbose log under the
 * presenter's tag and does nothing else.
 */
package hey.detail.presenter;

import app.device.HeyLog;
import io.reactivex.functions.Consumer;

public final class ViewErrorConsumer<T> implements Consumer<Throwable> {
    public static final ViewErrorConsumer INSTANCE = new ViewErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        HeyLog.logVerbose("HeyDetailPresenter", it.toString());
    }
}
