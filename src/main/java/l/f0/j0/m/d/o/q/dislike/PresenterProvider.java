/*
 * Dagger factory that produces FeedbackPresenter instances from the FeedbackPresenterFactory
 * module; DaggerFeedbackComponent wraps it in DoubleCheck, so get() runs once per component.
 */
package l.f0.j0.m.d.o.q.dislike;

import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder.FeedbackPresenterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<FeedbackPresenter> {
    public final FeedbackPresenterFactory module;

    public PresenterProvider(FeedbackPresenterFactory feedbackPresenterFactory) {
        this.module = feedbackPresenterFactory;
    }

    public static PresenterProvider create(FeedbackPresenterFactory feedbackPresenterFactory) {
        return new PresenterProvider(feedbackPresenterFactory);
    }

    public static FeedbackPresenter providePresenter(FeedbackPresenterFactory feedbackPresenterFactory) {
        FeedbackPresenter presenter = feedbackPresenterFactory.presenter();
        // A null from the module's presenter() fails here with a NullPointerException carrying the
        // quoted message.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public FeedbackPresenter get() {
        return providePresenter(this.module);
    }
}
