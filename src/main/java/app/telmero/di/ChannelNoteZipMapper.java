/*
 * For each incoming Boolean, builds an Observable that zips the note stream with the channel
 * stream. Each note list and channel pair is merged into one list by the injector's
 * buildListWithChannel, keeping the keepLoadMore flag.
 */
package app.telmero.di;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNoteZipMapper<T, R> implements Function<Boolean, ObservableSource<? extends List<Object>>> {
    public final Observable channelObservable;
    public final Observable noteObservable;
    public final boolean keepLoadMore;
    public final NearbyFeedRepository injector;

    /**
     * The second argument becomes the note stream and the third the channel stream. The order
     * matters because ZipCombineFunction takes the note list first and the channel second.
     */
    public ChannelNoteZipMapper(NearbyFeedRepository adapterInjector, Observable observable, Observable observable2, boolean keepLoadMore) {
        this.injector = adapterInjector;
        this.noteObservable = observable;
        this.channelObservable = observable2;
        this.keepLoadMore = keepLoadMore;
    }

    @Override
    public final Observable<List<Object>> apply(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return Observable.zip(this.noteObservable, this.channelObservable, new ZipCombineFunction(this));
    }
}
