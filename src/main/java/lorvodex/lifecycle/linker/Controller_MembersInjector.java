package lorvodex.lifecycle.linker;

/**
 * Sets a controller's presenter, as the Dagger components inject it.
 */
public final class Controller_MembersInjector {
    private Controller_MembersInjector() {
    }

    public static <P> void injectPresenter(Controller<P, ?, ?> instance, P presenter) {
        instance.setPresenter(presenter);
    }
}
