/*
 * Dagger factory that produces the presenter by calling presenter() on the Router module each time
 * get runs, and rejects a null result. The component wraps it in DoubleCheck, so get effectively
 * runs once per component.
 */
package app.explore.feedbackguide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPresenterFactory implements Factory<FeedbackGuidePresenter> {
    public final FeedbackGuideBuilder.Router module;

    //静态方法：根据module创建工厂实例
    public static FeedbackPresenterFactory create(FeedbackGuideBuilder.Router module) {
        return new FeedbackPresenterFactory(module);
    }

    //从module中取出presenter，不允许为空
    public static FeedbackGuidePresenter providePresenter(FeedbackGuideBuilder.Router module) {
        // A null module throws NullPointerException at module.presenter(); a null presenter throws
        // through checkNotNull with the given message.
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackGuidePresenter get() {
        return providePresenter(this.module);
    }

    public FeedbackPresenterFactory(FeedbackGuideBuilder.Router module) {
        this.module = module;
    }

}
