package chat.header.notification;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Static setters that copy the adapter and visibility flag straight into the binder's fields.
 */
public final class HeaderControllerInjector {
    public static void setAdapter(MsgHeaderItemBinder msgHeaderItemBinder, MultiTypeAdapter multiTypeAdapter) {
        msgHeaderItemBinder.adapter = multiTypeAdapter;
    }

    public static void setHeaderVisible(MsgHeaderItemBinder msgHeaderItemBinder, boolean headerVisible) {
        msgHeaderItemBinder.headerVisible = headerVisible;
    }
}
