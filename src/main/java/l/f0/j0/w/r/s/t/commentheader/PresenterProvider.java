/*
 * Dagger factory that gets the CommentHeaderPresenter from the module's presenter method. Each get
 * call asks the module again; the component wraps this factory in DoubleCheck so it uses only one
 * presenter.
 */
package l.f0.j0.w.r.s.t.commentheader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<CommentHeaderPresenter>
{
    public final CommentHeaderBuilder.Module module;
    
    public PresenterProvider(final CommentHeaderBuilder.Module module) {
        this.module = module;
    }
    
    public static PresenterProvider create(final CommentHeaderBuilder.Module module) {
        return new PresenterProvider(module);
    }
    
    public static CommentHeaderPresenter providePresenter(final CommentHeaderBuilder.Module module) {
        final CommentHeaderPresenter presenter = module.presenter();
        // A null from the module throws NullPointerException here instead of reaching the
        // controller.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
    
    @Override
    public CommentHeaderPresenter get() {
        return providePresenter(this.module);
    }
}
