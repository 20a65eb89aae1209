/*
 * Shows a dialog in which the user confirms sending an item to one recipient: a header names and
 * pictures the recipient, a middle row previews the item, and a remark box sits above confirm and
 * cancel buttons. The layout is inflated lazily once, and every method looks its views up on that
 * one content view. onCreate calls bindContent before setContentView; bindContent fills the
 * header, wires the buttons, then picks a preview by the runtime class of the shared data, each
 * show method inflating one ViewStub and revealing the shareContent row. Chat messages go through
 * showMessage, which maps a message type to one of the same previews.
 */
package app.chat.menu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.chat.util.GroupChatUtils;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.theme.color.ColorUtils;
import app.common.utils.display.ScreenUtils;
import app.core.utils.view.ViewUtils;

import com.lorvodex.chatbase.bean.MsgMultiBean;
import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.bean.ShareTargetBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.chat.MsgUserBean;
import com.lorvodex.entities.chat.ShareGoodsToChatBean;
import com.lorvodex.entities.chat.SharePagesToChatBean;
import com.lorvodex.entities.chat.ShareToChatBean;
import com.lorvodex.entities.chat.ShareUserToChatBean;
import com.lorvodex.im.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.widgets.XYImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ShareDialog extends Dialog {

    /**
     * Holds the Kotlin property reference for contentView, built once in the static block;
     * getContentView reads its single entry.
     */
    public static final KProperty[] kProperties;
    /**
     * Lazy holder for the inflated layout: the first getContentView call inflates it and every
     * later call returns that same view tree.
     */
    public final Lazy contentView$delegate;
    /**
     * Receiver of the remark; may stay null, in which case both buttons skip the callback and
     * cancel still dismisses the dialog.
     */
    public ShareConfirmListener listener;
    /**
     * Item being shared; its runtime class alone picks the preview in bindContent, and a null or
     * unmatched value hides the preview row.
     */
    public final Parcelable shareData;
    /**
     * Recipient shown in the header; its type, name, member count, image, id and verify type are
     * read in bindContent.
     */
    public final ShareTargetBean shareTarget;

    static {
        PropertyReference1Impl contentViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShareDialog.class), "contentView", "getContentView()Landroid/view/View;");
        Reflection.property1(contentViewProperty);
        kProperties = new KProperty[]{contentViewProperty};
    }

    /**
     * Only stores the inputs; no view is built until the first getContentView call, which inflates
     * with the context given here.
     */
    public ShareDialog(final Context context, Parcelable parcelable, ShareTargetBean shareTargetBean) {
        super(context, R.style.IMShareDialog);
        this.shareData = parcelable;
        this.shareTarget = shareTargetBean;
        this.contentView$delegate = LazyKt.lazy(new Function0<View>() {
            @Override
            public final View invoke() {
                // Inflating with a null parent leaves the root without parent layout params;
                // onCreate supplies them through setContentView.
                return LayoutInflater.from(context).inflate(ShareDialog.layoutIdOf(ShareDialog.this), null);
            }
        });
    }

    /**
     * Static bridge used by the posted Runnables and button listeners to reach the same lazily
     * inflated view.
     */
    public static final View contentViewOf(ShareDialog dialog) {
        return dialog.getContentView();
    }

    /**
     * Static bridge used by the lazy initializer to get the layout resource to inflate.
     */
    public static final int layoutIdOf(ShareDialog dialog) {
        return dialog.getLayoutId();
    }

    /**
     * Returns the one shared view tree, inflating on first use, so views found here in different
     * methods belong to the same layout.
     */
    public final View getContentView() {
        Lazy lazy = this.contentView$delegate;
        KProperty kProperty = kProperties[0];
        return (View) lazy.getValue();
    }

    public final int getLayoutId() {
        return R.layout.im_chat_share_dialog_layout;
    }

    /**
     * Turns a chat message into a preview: type 1 shows its text as is, type 2 a localized image
     * hint, type 3 a card chosen by the multi-part type string. Any other type inflates no stub,
     * so the preview row keeps whatever visibility the layout gives it.
     */
    public final void showMessage(MsgUIData msgUIData) {
        int msgType = msgUIData.getMsgType();
        if (msgType == 1) {
            showText(msgUIData.getStrMsg());
        } else if (msgType == 2) {
            String string = getContext().getString(R.string.im_hint_image_title);
            showText(string);
        } else if (msgType == 3) {
            MsgMultiBean multimsg = msgUIData.getMultimsg();
            String type = multimsg.getType();
            // Switching on a String throws NullPointerException when the value is null, so type 3
            // messages must carry a non-null type.
            switch (type) {
                case "goodsDetail":
                    // Goods detail maps onto the note card layout through showGoodsCard, with
                    // description as title and brand as the name line.
                    showGoodsCard(new ShareGoodsToChatBean(null, multimsg.getAvatar(), 0, multimsg.getImage(), multimsg.getBrandName(), multimsg.getDesc(), multimsg.getPrice(), multimsg.getLink(), multimsg.getId(), 5, null));
                    return;
                case "note": {
                    String title = multimsg.getTitle();
                    MsgUserBean user = multimsg.getUser();
                    String avatarUrl = "";
                    String nickname;
                    // A missing user or nickname becomes an empty string, so the card shows a
                    // blank name instead of failing; the avatar below is handled the same way.
                    if (user == null || (nickname = user.getNickname()) == null) {
                        nickname = "";
                    }
                    MsgUserBean avatarUser = multimsg.getUser();
                    String avatar;
                    if (avatarUser != null && (avatar = avatarUser.getAvatar()) != null) {
                        avatarUrl = avatar;
                    }
                    showNoteCardFields(title, nickname, avatarUrl, multimsg.getUserId(), multimsg.getCover());
                    return;
                }
                case "user": {
                    // Starts from an empty user bean and copies the message fields; showUserCard
                    // displays only avatar, user id, name and verify type.
                    ShareUserToChatBean shareUserToChatBean = new ShareUserToChatBean(null, null, 0, null, null, null, null, null, null, null, 0, null, false, 8191, null);
                    shareUserToChatBean.setAvatar(multimsg.getAvatar());
                    shareUserToChatBean.setUserName(multimsg.getTitle());
                    shareUserToChatBean.setDesc(multimsg.getDesc());
                    shareUserToChatBean.setRedNumber(multimsg.getRedNumber());
                    shareUserToChatBean.setUserId(multimsg.getUserId());
                    MsgUserBean user = multimsg.getUser();
                    // Without a user object the verify type falls back to 0.
                    shareUserToChatBean.setOfficialVerifyType(user != null ? user.getOfficalVerifyType() : 0);
                    shareUserToChatBean.setLink(multimsg.getLink());
                    shareUserToChatBean.setFans(multimsg.getFans());
                    shareUserToChatBean.setBackground(multimsg.getBackground());
                    shareUserToChatBean.setNotes(multimsg.getNotes());
                    shareUserToChatBean.setOfficialVerifyContent(multimsg.getOfficialVerifyContent());
                    showUserCard(shareUserToChatBean);
                    return;
                }
                case "goodsPage": {
                    // Starts from an empty pages bean; showPagesCard reads brand, description,
                    // note count and image, and parses the note count as an integer.
                    SharePagesToChatBean sharePagesToChatBean = new SharePagesToChatBean(null, null, null, null, null, 0, null, 0, null, null, 1023, null);
                    sharePagesToChatBean.setImage(multimsg.getImage());
                    sharePagesToChatBean.setBrandName(multimsg.getBrandName());
                    sharePagesToChatBean.setDesc(multimsg.getDesc());
                    sharePagesToChatBean.setNoteNum(multimsg.getNoteNum());
                    sharePagesToChatBean.setRankTitle(multimsg.getRankTitle());
                    sharePagesToChatBean.setRankType(multimsg.getRankType());
                    sharePagesToChatBean.setRanking(multimsg.getRanking());
                    sharePagesToChatBean.setId(multimsg.getId());
                    sharePagesToChatBean.setLink(multimsg.getLink());
                    showPagesCard(sharePagesToChatBean);
                    return;
                }
                default:
                    break;
            }
            // Reached by every type the switch does not handle; the generic card shows title and
            // content and prefers image over cover.
            showShareCard(new ShareToChatBean(multimsg.getTitle(), multimsg.getContent(), multimsg.getType(), multimsg.getCover(), multimsg.getImage(), multimsg.getUser(), multimsg.getLink()));
        }
    }

    /**
     * Fills the note card from a note: the share title, the author's nickname, a round avatar tied
     * to the author's id and a cover with 8 dp rounded corners. Like every show method it inflates
     * a ViewStub, and a ViewStub can be inflated only once, so at most one show method may run per
     * dialog.
     */
    public final void showNoteCard(NoteItemBean noteItemBean) {
        ((ViewStub) getContentView().findViewById(R.id.note)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        // The preview row is revealed by each show method; bindContent hides it only when no
        // preview matches.
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.noteTitleTextView);
        textView.setText(noteItemBean.shareInfo.getTitle());
        View contentView3 = getContentView();
        TextView textView2 = (TextView) contentView3.findViewById(R.id.noteUserName);
        textView2.setText(noteItemBean.getUser().getNickname());
        View contentView4 = getContentView();
        AvatarView.loadAvatar((AvatarView) contentView4.findViewById(R.id.noteUserImageView), new ImageRequest(noteItemBean.getUser().getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), noteItemBean.getUser().getId(), noteItemBean.getUser().getNickname(), null, 8, null);
        View contentView5 = getContentView();
        XYImageView.loadImage((XYImageView) contentView5.findViewById(R.id.noteCoverImageView), new ImageRequest(noteItemBean.shareInfo.getImage(), 0, 0, ImageShape.ROUNDED_RECT, ScreenUtils.dp2px(8.0f), 0, null, 0, 0.0f, 486, null), null, 2, null);
    }

    /**
     * Reuses the note card layout for goods: description in the title slot, brand name in the user
     * slot, and a round avatar loaded without user id or name.
     */
    public final void showGoodsCard(ShareGoodsToChatBean shareGoodsToChatBean) {
        ((ViewStub) getContentView().findViewById(R.id.note)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.noteTitleTextView);
        textView.setText(shareGoodsToChatBean.getDesc());
        View contentView3 = getContentView();
        TextView textView2 = (TextView) contentView3.findViewById(R.id.noteUserName);
        textView2.setText(shareGoodsToChatBean.getBrandName());
        View contentView4 = getContentView();
        AvatarView avatarView = (AvatarView) contentView4.findViewById(R.id.noteUserImageView);
        AvatarView.loadAvatar(avatarView, new ImageRequest(shareGoodsToChatBean.getAvatar(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), null, null, null, 14, null);
        // Setting a listener also makes the avatar clickable, so taps land on
        // NoteAvatarClickListener.
        avatarView.setOnClickListener(NoteAvatarClickListener.INSTANCE);
        View contentView5 = getContentView();
        XYImageView.loadImage((XYImageView) contentView5.findViewById(R.id.noteCoverImageView), new ImageRequest(shareGoodsToChatBean.getImage(), 0, 0, ImageShape.ROUNDED_RECT, ScreenUtils.dp2px(8.0f), 0, null, 0, 0.0f, 486, null), null, 2, null);
    }

    /**
     * Fills the common card for a goods page: brand and description joined by one space, e.g.
     * brand "Sun" and description "Hats" give "Sun Hats", then a note count line and a cover with
     * 8 dp corners.
     */
    @SuppressLint({"SetTextI18n"})
    public final void showPagesCard(SharePagesToChatBean sharePagesToChatBean) {
        ((ViewStub) getContentView().findViewById(R.id.common)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.baseCardTitle);
        StringBuilder sb = new StringBuilder();
        sb.append(sharePagesToChatBean.getBrandName());
        sb.append(' ');
        sb.append(sharePagesToChatBean.getDesc());
        textView.setText(sb.toString());
        View contentView3 = getContentView();
        TextView textView2 = (TextView) contentView3.findViewById(R.id.baseCardContent);
        View contentView4 = getContentView();
        // The note count arrives as text and goes through Integer.parseInt, e.g. "12" fills the
        // format string with 12; a null or non-numeric value throws NumberFormatException.
        textView2.setText(contentView4.getContext().getString(R.string.im_chat_goods_page_note_show, new Object[]{Integer.valueOf(Integer.parseInt(sharePagesToChatBean.getNoteNum()))}));
        View contentView5 = getContentView();
        // once the title is laid out, the content gets the lines the title leaves of three
        ((TextView) contentView5.findViewById(R.id.baseCardTitle)).post(new Runnable() {
            @Override
            public final void run() {
                View contentView = ShareDialog.contentViewOf(ShareDialog.this);
                TextView textView = (TextView) contentView.findViewById(R.id.baseCardContent);
                View contentView2 = ShareDialog.contentViewOf(ShareDialog.this);
                TextView textView2 = (TextView) contentView2.findViewById(R.id.baseCardTitle);
                // Posting waits for layout, since getLineCount reports 0 before the text is laid
                // out. A title of one line leaves the content two lines, two leave one, three
                // leave zero.
                textView.setMaxLines(3 - textView2.getLineCount());
            }
        });
        View contentView6 = getContentView();
        XYImageView.loadImage((XYImageView) contentView6.findViewById(R.id.BaseCardCoverImageView), new ImageRequest(sharePagesToChatBean.getImage(), 0, 0, ImageShape.ROUNDED_RECT, ScreenUtils.dp2px(8.0f), 0, null, 0, 0.0f, 486, null), null, 2, null);
    }

    /**
     * Fills the common card from a generic share: title, content, and the same three-line split
     * between them as the goods page card.
     */
    public final void showShareCard(ShareToChatBean shareToChatBean) {
        ((ViewStub) getContentView().findViewById(R.id.common)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.baseCardTitle);
        textView.setText(shareToChatBean.getTitle());
        View contentView3 = getContentView();
        TextView textView2 = (TextView) contentView3.findViewById(R.id.baseCardContent);
        textView2.setText(shareToChatBean.getContent());
        View contentView4 = getContentView();
        // once the title is laid out, the content gets the lines the title leaves of three
        ((TextView) contentView4.findViewById(R.id.baseCardTitle)).post(new Runnable() {
            @Override
            public final void run() {
                View contentView = ShareDialog.contentViewOf(ShareDialog.this);
                TextView textView = (TextView) contentView.findViewById(R.id.baseCardContent);
                View contentView2 = ShareDialog.contentViewOf(ShareDialog.this);
                TextView textView2 = (TextView) contentView2.findViewById(R.id.baseCardTitle);
                textView.setMaxLines(3 - textView2.getLineCount());
            }
        });
        // An empty image falls back to the cover, e.g. an empty image with a set cover loads the
        // cover; a null image throws here, so the bean must carry a non-null image.
        String cover = shareToChatBean.getImage().length() == 0 ? shareToChatBean.getCover() : shareToChatBean.getImage();
        View contentView5 = getContentView();
        XYImageView.loadImage((XYImageView) contentView5.findViewById(R.id.BaseCardCoverImageView), new ImageRequest(cover, 0, 0, ImageShape.ROUNDED_RECT, ScreenUtils.dp2px(8.0f), 0, null, 0, 0.0f, 486, null), null, 2, null);
    }

    /**
     * Fills the user card: a round avatar tied to the user's id and name, and a name view that
     * also takes the official verify type.
     */
    public final void showUserCard(ShareUserToChatBean shareUserToChatBean) {
        ((ViewStub) getContentView().findViewById(R.id.user)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        AvatarView avatarView = (AvatarView) contentView2.findViewById(R.id.shareUserAvatar);
        AvatarView.loadAvatar(avatarView, new ImageRequest(shareUserToChatBean.getAvatar(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), shareUserToChatBean.getUserId(), shareUserToChatBean.getUserName(), null, 8, null);
        avatarView.setOnClickListener(UserAvatarClickListener.INSTANCE);
        View contentView3 = getContentView();
        ((RedViewUserNameView) contentView3.findViewById(R.id.shareUserName)).setName(shareUserToChatBean.getUserName(), shareUserToChatBean.getOfficialVerifyType());
    }

    /**
     * Shows plain text, used for text messages and for the hint of image messages.
     */
    public final void showText(String text) {
        ((ViewStub) getContentView().findViewById(R.id.text_share)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.share_text);
        textView.setText(text);
    }

    /**
     * Same note card as showNoteCard, but fed from loose strings so showMessage can use it for
     * shared note messages without a NoteItemBean.
     */
    public final void showNoteCardFields(String title, String userName, String avatarUrl, String userId, String coverUrl) {
        ((ViewStub) getContentView().findViewById(R.id.note)).inflate();
        View contentView = getContentView();
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shareContent);
        ViewUtils.show(linearLayout);
        View contentView2 = getContentView();
        TextView textView = (TextView) contentView2.findViewById(R.id.noteTitleTextView);
        textView.setText(title);
        View contentView3 = getContentView();
        TextView textView2 = (TextView) contentView3.findViewById(R.id.noteUserName);
        textView2.setText(userName);
        View contentView4 = getContentView();
        AvatarView.loadAvatar((AvatarView) contentView4.findViewById(R.id.noteUserImageView), new ImageRequest(avatarUrl, 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), userId, userName, null, 8, null);
        View contentView5 = getContentView();
        XYImageView.loadImage((XYImageView) contentView5.findViewById(R.id.noteCoverImageView), new ImageRequest(coverUrl, 0, 0, ImageShape.ROUNDED_RECT, ScreenUtils.dp2px(8.0f), 0, null, 0, 0.0f, 486, null), null, 2, null);
    }

    /**
     * The listener is read at click time, so it can be set after the dialog is built but must be
     * set before a button tap to receive the remark.
     */
    public final void setListener(ShareConfirmListener shareConfirmListener) {
        this.listener = shareConfirmListener;
    }

    public final ShareConfirmListener getListener() {
        return listener;
    }

    /**
     * Binds everything before the dialog gets its content: the recipient header, the click
     * handlers and the hint colour of the remark box, then one preview chosen by the runtime class
     * of shareData.
     */
    public final void bindContent() {
        // type 2 is a group target: its name carries the member count
        if (shareTarget.getType() == 2) {
            View contentView = getContentView();
            ((RedViewUserNameView) contentView.findViewById(R.id.sharedUserName)).setName(GroupChatUtils.formatGroupName(shareTarget.getTargetName(), shareTarget.getGroupUserNum()), shareTarget.getOfficialVerifyType());
            // isBlank treats a whitespace-only image URL like an empty one, so such a group gets
            // the placeholder.
            if (!StringsKt.isBlank(shareTarget.getImage())) {
                View contentView2 = getContentView();
                AvatarView.loadAvatar((AvatarView) contentView2.findViewById(R.id.sharedUserImage), new ImageRequest(shareTarget.getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), shareTarget.getId(), shareTarget.getTargetName(), null, 8, null);
                View contentView3 = getContentView();
                // Exactly one of the two picture views is left visible: the loaded avatar or the
                // placeholder.
                ViewUtils.hide((ImageView) contentView3.findViewById(R.id.sharedUserImageHolder));
                View contentView4 = getContentView();
                ViewUtils.show((AvatarView) contentView4.findViewById(R.id.sharedUserImage));
            } else {
                // no group image: show a placeholder picked from the group id
                View contentView2 = getContentView();
                ((ImageView) contentView2.findViewById(R.id.sharedUserImageHolder)).setImageResource(GroupChatUtils.getGroupAvatarRes(shareTarget.getId()));
                View contentView3 = getContentView();
                ViewUtils.show((ImageView) contentView3.findViewById(R.id.sharedUserImageHolder));
                View contentView4 = getContentView();
                ViewUtils.hide((AvatarView) contentView4.findViewById(R.id.sharedUserImage));
            }
        } else {
            // Any target that is not a group always loads its image into the avatar, even when the
            // image is blank.
            View contentView = getContentView();
            ((RedViewUserNameView) contentView.findViewById(R.id.sharedUserName)).setName(shareTarget.getTargetName(), shareTarget.getOfficialVerifyType());
            View contentView2 = getContentView();
            AvatarView.loadAvatar((AvatarView) contentView2.findViewById(R.id.sharedUserImage), new ImageRequest(shareTarget.getImage(), 0, 0, ImageShape.CIRCLE, 0, 0, null, 0, 0.0f, 502, null), shareTarget.getId(), shareTarget.getTargetName(), null, 8, null);
            View contentView3 = getContentView();
            ViewUtils.hide((ImageView) contentView3.findViewById(R.id.sharedUserImageHolder));
            View contentView4 = getContentView();
            ViewUtils.show((AvatarView) contentView4.findViewById(R.id.sharedUserImage));
        }
        // Both picture views get their handler whichever of them is visible.
        View contentView = getContentView();
        ((AvatarView) contentView.findViewById(R.id.sharedUserImage)).setOnClickListener(SharedUserImageClickListener.INSTANCE);
        View contentView2 = getContentView();
        ((ImageView) contentView2.findViewById(R.id.sharedUserImageHolder)).setOnClickListener(SharedUserImageHolderClickListener.INSTANCE);
        // Confirm sends the remark but leaves the dialog open; unlike cancel it does not call
        // dismiss.
        View contentView3 = getContentView();
        ((TextView) contentView3.findViewById(R.id.confirmButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShareConfirmListener shareConfirmListener = ShareDialog.this.getListener();
                if (shareConfirmListener != null) {
                    View contentView = ShareDialog.contentViewOf(ShareDialog.this);
                    AppCompatEditText editText = (AppCompatEditText) contentView.findViewById(R.id.commentEditText);
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // passing null on. The remark is trimmed, as the chat trims a typed text (only
                    // spaces: no remark).
                    shareConfirmListener.confirm(String.valueOf(editText.getText()).trim());
                }
            }
        });
        View contentView4 = getContentView();
        ((TextView) contentView4.findViewById(R.id.cancelButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShareConfirmListener shareConfirmListener = ShareDialog.this.getListener();
                if (shareConfirmListener != null) {
                    View contentView = ShareDialog.contentViewOf(ShareDialog.this);
                    AppCompatEditText editText = (AppCompatEditText) contentView.findViewById(R.id.commentEditText);
                    // Cancel hands on the remark untrimmed, unlike confirm.
                    shareConfirmListener.onCancel(String.valueOf(editText.getText()));
                }
                // Dismisses whether or not a listener is set.
                ShareDialog.this.dismiss();
            }
        });
        View contentView5 = getContentView();
        ((AppCompatEditText) contentView5.findViewById(R.id.commentEditText)).setHintTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        // Checks run in this order and the first matching class wins; a null shareData matches
        // none.
        Parcelable data = this.shareData;
        if (data instanceof NoteItemBean) {
            showNoteCard((NoteItemBean) data);
            return;
        }
        if (data instanceof ShareToChatBean) {
            showShareCard((ShareToChatBean) data);
            return;
        }
        if (data instanceof SharePagesToChatBean) {
            showPagesCard((SharePagesToChatBean) data);
            return;
        }
        if (data instanceof ShareUserToChatBean) {
            showUserCard((ShareUserToChatBean) data);
            return;
        }
        if (data instanceof ShareGoodsToChatBean) {
            showGoodsCard((ShareGoodsToChatBean) data);
            return;
        }
        if (data instanceof MsgUIData) {
            showMessage((MsgUIData) data);
            return;
        }
        // Nothing matched, so the preview row is hidden and only header, remark box and buttons
        // remain.
        View contentView6 = getContentView();
        ViewUtils.hide((LinearLayout) contentView6.findViewById(R.id.shareContent));
    }

    /**
     * bindContent runs before setContentView, so the lazily inflated view is fully filled before
     * the window shows it. On a 1080 px wide screen the dialog becomes 864 px wide.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindContent();
        // dialog takes 80% of the screen width
        setContentView(getContentView(), new LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.8), LayoutParams.WRAP_CONTENT));
        // A touch outside cancels the dialog without calling the listener's onCancel, which only
        // the cancel button triggers.
        setCanceledOnTouchOutside(true);
    }
}
