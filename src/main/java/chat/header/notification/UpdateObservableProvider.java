package chat.header.notification;

import com.lorvodex.chatbase.db.entity.MsgHeader;

import o.a.r_2;

/**
 * Provider returning the module's update observable.
 */
public final class UpdateObservableProvider implements m.c.b<r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>>> {
    public final HeaderController.HeaderModule module;

    public UpdateObservableProvider(HeaderController.HeaderModule headerModule) {
        this.module = headerModule;
    }

    public static UpdateObservableProvider create(HeaderController.HeaderModule headerModule) {
        return new UpdateObservableProvider(headerModule);
    }

    /**
     * A null observable is passed to m.c.c.a with this message; the module's constructor already
     * requires it to be non-null.
     */
    public static r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> provideUpdateObservable(HeaderController.HeaderModule headerModule) {
        r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> updateObservable = headerModule.getUpdateObservable();
        m.c.c.a(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override
    public r_2<p.n<p.z.b.a<Integer>, MsgHeader, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
