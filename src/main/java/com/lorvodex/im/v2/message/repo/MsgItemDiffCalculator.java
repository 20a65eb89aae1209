/*
 * Tells DiffUtil how the message list changed between two snapshots of mixed rows: chats, group
 * chats, ExtenseChat entries, chat sets, message headers and banners. areItemsTheSame pairs rows
 * by the id of their type. areContentsTheSame then compares the fields each row type shows, so
 * DiffUtil can tell a changed row from a moved or new one. Positions outside a list, null elements
 * and pairs of different types always count as different.
 */
package com.lorvodex.im.v2.message.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.ExtenseChat;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.MsgHeader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MsgItemDiffCalculator extends DiffUtil.Callback {
    /**
     * Both lists are stored as passed in, without copying, so later changes to the caller's lists
     * show up in the sizes and comparisons.
     */
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * Rejects null lists. The unchecked casts only relabel the element type, since every read goes
     * through Object.
     */
    @SuppressWarnings("unchecked")
    public MsgItemDiffCalculator(List<? extends Object> list, List<? extends Object> list2) {
        Intrinsics.checkParameterIsNotNull(list, "oldList");
        Intrinsics.checkParameterIsNotNull(list2, "newList");
        this.oldList = (List<Object>) list;
        this.newList = (List<Object>) list2;
    }

    /**
     * DiffUtil uses these two sizes to bound the positions it passes to both comparison methods.
     */
    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched, so the ids
     * normally agree already, and this check decides whether the row must be rebound. Example: the
     * same chat with its unread count raised from 2 to 3 returns false, which DiffUtil reports as
     * a change to that row instead of a removal plus an insertion.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // getOrNull returns null for a position past either end, and a stored null element also
        // arrives as null.
        Object oldItem = CollectionsKt.getOrNull(this.oldList, oldItemPosition);
        boolean same = false;
        // Replacing null with Boolean false makes every instanceof test below fail, so
        // out-of-range positions and null elements end in a false result.
        if (oldItem == null) {
            oldItem = false;
        }
        Object newItem = CollectionsKt.getOrNull(this.newList, newItemPosition);
        if (newItem == null) {
            newItem = false;
        }
        // Branches are tried in this order and the first one whose type fits both items decides
        // the answer. A pair that fits no branch falls through to false.
        if ((oldItem instanceof Chat) && (newItem instanceof Chat)) {
            // Chats count as equal only if id, nickname, avatar, last message id and content,
            // type, unread count, mute, blocked, local user id, official verify type, stranger and
            // official flags, new note, the min, max and read store ids, bottom info and
            // lastActivatedAt (read through CommonChat) all match. areEqual treats two nulls as
            // equal.
            if (Intrinsics.areEqual((Object) ((Chat) oldItem).getChatId(), (Object) ((Chat) newItem).getChatId()) && Intrinsics.areEqual((Object) ((Chat) oldItem).getNickname(), (Object) ((Chat) newItem).getNickname()) && Intrinsics.areEqual((Object) ((Chat) oldItem).getAvatar(), (Object) ((Chat) newItem).getAvatar()) && Intrinsics.areEqual((Object) ((Chat) oldItem).getLastMsgId(), (Object) ((Chat) newItem).getLastMsgId()) && Intrinsics.areEqual((Object) ((Chat) oldItem).getType(), (Object) ((Chat) newItem).getType()) && ((Chat) oldItem).getUnreadCount() == ((Chat) newItem).getUnreadCount() && ((Chat) oldItem).getMute() == ((Chat) newItem).getMute() && ((Chat) oldItem).isBlocked() == ((Chat) newItem).isBlocked() && Intrinsics.areEqual((Object) ((Chat) oldItem).getLastMsgContent(), (Object) ((Chat) newItem).getLastMsgContent()) && ((CommonChat) oldItem).getLastActivatedAt() == ((CommonChat) newItem).getLastActivatedAt() && Intrinsics.areEqual((Object) ((Chat) oldItem).getLocalChatUserId(), (Object) ((Chat) newItem).getLocalChatUserId()) && ((Chat) oldItem).getOfficialVerifyType() == ((Chat) newItem).getOfficialVerifyType() && ((Chat) oldItem).isStranger() == ((Chat) newItem).isStranger() && ((Chat) oldItem).isOfficial() == ((Chat) newItem).isOfficial() && ((Chat) oldItem).getNewNote() == ((Chat) newItem).getNewNote() && ((Chat) oldItem).getMinStoreId() == ((Chat) newItem).getMinStoreId() && ((Chat) oldItem).getMaxStoreId() == ((Chat) newItem).getMaxStoreId() && ((Chat) oldItem).getReadStoreId() == ((Chat) newItem).getReadStoreId() && Intrinsics.areEqual((Object) ((Chat) oldItem).getBottomInfo(), (Object) ((Chat) newItem).getBottomInfo())) {
                return true;
            }
            return false;
        } else if ((oldItem instanceof GroupChat) && (newItem instanceof GroupChat)) {
            // Group chats also compare member count, image, role, getAtTypes and isAt, the
            // announcement text and isReadAnnouncement, and getGroupTypeNew. Numbers and flags use
            // ==, and other values use areEqual.
            if (Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupId(), (Object) ((GroupChat) newItem).getGroupId()) && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupName(), (Object) ((GroupChat) newItem).getGroupName()) && ((GroupChat) oldItem).getUserNum() == ((GroupChat) newItem).getUserNum() && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupImage(), (Object) ((GroupChat) newItem).getGroupImage()) && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupRole(), (Object) ((GroupChat) newItem).getGroupRole()) && ((GroupChat) oldItem).getUnreadCount() == ((GroupChat) newItem).getUnreadCount() && ((GroupChat) oldItem).isMute() == ((GroupChat) newItem).isMute() && ((GroupChat) oldItem).isBlocked() == ((GroupChat) newItem).isBlocked() && ((GroupChat) oldItem).getAtTypes() == ((GroupChat) newItem).getAtTypes() && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getLastMsgId(), (Object) ((GroupChat) newItem).getLastMsgId()) && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getLastMsgContent(), (Object) ((GroupChat) newItem).getLastMsgContent()) && ((CommonChat) oldItem).getLastActivatedAt() == ((CommonChat) newItem).getLastActivatedAt() && ((GroupChat) oldItem).isAt() == ((GroupChat) newItem).isAt() && ((GroupChat) oldItem).getMinStoreId() == ((GroupChat) newItem).getMinStoreId() && ((GroupChat) oldItem).getMaxStoreId() == ((GroupChat) newItem).getMaxStoreId() && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupAnnouncement(), (Object) ((GroupChat) newItem).getGroupAnnouncement()) && ((GroupChat) oldItem).getGroupTypeNew() == ((GroupChat) newItem).getGroupTypeNew() && Intrinsics.areEqual((Object) ((GroupChat) oldItem).getLocalGroupChatId(), (Object) ((GroupChat) newItem).getLocalGroupChatId()) && ((GroupChat) oldItem).getReadStoreId() == ((GroupChat) newItem).getReadStoreId() && ((GroupChat) oldItem).isReadAnnouncement() == ((GroupChat) newItem).isReadAnnouncement()) {
                return true;
            }
            return false;
        } else if ((oldItem instanceof ExtenseChat) && (newItem instanceof ExtenseChat)) {
            // ExtenseChat rows compare id, name, link, type, avatar, last message id and content,
            // local id, both unread counts, mute and lastActivatedAt.
            if (Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatId(), (Object) ((ExtenseChat) newItem).getExtenseChatId()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatName(), (Object) ((ExtenseChat) newItem).getExtenseChatName()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatLink(), (Object) ((ExtenseChat) newItem).getExtenseChatLink()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatType(), (Object) ((ExtenseChat) newItem).getExtenseChatType()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getLastMsgId(), (Object) ((ExtenseChat) newItem).getLastMsgId()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getLocalExtenseChatId(), (Object) ((ExtenseChat) newItem).getLocalExtenseChatId()) && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatAvatar(), (Object) ((ExtenseChat) newItem).getExtenseChatAvatar()) && ((ExtenseChat) oldItem).getUnreadCount() == ((ExtenseChat) newItem).getUnreadCount() && ((ExtenseChat) oldItem).getSilentUnreadCount() == ((ExtenseChat) newItem).getSilentUnreadCount() && ((ExtenseChat) oldItem).isMute() == ((ExtenseChat) newItem).isMute() && Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getLastMsgContent(), (Object) ((ExtenseChat) newItem).getLastMsgContent()) && ((CommonChat) oldItem).getLastActivatedAt() == ((CommonChat) newItem).getLastActivatedAt()) {
                return true;
            }
            return false;
        } else if ((oldItem instanceof ChatSet) && (newItem instanceof ChatSet)) {
            // Chat sets compare id, type, name, local id, last message id and content, unread
            // count and lastActivatedAt.
            if (Intrinsics.areEqual((Object) ((ChatSet) oldItem).getChatSetId(), (Object) ((ChatSet) newItem).getChatSetId()) && Intrinsics.areEqual((Object) ((ChatSet) oldItem).getType(), (Object) ((ChatSet) newItem).getType()) && Intrinsics.areEqual((Object) ((ChatSet) oldItem).getLastMsgContent(), (Object) ((ChatSet) newItem).getLastMsgContent()) && Intrinsics.areEqual((Object) ((ChatSet) oldItem).getLastMsgId(), (Object) ((ChatSet) newItem).getLastMsgId()) && ((ChatSet) oldItem).getUnreadCount() == ((ChatSet) newItem).getUnreadCount() && Intrinsics.areEqual((Object) ((ChatSet) oldItem).getName(), (Object) ((ChatSet) newItem).getName()) && Intrinsics.areEqual((Object) ((ChatSet) oldItem).getLocalChatSetId(), (Object) ((ChatSet) newItem).getLocalChatSetId()) && ((CommonChat) oldItem).getLastActivatedAt() == ((CommonChat) newItem).getLastActivatedAt()) {
                return true;
            }
            return false;
        } else if ((oldItem instanceof MsgHeader) && (newItem instanceof MsgHeader)) {
            // Headers differ whenever the id or any of the fans, like or comment numbers changes.
            // For example, like going from 4 to 5 gives false.
            if (Intrinsics.areEqual((Object) ((MsgHeader) oldItem).getId(), (Object) ((MsgHeader) newItem).getId()) && ((MsgHeader) oldItem).getFans() == ((MsgHeader) newItem).getFans() && ((MsgHeader) oldItem).getLike() == ((MsgHeader) newItem).getLike() && ((MsgHeader) oldItem).getComment() == ((MsgHeader) newItem).getComment()) {
                return true;
            }
            return false;
        } else if (!(oldItem instanceof BannerBean) || !(newItem instanceof BannerBean)) {
            return false;
        } else {
            // Banners compare id, name, both image fields, link and lastActivatedAt read through
            // CommonChat.
            if (Intrinsics.areEqual((Object) ((BannerBean) oldItem).getId(), (Object) ((BannerBean) newItem).getId()) && Intrinsics.areEqual((Object) ((BannerBean) oldItem).getName(), (Object) ((BannerBean) newItem).getName()) && Intrinsics.areEqual((Object) ((BannerBean) oldItem).getImage(), (Object) ((BannerBean) newItem).getImage()) && Intrinsics.areEqual((Object) ((BannerBean) oldItem).getDark_image(), (Object) ((BannerBean) newItem).getDark_image()) && Intrinsics.areEqual((Object) ((BannerBean) oldItem).getLink(), (Object) ((BannerBean) newItem).getLink()) && ((CommonChat) oldItem).getLastActivatedAt() == ((CommonChat) newItem).getLastActivatedAt()) {
                same = true;
            }
            return same;
        }
    }

    /**
     * Matches identity only, with each type keyed by its own id. A chat whose unread count changed
     * is therefore still the same item and is then checked by areContentsTheSame. Example: with
     * old [Chat a, Header h] and new [Header h, Chat a], old 0 matches new 1, which lets DiffUtil
     * report a move.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = CollectionsKt.getOrNull(this.oldList, oldItemPosition);
        boolean same = false;
        // Same substitution as above: a missing or null entry becomes false and matches no type.
        if (oldItem == null) {
            oldItem = false;
        }
        Object newItem = CollectionsKt.getOrNull(this.newList, newItemPosition);
        if (newItem == null) {
            newItem = false;
        }
        if ((oldItem instanceof Chat) && (newItem instanceof Chat)) {
            return Intrinsics.areEqual((Object) ((Chat) oldItem).getChatId(), (Object) ((Chat) newItem).getChatId());
        }
        if ((oldItem instanceof GroupChat) && (newItem instanceof GroupChat)) {
            return Intrinsics.areEqual((Object) ((GroupChat) oldItem).getGroupId(), (Object) ((GroupChat) newItem).getGroupId());
        }
        if ((oldItem instanceof ExtenseChat) && (newItem instanceof ExtenseChat)) {
            return Intrinsics.areEqual((Object) ((ExtenseChat) oldItem).getExtenseChatId(), (Object) ((ExtenseChat) newItem).getExtenseChatId());
        }
        if ((oldItem instanceof ChatSet) && (newItem instanceof ChatSet)) {
            return Intrinsics.areEqual((Object) ((ChatSet) oldItem).getChatSetId(), (Object) ((ChatSet) newItem).getChatSetId());
        }
        if ((oldItem instanceof MsgHeader) && (newItem instanceof MsgHeader)) {
            return Intrinsics.areEqual((Object) ((MsgHeader) oldItem).getId(), (Object) ((MsgHeader) newItem).getId());
        }
        // The flag gates the banner casts below, so they run only when both items are BannerBean.
        if ((oldItem instanceof BannerBean) && (newItem instanceof BannerBean)) {
            same = true;
        }
        if (same) {
            return Intrinsics.areEqual((Object) ((BannerBean) oldItem).getId(), (Object) ((BannerBean) newItem).getId());
        }
        // Pairs of different types, out-of-range positions and null elements all end here.
        return false;
    }
}
