package app.telmero.di;

import feedback.type.CommonFeedbackChannel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the feedback channel from feedbackChannel() on every get().
 */
public final class TrackerProvider implements Factory<CommonFeedbackChannel> {
    public final NearbyBuilder.NearbyInteractor component;

    public TrackerProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public CommonFeedbackChannel get() {
        return provideTracker(this.component);
    }

    public static TrackerProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new TrackerProvider(categoryComponent);
    }

    public static CommonFeedbackChannel provideTracker(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null channel throws here rather than failing when the first event is sent.
        return (CommonFeedbackChannel) Preconditions.checkNotNull(categoryComponent.createEmptyModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
