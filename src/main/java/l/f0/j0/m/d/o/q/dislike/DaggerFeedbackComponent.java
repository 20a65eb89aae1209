/*
 * Builds the injector for a FeedbackController from a FeedbackPresenterFactory module and a
 * FeedbackDependency. Builder.build() requires both, and the constructor keeps the dependency and
 * creates one memoized presenter provider. inject() binds that presenter to the controller, then
 * copies the dependency's click subject into it.
 */
package l.f0.j0.m.d.o.q.dislike;

import javax.inject.Provider;

import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder.FeedbackComponent;
import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder.FeedbackDependency;
import l.f0.j0.m.d.o.q.dislike.FeedbackBuilder.FeedbackPresenterFactory;

import io.reactivex.subjects.PublishSubject;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent implements FeedbackComponent {
    public Provider<FeedbackPresenter> presenterProvider;
    /**
     * Read on every injection to fetch the click subject that the controller forwards item clicks
     * into.
     */
    public final FeedbackDependency widgetDependency;

    public static final class Builder {
        public FeedbackDependency dependency;
        public FeedbackPresenterFactory module;

        public Builder() {
        }

        public Builder setModule(FeedbackPresenterFactory feedbackPresenterFactory) {
            this.module = Preconditions.checkNotNull(feedbackPresenterFactory);
            return this;
        }

        public Builder setDependency(FeedbackDependency feedbackDependency) {
            this.dependency = Preconditions.checkNotNull(feedbackDependency);
            return this;
        }

        public FeedbackComponent build() {
            // Throws IllegalStateException when a setter was skipped; each setter already rejects
            // null.
            Preconditions.checkBuilderRequirement(this.module, FeedbackPresenterFactory.class);
            Preconditions.checkBuilderRequirement(this.dependency, FeedbackDependency.class);
            return new DaggerFeedbackComponent(this.module, this.dependency);
        }
    }

    public DaggerFeedbackComponent(FeedbackPresenterFactory feedbackPresenterFactory, FeedbackDependency feedbackDependency) {
        this.widgetDependency = feedbackDependency;
        initialize(feedbackPresenterFactory, feedbackDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(FeedbackPresenterFactory feedbackPresenterFactory, FeedbackDependency feedbackDependency) {
        // DoubleCheck makes the provider return the first FeedbackPresenter for every later get(),
        // so all controllers injected by this component share one presenter.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(feedbackPresenterFactory));
    }

    @Override
    public void inject(FeedbackController feedbackController) {
        injectMembers(feedbackController);
    }

    public final FeedbackController injectMembers(FeedbackController feedbackController) {
        PresenterBinder.bindPresenter(feedbackController, this.presenterProvider.get());
        // A null subject from the dependency fails here through checkNotNull with the quoted
        // message.
        FeedbackMembersInjector.injectClickSubject(feedbackController, (PublishSubject) Preconditions.checkNotNull(this.widgetDependency.getClickSubject(), "Cannot return null from a non-@Nullable component method"));
        return feedbackController;
    }
}
