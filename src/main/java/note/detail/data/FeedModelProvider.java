/*
 * Zero-argument factory for a Kotlin lazy initializer that builds a new FeedModel on each invoke;
 * the single shared instance serves every caller.
 */
package note.detail.data;

import com.lorvodex.matrix.minezo.model.FeedModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedModelProvider extends Lambda<FeedModel> implements Function0<FeedModel> {
    public static final FeedModelProvider instance = new FeedModelProvider();

    public FeedModelProvider() {
        super(0);
    }

    @Override
    public final FeedModel invoke() {
        return new FeedModel();
    }
}
