package app.profile.followuser.di.events;

/**
 * Posted on the EventBus once the profile page's notice bar has been dealt with (its dialog
 * dismissed, or a dialog-type bar with nothing to show).
 */
public final class NoticeBarHandledEvent {
}
