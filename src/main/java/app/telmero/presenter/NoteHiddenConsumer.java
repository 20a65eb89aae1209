/*
 * Shared success consumer for the hide-note request; the ApiResult is dropped because the item
 * leaves the view before the request is sent.
 */
package app.telmero.presenter;

import app.bean.ApiResult;

import io.reactivex.functions.Consumer;

public final class NoteHiddenConsumer<T> implements Consumer<ApiResult> {
    public static final NoteHiddenConsumer INSTANCE = new NoteHiddenConsumer();

    public NoteHiddenConsumer() {
    }

    @Override
    public final void accept(ApiResult apiResult) {
        // the result is not used
    }
}
