/*
 * Error hook for the follow-tags request: on any failure it stores the JSON payload that was sent
 * with OnBoardingUploader under the on_boarding_interest key. It does not record the Throwable.
 */
package app.login.interest2;

import app.login.core.OnBoardingUploader;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public final String json;

    public ErrorLogConsumer(String json) {
        this.json = json;
    }

    public final void logError(Throwable error) {
        OnBoardingUploader uploader = OnBoardingUploader.instance;
        String value = this.json;
        uploader.putValue("on_boarding_interest", value);
    }

    @Override
    public void accept(Throwable error) {
        this.logError(error);
    }
}
