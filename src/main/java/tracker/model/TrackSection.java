/*
 * Holds the mutable fields behind each section a TrackBuilder creates, so whichever builder
 * interface a block expects is satisfied by the same object. Apart from values() and addAllTags,
 * each method is a single put into the values map. values() is the read path TrackEvent.copy uses
 * to take its snapshot. Many overloads and differently spelled methods write the same key, so the
 * stored value, and even its Java type, follow whichever call ran last. Only addAllTags combines
 * with an existing entry; every other writer replaces it.
 */
package tracker.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The one implementation of every tracker section builder name. TrackBuilder gives each section
 * (page, action, note target, ...) one TrackSection, and every setter stores its value under the
 * setter's name (setNoteId -> "noteId"); the short one-letter setters store an enum under its
 * type's field name (a(TargetType) -> "targetType") and other values under their own letter.
 */
public final class TrackSection implements
        Action.ActionBuilder,
        Action.Builder,
        ActionBuilder,
        ActionModel.ActionBuilder,
        AdsTargetBuilder,
        BoardIdBuilder,
        Caption.Builder,
        CaptionSpec,
        CaptionSpec.Builder,
        CardBuilder,
        ChatTarget.Builder,
        ChatTypeBuilder,
        ClickEvent.Action,
        ClickEvent.Builder,
        ClickEvent.ClickEventBuilder,
        ClickEventBuilder,
        ClickTarget.Builder,
        CommentTarget.Builder,
        ConfigBuilder,
        Context.Builder,
        ContextBuilder,
        ContextModel.ContextBuilder,
        CouponBuilder,
        CustomDataBuilder,
        DanmakuBuilder,
        DanmakuSetting,
        Event.Builder,
        EventBuilder,
        EventInfo.Builder,
        EventModel.Builder,
        ExploreRequestMetricBuilder,
        ExposureBuilder,
        ExtraBuilder,
        ExtraEventBuilder,
        ExtraInfoBuilder,
        FeedEvent.Builder,
        FeedEventBuilder,
        Flag.Builder,
        FlagBuilder,
        FlagModel.FlagBuilder,
        GoodsEventBuilder,
        HeaderBuilder,
        IdBuilder,
        Impression.Builder,
        Impression.ImpressionBuilder,
        ImpressionBuilder,
        ImpressionModel.ImpressionBuilder,
        Index.Builder,
        IndexBuilder,
        IndexInfo.Builder,
        IndexModel.Builder,
        ItemBuilder,
        LinkBuilder,
        LinkTargetBuilder,
        LiveEvent.Builder,
        LiveEvent.LiveEventBuilder,
        LiveEventBuilder,
        MallGoodsTargetBuilder,
        MallVendorTargetBuilder,
        MessageBuilder,
        MessageCardTargetBuilder,
        MultimsgTargetBuilder,
        MusicTargetBuilder,
        NearbyRequestMetricBuilder,
        NnsEvent.Builder,
        NnsEventBuilder,
        NoteBuilder,
        NoteCoupon.Builder,
        NoteEventBuilder,
        NoteFields.Builder,
        NoteIndexBuilder,
        NoteModel.Builder,
        NoteRequest.Builder,
        NoteRequestBuilder,
        NoteStringBuilder,
        NoteTarget.Builder,
        NoteTargetBuilder,
        Page.Builder,
        PageBuilder,
        PageInfo.Builder,
        PageModel.Builder,
        PageNameBuilder,
        PayloadBuilder,
        PositionInfo.Builder,
        RecommendModel.Builder,
        ReportReason,
        RuleBuilder,
        RuleIdBuilder,
        SearchBuilder,
        SessionBuilder,
        SettingModel.Builder,
        Source.Builder,
        StepBuilder,
        StorageBuilder,
        StringEventBuilder,
        TagList.Builder,
        TagTargetBuilder,
        Target.Builder,
        TargetBuilder,
        TextEventBuilder,
        TextModel.Builder,
        TextModel.TextBuilder,
        TitleBuilder,
        TopicEventBuilder,
        Track.Builder,
        TrackAction,
        TrackContext.Builder,
        TrackContext.ContextBuilder,
        TrackEvent.Builder,
        TrackerBuilder,
        UrlBuilder,
        UserBuilder,
        UserInfoBuilder,
        UserLiveBuilder,
        UserModel.Builder,
        UserTarget.Builder,
        UserTargetBuilder,
        Value.Builder,
        ValueBuilder,
        VendorEventBuilder {
    // Maps each key to the last value written to it. LinkedHashMap keeps a key at the position of
    // its first insertion even when a later put replaces the value. For example, setNoteId(n1),
    // setTitle(t), setNoteId(n2) leaves the order noteId, title with noteId=n2. Primitive
    // arguments are stored boxed (int as Integer, float as Float, boolean as Boolean). A null
    // argument is stored as a mapping to null, not skipped, so the key still appears in the event.
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** The values set so far, in the order first set. */
    public Map<String, Object> values() {
        // Returns the live map itself, not a copy. TrackEvent.copy takes its own snapshot from it,
        // but any other caller that modifies the returned map changes this section directly.
        return values;
    }

    @Override
    public void a(ActionType actionType) {
        // Writes "actionType", the same key as a(ActionType2), actionType(ActionType2) and both
        // setActionType overloads. Whichever of these five runs last decides the value, so the
        // stored object is an ActionType or an ActionType2 depending on that call.
        values.put("actionType", actionType);
    }

    @Override
    public void a(ActionType2 actionType2) {
        values.put("actionType", actionType2);
    }

    @Override
    public void a(FeedSource feedSource) {
        // Seven methods write "feedSource": both a overloads, the three feedSource overloads and
        // both setFeedSource overloads. They take FeedSource, FeedSource2 or PageInstance, and the
        // last call wins. setFeedType, setPageSource and setPageType with a FeedSource2 write
        // their own keys instead.
        values.put("feedSource", feedSource);
    }

    @Override
    public void a(FeedSource2 feedSource2) {
        values.put("feedSource", feedSource2);
    }

    @Override
    public void a(FollowConstants followConstants) {
        // Shares "followConstants" with setFollowConstants only. setFollowConstant and setFollow
        // take the same enum but write "followConstant" and "follow", so the three spellings give
        // three separate fields.
        values.put("followConstants", followConstants);
    }

    @Override
    public void a(NnsType nnsType) {
        // nnsType, setNnsType and this method all write "nnsType". setType(NnsType) puts the same
        // kind of value under the general "type" key instead.
        values.put("nnsType", nnsType);
    }

    @Override
    public void a(PageType pageType) {
        // The "pageType" key has five writers: this method, pageType(FollowConstants),
        // pageType(String), setPageType(FeedSource2) and setPageType(PageType). For example,
        // a(PageType.video_feed) followed by pageType("x") leaves the String "x", so a reader
        // cannot assume the stored value is a PageType.
        values.put("pageType", pageType);
    }

    @Override
    public void a(String value) {
        // a(String) and a(int) both write "a", so a("x") followed by a(3) leaves the Integer 3.
        // Overloads are chosen by the argument's compile-time type. A literal null therefore
        // matches several reference overloads of a and does not compile without a cast.
        values.put("a", value);
    }

    @Override
    public void a(TagType tagType) {
        // Shares "tagType" with setTagType. setName(TagType) stores a TagType under "name"
        // instead, and setTagName stores a String under "tagName".
        values.put("tagType", tagType);
    }

    @Override
    public void a(TargetType targetType) {
        // "targetType" is written by this method, by targetType(TargetType) and by the four
        // setTargetType overloads. target(TargetType) and setTarget(TargetType) use the separate
        // "target" key.
        values.put("targetType", targetType);
    }

    @Override
    public void a(int value) {
        values.put("a", value);
    }

    @Override
    public void action(ActionType actionType) {
        // The "action" key has six writers: the two action overloads and the four setAction
        // overloads (ActionName, ActionType, ActionType2, FollowConstants). setActionDetail,
        // setActionName and setActionReason each write a key of their own.
        values.put("action", actionType);
    }

    @Override
    public void action(ActionType2 actionType2) {
        values.put("action", actionType2);
    }

    @Override
    public void actionType(ActionType2 actionType2) {
        values.put("actionType", actionType2);
    }

    @Override
    public void addAllTags(java.util.List<?> items) {
        // The only method that merges with an earlier value: the first call creates an ArrayList
        // under "tags" and later calls append to it. For example, addAllTags([x]) then
        // addAllTags([y, z]) leaves [x, y, z]. No other method here writes "tags", so the cast
        // finds either nothing or the ArrayList created below.
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) values.get("tags");
        if (list == null) {
            list = new ArrayList<>();
            values.put("tags", list);
        }
        // Elements are copied into the section's own list, so later changes to the caller's list
        // are not seen here, and duplicates are kept. A null items argument throws at this point;
        // on a first call, the empty "tags" list has already been stored.
        list.addAll(items);
    }

    @Override
    public void b(FeedSourceType feedSourceType) {
        // b(FeedSourceType), feedSourceType and setFeedSourceType share "feedSourceType", while
        // b(String) writes "b". FeedSourceType values passed to sourceType, setNoteSource,
        // setPointType, setTargetDisplayType or setSource go under those methods' own keys.
        values.put("feedSourceType", feedSourceType);
    }

    @Override
    public void b(String value) {
        values.put("b", value);
    }

    @Override
    public void c(String value) {
        values.put("c", value);
    }

    @Override
    public void c(int value) {
        // c(int) and c(String) share "c", so the stored class switches between Integer and String
        // with the last call.
        values.put("c", value);
    }

    @Override
    public void d(String value) {
        values.put("d", value);
    }

    @Override
    public void desc(String value) {
        // desc and setDesc both write "desc". setDescription, setRecommendDesc and setButtonDesc
        // keep separate keys.
        values.put("desc", value);
    }

    @Override
    public void duration(int value) {
        // duration and setDuration share "duration". setDurationMillis and setDurationMs write
        // "durationMillis" and "durationMs", so one section can hold three differently named
        // durations at once.
        values.put("duration", value);
    }

    @Override
    public void e(String value) {
        values.put("e", value);
    }

    @Override
    public void editType(EditType editType) {
        values.put("editType", editType);
    }

    @Override
    public void feedSource(FeedSource feedSource) {
        values.put("feedSource", feedSource);
    }

    @Override
    public void feedSource(FeedSource2 feedSource2) {
        values.put("feedSource", feedSource2);
    }

    @Override
    public void feedSource(PageInstance pageInstance) {
        values.put("feedSource", pageInstance);
    }

    @Override
    public void feedSourceType(FeedSourceType feedSourceType) {
        values.put("feedSourceType", feedSourceType);
    }

    @Override
    public void flag(boolean value) {
        // flag and setFlag share "flag"; setSeenFlag writes "seenFlag" separately.
        values.put("flag", value);
    }

    @Override
    public void g(String value) {
        values.put("g", value);
    }

    @Override
    public void id(String value) {
        // "id" is also written by setId and setStepId, so within one section a step id and a plain
        // id overwrite each other.
        values.put("id", value);
    }

    @Override
    public void index(String value) {
        values.put("index", value);
    }

    @Override
    public void index(int value) {
        // index(int), index(String) and setIndex all write "index", so after the last call the
        // value is either an Integer or a String.
        values.put("index", value);
    }

    @Override
    public void interaction(ActionConstants actionConstants) {
        // Stores an ActionConstants under "interaction". setInteraction writes a FollowConstants
        // under the same key, so the last call decides the type. setInteractionType writes a
        // separate key.
        values.put("interaction", actionConstants);
    }

    @Override
    public void j(String value) {
        values.put("j", value);
    }

    @Override
    public void key(String value) {
        values.put("key", value);
    }

    @Override
    public void name(String value) {
        values.put("name", value);
    }

    @Override
    public void nnsType(NnsType nnsType) {
        values.put("nnsType", nnsType);
    }

    @Override
    public void noteId(String value) {
        values.put("noteId", value);
    }

    @Override
    public void noteType(FeedSource feedSource) {
        // "noteType" has five writers with three value types: noteType(FeedSource),
        // noteType(String), setNoteType(FeedSource), setNoteType(NoteType) and
        // setNoteType(boolean). After setNoteType(NoteType.video_note) then setNoteType(true), the
        // stored value is Boolean.TRUE. noteTypeName writes its own key.
        values.put("noteType", feedSource);
    }

    @Override
    public void noteType(String value) {
        values.put("noteType", value);
    }

    @Override
    public void noteTypeName(String value) {
        values.put("noteTypeName", value);
    }

    @Override
    public void page(FeedSource2 feedSource2) {
        // Shares "page" with the three setPage overloads (FeedSource2, String, int). This is a key
        // inside one section, independent of the "page" section name that TrackBuilder.page and
        // withPage use.
        values.put("page", feedSource2);
    }

    @Override
    public void pageName(String value) {
        values.put("pageName", value);
    }

    @Override
    public void pageType(FollowConstants followConstants) {
        values.put("pageType", followConstants);
    }

    @Override
    public void pageType(String value) {
        values.put("pageType", value);
    }

    @Override
    public void position(int value) {
        // position, and setPosition for int, String and MallCouponType, all write "position".
        // itemPosition, objectPosition, subPosition, tabPosition, startPosition and stopPosition
        // are distinct keys.
        values.put("position", value);
    }

    @Override
    public void sessionId(String value) {
        values.put("sessionId", value);
    }

    @Override
    public void setAction(ActionName actionName) {
        values.put("action", actionName);
    }

    @Override
    public void setAction(ActionType actionType) {
        values.put("action", actionType);
    }

    @Override
    public void setAction(ActionType2 actionType2) {
        values.put("action", actionType2);
    }

    @Override
    public void setAction(FollowConstants followConstants) {
        values.put("action", followConstants);
    }

    @Override
    public void setActionDetail(FollowConstants followConstants) {
        values.put("actionDetail", followConstants);
    }

    @Override
    public void setActionName(FollowConstants followConstants) {
        values.put("actionName", followConstants);
    }

    @Override
    public void setActionReason(FollowConstants followConstants) {
        values.put("actionReason", followConstants);
    }

    @Override
    public void setActionType(ActionType actionType) {
        values.put("actionType", actionType);
    }

    @Override
    public void setActionType(ActionType2 actionType2) {
        values.put("actionType", actionType2);
    }

    @Override
    public void setAdsId(String value) {
        values.put("adsId", value);
    }

    @Override
    public void setAdsTitle(String value) {
        values.put("adsTitle", value);
    }

    @Override
    public void setAdsTrackId(String value) {
        values.put("adsTrackId", value);
    }

    @Override
    public void setAdsType(AdsType adsType) {
        values.put("adsType", adsType);
    }

    @Override
    public void setAlternateText(String value) {
        values.put("alternateText", value);
    }

    @Override
    public void setAnchorId(String value) {
        values.put("anchorId", value);
    }

    @Override
    public void setAuthorId(String value) {
        values.put("authorId", value);
    }

    @Override
    public void setBadgeCount(String value) {
        values.put("badgeCount", value);
    }

    @Override
    public void setBoardId(String value) {
        values.put("boardId", value);
    }

    @Override
    public void setBrandId(String value) {
        values.put("brandId", value);
    }

    @Override
    public void setButtonDesc(String value) {
        values.put("buttonDesc", value);
    }

    @Override
    public void setCaption(String value) {
        values.put("caption", value);
    }

    @Override
    public void setCardType(CardType cardType) {
        // Both setCardType overloads write "cardType", one with a CardType and the other with a
        // MessageCardType.
        values.put("cardType", cardType);
    }

    @Override
    public void setCardType(MessageCardType messageCardType) {
        values.put("cardType", messageCardType);
    }

    @Override
    public void setChannelId(String value) {
        values.put("channelId", value);
    }

    @Override
    public void setChannelIndex(int value) {
        values.put("channelIndex", value);
    }

    @Override
    public void setChannelName(String value) {
        values.put("channelName", value);
    }

    @Override
    public void setChannelTabId(String value) {
        values.put("channelTabId", value);
    }

    @Override
    public void setChannelTabName(String value) {
        values.put("channelTabName", value);
    }

    @Override
    public void setChatId(String value) {
        values.put("chatId", value);
    }

    @Override
    public void setChatType(ChatType chatType) {
        values.put("chatType", chatType);
    }

    @Override
    public void setCollectedCount(int value) {
        values.put("collectedCount", value);
    }

    @Override
    public void setColumnType(FollowConstants followConstants) {
        values.put("columnType", followConstants);
    }

    @Override
    public void setCommentId(String value) {
        values.put("commentId", value);
    }

    @Override
    public void setCommentsCount(int value) {
        values.put("commentsCount", value);
    }

    @Override
    public void setContent(String value) {
        values.put("content", value);
    }

    @Override
    public void setCouponType(MallCouponType mallCouponType) {
        values.put("couponType", mallCouponType);
    }

    @Override
    public void setCount(String value) {
        values.put("count", value);
    }

    @Override
    public void setCount(int value) {
        // setCount(String) and setCount(int) share "count"; setCountText writes "countText".
        values.put("count", value);
    }

    @Override
    public void setCountText(String value) {
        values.put("countText", value);
    }

    @Override
    public void setCouponName(String value) {
        values.put("couponName", value);
    }

    @Override
    public void setDanmakuId(String value) {
        values.put("danmakuId", value);
    }

    @Override
    public void setDate(String value) {
        values.put("date", value);
    }

    @Override
    public void setDesc(String value) {
        values.put("desc", value);
    }

    @Override
    public void setDescription(String value) {
        values.put("description", value);
    }

    @Override
    public void setDetail(FollowConstants followConstants) {
        values.put("detail", followConstants);
    }

    @Override
    public void setDetail(String value) {
        // setDetail(FollowConstants) and setDetail(String) share "detail"; setActionDetail is
        // separate.
        values.put("detail", value);
    }

    @Override
    public void setDisplayText(String value) {
        values.put("displayText", value);
    }

    @Override
    public void setDuration(int value) {
        values.put("duration", value);
    }

    @Override
    public void setDurationMillis(int value) {
        values.put("durationMillis", value);
    }

    public void setDurationMs(int value) {
        values.put("durationMs", value);
    }

    @Override
    public void setEnabled(boolean value) {
        values.put("enabled", value);
    }

    @Override
    public void setEndValue(String value) {
        values.put("endValue", value);
    }

    @Override
    public void setError(String value) {
        values.put("error", value);
    }

    @Override
    public void setErrorMessage(String value) {
        values.put("errorMessage", value);
    }

    @Override
    public void setEventId(int value) {
        values.put("eventId", value);
    }

    @Override
    public void setEventId(String value) {
        // setEventId(int) and setEventId(String) share "eventId", so the stored class follows the
        // last call.
        values.put("eventId", value);
    }

    @Override
    public void setImageUrl(String value) {
        values.put("imageUrl", value);
    }

    @Override
    public void setExtra(String value) {
        values.put("extra", value);
    }

    @Override
    public void setFansCount(int value) {
        values.put("fansCount", value);
    }

    public void setFansNum(int value) {
        values.put("fansNum", value);
    }

    @Override
    public void setFeedId(String value) {
        values.put("feedId", value);
    }

    @Override
    public void setFeedKey(String value) {
        values.put("feedKey", value);
    }

    @Override
    public void setFeedSource(FeedSource feedSource) {
        values.put("feedSource", feedSource);
    }

    @Override
    public void setFeedSource(FeedSource2 feedSource2) {
        values.put("feedSource", feedSource2);
    }

    @Override
    public void setFeedSourceType(FeedSourceType feedSourceType) {
        values.put("feedSourceType", feedSourceType);
    }

    @Override
    public void setFeedType(FeedSource2 feedSource2) {
        values.put("feedType", feedSource2);
    }

    @Override
    public void setFeedbackType(String value) {
        values.put("feedbackType", value);
    }

    @Override
    public void setFilterId(String value) {
        values.put("filterId", value);
    }

    @Override
    public void setFirst(String value) {
        values.put("first", value);
    }

    @Override
    public void setFirstRecord(boolean value) {
        values.put("firstRecord", value);
    }

    @Override
    public void setFlag(boolean value) {
        values.put("flag", value);
    }

    @Override
    public void setFollow(FollowConstants followConstants) {
        values.put("follow", followConstants);
    }

    @Override
    public void setFollowConstant(FollowConstants followConstants) {
        values.put("followConstant", followConstants);
    }

    @Override
    public void setFollowConstants(FollowConstants followConstants) {
        values.put("followConstants", followConstants);
    }

    public void setFollowType(FollowConstants followConstants) {
        values.put("followType", followConstants);
    }

    @Override
    public void setGoodsId(String value) {
        values.put("goodsId", value);
    }

    @Override
    public void setGotoType(FollowConstants followConstants) {
        values.put("gotoType", followConstants);
    }

    @Override
    public void setGroupIndex(int value) {
        values.put("groupIndex", value);
    }

    @Override
    public void setHasCount(boolean value) {
        values.put("hasCount", value);
    }

    @Override
    public void setHasReplied(boolean value) {
        values.put("hasReplied", value);
    }

    @Override
    public void setHasUnread(boolean value) {
        values.put("hasUnread", value);
    }

    @Override
    public void setHeyCommentId(String value) {
        values.put("heyCommentId", value);
    }

    @Override
    public void setHeyFrom(HeyFrom heyFrom) {
        values.put("heyFrom", heyFrom);
    }

    @Override
    public void setHeyId(String value) {
        values.put("heyId", value);
    }

    @Override
    public void setHeyType(HeyType heyType) {
        values.put("heyType", heyType);
    }

    @Override
    public void setHideId(String value) {
        values.put("hideId", value);
    }

    @Override
    public void setHideReason(HideReason hideReason) {
        values.put("hideReason", hideReason);
    }

    @Override
    public void setHostId(String value) {
        values.put("hostId", value);
    }

    @Override
    public void setId(String value) {
        values.put("id", value);
    }

    @Override
    public void setIdValue(String value) {
        values.put("idValue", value);
    }

    @Override
    public void setIndex(int value) {
        values.put("index", value);
    }

    @Override
    public void setInfo(String value) {
        values.put("info", value);
    }

    @Override
    public void setInstanceId(String value) {
        values.put("instanceId", value);
    }

    @Override
    public void setIntValue(int value) {
        values.put("intValue", value);
    }

    @Override
    public void setInteraction(FollowConstants followConstants) {
        values.put("interaction", followConstants);
    }

    @Override
    public void setInteractionType(FollowConstants followConstants) {
        values.put("interactionType", followConstants);
    }

    @Override
    public void setItemId(String value) {
        values.put("itemId", value);
    }

    @Override
    public void setItemName(String value) {
        values.put("itemName", value);
    }

    @Override
    public void setItemPosition(int value) {
        values.put("itemPosition", value);
    }

    @Override
    public void setKey(String value) {
        values.put("key", value);
    }

    @Override
    public void setKeyword(String value) {
        values.put("keyword", value);
    }

    @Override
    public void setLabel(String value) {
        values.put("label", value);
    }

    @Override
    public void setLikedCount(int value) {
        values.put("likedCount", value);
    }

    @Override
    public void setLikes(int value) {
        values.put("likes", value);
    }

    @Override
    public void setLink(String value) {
        values.put("link", value);
    }

    @Override
    public void setLiveId(String value) {
        values.put("liveId", value);
    }

    @Override
    public void setLiveTarget(LiveTarget liveTarget) {
        values.put("liveTarget", liveTarget);
    }

    @Override
    public void setLoginType(FollowConstants followConstants) {
        values.put("loginType", followConstants);
    }

    @Override
    public void setMediaSource(HeyMediaSource heyMediaSource) {
        // Both setMediaSource overloads write "mediaSource", with a HeyMediaSource or a
        // MediaSource. setSource(HeyMediaSource) puts the same kind of value under "source"
        // instead.
        values.put("mediaSource", heyMediaSource);
    }

    @Override
    public void setMediaCount(int value) {
        values.put("mediaCount", value);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        values.put("mediaSource", mediaSource);
    }

    @Override
    public void setMessageType(MessageType messageType) {
        values.put("messageType", messageType);
    }

    @Override
    public void setModelId(String value) {
        values.put("modelId", value);
    }

    @Override
    public void setModelLink(String value) {
        values.put("modelLink", value);
    }

    @Override
    public void setModelType(String value) {
        values.put("modelType", value);
    }

    @Override
    public void setMusicId(String value) {
        values.put("musicId", value);
    }

    @Override
    public void setName(TagType tagType) {
        // Stores a TagType under "name", the key that setName(String) and name(String) also use,
        // not under "tagType".
        values.put("name", tagType);
    }

    @Override
    public void setName(String value) {
        values.put("name", value);
    }

    @Override
    public void setNnsType(NnsType nnsType) {
        values.put("nnsType", nnsType);
    }

    @Override
    public void setNoteId(String value) {
        values.put("noteId", value);
    }

    public void setNoteNum(int value) {
        values.put("noteNum", value);
    }

    @Override
    public void setNoteSource(FeedSourceType feedSourceType) {
        values.put("noteSource", feedSourceType);
    }

    @Override
    public void setNoteSource(String value) {
        // setNoteSource(FeedSourceType) and setNoteSource(String) share "noteSource".
        values.put("noteSource", value);
    }

    @Override
    public void setNoteStatus(String value) {
        values.put("noteStatus", value);
    }

    @Override
    public void setNoteTitle(String value) {
        values.put("noteTitle", value);
    }

    @Override
    public void setNoteType(FeedSource feedSource) {
        values.put("noteType", feedSource);
    }

    @Override
    public void setNoteType(NoteType noteType) {
        values.put("noteType", noteType);
    }

    @Override
    public void setNoteType(boolean value) {
        values.put("noteType", value);
    }

    @Override
    public void setNotesCount(int value) {
        values.put("notesCount", value);
    }

    @Override
    public void setNumber(int value) {
        values.put("number", value);
    }

    @Override
    public void setObjectId(String value) {
        values.put("objectId", value);
    }

    @Override
    public void setObjectName(String value) {
        values.put("objectName", value);
    }

    @Override
    public void setObjectPosition(int value) {
        values.put("objectPosition", value);
    }

    @Override
    public void setObjectType(String value) {
        values.put("objectType", value);
    }

    @Override
    public void setOptionalValue(String value) {
        values.put("optionalValue", value);
    }

    @Override
    public void setPage(FeedSource2 feedSource2) {
        values.put("page", feedSource2);
    }

    @Override
    public void setPage(String value) {
        values.put("page", value);
    }

    @Override
    public void setPage(int value) {
        values.put("page", value);
    }

    @Override
    public void setPageId(String value) {
        values.put("pageId", value);
    }

    @Override
    public void setPageIndex(int value) {
        values.put("pageIndex", value);
    }

    @Override
    public void setPageInstance(FeedSource feedSource) {
        values.put("pageInstance", feedSource);
    }

    @Override
    public void setPageInstance(FeedSource2 feedSource2) {
        values.put("pageInstance", feedSource2);
    }

    @Override
    public void setPageInstance(PageInstance pageInstance) {
        // All three setPageInstance overloads (FeedSource, FeedSource2, PageInstance) write
        // "pageInstance". feedSource(PageInstance) puts a PageInstance under "feedSource" instead.
        values.put("pageInstance", pageInstance);
    }

    @Override
    public void setPageName(String value) {
        values.put("pageName", value);
    }

    @Override
    public void setPageSource(FeedSource2 feedSource2) {
        values.put("pageSource", feedSource2);
    }

    @Override
    public void setPageType(FeedSource2 feedSource2) {
        values.put("pageType", feedSource2);
    }

    @Override
    public void setPageType(PageType pageType) {
        // setPageType(FeedSource2) and setPageType(PageType) both write "pageType", the key that
        // a(PageType) and the two pageType overloads also replace.
        values.put("pageType", pageType);
    }

    @Override
    public void setParentCommentId(String value) {
        values.put("parentCommentId", value);
    }

    @Override
    public void setPayload(String value) {
        values.put("payload", value);
    }

    @Override
    public void setPointType(FeedSourceType feedSourceType) {
        values.put("pointType", feedSourceType);
    }

    @Override
    public void setPosition(MallCouponType mallCouponType) {
        // Stores a MallCouponType under "position", the key that integer and string positions also
        // use. setCouponType keeps its MallCouponType under "couponType".
        values.put("position", mallCouponType);
    }

    @Override
    public void setPosition(String value) {
        values.put("position", value);
    }

    @Override
    public void setPosition(int value) {
        values.put("position", value);
    }

    @Override
    public void setPositionType(String value) {
        values.put("positionType", value);
    }

    @Override
    public void setPostId(String value) {
        values.put("postId", value);
    }

    @Override
    public void setPrefetch(boolean value) {
        values.put("prefetch", value);
    }

    @Override
    public void setPrimaryText(String value) {
        values.put("primaryText", value);
    }

    @Override
    public void setPunchId(String value) {
        values.put("punchId", value);
    }

    @Override
    public void setQuery(String value) {
        values.put("query", value);
    }

    @Override
    public void setReason(ReportReason reportReason) {
        // Both setReason overloads share "reason". TrackSection itself implements ReportReason, so
        // a section can be passed here. It is stored as that live object, and TrackEvent.copy does
        // not snapshot it, so its later changes show in an event already built.
        values.put("reason", reportReason);
    }

    @Override
    public void setReason(String value) {
        values.put("reason", value);
    }

    @Override
    public void setRecommendDesc(String value) {
        values.put("recommendDesc", value);
    }

    @Override
    public void setRecommendTrackId(String value) {
        values.put("recommendTrackId", value);
    }

    @Override
    public void setRelatedId(String value) {
        values.put("relatedId", value);
    }

    @Override
    public void setReply(boolean value) {
        values.put("reply", value);
    }

    @Override
    public void setRequestIndex(int value) {
        values.put("requestIndex", value);
    }

    @Override
    public void setRequestType(FollowConstants followConstants) {
        values.put("requestType", followConstants);
    }

    @Override
    public void setRefreshType(int value) {
        values.put("refreshType", value);
    }

    @Override
    public void setResultCode(int value) {
        values.put("resultCode", value);
    }

    @Override
    public void setRoomId(String value) {
        values.put("roomId", value);
    }

    @Override
    public void setRootCommentId(String value) {
        values.put("rootCommentId", value);
    }

    @Override
    public void setRouterSource(String value) {
        values.put("routerSource", value);
    }

    @Override
    public void setSampleRate(float value) {
        // The float is stored boxed as a Float.
        values.put("sampleRate", value);
    }

    @Override
    public void setSeAction(SeAction seAction) {
        values.put("seAction", seAction);
    }

    @Override
    public void setSeAction(String value) {
        // setSeAction(SeAction) and setSeAction(String) share "seAction".
        values.put("seAction", value);
    }

    @Override
    public void setSearchContent(String value) {
        values.put("searchContent", value);
    }

    @Override
    public void setSecond(String value) {
        values.put("second", value);
    }

    @Override
    public void setSecondaryText(String value) {
        values.put("secondaryText", value);
    }

    @Override
    public void setSecondaryValue(String value) {
        values.put("secondaryValue", value);
    }

    @Override
    public void setSectionName(String value) {
        values.put("sectionName", value);
    }

    @Override
    public void setSeenFlag(boolean value) {
        values.put("seenFlag", value);
    }

    @Override
    public void setSetting(DanmakuSetting danmakuSetting) {
        // TrackSection also implements DanmakuSetting, so a section can be stored here by
        // reference, with the same one-level copy as setReason. setSettingJson writes the separate
        // "settingJson" key.
        values.put("setting", danmakuSetting);
    }

    @Override
    public void setSettingJson(String value) {
        values.put("settingJson", value);
    }

    @Override
    public void setSharedCount(int value) {
        values.put("sharedCount", value);
    }

    @Override
    public void setShowBadge(boolean value) {
        values.put("showBadge", value);
    }

    @Override
    public void setSortType(String value) {
        values.put("sortType", value);
    }

    @Override
    public void setSource(FeedSource feedSource) {
        values.put("source", feedSource);
    }

    @Override
    public void setSource(FeedSource2 feedSource2) {
        values.put("source", feedSource2);
    }

    @Override
    public void setSource(FeedSourceType feedSourceType) {
        values.put("source", feedSourceType);
    }

    @Override
    public void setSource(HeyMediaSource heyMediaSource) {
        values.put("source", heyMediaSource);
    }

    // Five setSource overloads and four source overloads write "source", with a FeedSource,
    // FeedSource2, FeedSourceType, HeyMediaSource or String. sourceCode, sourceId, sourceKey,
    // sourceName, sourceStr and sourceType stay separate.
    @Override
    public void setSource(String value) {
        values.put("source", value);
    }

    @Override
    public void setSourceCode(String value) {
        values.put("sourceCode", value);
    }

    @Override
    public void setSourceDisplayType(TargetDisplayType targetDisplayType) {
        values.put("sourceDisplayType", targetDisplayType);
    }

    @Override
    public void setSourceId(String value) {
        values.put("sourceId", value);
    }

    @Override
    public void setSourceKey(String value) {
        values.put("sourceKey", value);
    }

    @Override
    public void setSourceName(String value) {
        values.put("sourceName", value);
    }

    @Override
    public void setSourceStr(String value) {
        values.put("sourceStr", value);
    }

    @Override
    public void setSourceType(FeedSourceType feedSourceType) {
        values.put("sourceType", feedSourceType);
    }

    @Override
    public void setStartPosition(float value) {
        // Start and stop positions are floats stored boxed as Float, separate from the integer
        // "position" key.
        values.put("startPosition", value);
    }

    @Override
    public void setStartValue(String value) {
        values.put("startValue", value);
    }

    @Override
    public void setStickerId(String value) {
        values.put("stickerId", value);
    }

    @Override
    public void setSticky(boolean value) {
        values.put("sticky", value);
    }

    @Override
    public void setStopPosition(float value) {
        values.put("stopPosition", value);
    }

    @Override
    public void setStringValue(String value) {
        values.put("stringValue", value);
    }

    @Override
    public void setSubPosition(int value) {
        values.put("subPosition", value);
    }

    @Override
    public void setSubjectId(String value) {
        values.put("subjectId", value);
    }

    @Override
    public void setTab(String value) {
        values.put("tab", value);
    }

    @Override
    public void setTabId(String value) {
        values.put("tabId", value);
    }

    @Override
    public void setTabIndex(int value) {
        values.put("tabIndex", value);
    }

    @Override
    public void setTabName(String value) {
        values.put("tabName", value);
    }

    @Override
    public void setTabPosition(int value) {
        values.put("tabPosition", value);
    }

    @Override
    public void setTabTitle(String value) {
        values.put("tabTitle", value);
    }

    @Override
    public void setTag(String value) {
        values.put("tag", value);
    }

    @Override
    public void setTagId(String value) {
        values.put("tagId", value);
    }

    @Override
    public void setTagName(String value) {
        values.put("tagName", value);
    }

    @Override
    public void setTagType(TagType tagType) {
        values.put("tagType", tagType);
    }

    @Override
    public void setTarget(LiveTarget liveTarget) {
        values.put("target", liveTarget);
    }

    @Override
    public void setTarget(String value) {
        values.put("target", value);
    }

    @Override
    public void setTarget(TargetType targetType) {
        // The three setTarget overloads and target(TargetType) all write "target". setLiveTarget
        // writes its LiveTarget under "liveTarget" instead.
        values.put("target", targetType);
    }

    @Override
    public void setTargetDisplayType(FeedSourceType feedSourceType) {
        values.put("targetDisplayType", feedSourceType);
    }

    @Override
    public void setTargetDisplayType(TargetDisplayType targetDisplayType) {
        // Both setTargetDisplayType overloads share "targetDisplayType". setSourceDisplayType
        // takes the same TargetDisplayType but writes "sourceDisplayType".
        values.put("targetDisplayType", targetDisplayType);
    }

    @Override
    public void setTargetId(String value) {
        values.put("targetId", value);
    }

    @Override
    public void setTargetName(String value) {
        values.put("targetName", value);
    }

    @Override
    public void setTargetNoteId(String value) {
        values.put("targetNoteId", value);
    }

    @Override
    public void setTargetType(FeedSource2 feedSource2) {
        values.put("targetType", feedSource2);
    }

    @Override
    public void setTargetType(RecommendTargetType recommendTargetType) {
        values.put("targetType", recommendTargetType);
    }

    @Override
    public void setTargetType(String value) {
        values.put("targetType", value);
    }

    @Override
    public void setTargetType(TargetType targetType) {
        // Each of the four setTargetType overloads writes "targetType", the same key as
        // a(TargetType) and targetType(TargetType).
        values.put("targetType", targetType);
    }

    @Override
    public void setText(String value) {
        // Shares "text" with text(String), so the later of the two calls wins.
        values.put("text", value);
    }

    @Override
    public void setTime(String value) {
        values.put("time", value);
    }

    @Override
    public void setTime(int value) {
        // setTime(String) and setTime(int) share "time".
        values.put("time", value);
    }

    @Override
    public void caption(String value) {
        // Shares "caption" with setCaption.
        values.put("caption", value);
    }

    /** A next step's context: the step id prefixed by its kind, the context's track id. */
    @Override
    public void setStepType(String value) {
        // Writes the same "trackId" key as setTrackId and trackId, so calling both on one section
        // keeps only the later value.
        values.put("trackId", value);
    }

    /** A next step's caption: the id of the step's filter, music, prop or album. */
    @Override
    public void setStepId(String value) {
        // Writes the same "id" key as id and setId.
        values.put("id", value);
    }

    @Override
    public void setTitle(String value) {
        values.put("title", value);
    }

    @Override
    public void setTopicId(String value) {
        values.put("topicId", value);
    }

    @Override
    public void setTopicName(String value) {
        values.put("topicName", value);
    }

    @Override
    public void setTraceId(String value) {
        values.put("traceId", value);
    }

    @Override
    public void setTrackId(String value) {
        // Shares "trackId" with trackId and setStepType. setAdsTrackId and setRecommendTrackId
        // write keys of their own.
        values.put("trackId", value);
    }

    @Override
    public void setLiveTag(String value) {
        values.put("liveTag", value);
    }

    @Override
    public void setTrackType(String value) {
        values.put("trackType", value);
    }

    @Override
    public void setTriggerType(TriggerType triggerType) {
        values.put("triggerType", triggerType);
    }

    @Override
    public void setType(NnsType nnsType) {
        values.put("type", nnsType);
    }

    @Override
    public void setType(String value) {
        // setType(String), setType(NnsType), type(String) and type(ActionType2) all write "type".
        values.put("type", value);
    }

    @Override
    public void setUrl(String value) {
        values.put("url", value);
    }

    @Override
    public void setUserId(String value) {
        // Shares "userId" with userId(String).
        values.put("userId", value);
    }

    @Override
    public void setUserName(String value) {
        values.put("userName", value);
    }

    @Override
    public void setValue(String value) {
        values.put("value", value);
    }

    @Override
    public void setValue(int value) {
        // Both setValue overloads and value(String) write "value". setIntValue, setStringValue,
        // setSecondaryValue and setOptionalValue are separate keys.
        values.put("value", value);
    }

    @Override
    public void setVendorId(String value) {
        values.put("vendorId", value);
    }

    @Override
    public void setVideoDuration(float value) {
        values.put("videoDuration", value);
    }

    @Override
    public void setVideoProgress(float value) {
        // Video duration and progress are floats stored boxed as Float.
        values.put("videoProgress", value);
    }

    @Override
    public void setWords(java.util.List<?> items) {
        // Replaces rather than appends, unlike addAllTags, and stores the caller's list itself.
        // Changes the caller makes to that list afterwards, even after build, show up in the
        // section and in any event already built. A null list is stored as null.
        values.put("words", items);
    }

    @Override
    public void source(FeedSource feedSource) {
        values.put("source", feedSource);
    }

    @Override
    public void source(FeedSource2 feedSource2) {
        values.put("source", feedSource2);
    }

    @Override
    public void source(FeedSourceType feedSourceType) {
        values.put("source", feedSourceType);
    }

    @Override
    public void source(String value) {
        // One of the nine "source" writers listed at setSource; the later call wins.
        values.put("source", value);
    }

    @Override
    public void sourceType(FeedSourceType feedSourceType) {
        values.put("sourceType", feedSourceType);
    }

    @Override
    public void target(TargetType targetType) {
        values.put("target", targetType);
    }

    @Override
    public void targetType(TargetType targetType) {
        values.put("targetType", targetType);
    }

    @Override
    public void text(String value) {
        values.put("text", value);
    }

    @Override
    public void trackId(String value) {
        values.put("trackId", value);
    }

    @Override
    public void type(ActionType2 actionType2) {
        values.put("type", actionType2);
    }

    @Override
    public void type(String value) {
        values.put("type", value);
    }

    @Override
    public void userId(String value) {
        values.put("userId", value);
    }

    @Override
    public void value(String value) {
        values.put("value", value);
    }

    @Override
    public void setHasImpression(boolean value) {
        // Stores a boolean under "hasImpression". This key is unrelated to the "impression"
        // section that TrackBuilder opens.
        values.put("hasImpression", value);
    }

    @Override
    public void setRuleId(String value) {
        // One method satisfies setRuleId for both RuleBuilder and RuleIdBuilder, since the two
        // declarations have the same signature. Callers through either interface write the same
        // "ruleId" key.
        values.put("ruleId", value);
    }

    @Override
    public void setMsgId(String value) {
        // Stores the message id under "msgId"; no other method here writes that key.
        values.put("msgId", value);
    }
}
