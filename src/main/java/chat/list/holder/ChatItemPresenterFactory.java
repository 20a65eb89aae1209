/*
 * Dagger provider that turns a ChatItemModule into a ChatListViewHolder. get delegates to the
 * static providePresenter, so direct calls and injection share one path.
 */
package chat.list.holder;

public final class ChatItemPresenterFactory implements dagger.internal.Factory<ChatListViewHolder> {
    public final ChatItemFactory.ChatItemModule module;

    public ChatItemPresenterFactory(ChatItemFactory.ChatItemModule chatItemModule) {
        this.module = chatItemModule;
    }

    public static ChatItemPresenterFactory create(ChatItemFactory.ChatItemModule chatItemModule) {
        return new ChatItemPresenterFactory(chatItemModule);
    }

    public static ChatListViewHolder providePresenter(ChatItemFactory.ChatItemModule chatItemModule) {
        ChatListViewHolder presenter = chatItemModule.presenter();
        // Dagger's Preconditions throws NullPointerException with this message if presenter
        // returned null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ChatListViewHolder get() {
        return providePresenter(this.module);
    }
}
