package chat.header.notification;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;

import p.z.c.n;

/**
 * Links the header view, its binder and its component; all three must be non-null.
 */
public final class HeaderViewHolder extends ViewLinker<View, MsgHeaderItemBinder, HeaderViewHolder, HeaderController.HeaderComponent> {
    public HeaderViewHolder(View view, MsgHeaderItemBinder msgHeaderItemBinder, HeaderController.HeaderComponent headerComponent) {
        super(view, msgHeaderItemBinder, headerComponent);
        n.b(view, "view");
        n.b(msgHeaderItemBinder, "controller");
        n.b(headerComponent, "component");
    }
}
