package chat.header.notification;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links the header view, its binder and its component; all three must be non-null.
 */
public final class HeaderViewHolder extends ViewLinker<View, MsgHeaderItemBinder, HeaderViewHolder, HeaderController.HeaderComponent> {
    public HeaderViewHolder(View view, MsgHeaderItemBinder msgHeaderItemBinder, HeaderController.HeaderComponent headerComponent) {
        super(view, msgHeaderItemBinder, headerComponent);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(msgHeaderItemBinder, "controller");
        Intrinsics.checkParameterIsNotNull(headerComponent, "component");
    }
}
