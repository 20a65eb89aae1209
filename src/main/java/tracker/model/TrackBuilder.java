/*
 * Collects an analytics event as named groups of key/value fields and then dispatches it. The only
 * state is a map from section name to TrackSection. Each method that takes a block passes a fixed
 * name to the private section helper, so two public spellings can reach one shared section object.
 * build turns the map into a read-only TrackEvent snapshot through TrackEvent.copy, and track
 * sends that snapshot. Sections can therefore be filled in any order and any number of times
 * before sending, and the builder can still be used afterwards.
 */
package tracker.model;

import com.lorvodex.stubs.analytics.AnalyticsService;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Builds one tracker event: each withX/x call fills section "x" through a TrackSection (calls
 * on the same section add to it), and track() or send() hands the finished event to the analytics
 * service.
 */
public class TrackBuilder {
    /**
     * Maps each section name to its mutable value holder. LinkedHashMap keeps sections in the
     * order each name was first requested, and TrackEvent keeps that order. A later request for
     * the same name reuses the entry without moving it. LinkedHashMap is not synchronized, so
     * concurrent calls on one builder need outside locking.
     */
    private final Map<String, TrackSection> sections = new LinkedHashMap<>();

    /**
     * Gets or creates the section, then applies the block. It looks the name up, creates and
     * registers an empty TrackSection the first time the name is requested, lets the block write
     * into it, and returns this so calls can be chained. The block's return value is ignored, so a
     * block ending in any expression is accepted.
     */
    private TrackBuilder section(String name, Function1<? super TrackSection, ?> block) {
        TrackSection section = sections.get(name);
        // This is the first use of the name. The empty section is stored before the block runs, so
        // a block that sets nothing still leaves an empty section in the built event. A block that
        // throws leaves the section in place with whatever it had set before the exception.
        if (section == null) {
            section = new TrackSection();
            sections.put(name, section);
        }
        // Every block for this name receives the same TrackSection instance. For example, a
        // withNote block that sets noteId n1, followed by a note block that sets title t, leaves
        // the note section with noteId=n1 and title=t. A key written by both blocks keeps the
        // later value. A null block fails here with a NullPointerException, after the section has
        // already been registered.
        block.invoke(section);
        return this;
    }

    /**
     * Writes to the same section as withAction, because both pass the name "action", so mixing the
     * two spellings on one builder fills one section. The same pairing holds for click,
     * clickEvent, context, event, feedEvent, impression, liveEvent, note, noteRequest, page and
     * target, each pair sharing one section.
     */
    public TrackBuilder action(Function1<? super TrackSection, ?> block) {
        return section("action", block);
    }

    public TrackBuilder click(Function1<? super TrackSection, ?> block) {
        return section("click", block);
    }

    /**
     * "clickEvent" and "click" are separate names. Fields written here never mix with fields
     * written through click or withClick.
     */
    public TrackBuilder clickEvent(Function1<? super TrackSection, ?> block) {
        return section("clickEvent", block);
    }

    public TrackBuilder context(Function1<? super TrackSection, ?> block) {
        return section("context", block);
    }

    public TrackBuilder event(Function1<? super TrackSection, ?> block) {
        return section("event", block);
    }

    /**
     * Has no with-prefixed twin. Its name also differs from "extra" (withExtra) and "extraInfo"
     * (withExtraInfo), so the three never share fields.
     */
    public TrackBuilder extraTrack(Function1<? super TrackSection, ?> block) {
        return section("extraTrack", block);
    }

    public TrackBuilder feedEvent(Function1<? super TrackSection, ?> block) {
        return section("feedEvent", block);
    }

    public TrackBuilder impression(Function1<? super TrackSection, ?> block) {
        return section("impression", block);
    }

    public TrackBuilder liveEvent(Function1<? super TrackSection, ?> block) {
        return section("liveEvent", block);
    }

    public TrackBuilder note(Function1<? super TrackSection, ?> block) {
        return section("note", block);
    }

    public TrackBuilder noteRequest(Function1<? super TrackSection, ?> block) {
        return section("noteRequest", block);
    }

    public TrackBuilder page(Function1<? super TrackSection, ?> block) {
        return section("page", block);
    }

    /**
     * page, pageInfo and pageType each use their own section name. A page type set through
     * pageType therefore lands in a different section from one set through withPage, even though
     * both blocks can call setPageType on their TrackSection.
     */
    public TrackBuilder pageInfo(Function1<? super TrackSection, ?> block) {
        return section("pageInfo", block);
    }

    public TrackBuilder pageType(Function1<? super TrackSection, ?> block) {
        return section("pageType", block);
    }

    /**
     * Reachable only under this spelling. Its section is separate from the "searchTarget" section
     * that withSearchTarget opens.
     */
    public TrackBuilder searchWords(Function1<? super TrackSection, ?> block) {
        return section("searchWords", block);
    }

    /**
     * Has no with-prefixed twin, so "session" is reachable only through this method.
     */
    public TrackBuilder session(Function1<? super TrackSection, ?> block) {
        return section("session", block);
    }

    /**
     * Has no with-prefixed twin. "tabItem" is also distinct from the "channelTab" section that
     * withChannelTab opens.
     */
    public TrackBuilder tabItem(Function1<? super TrackSection, ?> block) {
        return section("tabItem", block);
    }

    /**
     * Shares "target" with withTarget only. Each with...Target method (adsTarget, noteTarget,
     * userTarget and the others) opens its own section, so one event can carry several target
     * sections side by side.
     */
    public TrackBuilder target(Function1<? super TrackSection, ?> block) {
        return section("target", block);
    }

    public TrackBuilder withAction(Function1<? super TrackSection, ?> block) {
        return section("action", block);
    }

    public TrackBuilder withAdsTarget(Function1<? super TrackSection, ?> block) {
        return section("adsTarget", block);
    }

    public TrackBuilder withBannerTarget(Function1<? super TrackSection, ?> block) {
        return section("bannerTarget", block);
    }

    public TrackBuilder withBoard(Function1<? super TrackSection, ?> block) {
        return section("board", block);
    }

    public TrackBuilder withBrand(Function1<? super TrackSection, ?> block) {
        return section("brand", block);
    }

    public TrackBuilder withCaption(Function1<? super TrackSection, ?> block) {
        return section("caption", block);
    }

    public TrackBuilder withCaptionSpec(Function1<? super TrackSection, ?> block) {
        return section("captionSpec", block);
    }

    public TrackBuilder withCard(Function1<? super TrackSection, ?> block) {
        return section("card", block);
    }

    public TrackBuilder withChannelTab(Function1<? super TrackSection, ?> block) {
        return section("channelTab", block);
    }

    public TrackBuilder withChat(Function1<? super TrackSection, ?> block) {
        return section("chat", block);
    }

    public TrackBuilder withChatTarget(Function1<? super TrackSection, ?> block) {
        return section("chatTarget", block);
    }

    public TrackBuilder withClick(Function1<? super TrackSection, ?> block) {
        return section("click", block);
    }

    public TrackBuilder withClickEvent(Function1<? super TrackSection, ?> block) {
        return section("clickEvent", block);
    }

    public TrackBuilder withCommentTarget(Function1<? super TrackSection, ?> block) {
        return section("commentTarget", block);
    }

    public TrackBuilder withContent(Function1<? super TrackSection, ?> block) {
        return section("content", block);
    }

    public TrackBuilder withContext(Function1<? super TrackSection, ?> block) {
        return section("context", block);
    }

    public TrackBuilder withCouponTarget(Function1<? super TrackSection, ?> block) {
        return section("couponTarget", block);
    }

    public TrackBuilder withCustomData(Function1<? super TrackSection, ?> block) {
        return section("customData", block);
    }

    public TrackBuilder withDanmaku(Function1<? super TrackSection, ?> block) {
        return section("danmaku", block);
    }

    public TrackBuilder withDeviceInfo(Function1<? super TrackSection, ?> block) {
        return section("deviceInfo", block);
    }

    public TrackBuilder withEvent(Function1<? super TrackSection, ?> block) {
        return section("event", block);
    }

    public TrackBuilder withExtra(Function1<? super TrackSection, ?> block) {
        return section("extra", block);
    }

    public TrackBuilder withExtraInfo(Function1<? super TrackSection, ?> block) {
        return section("extraInfo", block);
    }

    public TrackBuilder withFeedEvent(Function1<? super TrackSection, ?> block) {
        return section("feedEvent", block);
    }

    public TrackBuilder withFeedSource(Function1<? super TrackSection, ?> block) {
        return section("feedSource", block);
    }

    public TrackBuilder withFlag(Function1<? super TrackSection, ?> block) {
        return section("flag", block);
    }

    public TrackBuilder withGoods(Function1<? super TrackSection, ?> block) {
        return section("goods", block);
    }

    public TrackBuilder withGoodsTarget(Function1<? super TrackSection, ?> block) {
        return section("goodsTarget", block);
    }

    public TrackBuilder withHey(Function1<? super TrackSection, ?> block) {
        return section("hey", block);
    }

    public TrackBuilder withHeyTarget(Function1<? super TrackSection, ?> block) {
        return section("heyTarget", block);
    }

    public TrackBuilder withImpression(Function1<? super TrackSection, ?> block) {
        return section("impression", block);
    }

    public TrackBuilder withIndex(Function1<? super TrackSection, ?> block) {
        return section("index", block);
    }

    public TrackBuilder withItemTarget(Function1<? super TrackSection, ?> block) {
        return section("itemTarget", block);
    }

    public TrackBuilder withLink(Function1<? super TrackSection, ?> block) {
        return section("link", block);
    }

    public TrackBuilder withLinkTarget(Function1<? super TrackSection, ?> block) {
        return section("linkTarget", block);
    }

    /**
     * "live" differs from "liveEvent", "liveState", "liveTarget" and "userLive". Live data spread
     * across these methods ends up in five separate sections.
     */
    public TrackBuilder withLive(Function1<? super TrackSection, ?> block) {
        return section("live", block);
    }

    public TrackBuilder withLiveEvent(Function1<? super TrackSection, ?> block) {
        return section("liveEvent", block);
    }

    public TrackBuilder withLiveState(Function1<? super TrackSection, ?> block) {
        return section("liveState", block);
    }

    public TrackBuilder withLiveTarget(Function1<? super TrackSection, ?> block) {
        return section("liveTarget", block);
    }

    public TrackBuilder withMallGoodsTarget(Function1<? super TrackSection, ?> block) {
        return section("mallGoodsTarget", block);
    }

    public TrackBuilder withMallVendorTarget(Function1<? super TrackSection, ?> block) {
        return section("mallVendorTarget", block);
    }

    public TrackBuilder withMusicTarget(Function1<? super TrackSection, ?> block) {
        return section("musicTarget", block);
    }

    public TrackBuilder withNextStepTarget(Function1<? super TrackSection, ?> block) {
        return section("nextStepTarget", block);
    }

    public TrackBuilder withNextStepType(Function1<? super TrackSection, ?> block) {
        return section("nextStepType", block);
    }

    public TrackBuilder withNnsEvent(Function1<? super TrackSection, ?> block) {
        return section("nnsEvent", block);
    }

    public TrackBuilder withNnsTarget(Function1<? super TrackSection, ?> block) {
        return section("nnsTarget", block);
    }

    public TrackBuilder withNote(Function1<? super TrackSection, ?> block) {
        return section("note", block);
    }

    public TrackBuilder withNoteRequest(Function1<? super TrackSection, ?> block) {
        return section("noteRequest", block);
    }

    public TrackBuilder withNoteTarget(Function1<? super TrackSection, ?> block) {
        return section("noteTarget", block);
    }

    public TrackBuilder withPage(Function1<? super TrackSection, ?> block) {
        return section("page", block);
    }

    /**
     * Opens a section named "pageName". This is separate from the "pageName" key that setPageName
     * writes inside whichever section it is called on.
     */
    public TrackBuilder withPageName(Function1<? super TrackSection, ?> block) {
        return section("pageName", block);
    }

    public TrackBuilder withRule(Function1<? super TrackSection, ?> block) {
        return section("rule", block);
    }

    public TrackBuilder withSearchTarget(Function1<? super TrackSection, ?> block) {
        return section("searchTarget", block);
    }

    public TrackBuilder withSource(Function1<? super TrackSection, ?> block) {
        return section("source", block);
    }

    public TrackBuilder withTag(Function1<? super TrackSection, ?> block) {
        return section("tag", block);
    }

    public TrackBuilder withTagTarget(Function1<? super TrackSection, ?> block) {
        return section("tagTarget", block);
    }

    public TrackBuilder withTarget(Function1<? super TrackSection, ?> block) {
        return section("target", block);
    }

    public TrackBuilder withTopic(Function1<? super TrackSection, ?> block) {
        return section("topic", block);
    }

    public TrackBuilder withTopicEvent(Function1<? super TrackSection, ?> block) {
        return section("topicEvent", block);
    }

    public TrackBuilder withTrackEvent(Function1<? super TrackSection, ?> block) {
        return section("trackEvent", block);
    }

    public TrackBuilder withTypeInfo(Function1<? super TrackSection, ?> block) {
        return section("typeInfo", block);
    }

    public TrackBuilder withUrl(Function1<? super TrackSection, ?> block) {
        return section("url", block);
    }

    /**
     * "user", "userModel", "userTarget" and "userLive" are four distinct sections. Fields written
     * through one of them are not visible in the others.
     */
    public TrackBuilder withUser(Function1<? super TrackSection, ?> block) {
        return section("user", block);
    }

    public TrackBuilder withUserLive(Function1<? super TrackSection, ?> block) {
        return section("userLive", block);
    }

    public TrackBuilder withUserModel(Function1<? super TrackSection, ?> block) {
        return section("userModel", block);
    }

    public TrackBuilder withUserTarget(Function1<? super TrackSection, ?> block) {
        return section("userTarget", block);
    }

    public TrackBuilder withVendor(Function1<? super TrackSection, ?> block) {
        return section("vendor", block);
    }

    public TrackBuilder withVendorTarget(Function1<? super TrackSection, ?> block) {
        return section("vendorTarget", block);
    }

    /** The event as built so far. */
    public TrackEvent build() {
        // TrackEvent.copy copies each section's current map into a new LinkedHashMap behind an
        // unmodifiable view, so later setter calls on this builder do not change an event already
        // built. The copy is one level deep. A List stored by setWords or addAllTags, or any other
        // mutable object passed to a setter, is the same object in the event. A later addAllTags
        // call appends to that shared list. A builder with no sections yields an event with no
        // sections.
        return new TrackEvent(TrackEvent.copy(sections));
    }

    /** Hands the event to the analytics service. */
    public void track() {
        // Builds a fresh snapshot on every call and leaves the sections untouched. Calling track
        // twice therefore sends two events with the same content unless setters ran in between;
        // nothing here clears the builder.
        AnalyticsService.send(build());
    }

    /** Same as track(). */
    public void send() {
        // Delegates to track, so any change to track applies to send as well.
        track();
    }
}
