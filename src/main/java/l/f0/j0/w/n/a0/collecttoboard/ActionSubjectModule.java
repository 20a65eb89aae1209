/*
 * Dagger factory that supplies the PublishSubject of CollectAlbumInfo. Each get call goes through
 * provideAlbumActionSubject, which asks the module's createSubject for the subject and refuses a
 * null result. BoardSheetController subscribes to a subject of this type in bindAlbumActions,
 * where each emission starts the collect flow for the tapped album.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionSubjectModule implements Factory<io.reactivex.subjects.PublishSubject<CollectAlbumInfo>> {
    public final CollectToBoardBuilder.CollectToBoardModule component;

    public ActionSubjectModule(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        this.component = collecttoboardmodule;
    }

    public static io.reactivex.subjects.PublishSubject<CollectAlbumInfo> provideAlbumActionSubject(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        io.reactivex.subjects.PublishSubject subject = collecttoboardmodule.createSubject();
        // A null from createSubject stops here with a NullPointerException carrying this message,
        // so get never hands out null.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    public static ActionSubjectModule create(CollectToBoardBuilder.CollectToBoardModule collecttoboardmodule) {
        return new ActionSubjectModule(collecttoboardmodule);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CollectAlbumInfo> get() {
        return provideAlbumActionSubject(this.component);
    }
}
