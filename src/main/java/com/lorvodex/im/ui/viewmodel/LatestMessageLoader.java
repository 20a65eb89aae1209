/*
 * Loads one page of the latest group messages when apply is called. It takes the page size from
 * the constructor and reads the page offset and store ids from the view model at call time. It
 * chooses between the repository and the local store. A local result goes through
 * LatestMessageLoadMapper, which may switch to a group network load.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.Message;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import lib.common.chat.repository.ChatRepository;

public final class LatestMessageLoader<T, R> implements Function<T, ObservableSource<? extends R>> {
    public final String $chatId;
    public final String $groupId;
    public final int $pageSize;
    /**
     * The $-prefixed fields are fixed at construction, and LatestMessageLoadMapper reads them.
     */
    public final ChatViewModel viewModel;

    public LatestMessageLoader(ChatViewModel chatViewModel, String chatId, String groupId, int pageSize) {
        this.viewModel = chatViewModel;
        this.$chatId = chatId;
        this.$groupId = groupId;
        this.$pageSize = pageSize;
    }

    public final Observable<List<Message>> loadLatestMessages(String str) {
        // The incoming string is only checked for null, because the query uses fields and
        // view-model state.
        Intrinsics.checkParameterIsNotNull(str, "it");
        // Here the chat id is the second argument and the first is null, the reverse of
        // ChatMessageLoader.
        if (ChatRepository.INSTANCE.shouldLoadFromRepository(null, this.$chatId)) {
            return ChatRepository.INSTANCE.loadLatestMessages(this.$groupId, ChatViewModel.access$getPageOffset$p(this.viewModel), this.$pageSize, this.viewModel.getInitialStoreId(), this.viewModel.getStoreCursor());
        }
        ChatViewModel chatViewModel = this.viewModel;
        // The local group read is flatMapped so that LatestMessageLoadMapper can swap in a network
        // load.
        return ChatViewModel.access$loadGroupLocal(chatViewModel, this.$groupId, ChatViewModel.access$getPageOffset$p(chatViewModel), this.$pageSize).flatMap(new LatestMessageLoadMapper(this));
    }

    @Override
    public ObservableSource apply(Object obj) {
        // Casts the upstream item to String, so an item of another type fails with
        // ClassCastException.
        return loadLatestMessages((String) obj);
    }
}
