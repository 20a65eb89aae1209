/*
 * Writes a keyword target's tab id and tab index, then its object id and object position, onto a
 * ContextBuilder.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class KeywordTargetParamsTrack extends Lambda implements Function1 {
    public final String id;
    public final int index;
    public final String name;
    public final int position;

    /**
     * The constructor maps id to tab id, position to tab index, name to object id and index to
     * object position. Both integers are written exactly as passed, with no one-based shift.
     */
    public KeywordTargetParamsTrack(String str, int i, String str2, int i2) {
        super(1);
        this.id = str;
        this.position = i;
        this.name = str2;
        this.index = i2;
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ContextBuilder and returns Unit.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setTabId(this.id);
        contextBuilder.setTabIndex(this.position);
        contextBuilder.setObjectId(this.name);
        contextBuilder.setObjectPosition(this.index);
    }
}
