/*
 * Given the current and requested panel states, decides which state to use and updates the group
 * chat view. States range from 0 to 4: 1 keeps the input active and the header visible, 2 drives
 * the pending state, and 3 drives the item state. The result mostly depends on fromState. A
 * fromState of 0 or 4 yields 0 (or toState if transitions are skipped), 1 always stays 1, 2 and 3
 * keep their own state unless the same state is requested again, and any other value returns
 * toState. The second argument to setPendingState and updateItemState is 80 when coming from state
 * 0 and 50 when switching between panels 2 and 3.
 */
package app.chat.menu;

import groupchat.view.GroupChatView;

import com.lorvodex.im.utils.track.ChatTrackUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PanelStateMachine {
    public final int nextPanelState(int fromState, int toState, boolean skipTransition, GroupChatView groupChatView) {
        Intrinsics.checkNotNullParameter(groupChatView, "view");
        if (fromState == 0 || fromState == 4) {
            // skipTransition is checked only in this branch; for every other fromState it has no
            // effect.
            if (skipTransition) {
                return toState;
            }
            if (toState == 0) {
                return 0;
            }
            if (toState == 1) {
                // Requesting 1 from a resting state hides input and header, yet the result is
                // still 0.
                groupChatView.setInputActive(false);
                groupChatView.setHeaderVisible(false);
                return 0;
            } else if (toState == 2) {
                groupChatView.setPendingState(false, 0L);
                groupChatView.setInputActive(false);
                // Requesting 2 or 3 from a resting state clears that panel's view state and resets
                // the unread count to 0, and returns 0.
                groupChatView.showUnreadCount(0);
                return 0;
            } else {
                if (toState != 3) {
                    return 0;
                }
                groupChatView.updateItemState(false, 0L);
                groupChatView.showUnreadCount(0);
                return 0;
            }
        } else if (fromState != 1) {
            if (fromState != 2) {
                if (fromState != 3) {
                    // An unrecognised fromState passes the requested state through unchanged
                    // without touching the view.
                    return toState;
                }
                if (toState == 0) {
                    // From 3, requests for 0, 1 or 2 keep state 3, apply the item state, and log a
                    // "plus_more" panel click.
                    groupChatView.updateItemState(true, 80L);
                    ChatTrackUtils.companion.trackPanelClick("plus_more");
                    return 3;
                } else if (toState == 1) {
                    groupChatView.setInputActive(false);
                    groupChatView.setHeaderVisible(false);
                    ChatTrackUtils.companion.trackPanelClick("plus_more");
                    return 3;
                } else if (toState == 2) {
                    groupChatView.setPendingState(false, 0L);
                    groupChatView.setInputActive(false);
                    groupChatView.updateItemState(true, 50L);
                    ChatTrackUtils.companion.trackPanelClick("plus_more");
                    return 3;
                } else if (toState != 3) {
                    return toState;
                } else {
                    groupChatView.setInputActive(true);
                    groupChatView.setHeaderVisible(true);
                    groupChatView.updateItemState(false, 0L);
                    return 1;
                }
            } else if (toState == 0) {
                // From 2, requests for 0, 1 or 3 keep state 2 and log an "emoji" panel click;
                // asking for 3 also clears the item state before setting the pending state.
                groupChatView.setPendingState(true, 80L);
                ChatTrackUtils.companion.trackPanelClick("emoji");
                return 2;
            } else if (toState == 1) {
                groupChatView.setHeaderVisible(false);
                ChatTrackUtils.companion.trackPanelClick("emoji");
                return 2;
            } else if (toState == 2) {
                // Requesting 2 again while in 2 toggles it off, restoring input and header and
                // returning 1.
                groupChatView.setInputActive(true);
                groupChatView.setHeaderVisible(true);
                groupChatView.setPendingState(false, 0L);
                return 1;
            } else if (toState != 3) {
                return toState;
            } else {
                groupChatView.updateItemState(false, 0L);
                groupChatView.setPendingState(true, 50L);
                ChatTrackUtils.companion.trackPanelClick("emoji");
                return 2;
            }
        } else if (toState == 0 || toState == 1) {
            return 1;
        } else {
            if (toState != 2) {
                if (toState == 3) {
                    groupChatView.updateItemState(false, 0L);
                }
                return 1;
            }
            groupChatView.setPendingState(false, 0L);
            return 1;
        }
    }
}
