package app.core.tracker;

import kotlin.Unit;
import tracker.model.ActionType;
import tracker.model.ActionType2;
import tracker.model.TrackBuilder;

/**
 * The onboarding screens' events: an action, and for a tag its name, id and place in the list
 * (each may be null: then it is left out). Used by the returning-user screen (its show, close
 * and submit) and the interest list (tag impressions, picks).
 */
public final class Tracker {
    public static final Tracker instance = new Tracker();
    public static final Tracker INSTANCE = instance;

    public void track(ActionType action, String tagName, String tagId, Integer position) {
        send(action, null, tagName, tagId, position);
    }

    public void track(ActionType2 action, String tagName, String tagId, Integer position) {
        send(null, action, tagName, tagId, position);
    }

    /** A tag of the interest list: impression, pick. */
    public static void trackTag(ActionType action, String tagName, String tagId, Integer position) {
        instance.track(action, tagName, tagId, position);
    }

    // Default-argument forms: bits 2, 4, 8 of the mask leave the tag name, id, position out.
    public static void track(Tracker tracker, ActionType action, String tagName, String tagId, Integer position, int mask, Object unused) {
        tracker.track(action, (mask & 2) != 0 ? null : tagName, (mask & 4) != 0 ? null : tagId, (mask & 8) != 0 ? null : position);
    }

    public static void track$default(Tracker tracker, ActionType2 action, String tagName, String tagId, Integer position, int mask, Object unused) {
        tracker.track(action, (mask & 2) != 0 ? null : tagName, (mask & 4) != 0 ? null : tagId, (mask & 8) != 0 ? null : position);
    }

    private static void send(ActionType actionType, ActionType2 action, String tagName, String tagId, Integer position) {
        TrackBuilder builder = new TrackBuilder();
        builder.withEvent(event -> {
            if (actionType != null) {
                event.setActionType(actionType);
            }
            if (action != null) {
                event.setAction(action);
            }
            return Unit.INSTANCE;
        });
        if (tagId != null || tagName != null) {
            builder.withTagTarget(tag -> {
                if (tagId != null) {
                    tag.setTagId(tagId);
                }
                if (tagName != null) {
                    tag.setTagName(tagName);
                }
                return Unit.INSTANCE;
            });
        }
        if (position != null) {
            builder.withIndex(index -> {
                index.setObjectPosition(position);
                return Unit.INSTANCE;
            });
        }
        builder.track();
    }
}
