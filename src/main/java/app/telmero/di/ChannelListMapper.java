/*
 * Wraps a list of nearby channel items in a NearbyChannel model. It is an Rx Function reached
 * through its one shared INSTANCE, and a null list throws before any model is built.
 */
package app.telmero.di;

import com.lorvodex.matrix.telmero.entities.NearByChannelItem;

import java.util.List;

import app.feed.model.NearbyChannel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListMapper<T, R> implements Function<List<NearByChannelItem>, NearbyChannel> {
    public static final ChannelListMapper INSTANCE = new ChannelListMapper<>();

    @Override
    public final NearbyChannel apply(List<NearByChannelItem> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        return new NearbyChannel(list);
    }
}
