/*
 * Shared success consumer for the note-exposure request; the ApiResult is dropped because the view
 * is told before the request is sent.
 */
package app.telmero.presenter;

import app.bean.ApiResult;

import io.reactivex.functions.Consumer;

public final class NoteExposedConsumer<T> implements Consumer<ApiResult> {
    public static final NoteExposedConsumer INSTANCE = new NoteExposedConsumer();

    public NoteExposedConsumer() {
    }

    @Override
    public final void accept(ApiResult apiResult) {
        // the result is not used
    }
}
