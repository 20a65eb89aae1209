package chat.header.notification;

import com.lorvodex.chatbase.db.entity.MsgHeader;

import io.reactivex.Observable;

/**
 * Provider returning the module's update observable.
 */
public final class UpdateObservableProvider implements dagger.internal.Factory<Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>>> {
    public final HeaderController.HeaderModule module;

    public UpdateObservableProvider(HeaderController.HeaderModule headerModule) {
        this.module = headerModule;
    }

    public static UpdateObservableProvider create(HeaderController.HeaderModule headerModule) {
        return new UpdateObservableProvider(headerModule);
    }

    /**
     * A null observable is passed to dagger.internal.Preconditions.a with this message; the module's constructor already
     * requires it to be non-null.
     */
    public static Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> provideUpdateObservable(HeaderController.HeaderModule headerModule) {
        Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> updateObservable = headerModule.getUpdateObservable();
        dagger.internal.Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override
    public Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, MsgHeader, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
