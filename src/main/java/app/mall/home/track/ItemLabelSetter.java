/*
 * Fills an ImpressionBuilder with a place's name as the title and its address as the description.
 * The source type is derived from the title string.
 */
package app.mall.home.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class ItemLabelSetter extends Lambda implements Function1 {
    public final String $address;
    public final String $poiName;
    public final String $poiTitle;

    public ItemLabelSetter(String str, String str2, String str3) {
        super(1);
        this.$poiName = str;
        this.$poiTitle = str2;
        this.$address = str3;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTitle(this.$poiName);
        // The source type is not stored directly: FeedSourceMapper converts $poiTitle, the second
        // constructor argument, into the value the builder expects.
        receiver.setSourceType(FeedSourceMapper.Companion.mapFeedSource(this.$poiTitle));
        receiver.setDescription(this.$address);
    }
}
