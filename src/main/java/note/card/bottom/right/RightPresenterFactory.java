/*
 * Supplies the RightBottomPresenter by asking the module for it, rejecting null.
 */
package note.card.bottom.right;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RightPresenterFactory implements Factory<RightBottomPresenter> {
    public final RightBottomBuilder.RightBottomModule module;

    public RightPresenterFactory(RightBottomBuilder.RightBottomModule module) {
        this.module = module;
    }

    public static RightPresenterFactory create(RightBottomBuilder.RightBottomModule module) {
        return new RightPresenterFactory(module);
    }

    public static RightBottomPresenter proxyPresenter(RightBottomBuilder.RightBottomModule instance) {
        // A null from presenter() throws NullPointerException here with this message.
        return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RightBottomPresenter get() {
        // Each get() asks the module again; reuse of one presenter comes from the DoubleCheck
        // wrapper in the component.
        return proxyPresenter(module);
    }
}
