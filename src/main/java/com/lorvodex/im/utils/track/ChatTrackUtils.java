/*
 * Builds and sends analytics events for the chat screen. Each sending method creates a
 * TrackBuilder, attaches sections as small function objects (page, event, content, user, chat,
 * card and others), then calls track() once at the end. The message methods share one prefix:
 * createChatPageTracker for the page, addChatType for chat id and friend status, and addTarget for
 * the message id as card id. Each then adds its own card, event and extra sections. The Companion
 * keeps no fields, so calls share no state; the lifecycle helpers instead register an observer
 * that passes a Long to a callback.
 */
package com.lorvodex.im.utils.track;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorvodex.chatbase.bean.MsgUIData;
import com.lorvodex.chatbase.db.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.TrackBuilder;

/**
 * Holder for the Companion; it has no members of its own.
 */
public final class ChatTrackUtils {
    /**
     * Single shared Companion. It has no fields, so calls need no set-up and may come in any
     * order.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        // Tracker preset with the chat page
        public final TrackBuilder createChatPageTracker() {
            // The builder is returned unsent with only the page section set; the caller adds the
            // rest and calls track(). All the message methods below start here.
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withPage(ChatPageConfig.INSTANCE);
            return trackBuilder;
        }

        /**
         * Attaches an ActionTargetConfig that sets the card id to targetId, then returns the same
         * builder for chaining; the message methods ignore the return value. targetId is not
         * checked, so a null id is passed through.
         */
        public final TrackBuilder addTarget(TrackBuilder trackBuilder, String targetId) {
            trackBuilder.withCard(new ActionTargetConfig(targetId));
            return trackBuilder;
        }

        /**
         * Registers a new PageStayDurationObserver, built from the callback and the activity, on
         * the activity's lifecycle; each call adds one more observer. The cast holds because
         * FragmentActivity extends ComponentActivity. Unlike observeLifecycleDefault, this method
         * null-checks neither argument.
         */
        public final void trickLifecyclePE(FragmentActivity fragmentActivity, Function1<? super Long, Unit> callback) {
            ((ComponentActivity) fragmentActivity).getLifecycle().addObserver(new PageStayDurationObserver(callback, fragmentActivity));
        }

        /**
         * Null-checks the activity, then registers the lifecycle observer with
         * PageDurationReporter.INSTANCE as the callback that receives the Long value.
         */
        public final void observeLifecycleDefault(FragmentActivity fragmentActivity) {
            Intrinsics.checkParameterIsNotNull(fragmentActivity, "context");
            trickLifecyclePE(fragmentActivity, PageDurationReporter.INSTANCE);
        }

        /**
         * Sends at once, with content from msgTypeName, page from MsgTypePageTrack and event
         * ChatAttemptTrack. trackMsgTypeImpression takes the same argument but uses different
         * content, page and event configs.
         */
        public final void sendMsgTypeTrack(String msgTypeName) {
            Intrinsics.checkParameterIsNotNull(msgTypeName, "msgTypeName");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withContent(new ReplyStringTrack(msgTypeName));
            trackBuilder.withPage(MsgTypePageTrack.INSTANCE);
            trackBuilder.withEvent(ChatAttemptTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Both ids are null-checked, then the channel tab, user, page and event sections are
         * attached and the event is sent. The event section is the shared ChannelTabClickConfig.
         */
        public final void trackChannelTab(String pChannelTabId, String pUserId) {
            Intrinsics.checkParameterIsNotNull(pChannelTabId, "pChannelTabId");
            Intrinsics.checkParameterIsNotNull(pUserId, "pUserId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChannelTab(new ChatTextTargetTrack(pChannelTabId));
            trackBuilder.withUser(new ChatStringTrack(pUserId));
            trackBuilder.withPage(ChatPageEnterTrack.INSTANCE);
            trackBuilder.withEvent(ChannelTabClickConfig.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Like trackChannelTab, but the channel tab section gets both the tab id and the name, and
         * the user, page and event sections use their own configs.
         */
        public final void trackChannelTabByName(String pChannelTabId, String pChannelTabName, String pUserId) {
            Intrinsics.checkParameterIsNotNull(pChannelTabId, "pChannelTabId");
            Intrinsics.checkParameterIsNotNull(pChannelTabName, "pChannelTabName");
            Intrinsics.checkParameterIsNotNull(pUserId, "pUserId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChannelTab(new StringPairTrack(pChannelTabId, pChannelTabName));
            trackBuilder.withUser(new UserIdentityTrack(pUserId));
            trackBuilder.withPage(ChatPageViewTrack.INSTANCE);
            trackBuilder.withEvent(ChannelTabClickTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * position goes into an int content section without a range check, so any value, including
         * a negative one, is recorded. The two names go into the channel tab section together.
         */
        public final void trackComponentTab(String pComponentName, String pChannelTabName, int position, String pUserId) {
            Intrinsics.checkParameterIsNotNull(pComponentName, "pComponentName");
            Intrinsics.checkParameterIsNotNull(pChannelTabName, "pChannelTabName");
            Intrinsics.checkParameterIsNotNull(pUserId, "pUserId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChannelTab(new StringPairReversedTrack(pComponentName, pChannelTabName));
            trackBuilder.withContent(new IntValueTrack(position));
            trackBuilder.withUser(new UserInfoTrack(pUserId));
            trackBuilder.withPage(ChatPageTrack.INSTANCE);
            trackBuilder.withEvent(UnfoldClickTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Takes no arguments and sends an event that has only event and page sections.
         */
        public final void trackDefault() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withEvent(PageviewActionTrack.INSTANCE);
            trackBuilder.withPage(ChatPageOpenTrack.INSTANCE);
            trackBuilder.track();
        }

        /** A picture sent in the chat, from the album ("photo") or the camera ("camera"). */
        public final void trackSendImage(String source) {
            // Routes through trackPanelClick, so sending an image is recorded as a chat page event
            // whose content is the prefixed source: source camera gives content send_image_camera.
            // source is not checked, and Java string concatenation turns null into
            // send_image_null.
            trackPanelClick("send_image_" + source);
        }

        /** A bottom panel of the chat opened ("emoji", "plus_more"). */
        public final void trackPanelClick(String panel) {
            // Starts from the chat page preset, then adds panel as content and ChatSuccessTrack as
            // the event. panel is not null-checked, unlike the string arguments of the other track
            // methods apart from trackSendImage.
            TrackBuilder trackBuilder = createChatPageTracker();
            trackBuilder.withContent(new ContentStringTrack(panel));
            trackBuilder.withEvent(ChatSuccessTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Null-checks msgTypeName and sends it as content on a page set by ChatPageClickTrack,
         * with ChatSuccessTrack as the event. This method does not use the chat page preset.
         */
        public final void trackMsgTypeImpression(String msgTypeName) {
            Intrinsics.checkParameterIsNotNull(msgTypeName, "msgTypeName");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withContent(new ContentStringTrack(msgTypeName));
            trackBuilder.withPage(ChatPageClickTrack.INSTANCE);
            trackBuilder.withEvent(ChatSuccessTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Attaches a ChatTypeConfig with the chat id and friend flag, then returns the same
         * builder. isFriend may be null; ChatTypeConfig then records a stranger chat, as it does
         * for false.
         */
        public final TrackBuilder addChatType(TrackBuilder trackBuilder, String chatId, Boolean isFriend) {
            trackBuilder.withChat(new ChatTypeConfig(chatId, isFriend));
            return trackBuilder;
        }

        /**
         * Takes the same arguments as trackComponentTab but uses different configs for each
         * section, with UnfoldImpressionTrack as the event. position again goes in unchecked.
         */
        public final void trackComponentImpression(String pComponentName, String pChannelTabName, int position, String pUserId) {
            Intrinsics.checkParameterIsNotNull(pComponentName, "pComponentName");
            Intrinsics.checkParameterIsNotNull(pChannelTabName, "pChannelTabName");
            Intrinsics.checkParameterIsNotNull(pUserId, "pUserId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withChannelTab(new ContentTrackFields(pComponentName, pChannelTabName));
            trackBuilder.withContent(new IntFieldTrack(position));
            trackBuilder.withUser(new TargetStringTrack(pUserId));
            trackBuilder.withPage(ChatPageImpressionTrack.INSTANCE);
            trackBuilder.withEvent(UnfoldImpressionTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * The same User feeds both the chat section and the user section. seAction goes into the
         * event section built by UserTargetClickTrack.
         */
        public final void trackUser(String seAction, User user) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(user, "user");
            TrackBuilder trackBuilder = createChatPageTracker();
            trackBuilder.withEvent(new UserTargetClickTrack(seAction));
            trackBuilder.withChat(new UserIdTrack(user));
            trackBuilder.withUser(new UserIdTargetTrack(user));
            trackBuilder.track();
        }

        /**
         * After the shared prefix, AtMeCardConfig sets the card type to at-me,
         * MessageCardClickConfig sets a click event with seAction, and BrandIdConfig copies the
         * brand id from the message's multimsg. Example: a message with chat id c1, id m1 and
         * isFriend TRUE yields chat c1 as a friend chat and card id m1.
         */
        public final void trackMessage(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            // Neither id is checked, so a null chat id or message id is passed to the configs
            // unchanged.
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(AtMeCardConfig.INSTANCE);
            trackBuilder.withEvent(new MessageCardClickConfig(seAction));
            trackBuilder.withBrand(new BrandIdConfig(msgUIData));
            trackBuilder.track();
        }

        /**
         * Same prefix as trackMessage; the card, event and brand sections are built from the
         * message and seAction by their own configs.
         */
        public final void trackMessageAtMeImpression(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new AtMeCardImpressionTrack(msgUIData));
            trackBuilder.withEvent(new AtMeTargetImpressionTrack(seAction));
            trackBuilder.withBrand(new BrandTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * Shared prefix, then a fixed OtherCardTrack card section and an OtherTargetClickTrack
         * event with seAction. No other sections are taken from the message.
         */
        public final void trackMessageCard(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(OtherCardTrack.INSTANCE);
            trackBuilder.withEvent(new OtherTargetClickTrack(seAction));
            trackBuilder.track();
        }

        /**
         * CouponCardConfig sets the card type to coupon and copies the message's impression flag.
         * CouponImpressionConfig sets an impression action with seAction. RuleIdConfig and
         * LinkConfig copy the rule id and link from the multimsg.
         */
        public final void trackMessageCoupon(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new CouponCardConfig(msgUIData));
            trackBuilder.withEvent(new CouponImpressionConfig(seAction));
            trackBuilder.withRule(new RuleIdConfig(msgUIData));
            trackBuilder.withLink(new LinkConfig(msgUIData));
            trackBuilder.track();
        }

        /**
         * Shared prefix, then card, event and goods sections built from the message and seAction.
         */
        public final void trackMessageImage(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new GoodsCardImpressionTrack(msgUIData));
            trackBuilder.withEvent(new GoodsTargetImpressionTrack(seAction));
            trackBuilder.withGoods(new MultimsgIdDetailTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * Shared prefix plus card and event sections only; unlike trackMessageCard, the card
         * section here is built from the message.
         */
        public final void trackMessageLink(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new OtherCardImpressionTrack(msgUIData));
            trackBuilder.withEvent(new OtherTargetImpressionTrack(seAction));
            trackBuilder.track();
        }

        /**
         * Adds hey and link sections from the message on top of a fixed HeyCardTrack card section.
         */
        public final void trackMessageNote(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(HeyCardTrack.INSTANCE);
            trackBuilder.withEvent(new HeyTargetClickTrack(seAction));
            trackBuilder.withHey(new MultimsgFieldIdTrack(msgUIData));
            trackBuilder.withLink(new MultimsgLinkTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * NoteCardConfig sets the card type to note, and NoteClickConfig records a click with
         * seAction and source type note. NoteUserConfig fills in the note id, note type and author
         * id.
         */
        public final void trackMessageNoteClick(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(NoteCardConfig.INSTANCE);
            trackBuilder.withEvent(new NoteClickConfig(seAction));
            trackBuilder.withNote(new NoteUserConfig(msgUIData));
            trackBuilder.track();
        }

        /**
         * Counterpart to trackMessageNoteClick with its own card, event and note configs, each
         * built from the message or from seAction.
         */
        public final void trackMessageNoteShow(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new CardNoteImpressionTrack(msgUIData));
            trackBuilder.withEvent(new NoteCardImpressionTargetTrack(seAction));
            trackBuilder.withNote(new MultimsgNoteInfoTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * Shared prefix plus card and event sections only.
         */
        public final void trackMessageSuggest(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new TextImpressionTrack(msgUIData));
            trackBuilder.withEvent(new TextImpressionWithIdTrack(seAction));
            trackBuilder.track();
        }

        /**
         * A fixed GoodsCardTrack card section, an event with seAction, and a goods section from
         * the message.
         */
        public final void trackMessageVideo(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(GoodsCardTrack.INSTANCE);
            trackBuilder.withEvent(new GoodsTargetClickTrack(seAction));
            trackBuilder.withGoods(new MultimsgIdTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * A fixed MessageCardHeyTrack card section, an event with seAction, and hey and link
         * sections from the message. It uses the same sections as trackMessageNote, with different
         * configs.
         */
        public final void trackMessageVoice(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(MessageCardHeyTrack.INSTANCE);
            trackBuilder.withEvent(new CardHeyImpressionTrack(seAction));
            trackBuilder.withHey(new MsgIdTrack(msgUIData));
            trackBuilder.withLink(new ChatLinkTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * The only message method with an extra primitive flag. The flag goes, with seAction, into
         * the ChatCardClickTrack event, alongside coupon card, rule and link sections.
         */
        public final void trackMessageWithFlag(String seAction, MsgUIData msgUIData, boolean flag, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(CouponCardTrack.INSTANCE);
            trackBuilder.withEvent(new ChatCardClickTrack(flag, seAction));
            trackBuilder.withRule(new ChatRuleIdTrack(msgUIData));
            trackBuilder.withLink(new CouponCardLinkTrack(msgUIData));
            trackBuilder.track();
        }

        /**
         * Shared prefix plus card and event sections built from the message and seAction.
         */
        public final void trackMessageMulti(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new MessageImageTrack(msgUIData));
            trackBuilder.withEvent(new ImageClickTrack(seAction));
            trackBuilder.track();
        }

        /**
         * Same shape as trackMessageMulti, but uses the ImageImpressionTrack card config and the
         * ImageImpressionWithIdTrack event config.
         */
        public final void trackMessageAtOther(String seAction, MsgUIData msgUIData, Boolean isFriend) {
            Intrinsics.checkParameterIsNotNull(seAction, "seAction");
            Intrinsics.checkParameterIsNotNull(msgUIData, "message");
            TrackBuilder trackBuilder = createChatPageTracker();
            addChatType(trackBuilder, msgUIData.getChatId(), isFriend);
            addTarget(trackBuilder, msgUIData.getMsgId());
            trackBuilder.withCard(new ImageImpressionTrack(msgUIData));
            trackBuilder.withEvent(new ImageImpressionWithIdTrack(seAction));
            trackBuilder.track();
        }
    }
}
