package app.base.matrix.profile.followuser.di.events;

/** Posted on the EventBus by the avatar preview's select button: the user asks to pick a new avatar. */
public final class ProfileClickEvent {
}
