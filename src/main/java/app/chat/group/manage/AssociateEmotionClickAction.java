package app.chat.group.manage;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tapped associated emotion: its position in the list, its gif link and its width and height.
 */
public final class AssociateEmotionClickAction extends Action<Object> {
    public final int index;
    public final String link;
    public final int width;
    public final int height;

    public AssociateEmotionClickAction(int i, String link, int i2, int i3) {
        super("");
        Intrinsics.checkParameterIsNotNull(link, "link");
        this.index = i;
        this.link = link;
        this.width = i2;
        this.height = i3;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getWidth() {
        return this.width;
    }
}
