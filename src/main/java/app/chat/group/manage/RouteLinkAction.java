package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describes a tapped link: its type, target and the start and end positions of its text.
 */
public final class RouteLinkAction extends Action<Object> {
    public final int type;
    public final String link;
    public final int startPosition;
    public final int endPosition;

    /**
     * Positions are stored as given, with no check that start precedes end.
     */
    public RouteLinkAction(int i, String str, int i2, int i3) {
        super("");
        Intrinsics.checkParameterIsNotNull(str, "link");
        this.type = i;
        this.link = str;
        this.startPosition = i2;
        this.endPosition = i3;
    }

    public final int getEndPosition() {
        return this.endPosition;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getType() {
        return this.type;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }
}
