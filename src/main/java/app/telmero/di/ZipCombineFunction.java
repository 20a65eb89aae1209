/*
 * Merges one zipped pair, a note list and a nearby channel, into a single list. It delegates to
 * the injector of the mapper that created it and passes that mapper's keepLoadMore flag. Both
 * inputs must be non-null or the checks throw first.
 */
package app.telmero.di;

import java.util.List;

import app.feed.model.NearbyChannel;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ZipCombineFunction<T1, T2, R> implements BiFunction<List<? extends Object>, NearbyChannel, List<? extends Object>> {
    public final ChannelNoteZipMapper zipMapper;

    public ZipCombineFunction(ChannelNoteZipMapper channelNoteZipMapper) {
        this.zipMapper = channelNoteZipMapper;
    }

    @Override
    public final List<Object> apply(List<? extends Object> list, NearbyChannel nearbyChannel) {
        Intrinsics.checkParameterIsNotNull(list, "noteList");
        Intrinsics.checkParameterIsNotNull(nearbyChannel, "channel");
        ChannelNoteZipMapper channelNoteZipMapper = this.zipMapper;
        return channelNoteZipMapper.injector.buildListWithChannel(list, nearbyChannel, channelNoteZipMapper.keepLoadMore);
    }
}
