/*
 * Error handler for list loads: writes the throwable's text to the verbose log under the
 * presenter's tag and does nothing else.
 */
package hey.detail.presenter;

import app.device.HeyLog;
import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        HeyLog.logVerbose("HeyDetailPresenter", it.toString());
    }
}
