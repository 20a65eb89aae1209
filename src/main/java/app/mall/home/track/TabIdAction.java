/*
 * Sets an id builder's id to the stored string. trackTabLinkImpression uses it as the banner
 * target.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.IdBuilder;

public final class TabIdAction extends Lambda<Unit> implements Function1<IdBuilder, Unit> {
    public final String id;

    public TabIdAction(String id) {
        super(1);
        this.id = id;
    }

    public final void applyTo(IdBuilder idBuilder) {
        idBuilder.setId(this.id);
    }

    /**
     * Unlike the other actions here, this invoke is typed, so it needs no cast; it delegates to
     * applyTo.
     */
    @Override
    public Unit invoke(IdBuilder idBuilder) {
        applyTo(idBuilder);
        return Unit.INSTANCE;
    }
}
