/*
 * Holds one non-null link string in a final field. Equality compares the link text, hashCode is
 * the String's own hash, and toString prints the link inside the class name. Two instances built
 * from the same link are therefore interchangeable as map keys.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;

public final class JumpToBrivoLinDetailClick {

    public final String link;

    public JumpToBrivoLinDetailClick(String link) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        this.link = link;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JumpToBrivoLinDetailClick) &&
                    Intrinsics.areEqual((Object) this.link, (Object) ((JumpToBrivoLinDetailClick) obj).link);
        }
        return true;
    }

    /**
     * Same value as the link's String hash; for example, link "a" hashes to 97.
     */
    @Override
    public int hashCode() {
        String str = this.link;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JumpToBrivoLinDetailClick(link=");
        builder.append(this.link);
        builder.append(")");
        return builder.toString();
    }
}
