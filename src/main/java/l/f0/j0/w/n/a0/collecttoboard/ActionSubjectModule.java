package l.f0.j0.w.n.a0.collecttoboard;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import m.c.Factory;
import m.c.Preconditions;

/**
 * Factory for the album action stream consumed by BoardSheetController.bindAlbumActions. The
 * controller throws on attach if this field was never injected.
 */
public final class ActionSubjectModule implements Factory<o.a.q0.c<CollectAlbumInfo>> {
    public final CollectToBoardBuilder.CollectToBoardModule component;

    public ActionSubjectModule(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        this.component = collecttoboardmodule;
    }

    /**
     * Calls createSubject() again on every call. Whether controller and producers share one
     * instance depends on that method and on how often get() runs.
     */
    public static o.a.q0.c<CollectAlbumInfo> provideAlbumActionSubject(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        o.a.q0.c subject = collecttoboardmodule.createSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    public static ActionSubjectModule create(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        return new ActionSubjectModule(collecttoboardmodule);
    }

    @Override
    public o.a.q0.c<CollectAlbumInfo> get() {
        return provideAlbumActionSubject(this.component);
    }
}
