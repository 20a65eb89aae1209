package matrix.profile.basicinfo.event;

/** Posted on the EventBus to ask the profile header to open the banner (cover image) picker. */
public final class ProfileEvent2 {
}
