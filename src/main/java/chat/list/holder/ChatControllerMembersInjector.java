package chat.list.holder;

import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/**
 * Sets the injected fields on a ChatController directly, and they are plain assignments with no
 * null checks.
 */
public final class ChatControllerMembersInjector implements dagger.MembersInjector<ChatController> {
    public static void injectAdapter(ChatController chatController, MultiTypeAdapter multiTypeAdapter) {
        chatController.adapter = multiTypeAdapter;
    }

    /**
     * Stores the injected boolean in the controller's initialized field.
     */
    public static void injectFlag(ChatController chatController, boolean initialized) {
        chatController.initialized = initialized;
    }

    public static void injectPageFragment(ChatController chatController, MessagePageFragment messagePageFragment) {
        chatController.fragment = messagePageFragment;
    }

    public static void injectViewModel(ChatController chatController, MsgViewModel msgViewModel) {
        chatController.msgViewModel = msgViewModel;
    }
}
