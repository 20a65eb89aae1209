/*
 * Builds the RecyclerView holder for one chat row from a parent and an integer view type given at
 * construction. Most types wrap a content layout in ChatCommonItemLayout, whose direction string
 * picks the left or right frame, so each message kind appears as a pair of types, one per side.
 * Types 12 and 38 inflate a standalone layout with no frame. Any type not listed, such as 7 or 15,
 * gets the hint row. All card types share one content layout and also pass their view type to the
 * card holder.
 */
package chat.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.binder.ChatCommonItemLayout;

import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.viewholder.ChatAtMeItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatBlankItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatCommonCardItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatCouponItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatHeyItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatHintItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatImageV2ItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatServerHintItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatSingleEmojiItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatStickerItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatTextItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatUserProfileItemHolder;
import com.lorvodex.im.ui.adapter.viewholder.ChatVoiceItemHolder;

public final class ChatViewHolderFactory {

    /**
     * Every inflation here and in ChatCommonItemLayout passes attachToRoot false, so the parent
     * supplies context and layout params but never receives the row.
     */
    public final ViewGroup parent;
    /**
     * Chooses the branch in createViewHolder, and is also handed unchanged to
     * ChatCommonCardItemHolder.
     */
    public final int viewType;

    /**
     * Only stores the inputs. Inflation happens in createViewHolder, and each call there builds a
     * new holder with new views.
     */
    public ChatViewHolderFactory(ViewGroup parent, int viewType) {
        this.parent = parent;
        this.viewType = viewType;
    }

    public final RecyclerView.ViewHolder createViewHolder() {
        // Used only by the three branches that skip the common frame: 12, 38 and the default.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Text rows: 1 is the left side with the left-style content layout, and 4 is the right
            // side with the right-style one.
            case 1:
                return new ChatTextItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_text_left_style_layout,
                                parent,
                                "left"
                        )
                );
            // Image rows: 2 is left and 5 is right, sharing one content layout, so only the frame
            // differs. ImageMessageBinder later fills this holder's image view.
            case 2:
                return new ChatImageV2ItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_image_layout,
                                parent,
                                "left"
                        )
                );
            // 普通卡片。
            case 3:
                // Card pairs run left then right: 3/6, 13/14, 18/19, 20/21, 24/25, 26/27, 32/33
                // and 34/35. All of them use the same common card layout.
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right-side text. Unlike image rows, the content layout itself changes with the side.
            case 4:
                return new ChatTextItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_text_right_style_layout,
                                parent,
                                "right"
                        )
                );
            // Same content layout as type 2, placed in the right-hand frame.
            case 5:
                return new ChatImageV2ItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_image_layout,
                                parent,
                                "right"
                        )
                );
            // Right card paired with type 3. The holder receives 6 as its view type, so both sides
            // reach it with distinct values.
            case 6:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // At-me rows reverse the usual order: 8 uses the right_for_match_parent_child frame,
            // and 9 uses the left frame with the same content layout.
            case 8:
                return new ChatAtMeItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_atme_layout,
                                parent,
                                "right_for_match_parent_child"
                        )
                );
            // Left at-me row, sharing its content layout with type 8.
            case 9:
                return new ChatAtMeItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_atme_layout,
                                parent,
                                "left"
                        )
                );
            // 赠券消息。
            case 10:
                // Coupon rows: 10 is left and 11 is right, with one shared content layout.
                return new ChatCouponItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_coupon_layout,
                                parent,
                                "left"
                        )
                );
            // Right coupon row; only the frame differs from type 10.
            case 11:
                return new ChatCouponItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_coupon_layout,
                                parent,
                                "right"
                        )
                );
            // 服务端提示信息。
            case 12:
                // Server hint rows are inflated directly from their own layout, with no common
                // frame and no side.
                return new ChatServerHintItemHolder(layoutInflater.inflate(
                        R.layout.im_chat_server_hint_item_layout,
                        parent,
                        false
                ));
            // 普通卡片。
            case 13:
                // Left card. Every branch builds a new ChatCommonItemLayout, so no two holders
                // share a frame.
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card paired with 13.
            case 14:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // Hey rows: 16 is left and 17 is right. Type 15 is not handled and falls to the hint
            // row.
            case 16:
                return new ChatHeyItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_hey_layout,
                                parent,
                                "left"
                        )
                );
            // Right hey row; only the frame differs from type 16.
            case 17:
                return new ChatHeyItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_hey_layout,
                                parent,
                                "right"
                        )
                );
            // 普通卡片。
            case 18:
                // Left card of the 18/19 pair.
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 18/19 pair.
            case 19:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // Left card of the 20/21 pair.
            case 20:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 20/21 pair.
            case 21:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // 用户资料卡。
            case 22:
                // Profile rows: 22 is left and 23 is right, sharing one content layout.
                return new ChatUserProfileItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_profile_layout,
                                parent,
                                "left"
                        )
                );
            // Right profile row.
            case 23:
                return new ChatUserProfileItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_profile_layout,
                                parent,
                                "right"
                        )
                );
            // 普通卡片。
            case 24:
                // Left card of the 24/25 pair.
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 24/25 pair.
            case 25:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // Left card of the 26/27 pair.
            case 26:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 26/27 pair.
            case 27:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // 表情消息。
            case 28:
                // Single-emoji rows: 28 is left and 29 is right, with one content layout.
                return new ChatSingleEmojiItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_single_emoji_layout,
                                parent,
                                "left"
                        )
                );
            // Right single-emoji row.
            case 29:
                return new ChatSingleEmojiItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_single_emoji_layout,
                                parent,
                                "right"
                        )
                );
            // 贴纸。
            case 30:
                // Sticker rows: 30 is left and 31 is right. StickerMessageBinder sizes and loads
                // their image through getChatStickerView.
                return new ChatStickerItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_sticker_layout,
                                parent,
                                "left"
                        )
                );
            // Right sticker row; only the frame differs from type 30.
            case 31:
                return new ChatStickerItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_sticker_layout,
                                parent,
                                "right"
                        )
                );
            // 普通卡片。
            case 32:
                // Left card of the 32/33 pair.
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 32/33 pair.
            case 33:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // Left card of the 34/35 pair.
            case 34:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "left"
                        ), viewType);
            // Right card of the 34/35 pair.
            case 35:
                return new ChatCommonCardItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_common_layout,
                                parent,
                                "right"
                        ), viewType);
            // 语音消息。
            case 36:
                // Voice rows, like text rows, use a different content layout for each side: the
                // left one here for 36.
                return new ChatVoiceItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_voice_left_layout,
                                parent,
                                "left"
                        )
                );
            // Right voice row with its own right-side content layout.
            case 37:
                return new ChatVoiceItemHolder(
                        new ChatCommonItemLayout(
                                R.layout.im_chat_subitem_voice_right_layout,
                                parent,
                                "right"
                        )
                );
            // 空白占位
            case 38:
                // Blank spacer row, inflated bare like the server hint, with no frame.
                return new ChatBlankItemHolder(layoutInflater.inflate(
                        R.layout.im_chat_blank_item_layout,
                        parent,
                        false
                ));
            default:
                // Any type not matched above, including 7, 15, zero, negative values and anything
                // above 38, becomes a hint row rather than throwing.
                return new ChatHintItemHolder(layoutInflater.inflate(
                        R.layout.im_chat_hint_item_layout,
                        parent,
                        false
                ));
        }
    }
}
