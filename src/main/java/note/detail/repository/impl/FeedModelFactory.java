/*
 * Zero-argument factory for a Kotlin lazy that returns a new FeedModel on each invoke; the
 * repository passes the shared instance to LazyKt.lazy.
 */
package note.detail.repository.impl;

import com.lorvodex.matrix.minezo.model.FeedModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedModelFactory extends Lambda<FeedModel> implements Function0<FeedModel> {
    public static final FeedModelFactory instance = new FeedModelFactory();

    public FeedModelFactory() {
        super(0);
    }

    @Override
    public final FeedModel invoke() {
        return new FeedModel();
    }
}
