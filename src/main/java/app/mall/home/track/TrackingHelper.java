/*
 * Sends mall home analytics events through TrackBuilder. Each public method creates a new
 * TrackBuilder and hands it small function objects that fill the page and event parts and, where
 * needed, the index and target parts. It then calls track(), so most calls emit one event, while
 * the banner list methods emit one event per banner. trackBannerList and trackChannelItem only
 * route the call to one of three trackers, chosen by banner count or by category view type. The
 * helper keeps no fields besides INSTANCE, so calls share no state.
 */
package app.mall.home.track;

import com.lorvodex.matrix.v2.store.entities.feeds.NoteData;

import java.util.ArrayList;
import java.util.List;

import tracker.model.TrackBuilder;
import app.bean.LiveState;
import app.core.content.data.mall.home.entities.BannerItemModel;
import app.core.content.data.mall.home.entities.ItemRef;
import app.core.content.data.mall.home.entities.ReportTextInputData;
import app.store.model.StoreLiveTrack;

import tracker.model.NavigationType;

public final class TrackingHelper {

    /**
     * Shared entry point that callers use; no method reads or writes any field.
     */
    public static final TrackingHelper INSTANCE = new TrackingHelper();

    public final void trackMallPageExpose() {
        // Each event starts from a new builder, so parts set for one event never carry over into
        // the next.
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(MallPageExposePage.instance);
        builder.withEvent(MallPageExposeEvent.instance);
        builder.track();
    }

    public final void trackBannerItem(int position, String bannerTitle, String bannerId, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new ShiftedTrackParams(bannerTitle, position, bannerId, modelType, link));
        // The banner id goes both into the index params and into the banner target.
        builder.withBannerTarget(new CodeParams(bannerId));
        builder.withPage(BannerItemPage.instance);
        builder.withEvent(BannerItemEvent.instance);
        builder.track();
    }

    /**
     * Sends one tab item event per banner through trackTabItem, with one-based positions: the
     * first item goes as 1 and the third as 3. The model's id fills the thirdTabId slot, and the
     * literal "one-column-multi" fills the thirdTabName slot.
     */
    public final void trackBannerItems(BannerItemModel bannersBean) {
        int index = 0;
        for (Object obj : bannersBean.getData()) {
            int nextIndex = index + 1;
            // Each element is cast to ItemRef, so an element of any other type stops the loop with
            // ClassCastException.
            ItemRef itemRef = (ItemRef) obj;
            INSTANCE.trackTabItem(itemRef.getTitle(), nextIndex, bannersBean.getId(), "one-column-multi", itemRef.getLink());
            index = nextIndex;
        }
    }

    // Picks the tracker by the number of banners
    public final void trackBannerList(int position, BannerItemModel bannersBean) {
        // Example: four banners go to trackBannerListExpose, three to trackBannerListClick and two
        // to trackBannerListImpression. A list of zero, one or five banners sends nothing.
        int size = bannersBean.getData().size();
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    return;
                }
                trackBannerListExpose(position, bannersBean);
                return;
            } else {
                trackBannerListClick(position, bannersBean);
                return;
            }
        }
        trackBannerListImpression(position, bannersBean);
    }

    /**
     * Sends one click event per banner, in list order.
     */
    public final void trackBannerListClick(int position, BannerItemModel bannersBean) {
        List<ItemRef> data = bannersBean.getData();
        int lastIndex = data.size() - 1;
        // An empty list gives lastIndex -1 and returns here, so data.get is never called on an
        // empty list.
        if (lastIndex < 0) {
            return;
        }
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            ItemRef item = data.get(index);
            TrackBuilder builder = new TrackBuilder();
            builder.withEvent(BannerListClickEvent.instance);
            builder.withPage(BannerListClickPage.instance);
            // The banner target is built from the item alone. The index params also get the
            // zero-based item index, the row position and the whole model.
            builder.withBannerTarget(new LiveItemIdSetter(item));
            builder.withIndex(new ProductBannerItemTrack(index, item, position, bannersBean));
            builder.track();
            // The loop stops right after the item at lastIndex, so a list of three banners sends
            // exactly three events.
            if (index == lastIndex) {
                return;
            } else {
                index = nextIndex;
            }
        }
    }

    /**
     * Same per-banner loop as trackBannerListClick, but with MallBannerImpressionAction as the
     * event, which marks each banner as an impression with the four-column promotion feed source.
     */
    public final void trackBannerListExpose(int position, BannerItemModel bannersBean) {
        List<ItemRef> data = bannersBean.getData();
        int lastIndex = data.size() - 1;
        if (lastIndex < 0) {
            return;
        }
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            ItemRef item = data.get(index);
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new BannerItemTrack(item, index, position, bannersBean));
            builder.withBannerTarget(new ItemIdSetter(item));
            builder.withPage(BannerListExposePage.instance);
            builder.withEvent(MallBannerImpressionAction.instance);
            builder.track();
            if (index == lastIndex) {
                return;
            } else {
                index = nextIndex;
            }
        }
    }

    /**
     * Same loop once more, with the impression page and event; each banner gets its own builder
     * and its own event.
     */
    public final void trackBannerListImpression(int position, BannerItemModel bannersBean) {
        List<ItemRef> data = bannersBean.getData();
        int lastIndex = data.size() - 1;
        if (lastIndex < 0) {
            return;
        }
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            ItemRef item = data.get(index);
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new BannerItemParams(index, item, position, bannersBean));
            builder.withBannerTarget(new ItemIdParams(item));
            builder.withPage(BannerListImpressionPage.instance);
            builder.withEvent(BannerListImpressionEvent.instance);
            builder.track();
            if (index == lastIndex) {
                return;
            } else {
                index = nextIndex;
            }
        }
    }

    public final void trackCategoryItem(int categoryPosition, String mCategoryId, String mTabName, int channelType, String id, String trackId, String extraFirst, String extraSecond) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(CategoryItemEvent.instance);
        builder.withPage(CategoryItemPage.instance);
        // Uses an item target rather than a banner target: id, trackId and the two extra strings
        // go to the target, while position, category id, tab name and channel type go to the
        // index.
        builder.withItemTarget(new WidgetParams(id, trackId, extraFirst, extraSecond));
        builder.withIndex(new IndexedParams(categoryPosition, mCategoryId, mTabName, channelType));
        builder.track();
    }

    // Picks the tracker by the category view type
    public final void trackChannelItem(int position, String mTabName, String name, int categoryViewType, int categoryPosition, String modelType) {
        // Example: view type 2 sends a tab item impression, 3 an expose and 4 a click; any other
        // value sends nothing. The name argument reaches the chosen tracker as its thirdTabId,
        // categoryPosition as its categoryViewType, and modelType as its id.
        if (categoryViewType != 2) {
            if (categoryViewType != 3) {
                if (categoryViewType != 4) {
                    return;
                }
                trackTabItemClick(position, mTabName, name, categoryPosition, modelType);
                return;
            }
            trackTabItemExpose(position, mTabName, name, categoryPosition, modelType);
            return;
        }
        trackTabItemImpression(position, mTabName, name, categoryPosition, modelType);
    }

    public final void trackFeedExpose() {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(FeedExposeEvent.instance);
        builder.withPage(FeedExposePage.instance);
        builder.track();
    }

    public final void trackHomeAction() {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(HomeActionEvent.instance);
        // The page part is MallHomeAction, which only sets the feed source to mall_home.
        builder.withPage(MallHomeAction.instance);
        builder.track();
    }

    public final void trackHomeExpose() {
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(HomeExposePage.instance);
        builder.withEvent(HomeExposeEvent.instance);
        builder.track();
    }

    public final void trackIdClick(String id) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(IdClickEvent.instance);
        builder.withPage(IdClickPage.instance);
        // The click and expose variants for an id differ only in page, event and target setter;
        // the id is the only value they send.
        builder.withBannerTarget(new LabelBinder(id));
        builder.track();
    }

    public final void trackIdExpose(String id) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(IdExposeEvent.instance);
        builder.withPage(IdExposePage.instance);
        builder.withBannerTarget(new TextParams(id));
        builder.track();
    }

    public final void trackLinkClick(int position, String id, String link, String modelType) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(LinkClickEvent.instance);
        builder.withPage(LinkClickPage.instance);
        // The id is used twice: as the banner target, and inside the index params together with
        // position, link and model type.
        builder.withBannerTarget(new LinkClickTextSetter(id));
        builder.withIndex(new PageItemClick(position, link, id, modelType));
        builder.track();
    }

    public final void trackLinkExpose(int position, String id, String link, String modelType) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(LinkExposeEvent.instance);
        builder.withPage(LinkExposePage.instance);
        builder.withBannerTarget(new TitleParams(id));
        builder.withIndex(new IndexedTrackParams(position, link, id, modelType));
        builder.track();
    }

    public final void trackLiveLinkExpose(String liveTitle, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        // Only index, page and event are set; this event carries no target.
        builder.withIndex(new FourTextTrackParams(liveTitle, id, modelType, link));
        builder.withPage(LiveLinkExposePage.instance);
        builder.withEvent(LiveLinkExposeEvent.instance);
        builder.track();
    }

    public final void trackLiveStatus(StoreLiveTrack liveTrack) {
        // A status that matches neither NOT_LIVE nor LIVE sends no event. The not-live branch sets
        // both a live target and a user target, while the live branch sets only a live target
        // built from the track.
        if (liveTrack.getLiveStatus() == LiveState.NOT_LIVE.getValue()) {
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new LiveItemParamsTrack(liveTrack));
            builder.withLiveTarget(NotLiveTarget.instance);
            builder.withUserTarget(new UserIdTrack(liveTrack));
            builder.withPage(LiveStatusNotLivePage.instance);
            builder.withEvent(LiveStatusNotLiveEvent.instance);
            builder.track();
        } else if (liveTrack.getLiveStatus() == LiveState.LIVE.getValue()) {
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new LiveCardParams(liveTrack));
            builder.withLiveTarget(new LiveAnchorSetter(liveTrack));
            builder.withPage(LiveStatusLivePage.instance);
            builder.withEvent(LiveStatusLiveEvent.instance);
            builder.track();
        }
    }

    public final void trackLiveStatusExpose(StoreLiveTrack liveTrack) {
        // In this variant the not-live branch sets a user target but no live target. The live
        // branch uses MallHomeExposeAction as its page, which sets the feed source to mall_home.
        if (liveTrack.getLiveStatus() == LiveState.NOT_LIVE.getValue()) {
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new ItemParamsSetter(liveTrack));
            builder.withUserTarget(new UserIdSetter(liveTrack));
            builder.withPage(LiveStatusExposeNotLivePage.instance);
            builder.withEvent(LiveStatusExposeNotLiveEvent.instance);
            builder.track();
        } else if (liveTrack.getLiveStatus() == LiveState.LIVE.getValue()) {
            TrackBuilder builder = new TrackBuilder();
            builder.withIndex(new PosModelTrack(liveTrack));
            builder.withLiveTarget(new LiveAnchorTrack(liveTrack));
            builder.withPage(MallHomeExposeAction.instance);
            builder.withEvent(LiveStatusExposeLiveEvent.instance);
            builder.track();
        }
    }

    public final void trackLiveTab(String tabId, int thirdTabPosition, String tabName, int channelIndex, String mAnchorId, String mLiveId) {
        TrackBuilder builder = new TrackBuilder();
        // Tab id, third tab position, tab name and channel index go to the index; anchor id and
        // live id go to the live target. trackLiveTabExpose splits the same values the same way.
        builder.withIndex(new MixedParams(tabId, thirdTabPosition, tabName, channelIndex));
        builder.withLiveTarget(new PairParams(mAnchorId, mLiveId));
        builder.withPage(LiveTabPage.instance);
        builder.withEvent(LiveTabEvent.instance);
        builder.track();
    }

    public final void trackLiveTabExpose(String tabId, int thirdTabPosition, String tabName, int channelIndex, String mAnchorId, String mLiveId) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new IndexedTextTrackParams(tabId, thirdTabPosition, tabName, channelIndex));
        builder.withLiveTarget(new PairedTextParams(mAnchorId, mLiveId));
        builder.withPage(LiveTabExposePage.instance);
        builder.withEvent(LiveTabExposeEvent.instance);
        builder.track();
    }

    public final void trackMallExpose() {
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(MallExposePage.instance);
        builder.withEvent(MallExposeEvent.instance);
        builder.track();
    }

    public final void trackMallHomeClick() {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(MallHomeClickEvent.instance);
        builder.withPage(MallHomeClickPage.instance);
        builder.track();
    }

    public final void trackMallHomeExpose() {
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(MallHomeExposePage.instance);
        builder.withEvent(MallHomeExposeEvent.instance);
        builder.track();
    }

    public final void trackModelLink(String bannerTitle, int bannerPosition, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(ModelLinkEvent.instance);
        builder.withPage(ModelLinkPage.instance);
        // bannerTitle is used twice: as the banner target value, and inside the index params with
        // position, model type and link.
        builder.withBannerTarget(new NullableStringParams(bannerTitle));
        builder.withIndex(new IndexedNullableTrackParams(bannerPosition, bannerTitle, modelType, link));
        builder.track();
    }

    public final void trackFocusBannerClick(int position, String bannerId, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        // Pairs MallBannerClickAction as the event (action click, target mall_banner,
        // focus-channel feed source) with MallHomeClickAction as the page (feed source mall_home).
        builder.withEvent(MallBannerClickAction.instance);
        builder.withPage(MallHomeClickAction.instance);
        builder.withBannerTarget(new NullableValueBinder(bannerId));
        builder.withIndex(new IntStringsParams(position, bannerId, modelType, link));
        builder.track();
    }

    public final void trackNoteExpose(NoteData noteData, int position) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(NoteExposeEvent.instance);
        builder.withPage(NoteExposePage.instance);
        builder.withNoteTarget(new NoteExposeAction(noteData));
        // TabIndexAction adds 1, so a note at position 0 is reported at 1. NoteExposeAction reads
        // the note's id, its author's id and its type when the builder invokes it.
        builder.withIndex(new TabIndexAction(position));
        builder.track();
    }

    public final void trackPageView() {
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(PageViewPage.instance);
        builder.withEvent(PageViewEvent.instance);
        builder.track();
    }

    public final void trackTabClick(int tabPosition, String tabName, String tabId) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(TabClickEvent.instance);
        builder.withPage(TabClickPage.instance);
        // Tab id, tab name and tab position all go into the index; no target is set.
        builder.withIndex(new TitleEventSetter(tabId, tabName, tabPosition));
        builder.track();
    }

    public final void trackTabTitle(int position, String tabId, String tabName, int tabIndex, String id) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new PageEventParams(tabId, tabName, tabIndex, position));
        // trackTabTitle and trackTabLabel take the same arguments and differ only in index setter,
        // target setter, page and event.
        builder.withBannerTarget(new TitleBinder(id));
        builder.withPage(TabTitlePage.instance);
        builder.withEvent(TabTitleEvent.instance);
        builder.track();
    }

    public final void trackTabLabel(int position, String tabId, String tabName, int tabIndex, String id) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new PositionedTrackParams(position, tabId, tabName, tabIndex));
        builder.withBannerTarget(new LabelParams(id));
        builder.withPage(TabLabelPage.instance);
        builder.withEvent(TabLabelEvent.instance);
        builder.track();
    }

    public final void trackTabItem(String title, int categoryPosition, String thirdTabId, String thirdTabName, String link) {
        TrackBuilder builder = new TrackBuilder();
        // Called by trackBannerItems once per banner. thirdTabId goes into the index and also
        // serves as the banner target.
        builder.withIndex(new SpecifiedTrackParams(title, categoryPosition, thirdTabId, thirdTabName, link));
        builder.withBannerTarget(new NameParams(thirdTabId));
        builder.withPage(TabItemPage.instance);
        builder.withEvent(TabItemEvent.instance);
        builder.track();
    }

    public final void trackTabItemClick(int position, String mTabName, String thirdTabId, int categoryViewType, String id) {
        TrackBuilder builder = new TrackBuilder();
        // The tab name serves as the banner target; all five values, including the tab name, go
        // into the index.
        builder.withIndex(new MultiFieldEventSetter(position, categoryViewType, thirdTabId, mTabName, id));
        builder.withBannerTarget(new TextSetter(mTabName));
        builder.withPage(TabItemClickPage.instance);
        builder.withEvent(TabItemClickEvent.instance);
        builder.track();
    }

    public final void trackTabItemExpose(int position, String mTabName, String thirdTabId, int categoryViewType, String id) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(TabItemExposeEvent.instance);
        builder.withPage(TabItemExposePage.instance);
        builder.withBannerTarget(new NullSafeTextSetter(mTabName));
        builder.withIndex(new CardEventSetter(categoryViewType, thirdTabId, position, mTabName, id));
        builder.track();
    }

    public final void trackTabItemImpression(int position, String mTabName, String thirdTabId, int categoryViewType, String id) {
        TrackBuilder builder = new TrackBuilder();
        // TabDetailAction gets categoryViewType in its categoryPosition slot and position in its
        // categoryViewType slot. The context therefore receives categoryViewType + 1 as position
        // and position + 1 as tab position; thirdTabId ends up as tab name and title, and mTabName
        // as tab id.
        builder.withIndex(new TabDetailAction(categoryViewType, position, thirdTabId, mTabName, id));
        builder.withBannerTarget(new ValueBinder(mTabName));
        builder.withPage(TabItemImpressionPage.instance);
        builder.withEvent(TabItemImpressionEvent.instance);
        builder.track();
    }

    public final void trackTabLink(int position, String tabName, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        // The tab link methods all send the same five values. trackTabLink and trackTabLinkClick
        // set no target, while trackTabLinkExpose and trackTabLinkImpression add the id as the
        // banner target.
        builder.withIndex(new ShiftedEventParams(tabName, position, id, modelType, link));
        builder.withPage(TabLinkPage.instance);
        builder.withEvent(TabLinkEvent.instance);
        builder.track();
    }

    public final void trackTabLinkClick(int position, String tabName, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new ItemParamsTrack(tabName, position, id, modelType, link));
        builder.withPage(TabLinkClickPage.instance);
        builder.withEvent(TabLinkClickEvent.instance);
        builder.track();
    }

    public final void trackTabLinkExpose(int position, String tabName, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new LabelEventSetter(tabName, position, id, modelType, link));
        builder.withBannerTarget(new StringValueSetter(id));
        builder.withPage(TabLinkExposePage.instance);
        builder.withEvent(TabLinkExposeEvent.instance);
        builder.track();
    }

    public final void trackTabLinkImpression(int position, String tabName, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new FourFieldTrack(position, tabName, id, modelType, link));
        // TabIdAction writes the id into the target's id builder.
        builder.withBannerTarget(new TabIdAction(id));
        builder.withPage(TabLinkImpressionPage.instance);
        builder.withEvent(TabLinkImpressionEvent.instance);
        builder.track();
    }

    public final void trackTabLinkIndex(String tabName, String id, String modelType, String link, int index) {
        TrackBuilder builder = new TrackBuilder();
        // Same values as the tab link events, but the index comes last in the parameter list; no
        // target is set.
        builder.withIndex(new ContentItemParamsTrack(tabName, id, modelType, link, index));
        builder.withPage(TabLinkIndexPage.instance);
        builder.withEvent(TabLinkIndexEvent.instance);
        builder.track();
    }

    public final void trackTabLinkIndexExpose(String tabName, String id, String modelType, String link, int index) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new FullEventSetter(tabName, id, modelType, link, index));
        builder.withPage(TabLinkIndexExposePage.instance);
        builder.withEvent(TabLinkIndexExposeEvent.instance);
        builder.track();
    }

    public final void trackTabSlide(int tabPosition, ArrayList<ReportTextInputData> tabList, boolean isSwipe) {
        int size = tabList.size();
        // Sends nothing when tabPosition is negative or greater than the list size. A position
        // equal to the size still passes this check: a list of 3 accepts positions 0 to 3.
        if (tabPosition >= 0 && size >= tabPosition) {
            NavigationType navigationType;
            // isSwipe chooses the navigation type carried in the event: goto_by_slide for a swipe,
            // goto_by_click otherwise.
            if (isSwipe) {
                navigationType = NavigationType.goto_by_slide;
            } else {
                navigationType = NavigationType.goto_by_click;
            }
            TrackBuilder builder = new TrackBuilder();
            builder.withEvent(new KeywordFilterChannelTrack(navigationType));
            builder.withPage(TabSlidePage.instance);
            // The whole tab list and the position go to the index setter, not just the selected
            // tab.
            builder.withIndex(new ListItemSetter(tabList, tabPosition));
            builder.track();
        }
    }

    public final void trackTimeStay(long startTime) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(TimeStayEvent.instance);
        // startTime reaches the page part through MallHomeLongTrack; this method does no time
        // arithmetic itself.
        builder.withPage(new MallHomeLongTrack(startTime));
        builder.track();
    }

    public final void trackTitledLink(String title, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        // The titled link events send four strings through the index only; trackTitledLinkExpose
        // differs only in setter, page and event.
        builder.withIndex(new FourStringParams(title, id, modelType, link));
        builder.withPage(TitledLinkPage.instance);
        builder.withEvent(TitledLinkEvent.instance);
        builder.track();
    }

    public final void trackTitledLinkExpose(String title, String id, String modelType, String link) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new QuadStringParams(title, id, modelType, link));
        builder.withPage(TitledLinkExposePage.instance);
        builder.withEvent(TitledLinkExposeEvent.instance);
        builder.track();
    }

    public final void trackTrackedItem(String id, String trackId, int position, String tabId, String tabName, int tabPosition) {
        TrackBuilder builder = new TrackBuilder();
        // Tab id, tab position, tab name and item position go to the index; id and trackId go to
        // the banner target.
        builder.withIndex(new KeywordTargetParamsTrack(tabId, tabPosition, tabName, position));
        builder.withBannerTarget(new TextPairSetter(id, trackId));
        builder.withPage(TrackedItemPage.instance);
        builder.withEvent(TrackedItemEvent.instance);
        builder.track();
    }

    public final void trackTrackedItemClick(String id, String trackId, int position, String tabId, String tabName, int tabPosition) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new SimpleEventSetter(tabId, tabPosition, tabName, position));
        builder.withBannerTarget(new TrackedItemClickTextSetter(id, trackId));
        builder.withPage(TrackedItemClickPage.instance);
        builder.withEvent(TrackedItemClickEvent.instance);
        builder.track();
    }

    public final void trackTrackedItemExtra(String id, String trackId, int position, String tabId, String tabName, int tabPosition, String extraFirst, String extraSecond) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(TrackedItemExtraEvent.instance);
        builder.withPage(TrackedItemExtraPage.instance);
        // Uses an item target that also carries the two extra strings, as trackCategoryItem does.
        builder.withItemTarget(new ContentParamsTrack(id, trackId, extraFirst, extraSecond));
        builder.withIndex(new PageParamsTrack(tabId, tabName, tabPosition, position));
        builder.track();
    }

    public final void trackUserAction(String id, int position, String type, String userId) {
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(UserActionPage.instance);
        builder.withEvent(UserActionEvent.instance);
        // id, type and userId fill the note target; position goes to IndexSetter.
        builder.withNoteTarget(new ItemLabelSetter(id, type, userId));
        builder.withIndex(new IndexSetter(position));
        builder.track();
    }
}
