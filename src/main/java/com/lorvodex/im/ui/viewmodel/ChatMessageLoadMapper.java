/*
 * Passes on a page of messages read from the local store, or replaces it with a network load for
 * the same group. It reads the page offset and the stop test from the view model of its
 * ChatMessageLoader, and the group id, start time and sample rate that loader captured. It runs
 * inside the loader's flatMap, so the Observable it returns becomes the loader's result.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.Message;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.core.apm.tracker.ApiTracker;
import common.core.perf.system.stats.PerfClock;

public final class ChatMessageLoadMapper implements Function<List<Message>, ObservableSource<? extends List<Message>>> {
    public final ChatMessageLoader loader;

    public ChatMessageLoadMapper(ChatMessageLoader chatMessageLoader) {
        this.loader = chatMessageLoader;
    }

    @Override
    public final Observable<? extends List<Message>> apply(List<Message> list) {
        Intrinsics.checkParameterIsNotNull(list, "it");
        // The network load replaces the list only when the offset is not zero and the stop test
        // accepts this list. On offset 0 the local list always goes through.
        if (ChatViewModel.access$getPageOffset$p(this.loader.viewModel) != 0 && ChatViewModel.access$shouldStopLoading(this.loader.viewModel, list)) {
            ChatMessageLoader chatMessageLoader = this.loader;
            return ChatViewModel.loadNetWork$default(chatMessageLoader.viewModel, chatMessageLoader.$groupId, 0, 2, null);
        }
        ApiTracker tracker = ApiTracker.Companion.getInstance();
        // With no tracker instance the load is not timed, but the list is still emitted.
        if (tracker != null) {
            // Reports the milliseconds since the loader's $startTime, the sample rate and the list
            // size. For example, a start at 1000 and a current time of 1250 gives 250.
            tracker.trackLoad(System.currentTimeMillis() - this.loader.$startTime, this.loader.$sampleRate, PerfClock.read(), list.size());
        }
        return Observable.just(list);
    }
}
