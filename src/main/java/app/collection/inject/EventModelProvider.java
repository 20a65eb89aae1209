/*
 * Supplies the CommonFeedbackChannel returned by the note list module's getFeedbackData; create
 * builds the factory and get() delegates to the static provideEventModel.
 */
package app.collection.inject;

import feedback.type.CommonFeedbackChannel;

public final class EventModelProvider implements dagger.internal.Factory<CommonFeedbackChannel> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public EventModelProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static EventModelProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new EventModelProvider(collectionNoteListModule);
    }

    public static CommonFeedbackChannel provideEventModel(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        CommonFeedbackChannel androidFeedbackChannel = collectionNoteListModule.getFeedbackData();
        dagger.internal.Preconditions.checkNotNull((Object) androidFeedbackChannel, "Cannot return null from a non-@Nullable @Provides method");
        return androidFeedbackChannel;
    }

    @Override
    public CommonFeedbackChannel get() {
        return provideEventModel(this.component);
    }
}
