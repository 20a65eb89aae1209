package app.modules.matrix.fenriren.tracker;

import kotlin.Unit;
import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;
import tracker.model.TrackBuilder;

/**
 * The iron fans post dialog's events: shown for a user, and a click on one of its buttons (with the button's text).
 * Guess: the page, target and fields (the dialog names only the two calls).
 */
public final class SyteLixTracker {
    public static final SyteLixTracker INSTANCE = new SyteLixTracker();

    private SyteLixTracker() {
    }

    public void trackImpression(String userId) {
        send(ActionType2.modal_show, userId, null);
    }

    public void trackClick(String userId, String buttonText) {
        send(ActionType2.click, userId, buttonText);
    }

    private static void send(ActionType2 action, String userId, String buttonText) {
        new TrackBuilder().withPage(section -> {
            section.setSource(FeedSource2.user_page);
            return Unit.INSTANCE;
        }).withEvent(section -> {
            section.setAction(action);
            section.setTargetType(TargetType.user);
            return Unit.INSTANCE;
        }).withContext(section -> {
            section.setTargetId(userId);
            if (buttonText != null) {
                section.setButtonDesc(buttonText);
            }
            return Unit.INSTANCE;
        }).track();
    }
}
