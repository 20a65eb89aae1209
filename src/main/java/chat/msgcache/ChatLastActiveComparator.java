/*
 * Orders chats by last-activated time with the newest first, in the same order as
 * ChatActivityComparator.
 */
package chat.msgcache;

import com.lorvodex.chatbase.db.entity.CommonChat;

import java.util.Comparator;

public final class ChatLastActiveComparator<T> implements Comparator<CommonChat> {
    public static final ChatLastActiveComparator INSTANCE = new ChatLastActiveComparator();

    public ChatLastActiveComparator() {
    }

    @Override
    public final int compare(CommonChat o1, CommonChat o2) {
        long lastActivatedAt = o2.getLastActivatedAt();
        long lastActivatedAt2 = o1.getLastActivatedAt();
        // The two times are read in swapped order, so this is still newest first. For example, o1
        // at 9 and o2 at 5 give -1, and o1 sorts first.
        if (lastActivatedAt < lastActivatedAt2) {
            return -1;
        }
        return lastActivatedAt == lastActivatedAt2 ? 0 : 1;
    }
}
