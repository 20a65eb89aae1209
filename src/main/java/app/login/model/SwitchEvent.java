/*
 * An EventMarker carrying one enabled flag, fixed at construction.
 */
package app.login.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwitchEvent implements EventMarker {
    public final boolean enabled;

    public SwitchEvent() {
        this(false, 1, null);
    }

    public SwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public SwitchEvent(boolean enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // SwitchEvent() passes false with mask 1; since 1 & 1 != 0 this substitutes true, so the
        // default event is enabled.
        this((mask & 1) != 0 ? true : enabled);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
