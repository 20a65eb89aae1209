/*
 * Links one row's inflated view, its MessageItemClickHandler and the component that injects it
 * through ViewLinker. The null checks run after the superclass constructor has already received
 * all three arguments.
 */
package chat.list.holder;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemHolder extends ViewLinker<View, MessageItemClickHandler, ChatItemHolder, ChatItemFactory.ChatItemComponent> {
    public ChatItemHolder(View view, MessageItemClickHandler chatController, ChatItemFactory.ChatItemComponent chatItemComponent) {
        super(view, chatController, chatItemComponent);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(chatController, "controller");
        Intrinsics.checkParameterIsNotNull(chatItemComponent, "component");
    }
}
