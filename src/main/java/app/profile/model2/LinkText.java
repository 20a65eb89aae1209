/*
 * Pairs display text with a link string; both start empty, and each setter rejects null before
 * assigning.
 */
package app.profile.model2;

import kotlin.jvm.internal.Intrinsics;

public final class LinkText {
    public String text = "";
    public String link = "";

    public final String getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public final void setLink(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.link = value;
    }

    public final void setText(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.text = value;
    }

}
