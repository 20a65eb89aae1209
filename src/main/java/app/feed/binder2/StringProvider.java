/*
 * Dagger factory that reads the note type string from a SingleColumnScope module for injection
 * into items. A null type throws NullPointerException and never reaches the item.
 */
package app.feed.binder2;

import app.feed.binder2.SingleColumnBuilder.SingleColumnScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
    public final SingleColumnScope module;

    public StringProvider(SingleColumnScope singleColumnScope) {
        this.module = singleColumnScope;
    }

    @Override
    public String get() {
        return provideFeedNoteType(this.module);
    }

    public static StringProvider create(SingleColumnScope singleColumnScope) {
        return new StringProvider(singleColumnScope);
    }

    public static String provideFeedNoteType(SingleColumnScope singleColumnScope) {
        // get delegates here, so the null check runs on every call.
        String noteType = singleColumnScope.getNoteType();
        Preconditions.checkNotNull(noteType, "Cannot return null from a non-@Nullable @Provides method");
        return noteType;
    }
}
