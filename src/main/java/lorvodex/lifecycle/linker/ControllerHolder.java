/*
 * Keeps one controller fixed at construction; ViewController extends it to pair the controller
 * with a view.
 */
package lorvodex.lifecycle.linker;

public class ControllerHolder<C extends Controller<?, ?, ?>> {

    public final C controller;

    public ControllerHolder(C controller) {
        this.controller = controller;
    }

    public final C getController() {
        return controller;
    }
}
