/*
 * A DiffUtil callback comparing two snapshots of a chat list that mixes MsgUIData messages with
 * other row objects. Messages are matched by msgUUID, while any other row matches only an equal
 * object of the same class. For matched messages, contents count as unchanged only when msgId and
 * a long set of fields agree, so a change in push status or voice state, for example, yields an
 * update for that row. Both lists are stored as given, so they must not change while a diff runs.
 */
package com.lorvodex.im.ui.viewmodel;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.chatbase.bean.MsgUIData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapterDiffCalculate extends DiffUtil.Callback {
    public final List<Object> oldList;
    public final List<Object> newList;

    public int getOldListSize() {
        return oldList.size();
    }

    public int getNewListSize() {
        return newList.size();
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldBean = oldList.get(oldItemPosition);
        Object newBean = newList.get(newItemPosition);
        // Identity is the UUID alone, so a message whose msgId or status changes is still treated
        // as the same row and is checked in areContentsTheSame.
        if (oldBean instanceof MsgUIData && newBean instanceof MsgUIData) {
            return Intrinsics.areEqual(((MsgUIData) oldBean).getMsgUUID(), ((MsgUIData) newBean).getMsgUUID());
        } else {
            // A message paired with a non-message lands here; their classes differ, so the result
            // is false. Elements must be non-null, because getClass on a null element throws
            // NullPointerException.
            return (Intrinsics.areEqual(oldBean.getClass(), newBean.getClass())) && (Intrinsics.areEqual(oldBean, newBean));
        }
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldBeanObj = oldList.get(oldItemPosition);
        Object newBeanObj = newList.get(newItemPosition);
        if (oldBeanObj instanceof MsgUIData && newBeanObj instanceof MsgUIData) {
            MsgUIData result = (MsgUIData) oldBeanObj;
            String oldMsgUUID = result.getMsgUUID();
            MsgUIData newBean = (MsgUIData) newBeanObj;
            // Both the UUID and the msgId must match before any field is compared; otherwise
            // control reaches the final false.
            if (Intrinsics.areEqual((Object) oldMsgUUID, (Object) newBean.getMsgUUID())) {
                String oldMsgId = result.getMsgId();
                MsgUIData newData = (MsgUIData) newBeanObj;
                if (Intrinsics.areEqual((Object) oldMsgId, (Object) newData.getMsgId())) {
                    // Since && binds tighter than ||, a chat clause fails only when both the local
                    // id and the server-side id differ. If localChatId changes but chatId stays
                    // equal, that clause is false and the row can still count as unchanged. The
                    // group ids follow the same rule.
                    if (result.getPushStatus() != newData.getPushStatus() || result.getMsgType() != newData.getMsgType() ||
                            !Intrinsics.areEqual((Object) result.getLocalChatId(), (Object) newData.getLocalChatId()) && !Intrinsics.areEqual((Object) result.getChatId(), (Object) newData.getChatId()) ||
                            !Intrinsics.areEqual((Object) result.getLocalGroupChatId(), (Object) newData.getLocalGroupChatId()) && !Intrinsics.areEqual((Object) result.getGroupId(), (Object) newData.getGroupId())) {
                        return false;
                    }

                    // Every remaining field must agree, including image, voice and multi-message
                    // payloads compared with equals. A single mismatch falls through to false.
                    if (result.getStoreId() == newData.getStoreId() && result.getCreatTime() == newData.getCreatTime() &&
                            Intrinsics.areEqual(result.getImageMsg(), newData.getImageMsg()) && Intrinsics.areEqual(result.getVoiceMsg(), newData.getVoiceMsg()) && Intrinsics.areEqual(result.getMultimsg(), newData.getMultimsg()) &&
                            Intrinsics.areEqual((Object) result.getShowTime(), (Object) newData.getShowTime()) && Intrinsics.areEqual((Object) result.getSenderId(), (Object) newData.getSenderId()) &&
                            Intrinsics.areEqual((Object) result.getReceiverId(), (Object) newData.getReceiverId()) && Intrinsics.areEqual((Object) result.getHintMsg(), (Object) newData.getHintMsg()) &&
                            result.getHasImpression() == newData.getHasImpression() && Intrinsics.areEqual((Object) result.getStrMsg(), (Object) newData.getStrMsg()) &&
                            result.getHasPlayAnim() == newData.getHasPlayAnim() && Intrinsics.areEqual(result.getCommand(), newData.getCommand()) &&
                            result.isGroupChat() == newData.isGroupChat() && result.getVoiceState() == newData.getVoiceState()) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            // Non-message rows reuse the identity rule: the same class and equal objects mean the
            // same content.
            return (Intrinsics.areEqual(oldBeanObj.getClass(), newBeanObj.getClass())) && (Intrinsics.areEqual(oldBeanObj, newBeanObj));
        }
    }

    public ChatAdapterDiffCalculate(List<? extends Object> oldList, List<? extends Object> newList) {
        super();
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // The casts only widen the element type for storage; the caller's lists are kept, not
        // copied.
        this.oldList = (List) oldList;
        this.newList = (List) newList;
    }
}
