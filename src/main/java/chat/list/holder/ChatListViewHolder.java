/*
 * Binds a message-list row and turns its taps into click events. A caller first calls bindItem,
 * which records the item and position that the click listeners read later and resets the divider
 * and the mute and block markers. It then calls the bind method for the item's kind, and each of
 * those feeds the avatar, name, last message, time and unread count through bindRow. Clicks fan
 * out by the item's runtime type onto one of five subjects, which the getters expose.
 */
package chat.list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.ExtenseChat;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.im.R;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.widgets.XYImageView;

import lib.app.common.time.TimeUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.utils.view.ViewUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import lib.app.utils.screen.ScreenUtils2;
import lorvodex.lifecycle.linker.ViewPresenter;

/**
 * One row of the message list (layout im_chat_item_layout): a chat, group chat, club or box of chats with its
 * avatar, name, last message, time and unread badge. A tap goes to the stream of the row's kind, a long press to
 * the long-click stream, each with the row's view, item and position.
 */
public final class ChatListViewHolder extends ViewPresenter<View> {
    /**
     * Hot subjects: a click reaches only observers subscribed at that moment, and nothing is
     * replayed to later subscribers.
     */
    private final PublishSubject<MsgItemClickInfo> chatClicks = PublishSubject.create();
    private final PublishSubject<MsgItemClickInfo> groupClicks = PublishSubject.create();
    private final PublishSubject<MsgItemClickInfo> chatSetClicks = PublishSubject.create();
    private final PublishSubject<MsgItemClickInfo> extenseClicks = PublishSubject.create();
    private final PublishSubject<MsgItemClickInfo> longClicks = PublishSubject.create();
    /**
     * Set by bindItem and read by the listeners at click time, so a tap reports the row's latest
     * item and position; before the first bind it is null and taps are ignored.
     */
    private CommonChat data;
    private int position;

    public ChatListViewHolder(View view) {
        super(view);
        view.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            MsgItemClickInfo info = new MsgItemClickInfo(v, data, position);
            // The stream is chosen by the item's runtime type, checked in this order.
            if (data instanceof Chat) {
                chatClicks.onNext(info);
            } else if (data instanceof GroupChat) {
                groupClicks.onNext(info);
            } else if (data instanceof ExtenseChat) {
                extenseClicks.onNext(info);
            } else {
                // Any other CommonChat, ChatSet included, falls through to the chat-set stream.
                chatSetClicks.onNext(info);
            }
        });
        view.setOnLongClickListener(v -> {
            if (data != null) {
                longClicks.onNext(new MsgItemClickInfo(v, data, position));
            }
            // Returning true consumes the long press even when there is no data, so no plain click
            // follows it.
            return true;
        });
    }

    /** The row's item and place; the divider shows under every row but the last. */
    public final void bindItem(MultiTypeAdapter adapter, CommonChat data, int position) {
        this.data = data;
        this.position = position;
        // With 5 items, rows 0 to 3 show the divider and row 4, the last, hides it.
        ViewUtils.showIf(getView().findViewById(R.id.divedLine), position < adapter.getItemCount() - 1);
        // Hides both markers; bindChat and bindGroupChat show them again where the item needs it,
        // so bindItem has to run before the kind-specific bind or it would undo them.
        ViewUtils.hide(getView().findViewById(R.id.ignoreMsg));
        ViewUtils.hide(getView().findViewById(R.id.blockMsg));
    }

    public final void bindChat(Chat chat, int position) {
        // A muted chat passes 0 as its unread count, so bindRow hides its badge.
        bindRow(chat.getAvatar(), chat.getNickname(), chat.getOfficialVerifyType(), chat.getLastMsgContent(), chat.getLastActivatedAt(),
                chat.getMute() ? 0 : chat.getUnreadCount());
        ViewUtils.showIf(getView().findViewById(R.id.ignoreMsg), chat.getMute());
        ViewUtils.showIf(getView().findViewById(R.id.blockMsg), chat.isBlocked());
    }

    public final void bindGroupChat(GroupChat groupChat, int position) {
        // Blank is tested after trimming, so a name made only of spaces also gets the default.
        String name = groupChat.getGroupName().trim().isEmpty() // unnamed: the name its chat's title gives it (ChatActivity.showGroupInfo)
                ? getView().getContext().getString(R.string.im_group_chat_undefine_name, groupChat.getUserNum()) : groupChat.getGroupName();
        bindRow(groupChat.getGroupImage(), name, 0, groupChat.getLastMsgContent(), groupChat.getLastActivatedAt(),
                groupChat.isMute() ? 0 : groupChat.getUnreadCount());
        if (groupChat.getGroupImage().isEmpty()) { // no picture: the group placeholder the share list and dialog show
            ((XYImageView) getView().findViewById(R.id.avatar)).setImageResource(app.chat.util.GroupChatUtils.getGroupAvatarRes(groupChat.getGroupId()));
        }
        // The block marker stays as bindItem left it, hidden, for every group row.
        ViewUtils.showIf(getView().findViewById(R.id.ignoreMsg), groupChat.isMute());
    }

    public final void bindExtenseChat(ExtenseChat chat, int position) {
        // Unlike chats and groups there is no mute check, so the full unread count reaches the
        // badge.
        bindRow(chat.getExtenseChatAvatar(), chat.getExtenseChatName(), 0, chat.getLastMsgContent(), chat.getLastActivatedAt(),
                chat.getUnreadCount());
    }

    public final void bindChatSet(ChatSet chatSet, int position) {
        bindRow(chatSet.getAvatar(), chatSet.getName(), 0, chatSet.getLastMsgContent(), chatSet.getLastActivatedAt(),
                chatSet.getUnreadCount());
    }

    private void bindRow(String avatar, String name, int verifyType, String content, long time, int unread) {
        XYImageView avatarView = getView().findViewById(R.id.avatar);
        // The avatar is requested in a circular shape.
        XYImageView.setImageInfo(avatarView, new ImageRequest(avatar, 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0F, 502, null), null, 2, null);
        ((RedViewUserNameView) getView().findViewById(R.id.msgName)).setName(name, verifyType);
        ((TextView) getView().findViewById(R.id.msgContent)).setText(content);
        ((TextView) getView().findViewById(R.id.msgTime)).setText(TimeUtils.formatTime(time, 2));
        TextView badge = getView().findViewById(R.id.badgeView);
        if (unread > 0) {
            // Counts above 99 are capped: 150 shows as 99+, and 7 shows as 7.
            badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
            ViewGroup.LayoutParams params = badge.getLayoutParams();
            // The width wraps the text, so 99+ widens the badge while the height stays fixed at 16
            // dp.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ScreenUtils2.dpToPx(16.0F);
            badge.setLayoutParams(params);
            badge.setBackgroundResource(com.lorvodex.widgets.R.drawable.widgets_ic_badge_background);
            ViewUtils.show(badge);
        } else {
            // An unread count of zero or less hides the badge entirely.
            ViewUtils.hide(badge);
        }
    }

    /**
     * Typed as Observable, so callers can subscribe but cannot push events into the subject.
     */
    public final Observable<MsgItemClickInfo> getChatClicks() {
        return chatClicks;
    }

    public final Observable<MsgItemClickInfo> getGroupClicks() {
        return groupClicks;
    }

    public final Observable<MsgItemClickInfo> getChatSetClicks() {
        return chatSetClicks;
    }

    public final Observable<MsgItemClickInfo> getExtenseClicks() {
        return extenseClicks;
    }

    public final Observable<MsgItemClickInfo> getLongClicks() {
        return longClicks;
    }
}
