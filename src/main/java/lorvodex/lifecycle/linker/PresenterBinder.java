/*
 * Writes a presenter straight into a controller's field, the same effect as setPresenter; holds no
 * state.
 */
package lorvodex.lifecycle.linker;

public final class PresenterBinder<P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> {

    public static <P, C extends Controller<P, C, L>, L extends Linker<C, L, ?>> void bindPresenter(
            Controller<P, C, L> instance, P presenter) {
        instance.presenter = presenter;
    }
}
