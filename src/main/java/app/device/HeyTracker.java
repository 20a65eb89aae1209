/*
 * Records analytics events about hey items. Each public method checks its required arguments for
 * null and returns early when the static disabled flag is set. Five of the seven also return early
 * on an empty hey_id. Each then creates a fresh TrackBuilder, passes it appliers for the live,
 * topic, click and action parts, and calls track() last. Stateless appliers are shared through
 * INSTANCE, while those that need call values are built per call.
 */
package app.device;

import com.lorvodex.entities.hey.HeyItem;

import app.config.BuildMode;
import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class HeyTracker {

    public static final HeyTracker INSTANCE = new HeyTracker();
    // Tracking is skipped entirely while the build mode reports 0.
    public static boolean disabled = BuildMode.getMode() == 0;

    /**
     * Records a share attempt, and the click part carries the item's id as page id. No emptiness
     * check is made on that id.
     */
    public final void trackItem(HeyItem heyItem) {
        Intrinsics.checkParameterIsNotNull(heyItem, "heyItem");
        // disabled is read on every call but set once, at class initialization, from
        // BuildMode.getMode(). Being public and non-final, it can still be reassigned elsewhere.
        if (disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withClickEvent(new HeyItemDetailApplier(heyItem));
        trackBuilder.withAction(ShareAttemptApplier.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Records a tag sticker click: the live part gets the hey id and the topic part gets the tag
     * id and name. All three must be non-null but may be empty.
     */
    public final void trackTagClick(String hey_id, String tag_id, String tag_name) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(tag_id, "tag_id");
        Intrinsics.checkParameterIsNotNull(tag_name, "tag_name");
        if (disabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdSourceApplier(hey_id));
        trackBuilder.withTopicEvent(new TagApplier(tag_id, tag_name));
        trackBuilder.withClickEvent(HeyDetailTagApplier.INSTANCE);
        trackBuilder.withAction(StickerClickApplier.INSTANCE);
        trackBuilder.track();
    }

    /**
     * hey_action and action_interaction_type are not null-checked and may be null;
     * HeyActionNullableApplier then leaves any null value unset.
     */
    public final void trackAuthorAction(String hey_id, String hey_authorId, ActionType2 hey_action, FollowConstants action_interaction_type) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(hey_authorId, "hey_authorId");
        if (disabled) {
            return;
        }
        // Both ids must be non-empty: an empty hey_authorId alongside a valid hey_id still drops
        // the event.
        if ((hey_id.length() == 0) || (hey_authorId.length() == 0)) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdAuthorApplier(hey_id, hey_authorId));
        trackBuilder.withClickEvent(HeyDetailLikeApplier.INSTANCE);
        trackBuilder.withAction(new HeyActionNullableApplier(hey_action, action_interaction_type));
        trackBuilder.track();
    }

    public final void trackHeyAction(String hey_id, ActionType2 hey_action) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(hey_action, "hey_action");
        if (disabled) {
            return;
        }
        // An empty hey_id makes the call a no-op, as in the methods below.
        if (hey_id.length() == 0) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdActionApplier(hey_id));
        trackBuilder.withClickEvent(HeyDetailCloseApplier.INSTANCE);
        trackBuilder.withAction(new HeyActionTypeApplier(hey_action));
        trackBuilder.track();
    }

    /**
     * Like trackHeyAction, but it also records an interaction type, which here must be non-null.
     */
    public final void trackHeyInteraction(String hey_id, ActionType2 hey_action, FollowConstants action_interaction_type) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(hey_action, "hey_action");
        Intrinsics.checkParameterIsNotNull(action_interaction_type, "action_interaction_type");
        if (disabled) {
            return;
        }
        if (hey_id.length() == 0) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdInteractionApplier(hey_id));
        trackBuilder.withClickEvent(HeyDetailShowApplier.INSTANCE);
        trackBuilder.withAction(new HeyActionInteractionApplier(hey_action, action_interaction_type));
        trackBuilder.track();
    }

    /**
     * Records an action on a caller-chosen target type rather than the fixed hey target.
     */
    public final void trackTargetAction(String hey_id, TargetType target_type, ActionType2 hey_action) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(target_type, "target_type");
        Intrinsics.checkParameterIsNotNull(hey_action, "hey_action");
        if (disabled) {
            return;
        }
        if (hey_id.length() == 0) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdTargetApplier(hey_id));
        trackBuilder.withClickEvent(HeyDetailViewApplier.INSTANCE);
        trackBuilder.withAction(new TargetActionApplier(target_type, hey_action));
        trackBuilder.track();
    }

    /**
     * Adds a display type to trackTargetAction's data; the live part comes from HeyIdTagApplier.
     */
    public final void trackTargetDisplay(String hey_id, TargetType target_type, ActionType2 hey_action, FeedSourceType target_display_type) {
        Intrinsics.checkParameterIsNotNull(hey_id, "hey_id");
        Intrinsics.checkParameterIsNotNull(target_type, "target_type");
        Intrinsics.checkParameterIsNotNull(hey_action, "hey_action");
        Intrinsics.checkParameterIsNotNull(target_display_type, "target_display_type");
        if (disabled) {
            return;
        }
        if (hey_id.length() == 0) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withLiveEvent(new HeyIdTagApplier(hey_id));
        trackBuilder.withClickEvent(HeyDetailOpenApplier.INSTANCE);
        trackBuilder.withAction(new TargetDisplayApplier(target_type, hey_action, target_display_type));
        trackBuilder.track();
    }
}
