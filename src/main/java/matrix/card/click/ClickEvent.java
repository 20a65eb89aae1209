/*
 * Value object pairing a ClickType with an int position; equality, hashing and text form all use
 * both fields.
 */
package matrix.card.click;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class ClickEvent {
    public final int position;
    public final ClickType type;

    public final ClickType getType() {
        return this.type;
    }

    public final int getPosition() {
        return this.position;
    }

    public ClickEvent(ClickType clickType, int position) {
        Intrinsics.checkParameterIsNotNull(clickType, "type");
        this.type = clickType;
        this.position = position;
    }

    /**
     * Two events are equal when they are the same object, or when both type and position match;
     * anything that is not a ClickEvent, null included, is unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickEvent) {
                ClickEvent bubbleEvent = (ClickEvent) obj;
                if (Intrinsics.areEqual((Object) this.type, (Object) bubbleEvent.type) && this.position == bubbleEvent.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ClickType clickType = this.type;
        // Multiplies the type's hash by 31 and adds HashUtils' value for the position, so equal
        // events hash alike; the null branch yields 0, though the constructor already rejects a
        // null type.
        int hashCode = (clickType != null ? clickType.hashCode() : 0) * 31;
        Integer positionHash = HashUtils.hash(this.position);
        return hashCode + positionHash.intValue();
    }

    public String toString() {
        return "Clicks(type=" + this.type + ", position=" + this.position + ")";
    }
}
