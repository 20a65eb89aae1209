/*
 * Dagger provider for a row's update stream. Its items are triples of an Integer-producing
 * function, a CommonChat and an untyped third value, and each get returns the stream the
 * ChatItemModule was built with.
 */
package chat.list.holder;

import com.lorvodex.chatbase.db.entity.CommonChat;

import io.reactivex.Observable;

import kotlin.Triple;

public final class UpdateObservableFactory implements dagger.internal.Factory<Observable<Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>>> {
    public final ChatItemFactory.ChatItemModule module;

    public UpdateObservableFactory(ChatItemFactory.ChatItemModule chatItemModule) {
        this.module = chatItemModule;
    }

    public static UpdateObservableFactory create(ChatItemFactory.ChatItemModule chatItemModule) {
        return new UpdateObservableFactory(chatItemModule);
    }

    public static Observable<Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> provideUpdateObservable(ChatItemFactory.ChatItemModule chatItemModule) {
        Observable<Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> updateObservable = chatItemModule.getUpdateObservable();
        // Throws NullPointerException with this message from Dagger's Preconditions if the
        // module's getter gives null.
        dagger.internal.Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override
    public Observable<Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> get() {
        // Goes through the static provider so injection through this factory and direct calls
        // share the same null check.
        return provideUpdateObservable(this.module);
    }
}
