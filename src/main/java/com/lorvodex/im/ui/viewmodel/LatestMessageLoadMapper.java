/*
 * Passes on a page of group messages from the local store, or replaces it with a group network
 * load. It makes this choice with the page offset and stop test of its LatestMessageLoader's view
 * model. It runs inside the loader's flatMap, so its Observable becomes the loader's result.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.Message;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LatestMessageLoadMapper implements Function<List<Message>, ObservableSource<? extends List<Message>>> {
    public final LatestMessageLoader loader;

    public LatestMessageLoadMapper(LatestMessageLoader latestMessageLoader) {
        this.loader = latestMessageLoader;
    }

    @Override
    public final Observable<? extends List<Message>> apply(List<Message> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        // The list goes out unchanged on offset 0 or when the stop test rejects it. Only a later
        // page that passes the test goes to the network.
        if (ChatViewModel.access$getPageOffset$p(this.loader.viewModel) == 0 || !ChatViewModel.access$shouldStopLoading(this.loader.viewModel, list)) {
            return Observable.just(list);
        }
        LatestMessageLoader latestMessageLoader = this.loader;
        // The network load uses the group id captured in the loader, so it targets the same group
        // as the local read.
        return ChatViewModel.loadGroupNetWork$default(latestMessageLoader.viewModel, latestMessageLoader.$groupId, 0, 2, null);
    }
}
