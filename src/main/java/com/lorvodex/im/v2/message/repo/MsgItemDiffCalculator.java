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

/**
 * DiffUtil callback for the message list, which mixes chats, groups, extension chats, chat sets,
 * headers and banners.
 */
public final class MsgItemDiffCalculator extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * Each list is kept by reference, so callers must not change either list while the diff runs.
     */
    @SuppressWarnings("unchecked")
    public MsgItemDiffCalculator(List<? extends Object> list, List<? extends Object> list2) {
        Intrinsics.checkParameterIsNotNull(list, "oldList");
        Intrinsics.checkParameterIsNotNull(list2, "newList");
        this.oldList = (List<Object>) list;
        this.newList = (List<Object>) list2;
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * Compares only the listed display fields of each type; a change to any other field does not
     * trigger a rebind.
     */
    public boolean areContentsTheSame(int i, int i2) {
        Object orNull = CollectionsKt.getOrNull(this.oldList, i);
        boolean z = false;
        // An index out of range or a null entry becomes false, which matches no type and so
        // compares unequal.
        if (orNull == null) {
            orNull = false;
        }
        Object orNull2 = CollectionsKt.getOrNull(this.newList, i2);
        if (orNull2 == null) {
            orNull2 = false;
        }
        // Chat is checked before the other types, so a subclass of several matches the first
        // branch only.
        if ((orNull instanceof Chat) && (orNull2 instanceof Chat)) {
            // Each field compared here must also be shown by the view holder, or updates to it
            // stay invisible.
            if (Intrinsics.areEqual((Object) ((Chat) orNull).getChatId(), (Object) ((Chat) orNull2).getChatId()) && Intrinsics.areEqual((Object) ((Chat) orNull).getNickname(), (Object) ((Chat) orNull2).getNickname()) && Intrinsics.areEqual((Object) ((Chat) orNull).getAvatar(), (Object) ((Chat) orNull2).getAvatar()) && Intrinsics.areEqual((Object) ((Chat) orNull).getLastMsgId(), (Object) ((Chat) orNull2).getLastMsgId()) && Intrinsics.areEqual((Object) ((Chat) orNull).getType(), (Object) ((Chat) orNull2).getType()) && ((Chat) orNull).getUnreadCount() == ((Chat) orNull2).getUnreadCount() && ((Chat) orNull).getMute() == ((Chat) orNull2).getMute() && ((Chat) orNull).isBlocked() == ((Chat) orNull2).isBlocked() && Intrinsics.areEqual((Object) ((Chat) orNull).getLastMsgContent(), (Object) ((Chat) orNull2).getLastMsgContent()) && ((CommonChat) orNull).getLastActivatedAt() == ((CommonChat) orNull2).getLastActivatedAt() && Intrinsics.areEqual((Object) ((Chat) orNull).getLocalChatUserId(), (Object) ((Chat) orNull2).getLocalChatUserId()) && ((Chat) orNull).getOfficialVerifyType() == ((Chat) orNull2).getOfficialVerifyType() && ((Chat) orNull).isStranger() == ((Chat) orNull2).isStranger() && ((Chat) orNull).isOfficial() == ((Chat) orNull2).isOfficial() && ((Chat) orNull).getNewNote() == ((Chat) orNull2).getNewNote() && ((Chat) orNull).getMinStoreId() == ((Chat) orNull2).getMinStoreId() && ((Chat) orNull).getMaxStoreId() == ((Chat) orNull2).getMaxStoreId() && ((Chat) orNull).getReadStoreId() == ((Chat) orNull2).getReadStoreId() && Intrinsics.areEqual((Object) ((Chat) orNull).getBottomInfo(), (Object) ((Chat) orNull2).getBottomInfo())) {
                return true;
            }
            return false;
        } else if ((orNull instanceof GroupChat) && (orNull2 instanceof GroupChat)) {
            if (Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupId(), (Object) ((GroupChat) orNull2).getGroupId()) && Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupName(), (Object) ((GroupChat) orNull2).getGroupName()) && ((GroupChat) orNull).getUserNum() == ((GroupChat) orNull2).getUserNum() && Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupImage(), (Object) ((GroupChat) orNull2).getGroupImage()) && Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupRole(), (Object) ((GroupChat) orNull2).getGroupRole()) && ((GroupChat) orNull).getUnreadCount() == ((GroupChat) orNull2).getUnreadCount() && ((GroupChat) orNull).isMute() == ((GroupChat) orNull2).isMute() && ((GroupChat) orNull).isBlocked() == ((GroupChat) orNull2).isBlocked() && ((GroupChat) orNull).getAtTypes() == ((GroupChat) orNull2).getAtTypes() && Intrinsics.areEqual((Object) ((GroupChat) orNull).getLastMsgId(), (Object) ((GroupChat) orNull2).getLastMsgId()) && Intrinsics.areEqual((Object) ((GroupChat) orNull).getLastMsgContent(), (Object) ((GroupChat) orNull2).getLastMsgContent()) && ((CommonChat) orNull).getLastActivatedAt() == ((CommonChat) orNull2).getLastActivatedAt() && ((GroupChat) orNull).isAt() == ((GroupChat) orNull2).isAt() && ((GroupChat) orNull).getMinStoreId() == ((GroupChat) orNull2).getMinStoreId() && ((GroupChat) orNull).getMaxStoreId() == ((GroupChat) orNull2).getMaxStoreId() && Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupAnnouncement(), (Object) ((GroupChat) orNull2).getGroupAnnouncement()) && ((GroupChat) orNull).getGroupTypeNew() == ((GroupChat) orNull2).getGroupTypeNew() && Intrinsics.areEqual((Object) ((GroupChat) orNull).getLocalGroupChatId(), (Object) ((GroupChat) orNull2).getLocalGroupChatId()) && ((GroupChat) orNull).getReadStoreId() == ((GroupChat) orNull2).getReadStoreId() && ((GroupChat) orNull).isReadAnnouncement() == ((GroupChat) orNull2).isReadAnnouncement()) {
                return true;
            }
            return false;
        } else if ((orNull instanceof ExtenseChat) && (orNull2 instanceof ExtenseChat)) {
            if (Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatId(), (Object) ((ExtenseChat) orNull2).getExtenseChatId()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatName(), (Object) ((ExtenseChat) orNull2).getExtenseChatName()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatLink(), (Object) ((ExtenseChat) orNull2).getExtenseChatLink()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatType(), (Object) ((ExtenseChat) orNull2).getExtenseChatType()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getLastMsgId(), (Object) ((ExtenseChat) orNull2).getLastMsgId()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getLocalExtenseChatId(), (Object) ((ExtenseChat) orNull2).getLocalExtenseChatId()) && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatAvatar(), (Object) ((ExtenseChat) orNull2).getExtenseChatAvatar()) && ((ExtenseChat) orNull).getUnreadCount() == ((ExtenseChat) orNull2).getUnreadCount() && ((ExtenseChat) orNull).getSilentUnreadCount() == ((ExtenseChat) orNull2).getSilentUnreadCount() && ((ExtenseChat) orNull).isMute() == ((ExtenseChat) orNull2).isMute() && Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getLastMsgContent(), (Object) ((ExtenseChat) orNull2).getLastMsgContent()) && ((CommonChat) orNull).getLastActivatedAt() == ((CommonChat) orNull2).getLastActivatedAt()) {
                return true;
            }
            return false;
        } else if ((orNull instanceof ChatSet) && (orNull2 instanceof ChatSet)) {
            if (Intrinsics.areEqual((Object) ((ChatSet) orNull).getChatSetId(), (Object) ((ChatSet) orNull2).getChatSetId()) && Intrinsics.areEqual((Object) ((ChatSet) orNull).getType(), (Object) ((ChatSet) orNull2).getType()) && Intrinsics.areEqual((Object) ((ChatSet) orNull).getLastMsgContent(), (Object) ((ChatSet) orNull2).getLastMsgContent()) && Intrinsics.areEqual((Object) ((ChatSet) orNull).getLastMsgId(), (Object) ((ChatSet) orNull2).getLastMsgId()) && ((ChatSet) orNull).getUnreadCount() == ((ChatSet) orNull2).getUnreadCount() && Intrinsics.areEqual((Object) ((ChatSet) orNull).getName(), (Object) ((ChatSet) orNull2).getName()) && Intrinsics.areEqual((Object) ((ChatSet) orNull).getLocalChatSetId(), (Object) ((ChatSet) orNull2).getLocalChatSetId()) && ((CommonChat) orNull).getLastActivatedAt() == ((CommonChat) orNull2).getLastActivatedAt()) {
                return true;
            }
            return false;
        } else if ((orNull instanceof MsgHeader) && (orNull2 instanceof MsgHeader)) {
            if (Intrinsics.areEqual((Object) ((MsgHeader) orNull).getId(), (Object) ((MsgHeader) orNull2).getId()) && ((MsgHeader) orNull).getFans() == ((MsgHeader) orNull2).getFans() && ((MsgHeader) orNull).getLike() == ((MsgHeader) orNull2).getLike() && ((MsgHeader) orNull).getComment() == ((MsgHeader) orNull2).getComment()) {
                return true;
            }
            return false;
        } else if (!(orNull instanceof BannerBean) || !(orNull2 instanceof BannerBean)) {
            return false;
        } else {
            // The last check casts banners to CommonChat, so it fails at runtime unless BannerBean
            // is a CommonChat.
            if (Intrinsics.areEqual((Object) ((BannerBean) orNull).getId(), (Object) ((BannerBean) orNull2).getId()) && Intrinsics.areEqual((Object) ((BannerBean) orNull).getName(), (Object) ((BannerBean) orNull2).getName()) && Intrinsics.areEqual((Object) ((BannerBean) orNull).getImage(), (Object) ((BannerBean) orNull2).getImage()) && Intrinsics.areEqual((Object) ((BannerBean) orNull).getDark_image(), (Object) ((BannerBean) orNull2).getDark_image()) && Intrinsics.areEqual((Object) ((BannerBean) orNull).getLink(), (Object) ((BannerBean) orNull2).getLink()) && ((CommonChat) orNull).getLastActivatedAt() == ((CommonChat) orNull2).getLastActivatedAt()) {
                z = true;
            }
            return z;
        }
    }

    /**
     * Decides identity by each type's id only, so an item keeps its position even when its content
     * changes.
     */
    public boolean areItemsTheSame(int i, int i2) {
        Object orNull = CollectionsKt.getOrNull(this.oldList, i);
        boolean z = false;
        // An entry out of range or null becomes false, so it never matches any item.
        if (orNull == null) {
            orNull = false;
        }
        Object orNull2 = CollectionsKt.getOrNull(this.newList, i2);
        if (orNull2 == null) {
            orNull2 = false;
        }
        if ((orNull instanceof Chat) && (orNull2 instanceof Chat)) {
            return Intrinsics.areEqual((Object) ((Chat) orNull).getChatId(), (Object) ((Chat) orNull2).getChatId());
        }
        if ((orNull instanceof GroupChat) && (orNull2 instanceof GroupChat)) {
            return Intrinsics.areEqual((Object) ((GroupChat) orNull).getGroupId(), (Object) ((GroupChat) orNull2).getGroupId());
        }
        if ((orNull instanceof ExtenseChat) && (orNull2 instanceof ExtenseChat)) {
            return Intrinsics.areEqual((Object) ((ExtenseChat) orNull).getExtenseChatId(), (Object) ((ExtenseChat) orNull2).getExtenseChatId());
        }
        if ((orNull instanceof ChatSet) && (orNull2 instanceof ChatSet)) {
            return Intrinsics.areEqual((Object) ((ChatSet) orNull).getChatSetId(), (Object) ((ChatSet) orNull2).getChatSetId());
        }
        if ((orNull instanceof MsgHeader) && (orNull2 instanceof MsgHeader)) {
            return Intrinsics.areEqual((Object) ((MsgHeader) orNull).getId(), (Object) ((MsgHeader) orNull2).getId());
        }
        // Banners compare by id only when both old and new items are banners; other type mixes are
        // never the same item.
        if ((orNull instanceof BannerBean) && (orNull2 instanceof BannerBean)) {
            z = true;
        }
        if (z) {
            return Intrinsics.areEqual((Object) ((BannerBean) orNull).getId(), (Object) ((BannerBean) orNull2).getId());
        }
        return false;
    }
}
