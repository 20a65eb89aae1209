/*
 * Orders chats so that the one with the latest last-activated time comes first.
 */
package chat.msgcache;

import com.lorvodex.chatbase.db.entity.CommonChat;

import java.util.Comparator;

public final class ChatActivityComparator<T> implements Comparator<CommonChat> {
    public static final ChatActivityComparator INSTANCE = new ChatActivityComparator();

    public ChatActivityComparator() {
    }

    @Override
    public final int compare(CommonChat o1, CommonChat o2) {
        long lastActivatedAt1 = o1.getLastActivatedAt();
        long lastActivatedAt2 = o2.getLastActivatedAt();

        // The newest chat comes first. For example, times 9 and 5 give -1, so the chat at 9 sorts
        // before the one at 5, and equal times give 0.
        if (lastActivatedAt2 < lastActivatedAt1) {
            return -1;
        }
        return lastActivatedAt2 == lastActivatedAt1 ? 0 : 1;
    }
}
