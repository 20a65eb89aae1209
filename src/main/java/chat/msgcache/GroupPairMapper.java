/*
 * Pairs each emitted value with the one group chat fixed when the mapper is built.
 */
package chat.msgcache;

import com.lorvodex.chatbase.db.entity.GroupChat;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPairMapper<T, R> implements Function<Object, Pair<Object, GroupChat>> {
    public final GroupChat chat;

    public GroupPairMapper(GroupChat chat) {
        this.chat = chat;
    }

    @Override
    public final Pair<Object, GroupChat> apply(Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The result is (emitted value, chat), so the caller gets the loaded data together with
        // the chat it was loaded for.
        return TuplesKt.to(
                it,
                chat
        );
    }
}
