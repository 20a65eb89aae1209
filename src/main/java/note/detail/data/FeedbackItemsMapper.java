/*
 * RxJava mapping function that unwraps a DislikeData into its DislikeBean items; fetchFeedbackList
 * uses it to turn the feedback response into a plain list.
 */
package note.detail.data;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeData;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackItemsMapper implements Function<DislikeData, List<DislikeBean>> {
    public static final FeedbackItemsMapper instance = new FeedbackItemsMapper();

    public FeedbackItemsMapper() {
    }

    @Override
    public final List<DislikeBean> apply(DislikeData dislikeData) {
        // A null input fails here with a named-parameter exception before getItems is reached.
        Intrinsics.checkParameterIsNotNull(dislikeData, "it");
        return dislikeData.getItems();
    }
}
