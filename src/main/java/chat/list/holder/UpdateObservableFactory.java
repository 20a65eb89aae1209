package chat.list.holder;

import com.lorvodex.chatbase.db.entity.CommonChat;

import o.a.r_2;

import p.n;

/**
 * Provider that hands out the row's update stream from its module.
 */
public final class UpdateObservableFactory implements m.c.b<r_2<n<p.z.b.a<Integer>, CommonChat, Object>>> {
    public final ChatItemFactory.ChatItemModule module;

    public UpdateObservableFactory(ChatItemFactory.ChatItemModule chatItemModule) {
        this.module = chatItemModule;
    }

    public static UpdateObservableFactory create(ChatItemFactory.ChatItemModule chatItemModule) {
        return new UpdateObservableFactory(chatItemModule);
    }

    /**
     * Returns the module's stream and never creates a new one, so every injection point in a row
     * sees the same emissions.
     */
    public static r_2<n<p.z.b.a<Integer>, CommonChat, Object>> provideUpdateObservable(ChatItemFactory.ChatItemModule chatItemModule) {
        r_2<n<p.z.b.a<Integer>, CommonChat, Object>> updateObservable = chatItemModule.getUpdateObservable();
        // Fails at injection time if the module holds null.
        m.c.c.a(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override
    public r_2<n<p.z.b.a<Integer>, CommonChat, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
