/*
 * Supplies the XhsActivity that the note list module returns from activity(), through get() or the
 * static provideActivity.
 */
package app.collection.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class ActivityProvider implements dagger.internal.Factory<XhsActivity> {
    public final CollectionNoteListBuilder.CollectionNoteListModule component;

    public ActivityProvider(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        this.component = collectionNoteListModule;
    }

    public static ActivityProvider create(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        return new ActivityProvider(collectionNoteListModule);
    }

    public static XhsActivity provideActivity(CollectionNoteListBuilder.CollectionNoteListModule collectionNoteListModule) {
        XhsActivity activity = collectionNoteListModule.activity();
        dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.component);
    }
}
