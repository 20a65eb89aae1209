package lorvodex.lifecycle.linker;

/**
 * Injects dependencies into a controller.
 */
public interface Injector<C extends Controller<?, C, ?>> {
    /**
     * Called once from the Linker constructor, before the controller is attached.
     */
    public void inject(C controller);
}
