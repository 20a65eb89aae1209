/*
 * Loads one page of messages for a chat when its apply is called, and returns them as an
 * Observable. It reads the page size from its constructor values, and it reads the page offset and
 * store ids from the view model at call time. It chooses between the repository and the local
 * store. A local result goes through ChatMessageLoadMapper, which may switch to a network load.
 */
package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.db.entity.Message;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import lib.common.chat.repository.ChatRepository;

/**
 * The $-prefixed fields hold the values given at construction, and ChatMessageLoadMapper reads
 * them later.
 */
public final class ChatMessageLoader<T, R> implements Function<T, ObservableSource<? extends R>> {
    public final String $chatId;
    public final String $groupId;
    public final int $pageSize;
    public final double $sampleRate;
    public final long $startTime;
    public final ChatViewModel viewModel;

    public ChatMessageLoader(ChatViewModel chatViewModel, String chatId, String groupId, int pageSize, long startTime, double sampleRate) {
        this.viewModel = chatViewModel;
        this.$chatId = chatId;
        this.$groupId = groupId;
        this.$pageSize = pageSize;
        this.$startTime = startTime;
        this.$sampleRate = sampleRate;
    }

    /**
     * The incoming string is only checked for null. The query itself depends only on fields and
     * view-model state.
     */
    public final Observable<List<Message>> loadMessages(String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        // The chat id goes in the first argument and null in the second; LatestMessageLoader uses
        // the opposite order.
        if (ChatRepository.INSTANCE.shouldLoadFromRepository(this.$chatId, null)) {
            // The offset is read now, so a change to the view model's offset between calls moves
            // the page requested.
            return ChatRepository.INSTANCE.loadMessages(this.$groupId, ChatViewModel.access$getPageOffset$p(this.viewModel), this.$pageSize, this.viewModel.getInitialStoreId(), this.viewModel.getStoreCursor());
        }
        ChatViewModel chatViewModel = this.viewModel;
        // The mapper receives this loader so that it can reach the same group id, timing values
        // and view model.
        return ChatViewModel.access$loadLocal(chatViewModel, this.$groupId, ChatViewModel.access$getPageOffset$p(chatViewModel), this.$pageSize).flatMap(new ChatMessageLoadMapper(this));
    }

    @Override
    public ObservableSource apply(Object obj) {
        return loadMessages((String) obj);
    }
}
