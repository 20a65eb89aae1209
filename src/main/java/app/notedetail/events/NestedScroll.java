/*
 * Holds one int, scrollY, in a final field and compares it by value. NestedScroll(120) equals any
 * other NestedScroll(120), and the hash is HashUtils.hash of that int.
 */
package app.notedetail.events;

import unnamed.HashUtils;

public final class NestedScroll {
    /**
     * Public and final with no getter, so it is read directly as a field.
     */
    public final int scrollY;

    public NestedScroll(int scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NestedScroll) && this.scrollY == ((NestedScroll) obj).scrollY;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(this.scrollY);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NestedScroll(scrollY=");
        builder.append(this.scrollY);
        builder.append(")");
        return builder.toString();
    }
}
