/*
 * Static setters fill the four injected fields of a MessageItemClickHandler by writing each field
 * directly. A handler that is never passed through these calls keeps its defaults, and a repeated
 * call overwrites the earlier value.
 */
package chat.list.holder;

import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Sets the injected fields on a MessageItemClickHandler directly, and they are plain assignments with no
 * null checks.
 */
public final class ChatControllerMembersInjector {
    public static void injectAdapter(MessageItemClickHandler chatController, MultiTypeAdapter multiTypeAdapter) {
        chatController.adapter = multiTypeAdapter;
    }

    /**
     * The boolean argument is stored in the field named flag.
     */
    public static void injectFlag(MessageItemClickHandler chatController, boolean initialized) {
        chatController.flag = initialized;
    }

    public static void injectPageFragment(MessageItemClickHandler chatController, MessagePageFragment messagePageFragment) {
        chatController.fragment = messagePageFragment;
    }

    public static void injectViewModel(MessageItemClickHandler chatController, MsgViewModel msgViewModel) {
        chatController.msgViewModel = msgViewModel;
    }
}
