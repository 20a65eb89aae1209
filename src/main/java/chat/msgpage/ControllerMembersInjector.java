/*
 * Static setters that each write one dependency into a field of a MessagePageController.
 * DaggerMessagePageComponent.injectMsgPage calls them right after binding the presenter, so the
 * controller's fields are filled in one pass before it is used.
 */
package chat.msgpage;

import app.impression.ImpressionHelper;
import chat.msgcache.MsgListCache;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;


public final class ControllerMembersInjector {

    public static void injectActivity(MessagePageController instance, XhsActivity activity) {
        instance.activity = activity;
    }

    public static void injectFragment(MessagePageController instance, MessagePageFragment fragment) {
        instance.fragment = fragment;
    }

    public static void injectAdapter(MessagePageController instance, MultiTypeAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The MsgListCache goes into the field msgPageRepository, despite the parameter name.
     */
    public static void injectController(MessagePageController instance, MsgListCache controller) {
        instance.msgPageRepository = controller;
    }

    public static void injectSubject(MessagePageController instance, ImpressionHelper<String> subject) {
        instance.impressionHelper = subject;
    }

    /**
     * Stored as notificationTriggered. The component's isHeaderVisible reads the same cached
     * provider, so the two always agree.
     */
    public static void injectFlag(MessagePageController instance, boolean flag) {
        instance.notificationTriggered = flag;
    }
}
