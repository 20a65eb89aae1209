/*
 * Sets MsgListCache's two dependencies directly on its fields. msgDbManager must be set before any
 * data flow is first used.
 */
package chat.msgcache;

import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.manager.MsgDbManager;


public final class MsgCacheInjector {
    public static void setMsgViewModel(MsgListCache msgListCache, MsgViewModel msgViewModel) {
        msgListCache.msgViewModel = msgViewModel;
    }

    public static void setMsgDbManager(MsgListCache msgListCache, MsgDbManager msgDbManager) {
        msgListCache.msgDbManager = msgDbManager;
    }
}
