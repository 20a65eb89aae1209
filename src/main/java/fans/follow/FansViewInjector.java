package fans.follow;

/**
 * Sets the viewer id on the binder, separately from the controller's copy.
 */
public final class FansViewInjector implements dagger.MembersInjector<FansItemBinder> {
    public static void setCurrentUserId(FansItemBinder binder, String currentUserId) {
        binder.currentUserId = currentUserId;
    }
}
