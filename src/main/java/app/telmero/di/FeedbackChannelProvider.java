/*
 * Provides the CommonFeedbackChannel returned by the interactor's createEmptyModel() as a Dagger
 * binding. get() delegates to the static provideFeedbackChannel, so both paths apply the same null
 * check.
 */
package app.telmero.di;

import feedback.type.CommonFeedbackChannel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackChannelProvider implements Factory<CommonFeedbackChannel> {
    public final NearbyBuilder.NearbyInteractor component;

    public FeedbackChannelProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public CommonFeedbackChannel get() {
        return provideFeedbackChannel(this.component);
    }

    public static FeedbackChannelProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new FeedbackChannelProvider(categoryComponent);
    }

    public static CommonFeedbackChannel provideFeedbackChannel(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null from createEmptyModel() throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(categoryComponent.createEmptyModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
