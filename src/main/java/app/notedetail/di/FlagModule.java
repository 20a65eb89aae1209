/*
 * Holds a single boolean flag that is fixed at construction and read by FlagFactory.
 */
package app.notedetail.di;

/**
 * 保存 NoteDetail 用到的开关值。
 */
public final class FlagModule {

    private final boolean enabled;

    public FlagModule(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
