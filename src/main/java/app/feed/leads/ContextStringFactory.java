/*
 * Dagger factory that supplies the note position string from LeadsModule.getNotePosition.
 * provideString rejects null through Dagger's checkNotNull, so LeadsController gets a non-null
 * string, though it may still be blank or empty.
 */
package app.feed.leads;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class ContextStringFactory implements dagger.internal.Factory<String> {
    public final LeadsModule module;

    public ContextStringFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static ContextStringFactory create(LeadsModule leadsModule) {
        return new ContextStringFactory(leadsModule);
    }

    public static String provideString(LeadsModule leadsModule) {
        String notePosition = leadsModule.getNotePosition();
        dagger.internal.Preconditions.checkNotNull(notePosition, "Cannot return null from a non-@Nullable @Provides method");
        return notePosition;
    }

    public String get() {
        return provideString(this.module);
    }
}
