/*
 * Builds and sends analytics events for profile pages: the viewer's own page, reported as
 * profile_page, and other users' pages, reported as user_page. Each public method creates a fresh
 * TrackBuilder, fills its sections (page or click event, action, note impression, context, user
 * target, user model, hey, topic or live data) from its arguments, and calls track() last. Callers
 * choose the own-page or other-page form either by passing isMe or by an id that AccountManager
 * checks. The class keeps no state of its own. Duration is measured from a start time the caller
 * supplies.
 */
package app.brand.data;

import android.content.Context;
import android.text.TextUtils;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.UserLiveState;
import com.lorvodex.matrix.v2.profile.newpage.NewOtherUserActivity;

import app.core.account.AccountManager;
import app.core.matrix.explore.feed.profile.note.tab.config.FeatureFlags;
import com.app.note.domain.mapper.FeedSourceMapper;
import app.profile.model2.NoteTagSelector;
import app.profile.model2.UserNoteTopic;
import app.contacts.upload.CountFormatter;
import tracker.model.TrackBuilder;

import kotlin.Unit;

import tracker.model.ActionType2;
import tracker.model.FeedSource;
import tracker.model.FeedSource2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.NoteType;
import tracker.model.TargetType;

/**
 * Holds no fields besides the shared instance, so every call is independent and the order of calls
 * does not matter; static and instance methods differ only in how callers reach them.
 */
public final class ProfileTracker {
    /**
     * Shared instance through which the static unfollow helpers reach the instance method
     * trackFollowAction.
     */
    public static final ProfileTracker INSTANCE = new ProfileTracker();

    /**
     * Returns "profile_feed" only when the context is a NewOtherUserActivity; instanceof is false
     * for null, so a null context also falls through to "others".
     */
    public static final String getFeedSource(Context context) {
        if (context instanceof NewOtherUserActivity) {
            return "profile_feed";
        }
        return "others";
    }

    /**
     * Uses only preset singleton builders for the click event and the action, so every call sends
     * the same payload with no per-call data.
     */
    public static final void trackEntryClick() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageEntryClickTarget.INSTANCE);
        trackBuilder.withAction(RenriNixClickLeftTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Fills four sections: page instance and id, note id, type and author, position, sticky flag
     * and selected tab, and the tracked user's id and counts from trackingHelper; the like and
     * unlike methods send the same payload under a different action.
     */
    public static final void trackNoteClick(NoteItemBean item, boolean isMe, String userId, int position, BrandUserData trackingHelper, NoteTagSelector tagSelector) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(NoteClickUserPageTrack.INSTANCE);
        trackBuilder.withClickEvent(builder -> {
            FeedSource2 pageInstance;
            // isMe alone decides the page instance here: true gives profile_page and false gives
            // user_page; userId does not affect this choice.
            if (isMe) {
                pageInstance = FeedSource2.profile_page;
            } else {
                pageInstance = FeedSource2.user_page;
            }
            builder.setPageInstance(pageInstance);
            // The same userId is both the page instance id and, in the impression section, the
            // note's author id.
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withImpression(builder -> {
            builder.setNoteId(item.getId());
            // The note type comes from FeedSourceMapper.toNoteType on the item's type, unlike the
            // impression and long-press methods, which use FeedSourceMapper.map.
            builder.setNoteType(FeedSourceMapper.INSTANCE.toNoteType(item.getType()));
            builder.setAuthorId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withContext(builder -> {
            int notePosition;
            // Positions are reported 1-based unless one of the flags is on
            if (!FeatureFlags.isRawPositionEnabled() && !FeatureFlags.isRawTabPositionEnabled()) {
                // With both flags off, a note at adapter position 0 is reported as 1 and position
                // 4 as 5; if either flag is on, 0 is sent as 0.
                notePosition = position + 1;
            } else {
                notePosition = position;
            }
            builder.setObjectPosition(notePosition);
            // The sticky flag is read straight from the item's public field.
            builder.setSticky(item.sticky);
            // Without a tag selector, the tab id and tab name are never set, so the event carries
            // no tab information.
            if (tagSelector != null) {
                builder.setChannelTabId(tagSelector.getCurrentSelectTagId());
                builder.setChannelTabName(tagSelector.getCurrentSelectTagName());
            }
            return Unit.INSTANCE;
        });
        // With a null trackingHelper the user target still gets every field: the user id becomes
        // null and the fans and note counts become 0.
        trackBuilder.withUserTarget(builder -> {
            String helperUserId;
            if (trackingHelper != null) {
                helperUserId = trackingHelper.getUserId();
            } else {
                helperUserId = null;
            }
            builder.setUserId(helperUserId);
            int fansNum;
            if (trackingHelper != null) {
                fansNum = trackingHelper.getFansCount();
            } else {
                fansNum = 0;
            }
            builder.setFansNum(fansNum);
            int noteNum = 0;
            if (trackingHelper != null) {
                noteNum = trackingHelper.getNotesCount();
            }
            builder.setNoteNum(noteNum);
            return Unit.INSTANCE;
        });
        // Sends the event only after all sections above have been filled; the lambdas capture the
        // arguments, so the values sent are the ones passed to this call.
        trackBuilder.track();
    }

    /**
     * Target and user model both carry mUserId; with a null userInfo the fans and note counts are
     * not set at all, unlike trackPageEnd, which always sets them.
     */
    public static final void trackFollowingClick(String mUserId, UserInfo userInfo) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withUserTarget(builder -> {
            builder.setUserId(mUserId);
            if (userInfo != null) {
                // Fans arrive as a string and are parsed by CountFormatter.parseInt, while the
                // note count is the integer from getNdiscovery.
                builder.setFansNum(CountFormatter.parseInt(userInfo.getFans()));
                builder.setNoteNum(userInfo.getNdiscovery());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withUserModel(builder -> {
            builder.setUserId(mUserId);
            return Unit.INSTANCE;
        });
        trackBuilder.withClickEvent(UserPageFollowingTrack.INSTANCE);
        trackBuilder.withAction(FollowingClickAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * A null or empty mUserId sends nothing, because TextUtils.isEmpty is true for both.
     */
    public static final void trackPageEnd(String mUserId, UserInfo userInfo, long startTime) {
        if (!TextUtils.isEmpty(mUserId)) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withAction(PageEndTrackBuilder.INSTANCE);
            trackBuilder.withClickEvent(builder -> {
                FeedSource2 pageInstance;
                // Page instance is chosen by asking AccountManager whether mUserId is the
                // signed-in user, not by a caller-supplied flag.
                if (AccountManager.INSTANCE.isMe(mUserId)) {
                    pageInstance = FeedSource2.profile_page;
                } else {
                    pageInstance = FeedSource2.user_page;
                }
                builder.setPageInstance(pageInstance);
                // Duration is the time from startTime to now, narrowed to int: a startTime 1500 ms
                // before now sends 1500.
                builder.setDurationMs((int) (System.currentTimeMillis() - startTime));
                builder.setInstanceId(mUserId);
                return Unit.INSTANCE;
            });
            trackBuilder.withUserTarget(builder -> {
                builder.setUserId(mUserId);
                String fans;
                // With a null userInfo, the fans and note fields are still set: parseInt receives
                // null and the note count is 0.
                if (userInfo != null) {
                    fans = userInfo.getFans();
                } else {
                    fans = null;
                }
                builder.setFansNum(CountFormatter.parseInt(fans));
                int ndiscovery;
                if (userInfo != null) {
                    ndiscovery = userInfo.getNdiscovery();
                } else {
                    ndiscovery = 0;
                }
                builder.setNoteNum(ndiscovery);
                return Unit.INSTANCE;
            });
            trackBuilder.track();
        }
    }

    /**
     * userId must be non-null because length() is called on it, and an empty userId sends nothing;
     * isMe is decided from userId, while the instance id and user target use mUserId.
     */
    public static final void trackPageImpression(String mUserId, String userId, UserInfo userInfo) {
        if (userId.length() > 0) {
            boolean isMe = AccountManager.INSTANCE.isMe(userId);
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withAction(PageviewTrackBuilder.INSTANCE);
            trackBuilder.withClickEvent(builder -> {
                FeedSource2 pageInstance;
                if (isMe) {
                    pageInstance = FeedSource2.profile_page;
                } else {
                    pageInstance = FeedSource2.user_page;
                }
                builder.setPageInstance(pageInstance);
                builder.setInstanceId(mUserId);
                return Unit.INSTANCE;
            });
            trackBuilder.withUserTarget(builder -> {
                builder.setUserId(mUserId);
                if (userInfo != null) {
                    builder.setFansNum(CountFormatter.parseInt(userInfo.getFans()));
                    builder.setNoteNum(userInfo.getNdiscovery());
                }
                return Unit.INSTANCE;
            });
            trackBuilder.track();
        }
    }

    /**
     * The page instance is always user_page, whoever userId is; the user target comes from
     * trackingHelper, with the same null fallbacks as trackNoteClick.
     */
    public static final void trackFollowClick(String userId, BrandUserData trackingHelper) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(FollowClickAction.INSTANCE);
        trackBuilder.withClickEvent(builder -> {
            builder.setPageInstance(FeedSource2.user_page);
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget(builder -> {
            String helperUserId;
            if (trackingHelper != null) {
                helperUserId = trackingHelper.getUserId();
            } else {
                helperUserId = null;
            }
            builder.setUserId(helperUserId);
            int fansNum;
            if (trackingHelper != null) {
                fansNum = trackingHelper.getFansCount();
            } else {
                fansNum = 0;
            }
            builder.setFansNum(fansNum);
            int noteNum = 0;
            if (trackingHelper != null) {
                noteNum = trackingHelper.getNotesCount();
            }
            builder.setNoteNum(noteNum);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Both branches attach the hey id; isMe picks the profile-page click target and action or the
     * user-page ones.
     */
    public static final void trackHeyClick(String mHeyId, boolean isMe) {
        if (isMe) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withHey(builder -> {
                builder.setHeyId(mHeyId);
                return Unit.INSTANCE;
            });
            trackBuilder.withClickEvent(ProfilePageHeyClickTarget.INSTANCE);
            trackBuilder.withAction(HeyClickTrack.INSTANCE);
            trackBuilder.track();
            // Returning here keeps the own-page call from also sending the user-page event below.
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withHey(builder -> {
            builder.setHeyId(mHeyId);
            return Unit.INSTANCE;
        });
        trackBuilder.withClickEvent(UserPageHeyClickTarget.INSTANCE);
        trackBuilder.withAction(HeyClickUserPageTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * The tab type string becomes only the channel tab name; no tab id is sent, unlike the note
     * events, which send both from the tag selector.
     */
    public static final void trackTabClick(String type, boolean isMe, String userId, BrandUserData trackingHelper) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(GotoChannelTabTrack.INSTANCE);
        trackBuilder.withClickEvent(builder -> {
            FeedSource2 pageInstance;
            if (isMe) {
                pageInstance = FeedSource2.profile_page;
            } else {
                pageInstance = FeedSource2.user_page;
            }
            builder.setPageInstance(pageInstance);
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withContext(builder -> {
            builder.setChannelTabName(type);
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget(builder -> {
            String helperUserId;
            if (trackingHelper != null) {
                helperUserId = trackingHelper.getUserId();
            } else {
                helperUserId = null;
            }
            builder.setUserId(helperUserId);
            int fansNum;
            if (trackingHelper != null) {
                fansNum = trackingHelper.getFansCount();
            } else {
                fansNum = 0;
            }
            builder.setFansNum(fansNum);
            int noteNum = 0;
            if (trackingHelper != null) {
                noteNum = trackingHelper.getNotesCount();
            }
            builder.setNoteNum(noteNum);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Marker is ignored; when bit 1 of mask is set, bubbleType is replaced before the instance
     * call. For example, mask 1 sends "profile_new_capa" whatever was passed, and mask 0 sends the
     * caller's value.
     */
    public static void trackBubbleClick$default(ProfileTracker tracker, String bubbleType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bubbleType = "profile_new_capa";
        }
        tracker.trackBubbleClick(bubbleType);
    }

    /**
     * Impression counterpart of trackEntryClick, again built only from preset singletons.
     */
    public static final void trackEntryImpression() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageEntryImpressionTarget.INSTANCE);
        trackBuilder.withAction(RenriNixImpressionLeftTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Same sections and fallbacks as trackNoteClick, including the position rule and the tag
     * selector check; only the action builder differs.
     */
    public static final void trackNoteLike(NoteItemBean item, boolean isMe, String userId, int position, BrandUserData trackingHelper, NoteTagSelector tagSelector) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(NoteLikeTrack.INSTANCE);
        trackBuilder.withClickEvent(builder -> {
            FeedSource2 pageInstance;
            if (isMe) {
                pageInstance = FeedSource2.profile_page;
            } else {
                pageInstance = FeedSource2.user_page;
            }
            builder.setPageInstance(pageInstance);
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withImpression(builder -> {
            builder.setNoteId(item.getId());
            builder.setNoteType(FeedSourceMapper.INSTANCE.toNoteType(item.getType()));
            builder.setAuthorId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withContext(builder -> {
            int notePosition;
            // Positions are reported 1-based unless one of the flags is on
            if (!FeatureFlags.isRawPositionEnabled() && !FeatureFlags.isRawTabPositionEnabled()) {
                notePosition = position + 1;
            } else {
                notePosition = position;
            }
            builder.setObjectPosition(notePosition);
            builder.setSticky(item.sticky);
            if (tagSelector != null) {
                builder.setChannelTabId(tagSelector.getCurrentSelectTagId());
                builder.setChannelTabName(tagSelector.getCurrentSelectTagName());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget(builder -> {
            String helperUserId;
            if (trackingHelper != null) {
                helperUserId = trackingHelper.getUserId();
            } else {
                helperUserId = null;
            }
            builder.setUserId(helperUserId);
            int fansNum;
            if (trackingHelper != null) {
                fansNum = trackingHelper.getFansCount();
            } else {
                fansNum = 0;
            }
            builder.setFansNum(fansNum);
            int noteNum = 0;
            if (trackingHelper != null) {
                noteNum = trackingHelper.getNotesCount();
            }
            builder.setNoteNum(noteNum);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Same user target and user model as trackFollowingClick, including leaving the counts unset
     * for a null userInfo; only the click target and action differ.
     */
    public static final void trackFansClick(String mUserId, UserInfo userInfo) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withUserTarget(builder -> {
            builder.setUserId(mUserId);
            if (userInfo != null) {
                builder.setFansNum(CountFormatter.parseInt(userInfo.getFans()));
                builder.setNoteNum(userInfo.getNdiscovery());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withUserModel(builder -> {
            builder.setUserId(mUserId);
            return Unit.INSTANCE;
        });
        trackBuilder.withClickEvent(UserPageViewTrack.INSTANCE);
        trackBuilder.withAction(FansClickAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * The action is built inline: target type user, a fixed feed source type and a follow type
     * marking the follow as coming from the lower part of the user page.
     */
    public static final void trackFollowInPageBelow(String mUserId, UserInfo userInfo, boolean isApi) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withUserTarget(builder -> {
            builder.setUserId(mUserId);
            if (userInfo != null) {
                builder.setFansNum(CountFormatter.parseInt(userInfo.getFans()));
                builder.setNoteNum(userInfo.getNdiscovery());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withUserModel(builder -> {
            builder.setUserId(mUserId);
            return Unit.INSTANCE;
        });
        trackBuilder.withClickEvent(UserPageTrack.INSTANCE);
        trackBuilder.withAction(builder -> {
            builder.setTargetType(TargetType.user);
            ActionType2 action;
            // isApi picks follow_api over follow, so one button can report both the tap and the
            // completed request.
            if (isApi) {
                action = ActionType2.follow_api;
            } else {
                action = ActionType2.follow;
            }
            builder.setAction(action);
            builder.setFeedSourceType(FeedSourceType.user_in_user_page);
            builder.setFollowType(FollowConstants.follow_in_user_page_below);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Delegates to trackFollowAction with the unfollow action; the confirm and cancel variants
     * differ only in the action value passed.
     */
    public static final void trackUnfollow(String userId, BrandUserData trackingHelper) {
        INSTANCE.trackFollowAction(ActionType2.unfollow, userId, trackingHelper);
    }

    /**
     * Mirrors trackHeyClick: isMe picks the own-page or user-page impression target and action,
     * and the early return keeps to a single event.
     */
    public static final void trackHeyImpression(String mHeyId, boolean isMe) {
        if (isMe) {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.withHey(builder -> {
                builder.setHeyId(mHeyId);
                return Unit.INSTANCE;
            });
            trackBuilder.withClickEvent(ProfilePageHeyImpressionTarget.INSTANCE);
            trackBuilder.withAction(HeyImpressionTrack.INSTANCE);
            trackBuilder.track();
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withHey(builder -> {
            builder.setHeyId(mHeyId);
            return Unit.INSTANCE;
        });
        trackBuilder.withClickEvent(UserPageHeyImpressionTarget.INSTANCE);
        trackBuilder.withAction(HeyImpressionUserPageTrack.INSTANCE);
        trackBuilder.track();
    }

    public static final void trackGuideImpression() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageGuideImpressionTarget.INSTANCE);
        trackBuilder.withAction(GuideImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Same payload as trackNoteLike, sent under the unlike action builder.
     */
    public static final void trackNoteUnlike(NoteItemBean item, boolean isMe, String userId, int position, BrandUserData trackingHelper, NoteTagSelector tagSelector) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(NoteUnlikeTrack2.INSTANCE);
        trackBuilder.withClickEvent(builder -> {
            FeedSource2 pageInstance;
            if (isMe) {
                pageInstance = FeedSource2.profile_page;
            } else {
                pageInstance = FeedSource2.user_page;
            }
            builder.setPageInstance(pageInstance);
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withImpression(builder -> {
            builder.setNoteId(item.getId());
            builder.setNoteType(FeedSourceMapper.INSTANCE.toNoteType(item.getType()));
            builder.setAuthorId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withContext(builder -> {
            int notePosition;
            // Positions are reported 1-based unless one of the flags is on
            if (!FeatureFlags.isRawPositionEnabled() && !FeatureFlags.isRawTabPositionEnabled()) {
                notePosition = position + 1;
            } else {
                notePosition = position;
            }
            builder.setObjectPosition(notePosition);
            builder.setSticky(item.sticky);
            if (tagSelector != null) {
                builder.setChannelTabId(tagSelector.getCurrentSelectTagId());
                builder.setChannelTabName(tagSelector.getCurrentSelectTagName());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget(builder -> {
            String helperUserId;
            if (trackingHelper != null) {
                helperUserId = trackingHelper.getUserId();
            } else {
                helperUserId = null;
            }
            builder.setUserId(helperUserId);
            int fansNum;
            if (trackingHelper != null) {
                fansNum = trackingHelper.getFansCount();
            } else {
                fansNum = 0;
            }
            builder.setFansNum(fansNum);
            int noteNum = 0;
            if (trackingHelper != null) {
                noteNum = trackingHelper.getNotesCount();
            }
            builder.setNoteNum(noteNum);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Sends unfollow_api through the shared follow-action path.
     */
    public static final void trackUnfollowConfirm(String userId, BrandUserData trackingHelper) {
        INSTANCE.trackFollowAction(ActionType2.unfollow_api, userId, trackingHelper);
    }

    public static final void trackGuideClose() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageGuideCloseTarget.INSTANCE);
        trackBuilder.withAction(GuideCloseAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Sends unfollow_cancel through the shared follow-action path.
     */
    public static final void trackUnfollowCancel(String userId, BrandUserData trackingHelper) {
        INSTANCE.trackFollowAction(ActionType2.unfollow_cancel, userId, trackingHelper);
    }

    /**
     * Instance method: the account type is handed to the action builder, and the click event is a
     * fixed profile-page target.
     */
    public final void trackGuideClick(int accountType) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageTrack.INSTANCE);
        trackBuilder.withAction(new GuideClickAccountTypeTrack(accountType));
        trackBuilder.track();
    }

    /**
     * The topic's list position goes into the context section and the topic into the topic
     * section; trackTopicImpression sends the same shape under impression builders.
     */
    public final void trackTopicClick(int position, UserNoteTopic topic) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IntPositionTrack(position));
        trackBuilder.withTopic(new TopicTagTrack(topic));
        trackBuilder.withClickEvent(TopicClickPage.INSTANCE);
        trackBuilder.withAction(TagPageClickTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Every section is derived from the one userInfo object, and isApi goes to the action builder.
     */
    public final void trackMiddleFollow(UserInfo userInfo, boolean isApi) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(new FollowMiddleTrack(isApi));
        trackBuilder.withClickEvent(new ProfileOrUserPageByUserInfoTrack(userInfo));
        trackBuilder.withUserModel(new UserIdTrack(userInfo));
        trackBuilder.withUserTarget(new UserAccountFansTrack(userInfo));
        trackBuilder.track();
    }

    /**
     * Maps the item's type with FeedSourceMapper.map and passes the result, together with the item
     * and mUserId, into the impression builder; the context and user target builders receive the
     * position, item, tag selector and trackingHelper.
     */
    public final void trackNoteImpression(NoteItemBean item, String mUserId, int position, BrandUserData trackingHelper, NoteTagSelector tagSelector) {
        FeedSource noteType = FeedSourceMapper.INSTANCE.map(item.getType());
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(NoteImpressionAction.INSTANCE);
        trackBuilder.withClickEvent(new ProfileOrUserPageNoteImpressionTarget(mUserId));
        trackBuilder.withImpression(new NoteIdSourceTrack(item, noteType, mUserId));
        trackBuilder.withContext(new StickyTagTrack(position, item, tagSelector));
        trackBuilder.withUserTarget(new ItemInfoTrack(trackingHelper));
        trackBuilder.track();
    }

    /**
     * The live state object feeds both the user-live and live-state sections, and isMe is handed
     * to the action builder.
     */
    public final void trackLiveEntry(UserLiveState userLiveState, boolean isMe) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(ProfilePageLiveEntryTrack.INSTANCE);
        trackBuilder.withAction(new LiveAnchorTrackBuilder(isMe));
        trackBuilder.withUserLive(new UserLiveTrackBuilder(userLiveState));
        trackBuilder.withLiveState(new LiveStateTrack(userLiveState));
        trackBuilder.track();
    }

    /**
     * The instance id is passed into a click-event builder that covers both the own page and other
     * users' pages; trackPageSelect has the same shape with its own builders.
     */
    public final void trackPageEnter(String instanceId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(new ProfileOrUserPageTrack(instanceId));
        trackBuilder.withAction(PageEnterAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * userId feeds the click event, the user model and, together with userInfo, the user target;
     * isApi goes to the action builder.
     */
    public final void trackUserFollow(String userId, UserInfo userInfo, boolean isApi) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(new FollowTrackBuilder(isApi));
        trackBuilder.withClickEvent(new ProfileSourceTrackBuilder(userId));
        trackBuilder.withUserModel(new StringTrackBuilder(userId));
        trackBuilder.withUserTarget(new UserFansTrack(userId, userInfo));
        trackBuilder.track();
    }

    /**
     * Shared by the three static unfollow helpers: the actionType they pass is the only thing that
     * differs between their events.
     */
    public final void trackFollowAction(ActionType2 actionType, String userId, BrandUserData trackingHelper) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(new UserActionTrack(actionType));
        trackBuilder.withClickEvent(new UserPageFollowActionTarget(userId));
        trackBuilder.withUserModel(new StringIdTrack(userId));
        trackBuilder.withUserTarget(new NoteInfoTrackBuilder(trackingHelper));
        trackBuilder.track();
    }

    public final void trackTopicImpression(int position, UserNoteTopic topic) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new IntAttributeTrack(position));
        trackBuilder.withTopic(new TopicTagImpressionTrack(topic));
        trackBuilder.withClickEvent(TopicImpressionPage.INSTANCE);
        trackBuilder.withAction(TagPageImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Same inputs and note-type mapping as trackNoteImpression, routed into long-press builders
     * and action.
     */
    public final void trackNoteLongPress(NoteItemBean item, String mUserId, int position, BrandUserData trackingHelper, NoteTagSelector tagSelector) {
        FeedSource noteType = FeedSourceMapper.INSTANCE.map(item.getType());
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(NoteLongPressAction.INSTANCE);
        trackBuilder.withClickEvent(new ProfilePageNoteLongPressTrack(mUserId));
        trackBuilder.withImpression(new NoteSourceTrack(item, noteType, mUserId));
        trackBuilder.withContext(new NoteStickyTagTrack(position, item, tagSelector));
        trackBuilder.withUserTarget(new PageInfoTrack(trackingHelper));
        trackBuilder.track();
    }

    public final void trackPageSelect(String instanceId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(new ProfilePageSelectTrack(instanceId));
        trackBuilder.withAction(PageSelectAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * The bubble type travels as a string attribute in the context section under a fixed
     * profile-page click target.
     */
    public final void trackBubbleClick(String bubbleType) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new StringAttributeTrack(bubbleType));
        trackBuilder.withClickEvent(ProfilePageViewTrack.INSTANCE);
        trackBuilder.withAction(BubbleClickAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Only the shared user's id varies; the action is a fixed share-attempt builder.
     */
    public final void trackShareClick(String shareUserId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(new ProfileOrUserPageShareTarget(shareUserId));
        trackBuilder.withAction(UserShareAttemptTrack.INSTANCE);
        trackBuilder.track();
    }

    /** The profile's notice bar tapped (a link-type notice: its link opens), with the notice's type. */
    public static final void trackCount(int noticeType) {
        // The index section's count field carries noticeType rather than a tally, and the page
        // section sets only profile_page, with no instance id.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(builder -> {
            builder.setPageInstance(FeedSource2.profile_page);
            return Unit.INSTANCE;
        });
        trackBuilder.withIndex(builder -> {
            builder.setCount(noticeType);
            return Unit.INSTANCE;
        });
        trackBuilder.withAction(builder -> {
            builder.setTargetType(TargetType.user_page_target);
            builder.setAction(ActionType2.click);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /** Another user's profile scrolled so far that the action bar shows their follow button. */
    public static final void trackUserProfileView(String userId, UserInfo userInfo) {
        // Reported as an impression whose target is the user, without the guide follow type.
        trackUserAction(userId, userInfo, TargetType.user, ActionType2.impression, false);
    }

    /** The follow guide shown on another user's profile (their avatar, name and follow button). */
    public static final void trackFollowGuideImpression(String userId, UserInfo info) {
        trackUserAction(userId, info, TargetType.guide, ActionType2.impression, false);
    }

    /**
     * The follow guide's follow button: followed is false for the tap itself and true once the
     * follow request succeeded (follow and follow_api, as the page's other follow buttons).
     */
    public static final void trackFollowGuideFollow(String userId, UserInfo info, boolean followed) {
        // followed true sends follow_api and false sends follow; byGuide true adds the guide
        // follow type to the action.
        trackUserAction(userId, info, TargetType.user, followed ? ActionType2.follow_api : ActionType2.follow, true);
    }

    /** An event on another user's page about that user (their fans and notes counts), from the follow guide or not. */
    private static void trackUserAction(String userId, UserInfo info, TargetType targetType, ActionType2 action,
                                        boolean byGuide) {
        // Uses the page section rather than a click event, with user_page and userId as the
        // instance id.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(builder -> {
            builder.setPageInstance(FeedSource2.user_page);
            builder.setInstanceId(userId);
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget(builder -> {
            builder.setUserId(userId);
            // With a null info, the fans and note counts are not set at all, while the user id
            // always is.
            if (info != null) {
                builder.setFansNum(CountFormatter.parseInt(info.getFans()));
                builder.setNoteNum(info.getNdiscovery());
            }
            return Unit.INSTANCE;
        });
        trackBuilder.withAction(builder -> {
            builder.setTargetType(targetType);
            builder.setAction(action);
            // byGuide is true only from trackFollowGuideFollow, so only the guide's follow events
            // carry goto_by_guide; the two impressions leave the follow type unset.
            if (byGuide) {
                builder.setFollowType(FollowConstants.goto_by_guide);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }
}
