package chat.list.holder;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;

import p.z.c.n;

/**
 * Binds the inflated row view to its controller and per-item component.
 */
public final class ChatItemHolder extends ViewLinker<View, ChatController, ChatItemHolder, ChatItemFactory.ChatItemComponent> {
    public ChatItemHolder(View view, ChatController chatController, ChatItemFactory.ChatItemComponent chatItemComponent) {
        super(view, chatController, chatItemComponent);
        // All three arguments must be non-null.
        n.b(view, "view");
        n.b(chatController, "controller");
        n.b(chatItemComponent, "component");
    }
}
